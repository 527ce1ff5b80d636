/*
 * Drives the pinning ("置顶") of company broadcast posts and the entry to sending one, always
 * attaching its dialogs to whatever activity AppManager reports as topmost. In clickTop, a tap
 * first checks login. The user's own post then goes straight to the hour check and the network
 * pin. Any other post needs a cached claim and a non-empty list of the user's own posts, and then
 * opens the selection screen. doTopWithNet posts the pin request and turns the server's status
 * into a tip dialog, a callback result and an RxBus event.
 */
package app.helper

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentActivity

import bus.RxBus

import com.afollestad.materialdialogs.GravityEnum
import com.afollestad.materialdialogs.MaterialDialog
import com.ralmefen.eip.app.config.SpConstants
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.http.QzHttpClaim
import com.ralmefen.eip.data.bean.TieZiListBean
import com.ralmefen.eip.ui.activity.setting.MyQybActivity
import com.ralmefen.eip.ui.view.dialog.QybSendBottomSheetDialogFragment
import com.belrenix.baselib.view.dialog.base.TipDialogFragment
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.umeng.analytics.MobclickAgent

import app.core.AppManager
import app.config2.AppConstants
import app.config2.AppState
import app.dialog.SharePopupDialog
import app.json.DateUtils
import app.json.JsonUtil
import app.model.JobSearchParams
import app.model.UserDetail
import app.service.ListApi
import app.util2.ApiUrls
import app.util2.CacheKeys
import app.util2.CollectionUtil
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.SpUtils
import repository.VideoRepository
import net.jalvovia.JsonCallback
import net.jalvovia.ResultCallback

/**
 * Holds no state of its own; each call looks up the top activity again at the moment it runs.
 */
object TopicActionHelper {

    /** 获取我的企业播列表，列表为空时提示先发布企业播 */
    private fun checkMyQybList(
        activity: FragmentActivity,
        callBack: ResultCallback<Any?>? = null
    ) {
        // The query is narrowed by setMyQyb, and the result is only checked for emptiness, never
        // read item by item.
        val u = JobSearchParams(1, 10)
        u.setMyQyb()

        // A result that is not a List becomes null through the safe cast before its size is
        // checked.
        ListApi.qyb_search(
            u,
            false,
            true
        ) { o1 ->
            val list = o1 as? List<*>
            if (CollectionUtil.getSize(list) == 0) {
                WaitCommitDialogFragment.newInstance(
                    "提示",
                    "需要发布企业播后，才可将已发布的企业播置顶。",
                    "取消",
                    "发布企业播"
                ) { view ->
                    SpUtils.putSp(SpConstants.Key.SEND_QYB.name, true)
                    // The SEND_QYB flag is stored before the share popup opens, so it is already
                    // set when that popup runs.
                    SharePopupDialog(activity).show()
                }.show(activity)

                // false is reported as soon as the dialog is shown, not when the user answers it,
                // so onMyQybSelected stops at once.
                callBack?.onResult(false)
            } else {
                callBack?.onResult(true)
            }
        }
    }

    private fun topOwnTopic(
        activity: FragmentActivity,
        bean: TieZiListBean.TopicListBean
    ): Boolean {
        // This returns true even when the hour check fails, so clickTop does not fall through to
        // the claim and list checks for the user's own post.
        if (bean.u_id == UserSession.getUid()) {
            if (!checkTopTime(activity)) {
                return true
            }
            // The empty callback means the outcome reaches the user only through the dialogs that
            // doTopWithNet shows.
            doTopWithNet(
                bean.topic_id,
                fun(o1: Any?) {
                }
            )
            return true
        }
        return false
    }

    private fun checkTopTime(activity: FragmentActivity): Boolean {
        // For example, if QYB_TOP_START_TIME is 10, hour 9 shows the not-started dialog and
        // returns false, while hour 10 or later returns true.
        val currentHour = DateUtils.getCurrentHour()?.toInt()
        Logger2.i("currentHour = $currentHour")
        if (currentHour!! < AppState.QYB_TOP_START_TIME) {
            val format = String.format(
                "今天抢置顶的活动还未开始，每天上午%s点开抢。",
                AppState.QYB_TOP_START_TIME
            )
            WaitCommitDialogFragment.newInstance(
                "提示",
                format,
                null,
                "我知道了"
            ) { view -> }.show(activity)
            return false
        }
        return true
    }

    private fun ensureClaimed(activity: FragmentActivity): Boolean {
        // A claim counts as done only when the cached claim-list value is non-empty; the positive
        // button routes to the claim page.
        if (TextUtils.isEmpty(VideoRepository.getCacheValue(CacheKeys.claimSucceedListKey))) {
            WaitCommitDialogFragment.newInstance(
                "提示",
                "您还没认证企业，认证企业后才可以置顶企业播。",
                "取消",
                "认证企业"
            ) { view -> PageRouter.toClaimPager() }.show(activity)
            return false
        }
        return true
    }

    private fun onMyQybSelected(activity: FragmentActivity, o1: Any?) {
        // 没有已发布的企业播时不再继续
        if ((o1 as? Boolean) == false) return
        if (!checkTopTime(activity)) return

        // Passes "title" as an extra so the selection screen shows the pick-a-post heading.
        PageRouter.startActivity(
            MyQybActivity::class.java,
            "title",
            "选择置顶的企业播"
        )
    }

    fun checkAndShowSendDialog() {
        // The event is logged before the activity lookup, so it is counted even when no
        // FragmentActivity is in front.
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_clickQybSendBtn")

        val topActivity = AppManager.getAppManager().topActivity as? FragmentActivity ?: return

        QybSendBottomSheetDialogFragment.newInstance().show(topActivity)
    }

    fun checkAndShowSendDialog_bak() {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_clickQybSendBtn")
        if (!UserSession.isLogin(AppManager.getAppManager().topActivity)) {
            return
        }

        // With a cached claim, the flag is set, the share popup opens if the top activity is live,
        // and the claim list is refreshed with (uid, 1, 500); without one, the claim dialog is
        // shown instead.
        val claimSucceedListKey = VideoRepository.getCacheValue(CacheKeys.claimSucceedListKey)
        if (!TextUtils.isEmpty(claimSucceedListKey)) {
            SpUtils.putSp(SpConstants.Key.SEND_QYB.name, true)
            if (AppManager.getAppManager()
                    .activityInstanceIsLive(AppManager.getAppManager().topActivity)
            ) {
                val d = SharePopupDialog(AppManager.getAppManager().topActivity)
                d.show()
            }
            QzHttpClaim.getMyClaimList(JobSearchParams(UserSession.getUid(), 1, 500), null)
        } else {
            showNoClaimDialog()
        }
    }

    /** 置顶点击处理
     * 无
     *  认证企业 按钮点击
     * 有
     *  获取 》 置顶列表 */
    fun clickTop(bean: TieZiListBean.TopicListBean) {
        // When the top activity is not a FragmentActivity, nothing is shown and only the analytics
        // event below fires.
        val topActivity = AppManager.getAppManager().topActivity as? FragmentActivity
        if (topActivity != null) {
            if (!UserSession.isLogin(topActivity)) {
                return
            }

            if (topOwnTopic(topActivity, bean)) {
                return
            }

            // Own posts were already handled above, so only other posts reach the claim check and
            // the list check.
            if (!ensureClaimed(topActivity)) return

            checkMyQybList(
                topActivity
            ) { o1 -> onMyQybSelected(topActivity, o1) }
        }

        // This is skipped by every early return above, so it logs only when no FragmentActivity is
        // found or when the flow reaches checkMyQybList.
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Qyb_Top")
    }

    fun doTopWithNet(
        cmtId: Int, callBack: ResultCallback<Any?>, u_uid: String = UserSession.getUid()
    ) {
        // For example, uid "42" and cmtId 7 give {"u_id": "42", "cmt_id":7}; the uid is quoted and
        // the id is left numeric.
        val jsonInf = "{\"u_id\": \"$u_uid\", \"cmt_id\":${cmtId}}"
        RxHttp.req(
            ViewUtils2.getContext(),
            JsonUtil.parseObject(jsonInf),
            ApiUrls.QYB_TOP,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    Logger2.json(json)
                    val bean = JsonUtil.parseObject(
                        json,
                        UserDetail::class.java
                    )
                    // If the response does not parse, no dialog appears and the callback never
                    // runs.
                    if (bean == null) return

                    if (bean.status) {
                        // On success the callback gets true when the tip is dismissed, while event
                        // 44 is sent right away without waiting for the dismissal.
                        showTipWithCallback(
                            bean.remark,
                            callBack
                        )
                        RxBus.getInstance().send(44, null)
                    } else {
                        showTipDialog(
                            bean.remark,
                            fun(view: View?) {
                                // On failure the callback gets false only when the dialog button
                                // is clicked; if remark is empty, showTipDialog shows nothing and
                                // the callback never fires.
                                callBack.onResult(bean.status)
                            })
                    }
                }
            })
    }

    fun showNoClaimDialog() {
        val activity = AppManager.getAppManager().getTopActivity()
        if (activity != null
            && AppManager.getAppManager().activityInstanceIsLive(activity)
        ) {
            // runOnUiThread lets this be called from a non-UI thread, such as a network callback.
            activity!!.runOnUiThread(
                Runnable { showClaimDialog(activity!!) })
        }
    }

    private fun showClaimDialog(activity: Activity) {
        // The dialog cannot be closed by touching outside; the negative button only
        // auto-dismisses, and the positive one dismisses and then opens the claim page.
        MaterialDialog.Builder(activity)
            .content("认领企业后，发表企业播获得更多曝光")
            .positiveText("前去认证")
            .negativeText("下次再说")
            .negativeColor(Color.GRAY)
            .canceledOnTouchOutside(false)
            .titleGravity(GravityEnum.START)
            .btnStackedGravity(GravityEnum.CENTER)
            .autoDismiss(true)
            .onPositive { materialDialog, dialogAction ->
                materialDialog.dismiss()
                PageRouter.toClaimPager()
            }.show()
    }

    fun showTopTip() {
        val topActivity = AppManager.getAppManager().topActivity as? FragmentActivity ?: return

        // The HTML rule text is trimmed with trimIndent, and the app name is inserted into the
        // last line.
        TitleAndContentDialogFragment.newInstance(
            "置顶企业播规则说明","""
                <p>为满足众多企业增加曝光度的需求，我们设置如下置顶规则：</p><br>
                <p>1、免费置顶，不需要任何费用。</p><br>
                <p>2、共3个置顶位，每天上午10点开抢，先到先得，抢完即止。抢中置顶位后，可免费置顶到第二天上午10点。</p><br>
                <p>3、必须认证企业，至少发布一条企业播。</p><br>
                <p>4、只能置顶自己发布的企业播。</p><br>
                5、最终解释权归${AppConstants.APP_NAME}所有
                """.trimIndent()
        ).show(topActivity)
    }

    internal fun showTipDialog(
        s: String,
        listener: View.OnClickListener?
    ) {
        // An empty message shows no dialog, so the listener is never called.
        if (TextUtils.isEmpty(s)) return
        val topActivity = AppManager.getAppManager().topActivity as? FragmentActivity ?: return

        WaitCommitDialogFragment.newInstance(
            "提示",
            s,
            null,
            "我知道了",
            listener
        ).show(topActivity)
    }

    internal fun showTipWithCallback(s: String, callBack: ResultCallback<Any?>?) {
        val topActivity = AppManager.getAppManager().topActivity as? FragmentActivity ?: return

        TipDialogFragment.newInstance(s)
            .setDismissListener(
                fun(o1: Any?) {
                    // true is reported on any dismissal of the tip, however it was closed.
                    callBack?.onResult(true)
                }
            )
            .show(topActivity)
    }
}
