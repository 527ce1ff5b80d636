/*
 * Runs the VIP purchase screen: it loads VIP packages and the user's unused coupons, lets the user
 * pick a package, a coupon and a payment method, shows the payable sum, and submits an order
 * before handing the server's answer to the Alipay or WeChat pay helper. When the intent carries
 * an order in "orderInfo", the screen switches to a second mode that shows that order read-only
 * and asks the server to pay it again by order id. The chosen package, the coupon fields and the
 * price live in shared fields. loadVipPackages, loadMyTickets, selectVipPack and the event-11
 * handler all write those fields, and refreshSummary reads them to redraw the sum. Payment success
 * arrives later as RxBus event 21, which runs vipSucess.
 */
package com.ralmefen.eip.ui.activity.setting

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import bus.RxBus
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.ui.adapter.setting.VipPackageAdapter
import com.ralmefen.eip.ui.view.PayCheckView
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.ActivityEvent
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.bean.SHARE_MEDIA
import app.helper.CommonUtil
import app.helper.HtmlUtils
import app.helper.NoteDialogs
import app.helper.NumberFormatHelper
import app.helper.PageRouter
import app.helper.UserRequests
import app.helper.UserSession
import app.helper.EipViewFactory
import net.jalvovia.JsonCallback
import app.model.Coupon
import app.model.CouponWrapper
import app.model.JobSearchParams
import app.model.OrderListResult
import app.model.PaymentRequest
import app.model.VipPackResponse
import app.json.JsonUtil
import app.json.NetworkUtils
import app.service.HuaweiPayHelper
import app.service.PayManager
import app.util3.StringUtils
import app.util3.ToastUtils
import app.util2.ApiUrls
import app.util2.AppUtil
import app.util2.CollectionUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import java.util.concurrent.TimeUnit

class VOpenActivity : BaseClickActivity() {
    /**
     * Non-null only in repay mode, parsed from the "orderInfo" extra. When it is set, submitOrder
     * pays this order again instead of creating a new one, and checkCommit skips its empty-package
     * test.
     */
    private var orderDetail: OrderListResult.OrderDetail? = null
    /**
     * Undiscounted price of the selected package. selectVipPack and loadVipPackages copy it from
     * the package's money, and submitOrder sends it as the order's money.
     */
    private var price = 0.0
    private var adapter: VipPackageAdapter? = null
    /**
     * Coupon value whose meaning depends on couponType: tenths of the price for "0", an amount in
     * yuan for "1", and unused for "2". Zero means no coupon is applied, and refreshSummary tests
     * for that first.
     */
    private var ticketValue = 0.0
    private var couponCode: String? = null
    private var couponType: String? = null
    /**
     * Text listing the package types the coupon covers. It is tested with String.contains against
     * the selected type's decimal text, and a null value means no package restriction is checked.
     */
    private var couponPackagetype: String? = null
    /**
     * Label such as "3张可用" built by loadMyTickets. A non-empty value is what hasCoupon reports as
     * having usable coupons.
     */
    private var ticketCountText: String? = null
    /**
     * Word used in the success dialog: the renewal label for users who are already VIP, the
     * purchase label otherwise. initData sets it before any payment can succeed.
     */
    private var payLabel: String? = null
    /**
     * A val fixed at true, so every branch guarded by it runs: the yearly-package preference and
     * the automatic pick of the first matching coupon.
     */
    private val autoSelectCoupon = true
    var mPaytype = QzTypeUtil.getDefaultPayType()
    /**
     * Type of the selected package. It is sent as the order's type and matched against coupon
     * package types, and it stays 3 until a package list loads.
     */
    var mCouponPackagetype = 3
    /**
     * Display text of the selected package, sent unchanged in the order request.
     */
    private var display = ""
    /**
     * List shown by the adapter. It is always edited in place with clear and addAll, and this same
     * instance is passed to VipPackageAdapter in initRecycler.
     */
    private var vipPacks: MutableList<VipPackResponse.VipPack>? = ArrayList()
    /**
     * Full package list from the last successful parse. The "more" toggle in singleClick switches
     * vipPacks to this list.
     */
    private var allVipPacks: MutableList<VipPackResponse.VipPack>? = ArrayList()
    /**
     * Copy of allVipPacks that is refreshed only when the parsed list is non-empty, so an empty
     * response keeps the earlier defaults. loadVipPackages fills vipPacks from this list.
     */
    private var defaultVipPacks: MutableList<VipPackResponse.VipPack>? = ArrayList()

    /**
     * Both subscriptions end at ActivityEvent.DESTROY, and their errors are swallowed by empty
     * onError handlers.
     */
    private fun registerRxBus() {
        mSubscription0 = RxBus.with(baseActivity)
            .setEvent(21)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { events ->
                val content = events.content
                // Event 21 content is compared against three pay-success strings. Each match runs
                // vipSucess and logs an analytics event for that channel, and any other content is
                // ignored.
                if (content == getString(R.string.pay_succeed_notify_value_wechat)) {
                    vipSucess()
                    MobclickAgent.onEvent(
                        ViewUtils2.getContext(),
                        "ID_VIP_Wechat_Succeed"
                    )
                } else if (content == getString(R.string.pay_succeed_notify_value_ali)) {
                    vipSucess()
                    MobclickAgent.onEvent(
                        ViewUtils2.getContext(),
                        "ID_VIP_AliPay_Succeed"
                    )
                } else if (content == getString(R.string.pay_succeed_notify_value_huawei)) {
                    vipSucess()
                    MobclickAgent.onEvent(
                        ViewUtils2.getContext(),
                        "ID_VIP_HuaWei_Succeed"
                    )
                }
            }
            .onError { }
            .create()
        mSubscription1 = RxBus.with(baseActivity)
            .setEvent(11)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { events ->
                val strings = events.content
                // Event 11 carries a coupon as one string split on "##": value, code, type and
                // package types, in that order. For example, "8##C1##0##1,3" sets ticketValue 8.0,
                // couponCode "C1", couponType "0" and couponPackagetype "1,3". If trailing parts
                // are missing, the matching fields keep their earlier values.
                if (strings is String) {
                    val split = strings.split("##").toTypedArray()
                    if (split != null) {
                        if (split.size > 0) ticketValue = StringUtils.strToDouble(split[0])
                        if (split.size > 1) couponCode = split[1]
                        if (split.size > 2) couponType = split[2]
                        if (split.size > 3) couponPackagetype = split[3]
                        // Redraws the sum with the new coupon. No package-type check happens here;
                        // that is left to selectVipPack and checkCommit.
                        refreshSummary()
                    }
                }
            }
            .onError { }
            .create()
    }

    /**
     * Passes uName and UserSession.getUname() to StringUtils.getFirstStr to choose the shown name.
     * Nothing happens when the layout has no detail_account view.
     */
    private fun setAccountText(uName: String?) {
        val detailAccount = findViewById<TextView>(R.id.detail_account)
        if (detailAccount != null) ViewUtils.setHtmlText(
            detailAccount,
            "用户帐号：",
            StringUtils.getFirstStr(uName, UserSession.getUname())
        )
    }

    /**
     * Fills the repay-mode screen from orderDetail, which must be non-null because several lines
     * use !!. The coupon row is made inert, the title and package label change, and the amounts
     * come from the order rather than from refreshSummary.
     */
    private fun bindOrderDetail() {
        if (findViewById<View>(R.id.ticket_group) != null) findViewById<View>(R.id.ticket_group).isEnabled =
            false
        if (findViewById<View>(R.id.taocan_more) != null) findViewById<View>(R.id.taocan_more)
            .visibility = View.GONE
        if (findViewById<View>(R.id.tag_ticket_choose) != null) findViewById<View>(R.id.tag_ticket_choose).visibility =
            View.GONE
        if (findViewById<View>(R.id.txt_title) != null) findViewById<TextView>(R.id.txt_title).text =
            "待支付订单"
        if (findViewById<View>(R.id.taocan_tag) != null) findViewById<TextView>(R.id.taocan_tag).text =
            "购买的VIP会员套餐"
        // Shows the order's mobile number when it has one, otherwise its user name.
        setAccountText(if (!TextUtils.isEmpty(orderDetail?.mo_mobile)) orderDetail?.mo_mobile else orderDetail?.mo_userName)
        // The order's coupon code is kept in couponCode, although in repay mode submitOrder sends
        // no request body.
        couponCode = orderDetail?.coupon_code
        ViewUtils2.setKeyWordColor(
            findViewById<TextView>(R.id.vip_title),
            orderDetail!!.mo_ordername,
            orderDetail!!.mo_money.toString() + "",
            Color.parseColor("#FF8800")
        )
        if (findViewById<View>(R.id.vip_check_box) != null) (findViewById<View>(R.id.vip_check_box) as CheckBox).isChecked =
            true
        findViewById<TextView>(R.id.sum_txt).text =
            NumberFormatHelper.trimMoney(orderDetail!!.mo_money) + "元"
        if (findViewById<View>(R.id.ticket_group) != null) findViewById<View>(R.id.ticket_group).isFocusable =
            false
        if (findViewById<View>(R.id.ticket_group) != null) findViewById<View>(R.id.ticket_group).isClickable =
            false
        // A positive substract_money is shown as a red deduction. Zero or a negative value shows
        // the "none" text instead.
        if (orderDetail!!.substract_money > 0) {
            if (findViewById<View>(R.id.ticket_value) != null) findViewById<TextView>(R.id.ticket_value).text =
                HtmlUtils.fromHtml(
                    "<font color=\"#ff0000\">-¥ " + NumberFormatHelper.trimMoney(
                        Math.abs(
                            orderDetail!!.substract_money
                        )
                    ) + "</font>"
                )
        } else {
            if (findViewById<View>(R.id.ticket_value) != null) findViewById<TextView>(R.id.ticket_value).text =
                "无"
        }
        // Only the order's own pay method is offered: Alipay first, then WeChat, and any other
        // order falls to Huawei. submitOrder picks mPaytype from the same order using the same
        // order of tests.
        if (orderDetail!!.isAliPay) {
            if (findViewById<View>(R.id.pay_check) != null) (findViewById<View>(R.id.pay_check) as PayCheckView).onlyShow(
                QzTypeUtil.PayType.A_L_I
            )
        } else if (orderDetail!!.isWeChatPay) {
            if (findViewById<View>(R.id.pay_check) != null) (findViewById<View>(R.id.pay_check) as PayCheckView).onlyShow(
                QzTypeUtil.PayType.WECHAT
            )
        } else {
            if (findViewById<View>(R.id.pay_check) != null) (findViewById<View>(R.id.pay_check) as PayCheckView).onlyShow(
                QzTypeUtil.PayType.HUA_WEI
            )
        }
    }

    /**
     * Sends either a new order or a repay request, then starts the matching pay helper. The
     * request carries the undiscounted package price as text (98.0 becomes "98.0"), with the
     * coupon code in its own field.
     */
    private fun submitOrder() {
        showLoadingDialog("正在提交……")
        val request = PaymentRequest()
        request.mobile = UserSession.getPhone()
        request.type = mCouponPackagetype
        request.pay_type = mPaytype
        request.money = "" + price
        request.display = display
        request.coupon_code = couponCode
        // The analytics event fires whenever a coupon code is attached, before the server answers.
        if (!TextUtils.isEmpty(couponCode)) {
            MobclickAgent.onEvent(
                ViewUtils2.getContext(),
                "ID_UseTicket"
            )
        }
        var url = ApiUrls.VIPORDER_SUBMIT
        // In repay mode, mPaytype is overwritten from the order so the dispatch below matches the
        // order's pay method. The order id and that type go into the URL of a GET with no body.
        // Otherwise the request is POSTed to VIPORDER_SUBMIT.
        if (orderDetail != null) {
            mPaytype =
                if (orderDetail!!.isAliPay) QzTypeUtil.PayType.A_L_I.value else if (orderDetail!!.isWeChatPay) QzTypeUtil.PayType.WECHAT.value else QzTypeUtil.PayType.HUA_WEI.value
            url = ApiUrls.getRePayUrl(orderDetail!!.mo_orderid, mPaytype.toString() + "")
        }
        RxHttp.req(
            ViewUtils2.getContext(),
            if (orderDetail == null) request else null,
            url,
            if (orderDetail == null) RxHttp.HttpMethod.POST else RxHttp.HttpMethod.GET,
            object : JsonCallback(false, true) {
                override fun onSucceed(result: String) {
                    super.onSucceed(result)
                    val data = JsonUtil.parseObject(
                        result,
                        OrderListResult.OrderResult::class.java
                    )
                    // An unparseable response shows a generic failure dialog and starts no
                    // payment.
                    if (data == null) {
                        NoteDialogs.showNormalTipDialog(baseActivity, "提交失败，请稍后重试", false)
                        return
                    }
                    // A failed status returns here, showing the remark when there is one.
                    if (!data.isStatus) {
                        if (!TextUtils.isEmpty(data.remark)) ToastUtils.longToast(ViewUtils2.getContext(), data.remark)
                        else NoteDialogs.showNormalTipDialog(baseActivity, "提交失败，请稍后重试", false)
                        return
                    }
                    // data.addition is handed to the chosen pay helper, while Huawei orders only
                    // get a toast saying this version cannot handle them. Payment success is not
                    // handled here; it arrives as RxBus event 21.
                    if (mPaytype == QzTypeUtil.PayType.A_L_I.value) {
                        PayManager.getPay()
                            .aliPay(baseActivity, data.addition)
                    } else if (mPaytype == QzTypeUtil.PayType.WECHAT.value) {
                        PayManager.getPay().weChatPlay(data.addition)
                    } else if (mPaytype == QzTypeUtil.PayType.HUA_WEI.value) {
                        ToastUtils.shortToast(ViewUtils2.getContext(), "该版本不支持此订单的处理")
                    }
                }
            })
    }

    /**
     * Redraws the coupon line and the payable sum from price, ticketValue and couponType, without
     * any network call.
     */
    private fun refreshSummary() {
        // When no coupon is applied, the sum is the full price. The coupon line then reads
        // "unused" if loadMyTickets found usable coupons, or "none available" otherwise.
        if (ticketValue == 0.0) {
            findViewById<TextView>(R.id.sum_txt).text =
                NumberFormatHelper.trimMoney(price) + "元"
            if (hasCoupon()) {
                if (findViewById<View>(R.id.ticket_value) != null) findViewById<TextView>(R.id.ticket_value).text =
                    HtmlUtils.fromHtml(
                        ("<font color=\"" + ViewUtils2.getColor(R.color.gray90)) + "\">未使用</font>"
                    )
            } else {
                if (findViewById<View>(R.id.ticket_value) != null) findViewById<TextView>(R.id.ticket_value).text =
                    HtmlUtils.fromHtml(
                        ("<font color=\"" + ViewUtils2.getColor(R.color.gray90)) + "\">暂无可用优惠券</font>"
                    )
            }
            return
        }
        if (couponType != null) {
            // "0": discount in tenths of the price, "1": fixed amount off, "2": the whole price off
            when (couponType) {
                "0" -> {
                    // Example: price 100 and ticketValue 8 give a deduction of 100 - 8*100/10 = 20
                    // and a sum of 80.
                    val ticketPrice =
                        NumberFormatHelper.getDoubleMoney(price - ticketValue * price / 10)
                    if (findViewById<View>(R.id.ticket_value) != null) findViewById<TextView>(R.id.ticket_value).text =
                        HtmlUtils.fromHtml(
                            "<font color=\"#ff0000\">-¥ " + NumberFormatHelper.trimMoney(
                                ticketPrice
                            ) + "</font>"
                        )
                    findViewById<TextView>(R.id.sum_txt).text =
                        NumberFormatHelper.trimMoney(NumberFormatHelper.getDoubleMoney(price - ticketPrice)) + "元"
                    return
                }
                "1" -> {
                    if (findViewById<View>(R.id.ticket_value) != null) findViewById<TextView>(R.id.ticket_value).text =
                        HtmlUtils.fromHtml(
                            "<font color=\"#ff0000\">-¥ " + NumberFormatHelper.trimMoney(
                                ticketValue
                            ) + "</font>"
                        )
                    // Example: price 30 with a coupon of 50 gives -20, which is clamped to 0,
                    // while the coupon line still shows the full 50.
                    var money =
                        if (NumberFormatHelper.getDoubleMoney(price - ticketValue) < 0.0) 0.0 else NumberFormatHelper.getDoubleMoney(
                            price - ticketValue
                        )
                    findViewById<TextView>(R.id.sum_txt).text =
                        NumberFormatHelper.trimMoney(money) + "元"
                    return
                }
                "2" -> {
                    if (findViewById<View>(R.id.ticket_value) != null) findViewById<TextView>(R.id.ticket_value).text =
                        HtmlUtils.fromHtml(
                            "<font color=\"#ff0000\">-¥ " + NumberFormatHelper.trimMoney(
                                price
                            ) + "</font>"
                        )
                    // The deduction equals the price, so the sum is fixed at zero.
                    findViewById<TextView>(R.id.sum_txt).text =
                        "0元"
                    return
                }
            }
        }
        // Reached when a non-zero ticketValue comes with a null or unknown couponType. The sum
        // text shown before this call stays on screen.
        ToastUtils.longToast(
            ViewUtils2.getContext(),
            AppUtil.getAppVersionName() + "版本暂不支持该券种，请尝试升级到最新版本再试，谢谢"
        )
    }

    /**
     * Clears the applied coupon. couponPackagetype becomes null rather than "", so later package
     * checks are skipped until another coupon is set, and ticketValue 0 makes refreshSummary show
     * the full price.
     */
    private fun resetCoupon() {
        couponCode = ""
        couponType = ""
        couponPackagetype = null
        ticketValue = 0.0
    }

    /**
     * Called from the adapter's item click. A null list or an out-of-range position is ignored.
     */
    private fun selectVipPack(position: Int) {
        if (vipPacks == null) return
        if (!CollectionUtil.checkListPosition(vipPacks, position)) return
        // Keeps a single selection: every pack is unchecked before the chosen one is checked. The
        // chosen pack's money, display and type then become the order's values.
        for (vipPack in vipPacks!!) {
            if (vipPack != null) vipPack.isCheck = false
        }
        vipPacks!![position]!!.isCheck = true
        price = vipPacks!![position]!!.money
        display = vipPacks!![position]!!.display
        mCouponPackagetype = vipPacks!![position]!!.type
        // If the applied coupon does not cover the new type, it is dropped with a tip. Both paths
        // then redraw, refresh the list and reload tickets, so loadMyTickets can auto-pick a
        // coupon that fits the new type.
        if (couponPackagetype != null) {
            if (!couponPackagetype!!.contains(mCouponPackagetype.toString())) {
                ToastUtils.shortToast(ViewUtils2.getContext(), getString(R.string.vip_coupon_false_tip))
                resetCoupon()
                refreshSummary()
                if (adapter != null) adapter!!.notifyDataSetChanged()
                loadMyTickets()
                return
            }
        }
        refreshSummary()
        if (adapter != null) adapter!!.notifyDataSetChanged()
        loadMyTickets()
    }

    /**
     * The layout manager is a single vertical column. The empty view, half the screen high,
     * retries fetchVipPackages when tapped, or shows a network-error toast when there is no
     * connection.
     */
    private fun initRecycler() {
        val recyclerview = findViewById<RecyclerView>(R.id.recyclerview)
        recyclerview?.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        adapter = VipPackageAdapter(R.layout.item_vip_package, vipPacks)
        val emptyView =
            EipViewFactory.getEmptyView("点击重新获取套餐信息", R.drawable.icon_empty, 0, ScreenUtils.getScreenH() / 2, false)
        emptyView.findViewById<View>(R.id.empty_group).setOnClickListener {
            if (!NetworkUtils.isConnected(
                    ViewUtils2.getContext()
                )
            ) ToastUtils.shortToast(ViewUtils2.getContext(), "网络异常") else fetchVipPackages()
        }
        adapter!!.setEmptyView(emptyView)
        adapter!!.setOnItemClickListener { adapter1, view, position -> selectVipPack(position) }
        recyclerview?.adapter = adapter
    }

    /**
     * Parses the package response and chooses the first selection. A null response or a null
     * package list returns early and leaves all lists unchanged.
     */
    private fun loadVipPackages(result: String) {
        val data =
            JsonUtil.parseObject(result, VipPackResponse::class.java)
        if (data == null || data.vippacks == null) return
        allVipPacks!!.clear()
        allVipPacks!!.addAll(data.vippacks)
        if (!CollectionUtil.isEmpty(allVipPacks)) {
            defaultVipPacks!!.clear()
            defaultVipPacks!!.addAll(allVipPacks!!)
        }
        vipPacks!!.clear()
        vipPacks!!.addAll(defaultVipPacks!!)
        // With no packages, only the list is refreshed; price, display and type keep their earlier
        // values.
        if (CollectionUtil.isEmpty(vipPacks)) {
            if (adapter != null) adapter!!.notifyDataSetChanged()
            return
        }
        // The first package is the default pick. A package matched by the coupon's package types
        // then overrides it, and only index 0 needs unchecking because nothing else is checked
        // yet.
        vipPacks!![0]!!.isCheck = true
        price = vipPacks!![0]!!.money
        display = vipPacks!![0]!!.display
        mCouponPackagetype = vipPacks!![0]!!.type
        // Preselect the package whose type appears in the coupon's package types
        if (couponPackagetype != null) {
            for (i in vipPacks!!.indices) {
                if (!CollectionUtil.checkListPosition(vipPacks, i)) continue
                if (couponPackagetype!!.contains(vipPacks!![i]?.type.toString())) {
                    vipPacks!![0]!!.isCheck = false
                    vipPacks!![i]!!.isCheck = true
                    price = vipPacks!![i]!!.money
                    display = vipPacks!![i]!!.display
                    mCouponPackagetype = vipPacks!![i]!!.type
                    break
                }
            }
        }
        // Prefer the first yearly package, unless the coupon's package was picked above
        if (autoSelectCoupon && (couponPackagetype == null || !couponPackagetype!!.contains(mCouponPackagetype.toString()))) {
            for (i in vipPacks!!.indices) {
                if (!CollectionUtil.checkListPosition(vipPacks, i)) continue
                // Unchecks every pack before checking the yearly one, which clears the default
                // pick at index 0. This pass does not run when the coupon already chose a package
                // it covers.
                if (vipPacks!![i]!!.sms_remark!!
                        .contains("年")
                ) {
                    for (pack in vipPacks!!) pack?.isCheck = false
                    vipPacks!![i]!!.isCheck = true
                    price = vipPacks!![i]!!.money
                    display = vipPacks!![i]!!.display
                    mCouponPackagetype = vipPacks!![i]!!.type
                    break
                }
            }
        }
        // The sum is redrawn for the new selection, but tickets are not reloaded here.
        refreshSummary()
        if (adapter != null) adapter!!.notifyDataSetChanged()
    }

    /**
     * True once loadMyTickets has found at least one coupon that fits the selected package type.
     * Empty text, including before the first response, means false.
     */
    private fun hasCoupon(): Boolean {
        return !TextUtils.isEmpty(ticketCountText)
    }

    /**
     * Requests up to 100 of the user's coupons on page 1, with coupon usetype "0" and state "0".
     */
    private fun loadMyTickets() {
        val params =
            JobSearchParams()
        params.u_id = UserSession.getUid()
        params.pg_index = 1
        params.pg_size = 100
        params.setCoupon_usetype("0")
        params.coupon_state = "0"
        RxHttp.req(
            ViewUtils2.getContext(),
            params,
            ApiUrls.MY_TICKET,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(result: String) {
                    super.onSucceed(result)
                    val data =
                        JsonUtil.parseObject(
                            result,
                            CouponWrapper::class.java
                        )
                    // When there are no coupons, the count badge hides and the label empties, but
                    // a coupon that is already applied keeps its fields.
                    if (data == null || data.coupons == null || data.coupons.size <= 0) {
                        ticketCountText = ""
                        if (findViewById<View>(R.id.ticket_count) != null) findViewById<TextView>(
                            R.id.ticket_count
                        ).visibility = View.GONE
                        refreshSummary()
                        return
                    } else {
                        if (findViewById<View>(R.id.ticket_count) != null) findViewById<TextView>(
                            R.id.ticket_count
                        ).visibility = View.VISIBLE
                        // Counts the coupons whose package-type text contains mCouponPackagetype
                        // as it stands when the response arrives, and remembers the first of them.
                        // Coupons with an empty package type are skipped.
                        var count = 0
                        var firstCoupon: Coupon? = null
                        for (coupn in data.coupons) {
                            if (!TextUtils.isEmpty(coupn.coupon_packagetype)) {
                                if (coupn.coupon_packagetype.contains(
                                        mCouponPackagetype.toString()
                                    )
                                ) {
                                    if (firstCoupon == null) firstCoupon = coupn
                                    count++
                                }
                            }
                        }
                        // Example: 3 matches give "3张可用" on a red background. 0 matches give empty
                        // text on a transparent background, which makes hasCoupon false. More than
                        // 99 shows "99+张可用".
                        ticketCountText =
                            if (count > 99) "99+张可用" else if (count > 0) "$count" + "张可用" else ""
                        findViewById<TextView>(R.id.ticket_count).text =
                            ticketCountText
                        findViewById<TextView>(R.id.ticket_count)
                            .setBackgroundResource(if (count > 0) R.color.red else R.color.transparent)
                        // Applies the first matching coupon, replacing any coupon that came from
                        // the intent or from event 11. Its coupon_type is turned into the string
                        // that refreshSummary switches on.
                        if (autoSelectCoupon && firstCoupon != null) {
                            ticketValue = firstCoupon.coupon_value
                            couponCode =
                                if (!TextUtils.isEmpty(firstCoupon.coupon_code)) firstCoupon.coupon_code else ""
                            couponType = "" + firstCoupon.coupon_type
                            couponPackagetype = firstCoupon.coupon_packagetype
                        }
                    }
                    refreshSummary()
                }
            })
    }

    /**
     * GETs the package list with "/true" appended to the path and passes the response body to
     * loadVipPackages.
     */
    private fun fetchVipPackages() {
        RxHttp.req(
            ViewUtils2.getContext(),
            null,
            ApiUrls.VIP_PACKAGEV2 + "/true",
            RxHttp.HttpMethod.GET,
            object : JsonCallback() {
                override fun onSucceed(result: String) {
                    super.onSucceed(result)
                    loadVipPackages(result)
                }
            })
    }

    /**
     * Runs its checks in this order before calling submitOrder: logged in, packages present (new
     * orders only), WeChat installed when WeChat is chosen, and the applied coupon fitting the
     * selected package. A coupon mismatch drops the coupon and reloads tickets instead of
     * submitting, so the user sees the new sum and taps pay again.
     */
    fun checkCommit() {
        if (!UserSession.isLogin(baseActivity)) return
        if (orderDetail == null && CollectionUtil.isEmpty(vipPacks)) {
            NoteDialogs.showNormalTipDialog(baseActivity, "请刷新获取正确的套餐信息", false)
            return
        }
        if (mPaytype == QzTypeUtil.PayType.WECHAT.value && !CommonUtil.isInstall(
                baseActivity, SHARE_MEDIA.WEIXIN, true
            )
        ) return
        if (couponPackagetype != null) {
            if (!couponPackagetype!!.contains(mCouponPackagetype.toString())) {
                ToastUtils.shortToast(ViewUtils2.getContext(), getString(R.string.vip_coupon_false_tip))
                resetCoupon()
                refreshSummary()
                if (adapter != null) adapter!!.notifyDataSetChanged()
                loadMyTickets()
                return
            }
        }
        submitOrder()
    }

    /**
     * When AppUtil.isHWeiUnite() is true and there is no connection, the activity finishes and no
     * further setup runs.
     */
    override fun initData() {
        super.initData()
        if (AppUtil.isHWeiUnite()) {
            if (!NetworkUtils.isConnectedWithTips(ViewUtils2.getContext())) {
                finish()
                return
            }
        }
        // Only Int payloads from the pay selector update mPaytype. Huawei pay is first allowed
        // according to isHWeiUnite, and HuaweiPayHelper's callback then allows it only when it
        // reports true.
        if (findViewById<View>(R.id.pay_check) != null) (findViewById<View>(R.id.pay_check) as PayCheckView).addOnCheckListener { payType ->
            if (payType is Int) mPaytype = payType
        }.setLeftRightPadding(ViewUtils2.dip2px(15)).allowHuaWeiPay(AppUtil.isHWeiUnite())
        HuaweiPayHelper.checkHuaWeiPay { o ->
            if (findViewById<View>(R.id.pay_check) != null) (findViewById<View>(R.id.pay_check) as PayCheckView).allowHuaWeiPay(
                o == true
            )
        }
        // Registered before any request in this method starts, so coupon and payment events are
        // caught while the screen loads.
        registerRxBus()
        if (UserSession.isVip()) {
            payLabel = "续费"
            if (findViewById<View>(R.id.txt_title) != null) findViewById<TextView>(R.id.txt_title).text =
                "会员续费"
            if (findViewById<View>(R.id.taocan_tag) != null) findViewById<TextView>(R.id.taocan_tag).text =
                "VIP会员续费套餐选择"
        } else {
            payLabel = "购买"
        }
        // Coupon fields from the intent are read before either mode starts, so loadVipPackages can
        // preselect a package that matches coupon_packagetype. Empty extras leave the defaults in
        // place.
        var data = intent.getStringExtra("coupon_value")
        if (!TextUtils.isEmpty(data)) ticketValue = data!!.toDouble()
        data = intent.getStringExtra("coupon_code")
        if (!TextUtils.isEmpty(data)) couponCode = data
        data = intent.getStringExtra("coupon_type")
        if (!TextUtils.isEmpty(data)) couponType = data
        data = intent.getStringExtra("coupon_packagetype")
        if (!TextUtils.isEmpty(data)) couponPackagetype = data
        data = intent.getStringExtra("orderInfo")
        // An "orderInfo" extra selects repay mode: the package list and the coupon arrow hide, and
        // bindOrderDetail shows the parsed order. Otherwise the list shows and both the package
        // and ticket requests start here, and the order in which their responses arrive decides
        // the final coupon and sum.
        if (!TextUtils.isEmpty(data)) {
            if (findViewById<View>(R.id.taocan_group) != null) findViewById<LinearLayout>(R.id.taocan_group).visibility =
                View.VISIBLE
            if (findViewById<View>(R.id.recyclerview) != null) findViewById<RecyclerView>(R.id.recyclerview).visibility =
                View.GONE
            if (findViewById<View>(R.id.ticket_rightimg) != null) findViewById<ImageView>(R.id.ticket_rightimg).visibility =
                View.GONE
            ViewUtils2.setPadding(
                findViewById<TextView>(R.id.ticket_value),
                0,
                12,
                10,
                12
            )
            orderDetail = JsonUtil.parseObject(
                data,
                OrderListResult.OrderDetail::class.java
            )
            bindOrderDetail()
        } else {
            if (findViewById<View>(R.id.taocan_group) != null) findViewById<LinearLayout>(R.id.taocan_group).visibility =
                View.GONE
            if (findViewById<View>(R.id.recyclerview) != null) findViewById<RecyclerView>(R.id.recyclerview).visibility =
                View.VISIBLE
            if (findViewById<View>(R.id.ticket_rightimg) != null) findViewById<ImageView>(R.id.ticket_rightimg).visibility =
                View.VISIBLE
            ViewUtils2.setPadding(
                findViewById<TextView>(R.id.ticket_value),
                0,
                12,
                5,
                12
            )
            initRecycler()
            fetchVipPackages()
            loadMyTickets()
        }
    }

    /**
     * The pay button ignores taps within 2 s of the last accepted one, and the coupon row ignores
     * taps within 1 s.
     */
    override fun initListener() {
        super.initListener()
        RxView.clicks(findViewById<Button>(R.id.pay_button))
            .throttleFirst(2000, TimeUnit.MILLISECONDS)
            .subscribe {
                checkCommit()
            }
        RxView.clicks(findViewById<LinearLayout>(R.id.ticket_group))
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .subscribe {
                MobclickAgent.onEvent(
                    ViewUtils2.getContext(),
                    "ID_Click_ChooseTicket"
                )
                // The coupon picker opens only when hasCoupon is true, filtered to the selected
                // package type. With no usable coupons, a tap only logs the analytics event.
                if (hasCoupon()) {
                    PageRouter.startActivity(
                        MyTicketActivity::class.java,
                        "coupon_usetype",
                        "0",
                        "coupon_state",
                        "0",
                        "coupon_packagetype",
                        mCouponPackagetype.toString() + "",
                        "INPUT_TYPE",
                        "TYPE_OPEN_VIP"
                    )
                }
            }
        // These two views reach singleClick, with this activity as their listener.
        if (findViewById<View>(R.id.taocan_more) != null) findViewById<View>(R.id.taocan_more)
            .setOnClickListener(this)
        if (findViewById<View>(R.id.imgbtn_right_txt) != null) findViewById<View>(R.id.imgbtn_right_txt)
            .setOnClickListener(this)
    }

    /**
     * The layout is set here, before any findViewById in this class can find a view. The
     * more-packages control starts disabled.
     */
    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_vipopen)
        mBackBt = findViewById(R.id.imgbtn_left_back)
        if (findViewById<View>(R.id.txt_title) != null) findViewById<TextView>(R.id.txt_title).text =
            "VIP服务订单"
        if (findViewById<View>(R.id.imgbtn_right_txt) != null) findViewById<TextView>(R.id.imgbtn_right_txt).text =
            "VIP特权"
        ViewUtils.setTextSize(findViewById<TextView>(R.id.imgbtn_right_txt), 13f)
        if (findViewById<View>(R.id.imgbtn_right_txt) != null) findViewById<View>(R.id.imgbtn_right_txt).visibility =
            View.VISIBLE
        val uName = UserSession.getUserAccounts()
        setAccountText(uName)
        ViewUtils.setViewAble(false, findViewById<TextView>(R.id.taocan_more))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 555 with RESULT_OK refreshes the account line from UserSession.
        if (resultCode == Activity.RESULT_OK && requestCode == 555) {
            setAccountText(UserSession.getUserAccounts())
        }
    }

    /**
     * The three package lists are released before super.onDestroy runs.
     */
    override fun onDestroy() {
        StringUtils.destroyList(vipPacks, allVipPacks, defaultVipPacks)
        super.onDestroy()
    }

    /**
     * The right title button opens the privilege page with a flag asking it to hide its open-VIP
     * button. The "more" control switches vipPacks between the default and full lists: equal sizes
     * show the defaults, otherwise the full list.
     */
    override fun singleClick(v: View?) {
        super.singleClick(v)
        val id = v?.id
        if (id == R.id.imgbtn_right_txt) {
            PageRouter.startActivity(
                VDetailActivity::class.java,
                "unShowOpenVipButton",
                "true"
            )
        } else if (id == R.id.taocan_more) {
            try {
                // With no packages it shows a tip and returns from the method, so the analytics
                // event below is not logged.
                if (vipPacks == null || vipPacks!!.size == 0) {
                    NoteDialogs.showNormalTipDialog(baseActivity, "请先获取套餐信息", false)
                    return
                }
                if (vipPacks!!.size == allVipPacks?.size) {
                    vipPacks!!.clear()
                    vipPacks!!.addAll(defaultVipPacks!!)
                } else {
                    vipPacks!!.clear()
                    vipPacks!!.addAll(allVipPacks!!)
                }
                if (adapter != null) adapter!!.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            MobclickAgent.onEvent(
                ViewUtils2.getContext(),
                "ID_Click_More_VipPack"
            )
        }
    }

    /**
     * Runs on payment success from event 21. It reloads user state and shows a success dialog
     * whose text is built from payLabel.
     */
    fun vipSucess() {
        UserRequests.initUserState(null)
        CommonUtil.refreshUserState()
        NoteDialogs.showNormalTipDialog(
            baseActivity,
            "会员$payLabel" + "成功",
            true,
            "会员$payLabel"
        )
    }
}
