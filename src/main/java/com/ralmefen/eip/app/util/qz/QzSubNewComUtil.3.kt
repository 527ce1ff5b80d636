package com.ralmefen.eip.app.util.qz

import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import android.view.View
import android.widget.TextView
import app.callback.ResultCallback
import app.core.AppManager
import app.helper.PageRouter
import app.helper.UserSession
import app.service.AppApi
import app.util2.ApiUrls
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import com.ralmefen.eip.app.base.BaseActivity
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.ralmefen.eip.ui.activity.subscribe.SubNewComActivity
import com.ralmefen.eip.ui.activity.subscribe.SubNewComFilterActivity
import com.ralmefen.eip.ui.activity.subscribe.SubNewExportHistoryActivity
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.umeng.analytics.MobclickAgent

/**
 * 新企订阅管理
 */

object QzSubNewComUtil {


    /**
     * Same endpoint and op_type as querySubList; the c_id and the SubRatesCallback make this a
     * single-subscription query.
     */
    fun querySubDes(id: String, isPush: Boolean, callback: ResultCallback) {
        RxHttp.req(ViewUtils2.getContext(), QueryBean(op_type = OpType.QUERY.v, c_id = id), ApiUrls.ApiConfig.COMPANY_BOOK, RxHttp.HttpMethod.POST, SubRatesCallback(isPush, callback))
    }

    fun querySubHistory(id: String, page: Int, callback: ResultCallback) {
        RxHttp.req(ViewUtils2.getContext(), QueryBean(op_type = OpType.QUERY.v, page = page, c_id = id), ApiUrls.ApiConfig.COMPANY_BOOK_PUSH, RxHttp.HttpMethod.POST, SubHistoryCallback(callback))
    }

    /**
     * Detail rows are looked up by push id (p_id), unlike querySubHistory, which keys on c_id.
     */
    fun querySubHistoryDes(id: String, page: Int, callback: ResultCallback) {
        RxHttp.req(ViewUtils2.getContext(), QueryBean(op_type = OpType.QUERY.v, page = page, p_id = id), ApiUrls.ApiConfig.COMPANY_BOOK_PUSH_DETAIL, RxHttp.HttpMethod.POST, SubHistoryDesCallback(callback))
    }

    fun querySubHistoryPay(page: Int, callback: ResultCallback) {
        RxHttp.req(ViewUtils2.getContext(), QueryBean(op_type = OpType.QUERY.v, page = page), ApiUrls.ApiConfig.COMPANY_BOOKER_CONSUME, RxHttp.HttpMethod.POST, SubHistoryPayCallback(callback))
    }


    fun querySubList(page: Int, callback: ResultCallback) {
        RxHttp.req(ViewUtils2.getContext(), QueryBean(op_type = OpType.QUERY.v, page = page), ApiUrls.ApiConfig.COMPANY_BOOK, RxHttp.HttpMethod.POST, ResultBeanForwardCallback(callback))
    }

    fun querySubUserInfo(callback: ResultCallback) {
        RxHttp.req(ViewUtils2.getContext(), QueryBean(op_type = OpType.QUERY.v), ApiUrls.ApiConfig.COMPANY_BOOKER, RxHttp.HttpMethod.POST, SubUserCallback(callback))
    }

    // 设置icon
    fun setCheckIcon(tv: TextView?, isCheck: Boolean) {
        ViewUtils2.setLeftImg(tv, getCheckIcon(isCheck), 15, 15)
    }

    // 设置按钮大小
    fun setSubBottomBtSize(v: View?) {
        // Two buttons share the screen width minus 32dp, with a 4.9:1 width-to-height ratio. At
        // 1080px wide and density 3, that gives (1080 - 96) / 2 = 492px wide and 492 / 4.9 = 100px
        // tall.
        val subBtnW = (ScreenUtils.getScreenW() - ViewUtils2.dip2px(32)) / 2
        ViewUtils.setViewSize(v, subBtnW, (subBtnW / 4.9).toInt(), true)
    }

    fun setSubNewPushCount(v: String) {
        mSubNewPushCount = v
    }

    // 更新tip
    fun showUpdateTypeTipDialog() {
        // If the top activity is not a FragmentActivity, no dialog is shown.
        val activity = AppManager.getAppManager().getTopActivity() as? FragmentActivity
        activity?.let {
            WaitCommitDialogFragment.newInstance(
                "推送更新的企业说明",
                "推送更新的企业数据不扣费。针对已推送的企业，30天内该企业数据如有更新，系统为您免费推送一次",
                null,
                "我知道了"
            ) { }.show(it)
        }
    }

    /**
     * 弹窗
     */
    fun showExportSucceedDialog(email: String?) {
        val context = AppManager.getAppManager().getTopActivity()
        if (context is BaseActivity) {
            // Posted to the UI thread so this can be called from any thread; it only shows on a
            // BaseActivity.
            context.runOnUiThread { showEmailSentTip(email, context) }
        }
    }

    // 导出历史
    fun toExportHistory() {
        if (!UserSession.isLogin(AppManager.getAppManager().getTopActivity()))
            return
        PageRouter.startActivity(SubNewExportHistoryActivity::class.java)
    }

    // 过滤
    fun toSubFilter() {
        PageRouter.startActivityAndCheckLogin(
            AppManager.getAppManager().getTopActivity(),
            SubNewComFilterActivity::class.java
        )
    }

    // H5
    fun toSubH5Confirm(s_filter: String, s_email: String?) {
        if (!UserSession.isLogin(AppManager.getAppManager().getTopActivity()))
            return

        // The token arrives asynchronously, and the page opens only inside the callback.
        AppApi.getAppApiUserToken { token ->
            openSubscribeWeb(s_filter, s_email, token)
        }
    }

    // 使用说明
    fun toSubH5Home(onlyH5: Boolean) {
        // onlyH5 always opens the intro page; otherwise users without a company book see the
        // intro, and others go to the filter.
        if (onlyH5 || !hasCompanyBook()) {
            PageRouter.toWebPagerByApp(getSubUrlIntroduce(),"新企订阅")
        } else {
            toSubFilter()
        }
    }

    // 充值
    fun toSubH5Pay() {
        // The event is logged before the login check, so it counts taps from users who are not
        // logged in too.
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_SubNewCom_Pay")
        if (!UserSession.isLogin(AppManager.getAppManager().getTopActivity()))
            return

        AppApi.getAppApiUserToken { token ->
            openRechargeWeb(token)
        }
    }

    // 管理页
    fun toSubManageHome() {
        PageRouter.startActivityAndCheckLogin(
            AppManager.getAppManager().getTopActivity(),
            SubNewComActivity::class.java
        )
    }

    /**
     * The v values are sent as op_type, so keep each number stable.
     */
    enum class OpType(var v: Int) {
        ADD(1),
        DEL(2),
        UPDATE(3),
        QUERY(4),
        EXPORT(5)
    }

    enum class SubStateType(var v: Int) {
        ON(1),
        OFF(2),
        DEL(3)
    }

    enum class SubPushType(var v: Int) {
        NORMAL(1),
        UPDATE(2)
    }

    // 推送企业
    enum class SubExType(var v: Int) {
        AUTO(1),
        MANUAL(2)
    }

    // 推送企业
    enum class SubDownStateType(var v: Int) {
        NO(1),
        YES(2)
    }


    @androidx.annotation.Keep
    data class SubJsBean(
        var s_name: String? = null,
        var s_email: String? = null,
        var s_rate: String? = null
    )


    const val NO_RECORD_TIP = "30天内暂无记录"

    var mTempSubDelId: String? = null

    var testSubUpdatePush: Boolean = false
    var mTestSubV9H5: Boolean = false
    var mSubFilterBean: OrgCompanyBeanP? = null

    var mSubNewPushCount: String? = null

    var mNeedRefreshSubList = false
    var mTempSubBean: SubBean? = null
    var mNeedOnceLoopCheckSub = false

    var mSubFilterTag: String? = null

    @Keep
    data class QueryMsgBean(
        var u_id: String? = UserSession.getUid(),
        var op_type: Int = OpType.QUERY.v,
        var spm_type: Int = 1,
    )
}
