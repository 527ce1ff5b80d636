/*
 * Shows a centered, full-width dialog-style screen where the user picks a VIP package, a coupon
 * and a payment method, then submits a VIP order and passes the returned payment data to the
 * Alipay or WeChat call. initData reads optional coupon extras and wires the pay selector. When no
 * orderInfo extra is given, it loads packages and the user's coupons over HTTP. parsePackages,
 * selectPackage and loadMyTickets all write the shared selection fields (price, display,
 * mCouponPackagetype and the coupon fields), and each ends in refreshTicketInfo, which redraws the
 * discount and the amount due. Choosing a package or committing rechecks that the coupon's package
 * types still contain the chosen type; if not, the coupon is cleared and coupons are reloaded.
 * Coupons picked elsewhere arrive over RxBus as a "##"-joined string, and payment-success strings
 * on the bus close the dialog through vipSucess.
 */
package com.ralmefen.eip.ui.activity.setting

import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import bus.RxBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.ui.adapter.setting.VipPackageDialogAdapter
import com.ralmefen.eip.ui.view.PayCheckView
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.ActivityEvent
import com.umeng.analytics.MobclickAgent
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.HtmlUtils
import app.helper.NoteDialogs
import app.helper.NumberFormatHelper
import app.helper.PageRouter
import app.helper.UserRequests
import app.helper.UserSession
import net.jalvovia.JsonCallback
import app.model.Coupon
import app.model.CouponWrapper
import app.model.JobSearchParams
import app.model.OrderListResult
import app.model.PaymentRequest
import app.model.VipPackResponse
import app.model.VipPackResponse.VipPack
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

/*
 * 开通VIP会员的对话框：选择套餐、优惠券和支付方式后提交订单
 * */
class VOpenDialogActivity : BaseClickActivity() {
    /**
     * Listed money of the selected package, before any coupon; refreshTicketInfo derives the
     * amount due from it and submitOrder sends it unchanged.
     */
    private var price = 0.0 //开通vip的价格
    private var adapter: VipPackageDialogAdapter? = null
    /**
     * Its meaning depends on couponType: a discount on a 10 scale for "0" and an amount off for
     * "1"; for "2" it only marks that a coupon is applied. 0.0 means no coupon, which makes
     * refreshTicketInfo skip all coupon math.
     */
    private var ticketValue = 0.0 // 优惠券的值
    private var couponCode: String? = null //  优惠券代码
    private var couponType: String? = null //  优惠券类型
    /**
     * Checked by substring containment of the package type's text, so "1,3" accepts types 1 and 3;
     * null means no package check is made.
     */
    private var couponPackageTypes: String? = null //   符合的套餐
    /**
     * Set only by loadMyTickets; null or empty makes hasAvailableCoupon false, which blocks the
     * coupon page and shows the no-coupon label.
     */
    private var ticketCountText: String? = null //   优惠券张数文字

    //自动选中套餐和优惠券的标志
    private val isAutoSelect = true
    /**
     * Updated by the PayCheckView listener in initData; submitOrder sends it and also branches on
     * it to pick the payment call.
     */
    var mPaytype = QzTypeUtil.getDefaultPayType() //支付方式
    /**
     * Stays 1 until parsePackages or selectPackage sets it; its text is what coupon package types
     * are matched against.
     */
    var mCouponPackagetype = 1 // 选中套餐的类型
    private var display = "" // 选中套餐的display

    /**
     * The list that is shown: it is handed to the adapter, changed in place and followed by
     * notifyDataSetChanged. allVipPackages keeps the full server list, and defaultPackages keeps
     * the list restored by the more-packages toggle.
     */
    private var packageList: MutableList<VipPack>? = ArrayList()
    private var allVipPackages: MutableList<VipPack>? = ArrayList()
    private var defaultPackages: MutableList<VipPack>? = ArrayList() //默认的套餐

    /*
     * 监听事件
     * */
    private fun registerRxBus() {
        // Each of the three payment-success strings on bus event 21 triggers vipSucess and its
        // analytics event; any other content is ignored. Both subscriptions end at DESTROY, and
        // their errors are swallowed.
        mSubscription0 = RxBus.with(baseActivity).setEvent(21).setEndEvent(ActivityEvent.DESTROY)
                .onNext { integerEvents: Events<*> ->
                    if (integerEvents.content == getString(R.string.pay_succeed_notify_value_wechat)) {
                        vipSucess() //微信支付成功
                        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_VIP_Wechat_Succeed")
                    } else if (integerEvents.content == getString(R.string.pay_succeed_notify_value_ali)) {
                        vipSucess() //支付宝成功
                        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_VIP_AliPay_Succeed")
                    } else if (integerEvents.content == getString(R.string.pay_succeed_notify_value_huawei)) {
                        vipSucess() //华为支付成功
                        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_VIP_HuaWei_Succeed")
                    }
                }.onError { throwable: Throwable? -> }.create()
        //选择优惠券后带回的优惠券信息
        mSubscription1 = RxBus.with(baseActivity).setEvent(11).setEndEvent(ActivityEvent.DESTROY)
                .onNext { stringEvents: Events<*> ->
                    val tmp = stringEvents.content
                    var split: Array<String>? = null
                    // Non-string content leaves split null, and the event is dropped. Example:
                    // "8##A1##0##1,2" puts "8" through strToDouble into ticketValue, with
                    // couponCode A1, couponType 0 and couponPackageTypes "1,2"; with fewer parts,
                    // the later fields keep their earlier values.
                    if (tmp is String) split = tmp.split("##").toTypedArray()
                    //[value,code,type,pkgtype]
                    if (split != null) {
                        if (split.isNotEmpty()) {
                            ticketValue = StringUtils.strToDouble(split[0])
                        }
                        if (split.size > 1) {
                            couponCode = split[1]
                        }
                        if (split.size > 2) {
                            couponType = split[2]
                        }
                        if (split.size > 3) {
                            couponPackageTypes = split[3]
                        }
                        refreshTicketInfo()
                    }
                }.onError { throwable: Throwable? -> }.create()
    }

    /**
     * 显示 支付价格
     *
     * @param price 价格
     */
    private fun showPayAmount(price: Double) {
        ViewUtils.setNormalItemText(findViewById<TextView>(R.id.sum_txt),
                "实付金额：", "¥ " + NumberFormatHelper.trimMoney(price), "#242333", "#F8783C")
    }

    /*
     * 提交订单
     * */
    private fun submitOrder() {
        showLoadingDialog("正在提交……")
        val paymentRequest = PaymentRequest()
        paymentRequest.mobile = UserSession.getPhone()
        paymentRequest.type = mCouponPackagetype
        paymentRequest.pay_type = mPaytype
        // The undiscounted package price is sent as text (98.0 becomes "98.0") together with
        // couponCode; the coupon amount itself is not sent.
        paymentRequest.money = "" + price
        paymentRequest.display = display
        paymentRequest.coupon_code = couponCode
        // The coupon analytics event fires only when a code is present, so the empty code left by
        // resetCouponSelection counts as none.
        if (!TextUtils.isEmpty(couponCode)) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_UseTicket")
        }
        RxHttp.req(ViewUtils2.getContext(), paymentRequest, ApiUrls.VIPORDER_SUBMIT, RxHttp.HttpMethod.POST,
                object : JsonCallback(false, true) {
                    override fun onSucceed(result: String) {
                        super.onSucceed(result)
                        val resultPayment = JsonUtil.parseObject(result, OrderListResult.OrderResult::class.java)
                        // An unparsable response or a false status stops here with the server's
                        // remark or a generic tip, and no payment is started.
                        if (resultPayment == null) {
                            NoteDialogs.showNormalTipDialog(baseActivity, "提交失败，请稍后重试", false)
                            return
                        }
                        if (!resultPayment.isStatus) {
                            if (!TextUtils.isEmpty(resultPayment.remark)) ToastUtils.longToast(ViewUtils2.getContext(), resultPayment.remark)
                            else NoteDialogs.showNormalTipDialog(baseActivity, "提交失败，请稍后重试", false)
                            return
                        }
                        // The order result's addition is passed as is to the chosen payment call;
                        // the Huawei type only shows a toast. vipSucess is not called here, only
                        // from the bus subscription in registerRxBus.
                        if (mPaytype == QzTypeUtil.PayType.A_L_I.value) { //支付宝
                            PayManager.getPay().aliPay(baseActivity, resultPayment.addition)
                        } else if (mPaytype == QzTypeUtil.PayType.WECHAT.value) { //微信
                            PayManager.getPay().weChatPlay(resultPayment.addition)
                        } else if (mPaytype == QzTypeUtil.PayType.HUA_WEI.value) {
                            ToastUtils.shortToast(ViewUtils2.getContext(), "该版本不支持此订单的处理") //华为
                        }
                    }
                })
    }

    //显示优惠券信息：加入优惠券套餐和金额判断提示
    private fun refreshTicketInfo() {
        // With ticketValue 0.0, the full price is shown and the label depends on ticketCountText,
        // so until loadMyTickets has finished it reads as having no usable coupon.
        if (ticketValue == 0.0) {
            showPayAmount(price)
            if (hasAvailableCoupon()) {
                findViewById<TextView>(R.id.ticket_value)?.text = HtmlUtils.fromHtml("<font color=\"" + ViewUtils2.getColor(R.color.gray90) + "\">未使用</font>")
            } else {
                findViewById<TextView>(R.id.ticket_value)?.text = HtmlUtils.fromHtml("<font color=\"" + ViewUtils2.getColor(R.color.gray90) + "\">暂无可用优惠券</font>")
            }
            return
        }
        // A nonzero value with a null or unknown type shows the unsupported-coupon toast and
        // leaves the amount label as it was.
        if (couponType != null) when (couponType) {
            "0" -> {//0：折扣券
                // Discount coupon on a 10 scale: price 100 with value 8 gives vipsub 100 - 80 =
                // 20, shown as -¥20, with 80 due.
                val vipsub = NumberFormatHelper.getDoubleMoney(price - ticketValue * price / 10)
                findViewById<TextView>(R.id.ticket_value)?.text = HtmlUtils.fromHtml("<font color=\"#ff0000\">-¥ " + NumberFormatHelper.trimMoney(vipsub) + "</font>")
                showPayAmount(price - vipsub)
            }
            "1" -> {//1：面值券
                findViewById<TextView>(R.id.ticket_value)?.text = HtmlUtils.fromHtml("<font color=\"#ff0000\">-¥ " + NumberFormatHelper.trimMoney(ticketValue) + "</font>")
                // Face-value coupon: price 30 with value 50 gives -20, so 0 is shown as due, while
                // the label still shows the full 50 off.
                val sum = NumberFormatHelper.getDoubleMoney(price - ticketValue)
                showPayAmount(if (sum < 0) 0.0 else sum)
            }
            "2" -> {//2：免单券
                findViewById<TextView>(R.id.ticket_value)?.text = HtmlUtils.fromHtml("<font color=\"#ff0000\">-¥ " + NumberFormatHelper.trimMoney(price) + "</font>")
                // Free coupon: the whole price is shown as the discount, and 0 as due.
                showPayAmount(0.0)
            }
            else -> ToastUtils.longToast(ViewUtils2.getContext(), AppUtil.getAppVersionName() + "版本暂不支持该券种，请尝试升级到最新版本再试，谢谢")
        } else ToastUtils.longToast(ViewUtils2.getContext(), AppUtil.getAppVersionName() + "版本暂不支持该券种，请尝试升级到最新版本再试，谢谢")
    }

    //优惠券不适用于当前套餐时，重置优惠券的状态
    private fun resetCouponSelection() {
        // Code and type become empty rather than null, but ticketValue 0.0 makes refreshTicketInfo
        // return before the type is read, and a null couponPackageTypes turns off the later
        // package checks.
        couponCode = ""
        couponType = ""
        couponPackageTypes = null
        ticketValue = 0.0
    }

    private fun selectPackage(position: Int) {
        // Out-of-range positions are ignored; all flags are cleared before the tapped one is set,
        // so only one package is marked.
        if (!CollectionUtil.checkListPosition(packageList, position)) return

        //重新设置套餐选中状态
        packageList!!.forEach { packResponse3 ->
            packResponse3?.isCheck = false
        }
        packageList!![position].isCheck = true
        // money, display and type are force-unwrapped, so each package must carry all three.
        price = packageList!![position].money!!
        display = packageList!![position].display!!
        mCouponPackagetype = packageList!![position].type!!
        //切换套餐后，优惠券不适用时重置优惠券的信息
        if (couponPackageTypes != null && !couponPackageTypes!!.contains(mCouponPackagetype.toString())) {
            ToastUtils.shortToast(ViewUtils2.getContext(), getString(R.string.vip_coupon_false_tip))
            resetCouponSelection()
            refreshTicketInfo()
            adapter?.notifyDataSetChanged()
            loadMyTickets()
            return
        }
        refreshTicketInfo()
        adapter?.notifyDataSetChanged()
        loadMyTickets()
    }

    private fun initRecycler() {
        // Three-column vertical staggered grid.
        findViewById<RecyclerView>(R.id.recyclerview)?.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        adapter = VipPackageDialogAdapter(R.layout.item_vip_package_dialog_new, packageList)
        // Tapping the empty view retries loadPackages only when a network connection is present.
        val e = EipViewFactory.getEmptyView("点击重新获取套餐信息", R.drawable.icon_empty, 0, ScreenUtils.getScreenH() - 110, false)
        e.findViewById<View>(R.id.empty_group).setOnClickListener {
            if (!NetworkUtils.isConnected(ViewUtils2.getContext())) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "网络异常")
            } else {
                loadPackages()
            }
        }
        adapter!!.emptyView = e
        // The tap position is used directly as an index into packageList.
        adapter!!.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _: BaseQuickAdapter<*, *>?, _: View?, i: Int -> selectPackage(i) }
        findViewById<RecyclerView>(R.id.recyclerview)?.adapter = adapter
    }

    //整理套餐信息
    private fun parsePackages(data: String?) {
        // Unparsable data or a null vippacks leaves every list and the current selection as they
        // were.
        val packResponse: VipPackResponse? = JsonUtil.parseObject(data, VipPackResponse::class.java)
        if (packResponse == null || packResponse.vippacks == null) return
        allVipPackages?.clear()
        allVipPackages?.addAll(packResponse.vippacks)
        // defaultPackages is refreshed only from a non-empty server list; otherwise its earlier
        // contents stay and are shown.
        if (!CollectionUtil.isEmpty(allVipPackages)) {
            defaultPackages?.clear()
            defaultPackages?.addAll(allVipPackages!!)
        }
        //--------用默认套餐初始化列表--------
        packageList?.clear()
        packageList?.addAll(defaultPackages!!)
        // With no packages, the adapter shows its empty view, and no selection or coupon redraw
        // happens.
        if (CollectionUtil.isEmpty(packageList)) {
            adapter?.notifyDataSetChanged()
            return
        }
        //--------默认选中第一个套餐
        packageList!![0].isCheck = true
        price = packageList!![0].money!!
        display = packageList!![0].display!!
        mCouponPackagetype = packageList!![0].type!!
        //-------优惠券限定了套餐时，选中符合的套餐
        if (couponPackageTypes != null) {
            var i = 0
            while (i < packageList!!.size) {
                if (!CollectionUtil.checkListPosition(packageList, i)) {
                    i++
                    continue
                }
                // The match compares the coupon's package-type string with the text of each
                // package's type.
                val checkStatus = couponPackageTypes!!.contains(packageList!![i].type.toString())
                if (checkStatus) {
                    packageList!![0].isCheck = false
                    packageList!![i].isCheck = true
                    price = packageList!![i].money!!
                    display = packageList!![i].display!!
                    mCouponPackagetype = packageList!![i].type!!
                    break
                }
                i++
            }
        }
        //--------自动选中sms_remark中含“年”的套餐--------
        if (isAutoSelect && (couponPackageTypes == null || !couponPackageTypes!!.contains(mCouponPackagetype.toString()))) {
            var i = 0
            while (i < packageList!!.size) {
                if (!CollectionUtil.checkListPosition(packageList, i)) {
                    i++
                    continue
                }
                val sms_remark = packageList!![i].sms_remark
                if (sms_remark != null && sms_remark.contains("年")) {
                    // Clearing index 0 undoes only the default choice; a coupon loop pick can't be
                    // active here, because this loop runs only when that pick didn't happen.
                    packageList!![0].isCheck = false
                    packageList!![i].isCheck = true
                    price = packageList!![i].money!!
                    display = packageList!![i].display!!
                    mCouponPackagetype = packageList!![i].type!!
                    break
                }
                i++
            }
        }
        refreshTicketInfo()
        adapter?.notifyDataSetChanged()
    }

    //是否有可用的优惠券
    private fun hasAvailableCoupon(): Boolean {
        // True only after loadMyTickets has found at least one coupon for the current package
        // type.
        return !TextUtils.isEmpty(ticketCountText)
    }

    /*
     * 加载我的优惠券，统计当前套餐可用的张数，并默认选中第一张可用的优惠券
     * */
    private fun loadMyTickets() {
        // Requests up to 100 coupons from page 1, so the 99+ label needs all 100 to be usable; the
        // "0" usetype and state filters are sent as given.
        val searchParams = JobSearchParams()
        searchParams.setU_id(UserSession.getUid())
        searchParams.setPg_index(1)
        searchParams.setPg_size(100)
        searchParams.setCoupon_usetype("0")
        searchParams.setCoupon_state("0")
        RxHttp.req(ViewUtils2.getContext(), searchParams, ApiUrls.MY_TICKET, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(result: String) {
                super.onSucceed(result)
                val couponWrapper = JsonUtil.parseObject(result, CouponWrapper::class.java)
                // With no coupons, the count label is hidden, but coupon fields that are already
                // set stay in place.
                if (couponWrapper == null || couponWrapper.coupons == null || couponWrapper.coupons.size <= 0) {
                    ticketCountText = ""
                    findViewById<TextView>(R.id.ticket_count)?.visibility = View.GONE
                } else { //有优惠券
                    findViewById<TextView>(R.id.ticket_count)?.visibility = View.VISIBLE
                    var canUseCount = 0 //可用个数
                    var availableCoupon: Coupon? = null //可用的优惠券  - 第一张
                    for (coupon in couponWrapper.coupons) {
                        //没有套餐类型的优惠券不计入
                        if (TextUtils.isEmpty(coupon.coupon_packagetype)) {
                            continue
                        }
                        // Matched by substring of the package type's text, as elsewhere; the first
                        // match is kept for auto-selection.
                        if (coupon.coupon_packagetype!!.contains(mCouponPackagetype.toString())) { //如果含有该套餐类型，优惠券可用
                            if (availableCoupon == null) {
                                availableCoupon = coupon //赋值第一张可用的优惠券
                            }
                            canUseCount++
                        }
                    }
                    // Example: 3 matches give "3张可用"; 0 matches give empty text on a transparent
                    // background.
                    ticketCountText = if (canUseCount > 99) {
                        "99+" + "张可用"
                    } else if (canUseCount > 0) {
                        canUseCount.toString() + "张可用"
                    } else {
                        ""
                    }
                    findViewById<TextView>(R.id.ticket_count)?.text = ticketCountText
                    findViewById<TextView>(R.id.ticket_count)?.setBackgroundResource(if (canUseCount > 0) R.color.red else R.color.transparent)

                    //默认选中第一张可用的优惠券
                    if (isAutoSelect && availableCoupon != null) {
                        ticketValue = availableCoupon.coupon_value
                        couponCode = if (!TextUtils.isEmpty(availableCoupon.coupon_code)) availableCoupon.coupon_code else ""
                        // The coupon type is turned into text so it matches the "0", "1" and "2"
                        // cases in refreshTicketInfo.
                        couponType = availableCoupon.coupon_type.toString() + ""
                        couponPackageTypes = availableCoupon.coupon_packagetype
                    }
                }
                // The redraw runs on both branches, so the no-coupon label reflects the new
                // ticketCountText.
                refreshTicketInfo()
            }
        })
    }

    private fun loadPackages() {
        // GET with a "true" path suffix and no body; only success is handled, so a failure leaves
        // the lists unchanged.
        RxHttp.req(ViewUtils2.getContext(), null, ApiUrls.VIP_PACKAGEV2 + "/" + "true", RxHttp.HttpMethod.GET, object : JsonCallback() {
            override fun onSucceed(result: String) {
                super.onSucceed(result)
                parsePackages(result)
            }
        })
    }

    //沉浸式样式
    private fun setFullScreenUi() {
        window.decorView.systemUiVisibility = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LOW_PROFILE
        else View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }

    private fun setupWindow() {
        val window = window
        // Zero padding, full width, wrap-content height and center gravity make the window a
        // centered panel.
        window.decorView.setPadding(0, 0, 0, 0)
        setFullScreenUi()
        // Reapplying the flags on every visibility change hides the system bars again after they
        // have been revealed.
        window.decorView.setOnSystemUiVisibilityChangeListener { setFullScreenUi() }
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.CENTER
        window.attributes = lp
    }

    /*
     * 检查登录、套餐信息和优惠券后提交订单
     * */
    fun checkCommit() {
        // Returns quietly when the user is not logged in.
        if (!UserSession.isLogin(baseActivity)) {
            return
        }
        // An empty packageList, for example when orderInfo skipped loading, shows a refresh tip
        // instead.
        if (CollectionUtil.isEmpty(packageList)) {
            NoteDialogs.showNormalTipDialog(baseActivity, "请刷新获取正确的套餐信息", false)
            return
        }
        //提交订单前再次判断优惠券的类型是否满足套餐类型
        if (couponPackageTypes != null && !couponPackageTypes!!.contains(mCouponPackagetype.toString())) {
            ToastUtils.shortToast(ViewUtils2.getContext(), getString(R.string.vip_coupon_false_tip))
            resetCouponSelection()
            refreshTicketInfo()
            adapter?.notifyDataSetChanged()
            loadMyTickets()
            return
        }
        submitOrder()
    }

    override fun initView() {
        // setupWindow runs before setContentView, so the window attributes are set before the
        // layout is attached.
        super.initView()
        setupWindow()
        setContentView(R.layout.activity_vipopen_dialog)
    }

    override fun initData() {
        super.initData()
        // When AppUtil.isHWeiUnite() is true and there is no network, the dialog closes at once.
        if (AppUtil.isHWeiUnite() && !NetworkUtils.isConnectedWithTips(ViewUtils2.getContext())) {
            finish()
            return
        }
        findViewById<PayCheckView>(R.id.pay_check)?.setLeftRightPadding(ViewUtils2.dip2px(17))
                ?.addOnCheckListener { payType1 -> (payType1 as? Int)?.let { mPaytype = it } }
                ?.setLeftRightPadding(ViewUtils2.dip2px(15))?.allowHuaWeiPay(AppUtil.isHWeiUnite())
        //检查是否支持华为支付
        HuaweiPayHelper.checkHuaWeiPay { canPay -> findViewById<PayCheckView>(R.id.pay_check)?.allowHuaWeiPay(if (canPay == true) true else false) }
        registerRxBus()
        //读取传入的优惠券信息
        val couponValue = intent.getStringExtra("coupon_value")
        // coupon_value must be numeric text, since valueOf throws on anything else; each extra
        // fills its field only when it is non-empty.
        if (!TextUtils.isEmpty(couponValue)) ticketValue = java.lang.Double.valueOf(couponValue)
        val couponCodeTmp = intent.getStringExtra("coupon_code")
        if (!TextUtils.isEmpty(couponCodeTmp)) couponCode = couponCodeTmp
        //0：折扣券 1：面值券 2：免单券
        val couponTypeTmp = intent.getStringExtra("coupon_type")
        if (!TextUtils.isEmpty(couponTypeTmp)) couponType = couponTypeTmp
        //优惠券适用的套餐类型
        val couponPTypesTmp = intent.getStringExtra("coupon_packagetype")
        if (!TextUtils.isEmpty(couponPTypesTmp)) couponPackageTypes = couponPTypesTmp
        val title = intent.getStringExtra("title")
        if (!TextUtils.isEmpty(title)) findViewById<TextView>(R.id.item_title)?.text = title else findViewById<TextView>(R.id.item_title)?.text = "成为VIP会员\n 即可使用更多高级功能"
        val order = intent.getStringExtra("orderInfo")
        // Only without orderInfo are the grid shown and packages and coupons requested. Both
        // requests start together, so coupon counting uses the default type 1 if coupons are
        // handled before parsePackages.
        if (TextUtils.isEmpty(order)) {
            //打开会员对话框
            findViewById<RecyclerView>(R.id.recyclerview)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ticket_rightimg)?.visibility = View.VISIBLE
            initRecycler()
            loadPackages()
            loadMyTickets()
        }
    }

    override fun initListener() {
        super.initListener()
        //防止重复提交
        RxView.clicks(findViewById<Button>(R.id.pay_button)).throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe { checkCommit() }

        RxView.clicks(findViewById<LinearLayout>(R.id.group_ticket)).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe {
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_ChooseTicket")
                    // The coupon page opens only when usable coupons exist and gets the current
                    // package type; the event 11 subscription is where a chosen coupon is
                    // received.
                    if (hasAvailableCoupon()) {
                        PageRouter.startActivity(MyTicketActivity::class.java, *arrayOf("coupon_usetype", "0", "coupon_state", "0",
                                "coupon_packagetype", mCouponPackagetype.toString(), "INPUT_TYPE", "TYPE_OPEN_VIP"))
                    }
                }

        RxView.clicks(findViewById<TextView>(R.id.item_show_vip)).throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe {
                    val ss = arrayOf("url", ViewUtils2.getString(R.string.url_official) + "/appviprights.html")
                    PageRouter.startActivity(VDetailActivity::class.java, *ss)
                }
        RxView.clicks(findViewById<ImageView>(R.id.iv_close)).throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe { finish() }
        val inputType: String? = intent.getStringExtra("INPUT_TYPE")
        // The demo button shows only when INPUT_TYPE is given; the two person-detail values open
        // their demos, and any other value goes to startMapPager.
        if (!TextUtils.isEmpty(inputType)) {
            findViewById<Button>(R.id.vip_demo)?.visibility = View.VISIBLE
            RxView.clicks(findViewById<Button>(R.id.vip_demo)).throttleFirst(2000, TimeUnit.MILLISECONDS)
                    .subscribe {
                        if (inputType == QzTypeUtil.V_i_p_DialogDemoType.PERSON_DETAILS.value) {
                            PageRouter.toPersonDesPagerDemo()
                        } else if (inputType == QzTypeUtil.V_i_p_DialogDemoType.PERSON_DETAILS_STAR.value) {
                            PageRouter.toPersonDesPagerDemoStar()
                        } else {
                            PageRouter.startMapPager(baseActivity, inputType, "", "", "")
                        }
                    }
        }
    }

    override fun singleClick(view: View?) {
        super.singleClick(view)
        // Toggles by length: when packageList is as long as allVipPackages, it is replaced with
        // defaultPackages, otherwise with allVipPackages. Check flags and price are not changed,
        // and the empty-list return also skips the analytics event.
        if (view?.id == R.id.taocan_more) {
            try {
                //没有套餐信息时提示
                if (packageList == null || packageList!!.size == 0) {
                    NoteDialogs.showNormalTipDialog(baseActivity, "请先获取套餐信息", false)
                    return
                }

                //在全部套餐与默认套餐之间切换
                if (packageList?.size == allVipPackages?.size) {
                    packageList?.clear()
                    packageList?.addAll(defaultPackages!!)
                } else {
                    packageList?.clear()
                    packageList?.addAll(allVipPackages!!)
                }
                adapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            //友盟统计事件 更多套餐
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_More_VipPack")
        }
    }

    /*  支付成功后调用
     *  更新用户状态 为 VIP
     * */
    fun vipSucess() {
        CommonUtil.refreshUserState()
        UserRequests.initUserState(null)
        // The label is chosen from UserSession.isVip() right after the refresh calls, and then the
        // dialog closes.
        val payType = if (UserSession.isVip()) "续费" else "购买"
        ToastUtils.longToast(ViewUtils2.getContext(), "会员${payType}成功")
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        StringUtils.destroyList(packageList, allVipPackages, defaultPackages)
    }

    override fun onTouchRightBackListener() {}
}
