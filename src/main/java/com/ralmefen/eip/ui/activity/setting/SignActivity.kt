/*
 * Runs the daily sign-in and points screen. initView sets the layout, and initData builds the
 * record list and reads the intent extras. It then either posts a sign-in at once or only fetches
 * the current sign info, depending on the signed flag. doSign posts the sign-in, and every outcome
 * ends in initDataFromNet, which refills the shared signRecords list and updates the signed flag,
 * points and rule texts. Clicks on the sign group call doSign again unless signed is already true.
 */
package com.ralmefen.eip.ui.activity.setting

import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.adapter.setting.SignRecordAdapter
import com.umeng.analytics.MobclickAgent

import app.util2.ApiUrls
import app.util2.ViewUtils2

import app.dialog.SignSucceedDialog
import app.dialog.SignSucceedDialog2

import app.helper.CommonUtil
import app.helper.HtmlUtils
import app.helper.PageRouter
import app.helper.UserSession

import app.model.PlatformRequest
import app.model.SignInInfo
import app.model.UserDetail

import app.config2.AppConstants

import app.json.JsonUtil

import app.util3.SpUtils
import app.util3.ToastUtils

import net.jalvovia.JsonCallback

class SignActivity : BaseClickActivity() {

    /**
     * Reached only from the point_exchange click, and the whole exchange flow is left to
     * PageRouter; vipExchangePoints is not passed along here.
     */
    private fun openVipExchange() {
        //兑换VIP
        PageRouter.toOpenV_i_p(false)
    }

    /**
     * 获得积分提示
     */
    private var nextSignPoints: Int = 0

    /**
     * An empty or "0" addition falls back to nextSignPoints from the intent: with addition "" and
     * nextSignPoints 5 the result is "获得积分 +5", and with nextSignPoints 0 it is just "获得积分".
     * Otherwise the server value is used, so "10" gives "获得积分 +10". TextUtils.isEmpty also treats
     * null as empty.
     */
    private fun buildPointsGainText(addition: String): String {
        val points = if (TextUtils.isEmpty(addition) || "0" == addition) {
            "获得积分" + if (nextSignPoints == 0) "" else " +" + nextSignPoints
        } else {
            "获得积分 +" + addition
        }
        return points
    }

    /**
     * 积分兑换VIP的积分值
     */
    private var vipExchangePoints = 2000

    /**
     * 更新积分显示
     */
    private var totalPoints = UserSession.getUser().total_points
    /**
     * Writes the new total into both the field and the cached user model, saving it back through
     * UserSession.putUser, and then renders it with a red span.
     */
    private fun setTotalPoints(totalPoints: Int) {
        this.totalPoints = totalPoints
        val model = UserSession.getUser()
        model.total_points = totalPoints
        UserSession.putUser(model)
        findViewById<TextView>(R.id.point_count)?.text = HtmlUtils.fromHtml("我的积分：<font color=\"#ff0000\">" + this.totalPoints + "</font>")
    }

    /**
     * Filled in place, with clear then addAll, so that the list instance handed to the adapter in
     * initRecycler is the one that changes.
     */
    private var signRecords: MutableList<SignInInfo.SignDay>? = ArrayList()
    /**
     * Stays null until initRecycler runs. initData calls initRecycler before any request, so the
     * network callbacks find it set.
     */
    private var signAdapter: SignRecordAdapter? = null
    /**
     * 今天是否已签到
     */
    private var signed = false

    /**
     * The label comes from the signed field, not from the parameter, so callers must update signed
     * first, as initDataFromNet does. For example, signed true with a count of 3 renders "今日
     * 已签到，连续签到 3 天".
     */
    private fun updateSignState(signCount: Int) {


        val signStr = if (signed) {
            "已签到"
        } else {
            "签到"
        }
        findViewById<TextView>(R.id.sign_state)?.text = HtmlUtils.fromHtml("今日 <font color=\"#54AB82\">" + signStr + "</font>，连续签到 <font color=\"#54AB82\">" + signCount + "</font> 天")
    }


    private fun initDataFromNet() {
        val context = ViewUtils2.getContext()


        // GET to SIGN_INFO with the user id appended and no request body.
        RxHttp.req(
                context,
                null,
                ApiUrls.SIGN_INFO + UserSession.getUid(),
                RxHttp.HttpMethod.GET,
                object : JsonCallback() {

                    override fun onSucceed(json: String) {
                        super.onSucceed(json)

                        val info = JsonUtil.parseObject(json, SignInInfo::class.java)
                        // Only a non-null parse result updates the screen; a null one leaves every
                        // view and field as it was.
                        if (info != null) {
                            //刷新签到信息
                            signRecords?.clear()
                            signRecords?.addAll(info.signs)
                            signAdapter?.setNowDay(info.sign_count)
                            signAdapter?.notifyDataSetChanged()

                            //签到状态
                            signed = info.is_sign//是否签到

                            //签到ui更新
                            //更新积分显示
                            setTotalPoints(info.total_points)
                            //限定积分兑换VIP
                            vipExchangePoints = info.vip_exchange_points
                            // Overwrites the red-span text that setTotalPoints has just set with
                            // the bare number, which matches what initView shows.
                            findViewById<TextView>(R.id.point_count)?.text = info.total_points.toString()

                            // Replaces each non-overlapping "\n\n" with "\n". For example
                            // "a\n\n\nb" becomes "a\n\nb", so a run of three newlines shrinks only
                            // to two.
                            findViewById<TextView>(R.id.point_get)?.text = info.get_rule.replace("\n\n".toRegex(), "\n")

                            findViewById<TextView>(R.id.point_use)?.text = info.use_rule.replace("\n\n".toRegex(), "\n")

                            //签到文字
                            updateSignState(info.sign_count)

                        }


                    }


                }
        )

    }

    private fun initRecycler() {
        // One span laid out horizontally, so the records form a single scrolling row.
        findViewById<RecyclerView>(R.id.recycler)?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)//水平一排显示
        signAdapter = SignRecordAdapter(R.layout.item_sign_record, signRecords)
        findViewById<RecyclerView>(R.id.recycler)?.adapter = signAdapter
    }

    /**
     * 签到
     */
    private fun doSign() {


        val context = ViewUtils2.getContext()

        // POST with an empty PlatformRequest. The reply is parsed as UserDetail, and isStatus
        // selects the success branch.
        RxHttp.req(
                context,
                PlatformRequest(),
                ApiUrls.SIGN,
                RxHttp.HttpMethod.POST,
                object : JsonCallback() {

                    override fun onSucceed(json: String) {
                        super.onSucceed(json)

                        val detail = JsonUtil.parseObject(json, UserDetail::class.java)
                        if (detail != null) {
                            if (detail.isStatus) {
                                //刷新状态和积分等信息
                                showLoadingDialog("刷新状态……")
                                // The user state refresh and the info reload both start here,
                                // before the congratulation dialog is built.
                                CommonUtil.refreshUserState()
                                //刷新界面显示
                                initDataFromNet()

                                //签到完成提示
                                try {
                                    // A positive signInVipDays, for example 7, shows "7天VIP会员";
                                    // zero or less shows the points text from buildPointsGainText.
                                    if (detail.signInVipDays > 0) {
                                        SignSucceedDialog(baseActivity, detail.signInVipDays.toString() + "天VIP会员").show()
                                    } else {
                                        SignSucceedDialog2(baseActivity, buildPointsGainText(detail.addition)).show()
                                    }
                                } catch (e: Exception) {
                                    //弹窗失败时改用Toast提示
                                    if (detail.signInVipDays > 0) {
                                        // Reached only when building or showing the dialog threw;
                                        // the same text is then given as a toast.
                                        ToastUtils.shortToast(ViewUtils2.getContext(), detail.signInVipDays.toString() + "天VIP会员")
                                    } else {
                                        ToastUtils.shortToast(ViewUtils2.getContext(), buildPointsGainText(detail.addition))
                                    }
                                }


                            } else {
                                //使用网络数据刷新界面信息
                                initDataFromNet()
                                // On a refused sign-in the server's remark is shown, and the
                                // screen is reloaded so that it reflects the server's state.
                                ToastUtils.shortToast(ViewUtils2.getContext(), detail.remark)
                            }
                        } else {
                            //使用网络数据刷新界面信息
                            initDataFromNet()
                        }


                    }


                }
        )

    }

    /**
     * The order matters. initRecycler must come first so that the adapter exists before any
     * callback, and both extras must be read before deciding between signing and loading.
     */
    override fun initData() {
        super.initData()


        initRecycler()

        //获得积分提示
        nextSignPoints = intent.getIntExtra("NextSignInPoints", 0)

        //是否已签到
        signed = intent.getBooleanExtra("IsSignIn", false)


        // In debug mode the saved "testSign" flag forces a sign-in even when the intent says the
        // user has already signed. Without that flag it behaves like the release branch.
        if (AppConstants.DEBUG_MODE) {
            if (SpUtils.getSp("testSign", false) || !signed) {
                showLoadingDialog("正在签到…")

                doSign()
            } else {
                //刷新签到信息
                showLoadingDialog("正在加载…")
                initDataFromNet()
            }
        } else {

            if (!signed)
            {
                //直接签到
                showLoadingDialog("正在签到…")
                doSign()
            }
            else
            {
                //刷新签到信息
                showLoadingDialog("正在加载…")
                initDataFromNet()
            }
        }


    }

    override fun initListener() {
        super.initListener()

        // Each of these three views is handed to this activity, and its clicks arrive in
        // singleClick.
        findViewById<LinearLayout>(R.id.sign_group)?.setOnClickListener(this)
        findViewById<TextView>(R.id.imgbtn_right_txt)?.setOnClickListener(this)
        findViewById<TextView>(R.id.point_exchange)?.setOnClickListener(this)
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)

       when(v?.id)
       {
           R.id.sign_group->
           {
               //签到相关功能埋点
               MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Sign")

               // When signed is already true, nothing is posted and a toast shows tomorrow's
               // points. For example, nextSignPoints 5 gives "…将获得5积分…", and 0 gives "…将获得更多积分…".
               if (signed) {

                   ToastUtils.shortToast(ViewUtils2.getContext(),
                           "您今天已签到了，明天签到将获得" + (if (nextSignPoints == 0) "更多" else nextSignPoints) + "积分，记得来哦～")
                   return
               }

               //签到


               doSign()

           }

           R.id.imgbtn_right_txt->
           {
               // Opens the points history screen before logging the click event.
               PageRouter.startActivity(MyIntegralActivity::class.java)

               //积分记录埋点
               MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Integral")
           }

           R.id.point_exchange->
           {
               openVipExchange()
           }
       }
    }

    override fun initView() {
        super.initView()

        // Must run before any findViewById in this method, since the views come from this layout.
        setContentView(R.layout.activity_sign)


        findViewById<TextView>(R.id.txt_title)?.text = "积分与签到"

        findViewById<TextView>(R.id.imgbtn_right_txt)?.text = "积分记录"
        findViewById<TextView>(R.id.imgbtn_right_txt)?.visibility=View.VISIBLE
        mBackBt=findViewById<ImageButton>(R.id.imgbtn_left_back)
        // Shows the total read from UserSession when the activity was created, until
        // initDataFromNet replaces it.
        findViewById<TextView>(R.id.point_count)?.text = this.totalPoints.toString()
    }


}
