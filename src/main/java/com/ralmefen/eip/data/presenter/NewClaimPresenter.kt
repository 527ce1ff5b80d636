/*
 * Runs a company-claim screen: it reads the chosen company and its candidate phones and emails
 * from the launching intent, asks the server for more claim data, and lets the user pick one of
 * three proof methods. The chosen method is kept in verifyType together with phoneOrEmailValue,
 * and UI changes go out through the value holders on mViewModel, while popups and the WebView are
 * driven directly. Reading the verifyCode getter starts a countdown, asks the server to send a
 * code and stores the code it returns; commit later compares the typed code with it before posting
 * the claim. onCreate must run first because it fills the company fields and lists the other
 * methods read, and onDestroy cancels the timer and the subscriptions.
 */
package com.ralmefen.eip.data.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.ralmefen.eip.app.base.BaseActivity
import bus.RxBus
import app.service.CacheConfig.RefreshCacheManager
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.eipinfo.ClaimBean
import com.ralmefen.eip.koin.ClaimVm
import com.ralmefen.eip.ui.activity.NewClaimActivity
import com.ralmefen.eip.ui.activity.setting.MyCompanyActivity
import com.ralmefen.eip.ui.view.dialog.ClaimQMUIListPopup
import com.ralmefen.eip.ui.view.dialog.LoadingDialog
import com.trello.rxlifecycle.ActivityEvent
import app.json.BitmapCodec
import app.json.JsonUtil
import app.json.RegexUtils
import app.json.RotateAnimationHelper
import app.config2.ServiceLinks
import display.DensityUtils
import rx.Subscription
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import net.jalvovia.BaseWebViewClient
import net.jalvovia.JsonCallback
import java.io.File
import app.model.SelectableItem
import timer.VCodeCountDownTimer
import app.util3.StringUtils
import app.util3.ToastUtils
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.LubanImageCompressor
import app.util2.PhotoPicker
import app.util2.ViewUtils2

/**
 * Holds claim state between user actions; nothing here is persisted, so all of it is rebuilt from
 * the intent each time onCreate runs.
 */
class NewClaimPresenter(mViewModel: ClaimVm) {
    /**
     * Replaced again in onCreate, so code that runs after onCreate sees the view model passed
     * there rather than the constructor one.
     */
    var mViewModel: ClaimVm = mViewModel
    private var phonePopup: ClaimQMUIListPopup? = null
    private var emailPopup: ClaimQMUIListPopup? = null
    private var otherTypePopup: ClaimQMUIListPopup? = null
    /**
     * Rebuilt on every code request; cancelled by resetCountDown and by onDestroy.
     */
    private var countDownTimer: VCodeCountDownTimer? = null
    private var eventSubscription: Subscription? = null
    private var endSubscription: Subscription? = null
    private var companyName: String? = null
    private var companyCode: String? = null
    private var companyArea: String? = null
    /**
     * Starts from the intent's phoneJson and is appended to by the claim-data response; the phone
     * popup copies whatever it holds when it is first built.
     */
    private var phoneList: MutableList<String>? = null
    private var emailList: MutableList<String>? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Starts as NORMAL, meaning the licence plus ID-photo route; reset() puts it back to NORMAL
     * whenever a company is filled in.
     */
    var verifyType: ClaimBean.Type? = ClaimBean.Type.NORMAL
    /**
     * The phone number or email the code is sent to and the claim is made with; empty after
     * reset().
     */
    var phoneOrEmailValue: String? = null
    /**
     * May hold an http(s) URL or a local file path; commit sends URLs as they are and compresses
     * and encodes local files.
     */
    var pathYyzz: String? = null
    var pathSfz: String? = null
    private var sentVerifyCode //已发送的验证码
            : String? = null

    /**
     * The order matters: fillCompanyInfo starts the claim-data request before the phone and email
     * lists are parsed, and its callback appends with ?.addAll, so a list that is still null is
     * skipped rather than failing.
     */
    fun onCreate(viewModel: ClaimVm) {
        this.mViewModel = viewModel
        val intent = this.mViewModel.activity.value!!.intent
        fillCompanyInfo(
            intent.getStringExtra("oc_name"),
            intent.getStringExtra("oc_code"),
            intent.getStringExtra("oc_area")
        )
        this.mViewModel.companyInfo.value=companyName
        val phoneStr = intent.getStringExtra("phoneJson")
        if(!TextUtils.isEmpty(phoneStr)){
            phoneList= JsonUtil.parseArray(phoneStr,String::class.java)
        }
        val emailStr = intent.getStringExtra("emailJson")
        if(!TextUtils.isEmpty(emailStr)){
            emailList= JsonUtil.parseArray(emailStr,String::class.java)
        }
        // Guarantees non-null lists after onCreate, even when an extra is missing or does not
        // parse, so later code can use !! on them.
        if (phoneList == null) phoneList = java.util.ArrayList()
        if (emailList == null) emailList = java.util.ArrayList()
        loadWebUrl(ServiceLinks.CLAIM_INTRODUCE_URL)
        // When the bus sends event 38 while the activity is alive, the countdown is cancelled and
        // reset; the subscription ends on the activity's DESTROY event.
        eventSubscription = RxBus.with(viewModel.activity.value as? BaseActivity)
            .setEvent(38)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext { resetCountDown() }
            .create()

    }

    /**
     * upArrow is true while a popup is open, which hides the tag; the dismiss listeners call this
     * with false to turn the arrow back and show the tag again.
     */
    private fun updateArrowState(upArrow: Boolean, arrow: ImageView, tag: TextView) {
        RotateAnimationHelper.shutAndDown(upArrow, arrow) //箭头跟着变
        tag.visibility = if (upArrow) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Asks the server for the company's extra claim data. With no code it does nothing, and when
     * the intent carries claim_id the request is marked as an edit of that claim.
     */
    private fun loadCompanyInfo(code: String?) {
        if(TextUtils.isEmpty(code)) return
        val request: ClaimBean.ClaimEditRequest = ClaimBean.ClaimEditRequest(code)
        val fromIntent = mViewModel.activity.value!!.intent.getStringExtra("claim_id")
        if(!TextUtils.isEmpty(fromIntent)) {
            request.is_edit_model=true
            request.claim_id=fromIntent
        }

        RxHttp.req(ViewUtils2.getContext(), request, ApiUrls.EIP_ITEM_DATA, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)
                val info = JsonUtil.parseObject(json, ClaimBean.ClaimEditInfo::class.java)
                // A missing or empty oc_list ends the callback here, so neither contact list grows
                // and the image value is left unchanged.
                if (info == null || CollectionUtil.isEmpty(info.oc_list)) return
                val detailBean = info.oc_list[0]
                phoneList?.addAll(detailBean.allClaimPhone)
                // The "more" toggle is refreshed only for the method that is active now; for the
                // other list it is next set through showType when that method is picked.
                if(verifyType == ClaimBean.Type.PHONE){
                    mViewModel.showMorePhoneOrEmail.value=CollectionUtil.getSize(phoneList)>0
                }

                emailList?.addAll(detailBean.allClaimEmail)
                if(verifyType == ClaimBean.Type.EMAIL){
                    mViewModel.showMorePhoneOrEmail.value=CollectionUtil.getSize(emailList)>0
                }
                // The image-list branch runs only when the first list_edit entry is non-null and
                // has images; with two or more images the second one ends up in sfzImg.
                if(!CollectionUtil.isEmpty(info.list_edit) && info.list_edit[0]!=null){
                    val images = info.list_edit[0].images
                    if(!CollectionUtil.isEmpty(images)){
                        if(images.size>0)  mViewModel.sfzImg.value=images.get(0)
                        if(images.size>1) mViewModel.sfzImg.value=images.get(1)
                    }
                }
            }
        })
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebUrl(url: String) {
        val webView = mViewModel.webView.value as? WebView
        if (webView != null) {
            val webSettings = webView.settings
            if (webSettings != null) {
                webSettings.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
                webSettings.javaScriptEnabled = true //启用JS脚本
                webSettings.setSupportZoom(true) //设定支持缩放
                webSettings.builtInZoomControls = true
                webSettings.useWideViewPort = true
                webSettings.loadWithOverviewMode = true
                webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
                webSettings.domStorageEnabled = true
            }
        }
        if (webView != null) {
            webView.webViewClient = BaseWebViewClient()
        }
        if (webView != null) {
            webView.loadUrl(url)
        }
    }

    /**
     * Public so a new company can be set after onCreate; it clears the current proof choice
     * through reset() before asking for the new company's data.
     */
    fun fillCompanyInfo(ocname: String?, occode: String?, ocarea: String?) {
        companyName = ocname
        companyCode = occode
        companyArea = ocarea
        reset()
        loadCompanyInfo(occode)
    }

    private fun isHttpUrl(url: String?): Boolean {
        return !TextUtils.isEmpty(url) && url!!.startsWith("http")
    }

    private fun resetCountDown() {
        if(countDownTimer!=null) countDownTimer!!.cancel()
        if (countDownTimer != null) countDownTimer!!.resetState()
    }

    /**
     * Counts down two minutes (2 * 60 * 1000 = 120000 ms) in one-second ticks on the
     * verifyCodeView; a new timer object is made each time.
     */
    private fun startCountDown() {
        //start countdown
        countDownTimer =
            VCodeCountDownTimer(ViewUtils2.getContext(), 2 * 60 * 1000L, 1000L, mViewModel.verifyCodeView.value)
        if (countDownTimer != null) countDownTimer!!.start() //获取验证码时的倒计时
    }

    /**
     * Refuses to open until a company code is set. The popup is built only once, so its first
     * highlighted row and the arrow and tag its dismiss listener updates come from the first call.
     */
    fun showOtherTypePop(targetView: View?, imgArrow: ImageView, tag: TextView) {
        if (TextUtils.isEmpty(companyCode)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请先选择一个要认领的公司")
            return
        }
        if (otherTypePopup == null) {
            val itemList = ArrayList<SelectableItem>()
            itemList.add(SelectableItem("营业执照+身份证"))
            itemList.add(SelectableItem("公司邮箱+验证码"))
            itemList.add(SelectableItem("公司电话+验证码"))
            // The first highlighted row is the ordinal of verifyType, or 0 when verifyType is
            // null.
            val current = verifyType?.ordinal?:0
            otherTypePopup = ClaimQMUIListPopup(
                mViewModel.activity.value as Context,
                itemList,
                current
            ) { adapter, view, position ->
                val itemName = itemList[position].itemName
                // Rows map as 0 to NORMAL, 1 to EMAIL and 2 to PHONE, following the order of
                // itemList above, not the when order.
                when (position) {
                    0 -> {
                        verifyType=ClaimBean.Type.NORMAL
                        mViewModel.showType.value= ClaimBean.ShowType(verifyType,"",itemName,true)
                    }
                    2 -> {
                        // With no phones the choice is refused and the highlight goes back to row
                        // 0, while verifyType keeps its earlier value.
                        if(CollectionUtil.isEmpty(phoneList)){
                            ToastUtils.shortToast(ViewUtils2.getContext(),"该公司无有效手机号\n请选择其他方式认领")
                            otherTypePopup?.setCurrPosition(0)
                            return@ClaimQMUIListPopup
                        }
                        verifyType=ClaimBean.Type.PHONE
                        // The first phone becomes the default contact; the "more" flag in ShowType
                        // is true only when there are at least two phones to pick from.
                        phoneOrEmailValue=StringUtils.getFirstStrFromList("",phoneList)
                        mViewModel.showType.value= ClaimBean.ShowType(verifyType,phoneOrEmailValue,itemName,CollectionUtil.getSize(phoneList)>1)
                    }
                    1 -> {
                        if(CollectionUtil.isEmpty(emailList)){
                            ToastUtils.shortToast(ViewUtils2.getContext(),"该公司无有效邮箱\n请选择其他方式认领")
                            otherTypePopup?.setCurrPosition(0)
                            return@ClaimQMUIListPopup
                        }
                        verifyType=ClaimBean.Type.EMAIL
                        phoneOrEmailValue=StringUtils.getFirstStrFromList("",emailList)
                        mViewModel.showType.value= ClaimBean.ShowType(verifyType,phoneOrEmailValue,itemName,CollectionUtil.getSize(emailList)>1)
                    }
                }
            }
            // The popup is created 220 dp wide and placed 22 dp up and 25 dp left of the target,
            // with the listed anim and direction settings.
            otherTypePopup!!.create(DensityUtils.dp2px(ViewUtils2.getContext(), 220))
            otherTypePopup!!.setOnDismissListener {
                updateArrowState(false, imgArrow, tag)
            }
            otherTypePopup!!.setPositionOffsetYWhenBottom(-ViewUtils2.dip2px(22))
            otherTypePopup!!.setPositionOffsetX(-ViewUtils2.dip2px(25))
            otherTypePopup!!.setAnimStyle(3)
            otherTypePopup!!.setPreferredDirection(1)
        }
        updateArrowState(true, imgArrow, tag)
        otherTypePopup?.show(targetView)
    }

    //show more ----------------------------------------------------------------------------------------------------
    fun showMorePhoneOrEmail(targetView: View?, imgArrow: ImageView, tag: TextView) {
        // Shows nothing when verifyType is NORMAL. Each popup lists the phones or emails held when
        // it is first built, and later calls reuse it.
        if (verifyType == ClaimBean.Type.PHONE) {
            if (phonePopup == null) {
                val phoneSelectList = ArrayList<SelectableItem>()
                for (phone in phoneList!!) {
                    phoneSelectList.add(SelectableItem(phone))
                }
                // Highlights the current contact; a value not in the list, such as the empty
                // string left by reset(), gives -1, which becomes row 0. For [a, b] with b chosen,
                // row 1 is highlighted.
                var currentPhonePos = phoneList?.indexOf(phoneOrEmailValue)?:0
                if(currentPhonePos<=-1){
                    currentPhonePos=0
                }
                phonePopup =   ClaimQMUIListPopup(
                        mViewModel.activity.value as Context,
                        phoneSelectList,
                        currentPhonePos) { _, _, po ->
                    if(!CollectionUtil.checkListPosition(phoneList,po)){
                        return@ClaimQMUIListPopup
                    }
                    phoneList?.get(po)?.let{
                        phoneOrEmailValue=it
                        mViewModel.verifyInput.value = it
                    }
                }

                phonePopup!!.create(DensityUtils.dp2px(ViewUtils2.getContext(), 220))
                phonePopup!!.setOnDismissListener { updateArrowState(false, imgArrow, tag) }
                phonePopup!!.setPositionOffsetYWhenBottom(-ViewUtils2.dip2px(22))
                phonePopup!!.setPositionOffsetX(-ViewUtils2.dip2px(25))
                phonePopup!!.setAnimStyle(3)
                phonePopup!!.setPreferredDirection(1)
            }
            updateArrowState(true, imgArrow, tag)
            phonePopup?.show(targetView)
        } else if (verifyType == ClaimBean.Type.EMAIL) {
            if (emailPopup == null) {
                val emailSelectList = ArrayList<SelectableItem>()
                for (email in emailList!!) {
                    emailSelectList.add(SelectableItem(email))
                }
                // Same lookup as for phones: an unknown email gives -1, which falls back to row 0.
                var currentPos = emailList?.indexOf(phoneOrEmailValue)?:0
                if(currentPos<=-1){
                    currentPos=0
                }
                emailPopup =  ClaimQMUIListPopup(
                        mViewModel.activity.value as Context,
                        emailSelectList,
                        currentPos) { _, _, po ->
                    if(!CollectionUtil.checkListPosition(emailList,po)){
                        return@ClaimQMUIListPopup
                    }
                    emailList?.get(po)?.let {
                        phoneOrEmailValue=it
                        mViewModel.verifyInput.value = it
                    }
                }

                emailPopup!!.create(DensityUtils.dp2px(ViewUtils2.getContext(), 220))
                emailPopup!!.setOnDismissListener { updateArrowState(false, imgArrow, tag) }
                emailPopup!!.setPositionOffsetYWhenBottom(-ViewUtils2.dip2px(22))
                emailPopup!!.setPositionOffsetX(-ViewUtils2.dip2px(25))
                emailPopup!!.setAnimStyle(3)
                emailPopup!!.setPreferredDirection(1)
            }
            updateArrowState(true, imgArrow, tag)
            emailPopup?.show(targetView)
        }
    }

    //上传营业执照，身份证图片 ----------------------------------------------------------------------------------------------------
    fun pickPhoto(state: NewClaimActivity.State) {
        // Both picker states open the same one-photo picker; which path the result is stored in is
        // decided by code that receives the picker result.
        if (TextUtils.isEmpty(companyCode)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请先选择一个要认领的公司")
            return
        }
        if (state == NewClaimActivity.State.PICKER_YYZZ) {
            PhotoPicker.pickPhoto(mViewModel.activity.value, 1)
        } else if (state == NewClaimActivity.State.PICKER_SFZ) {
            PhotoPicker.pickPhoto(mViewModel.activity.value, 1)
        }
    }

    //提交信息 ----------------------------------------------------------------------------------------------------
    fun commit(checked: Boolean, verifyCode: String?) {
        if (TextUtils.isEmpty(companyCode)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请先选择一个要认领的公司")
            return
        }
        if (!checked) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请阅读并同意《企业认领服务协议》")
            return
        }
        if (verifyType == ClaimBean.Type.NORMAL) {
            if (TextUtils.isEmpty(pathYyzz)) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请上传营业执照")
                return
            }
            if (TextUtils.isEmpty(pathSfz)) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请上传法定代表人身份证照")
                return
            }
        } else if (verifyType == ClaimBean.Type.EMAIL) {
            if (!RegexUtils.matcherEmail(phoneOrEmailValue)) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请选择一个有效的公司邮箱")
                return
            }
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请输入公司邮箱验证码")
                return
            }
        } else if (verifyType == ClaimBean.Type.PHONE) {
            if (!RegexUtils.matcherMobilPhone(phoneOrEmailValue)) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请选择一个有效的公司电话")
                return
            }
            if (TextUtils.isEmpty(verifyCode)) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请输入公司电话验证码")
                return
            }
        }

        // For the email and phone methods the typed code must equal the one the last successful
        // send returned; an empty code has already been rejected above.
        if(verifyType!= ClaimBean.Type.NORMAL){
            if (!TextUtils.equals(verifyCode, sentVerifyCode)){
                ToastUtils.shortToast(ViewUtils2.getContext(), "验证码不正确，请重新输入")
                return
            }
        }


        // The loading dialog is shown before the request is built, because compressing and
        // encoding local images below may take time.
        loadingDialog = EipViewFactory.getLodingDialog(mViewModel.activity.value, "正在提交……")
        if (loadingDialog != null) {
            loadingDialog!!.setContentView(0)
        }
        if (loadingDialog != null) loadingDialog!!.show()

        val request = ClaimBean.ClaimCodeRequest()
        request.oc_code = companyCode
        request.claim_cat = verifyType?.getValue()
        if (verifyType == ClaimBean.Type.NORMAL) {
            // Licence requests say no code is used; images end up holding both photos, as URLs or
            // encoded files.
            request.OKcode=false
            request.images = ArrayList()
            if (isHttpUrl(pathYyzz)) request.images.add(pathYyzz)
            if (isHttpUrl(pathSfz)) request.images.add(pathSfz)
            // When fewer than two URLs were found, each local path is compressed and encoded.
            // Example: a URL licence and a local ID path give one URL plus one encoded ID image;
            // two local paths give two encoded images.
            if (request.images.size < 2) {  //同时执照和身份证 两张图片
                val tempImgs: MutableList<String?> =
                    ArrayList()
                if (!isHttpUrl(pathYyzz)) tempImgs.add(pathYyzz)
                if (!isHttpUrl(pathSfz)) tempImgs.add(pathSfz)
                val files: List<File?>? = LubanImageCompressor.lubanImgs(tempImgs)
                for (file in files!!) {
                    // A file that failed to compress is skipped, and an encoding error is only
                    // printed, so the request can go out with fewer than two images.
                    if (file == null) continue
                    try {
                        request.images.add(BitmapCodec.fileToString(file.absolutePath))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } else if (verifyType == ClaimBean.Type.EMAIL) {
            request.claim_mail= phoneOrEmailValue
        } else if (verifyType == ClaimBean.Type.PHONE) {
            request.claim_tel= phoneOrEmailValue
        }
        // Sent for every method; for the licence route it is whatever code text the screen passed
        // in.
        request.OKcodeVal = verifyCode
        RxHttp.req(ViewUtils2.getContext(),
            request,
            ApiUrls.CLAIM_QCM,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                // Dismisses the loading dialog in the finished hook, which the response handler
                // does not do itself.
                override fun onFinished() {
                    super.onFinished()
                    if (loadingDialog != null) loadingDialog?.dismiss()
                }

                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    val claimInfo: ClaimBean.ClaimEditInfo? =
                        JsonUtil.parseObject(json, ClaimBean.ClaimEditInfo::class.java)
                    // On success the user is sent to their company list, this screen is asked to
                    // close, the first refresh flag is set and bus event 40 goes out; otherwise
                    // the server's remark is shown, or a fixed retry message when it is missing.
                    if (claimInfo != null && claimInfo.status) {
                        ToastUtils.shortToast(ViewUtils2.getContext(), claimInfo.remark)
                        PageRouter.startActivity(MyCompanyActivity::class.java)
                        mViewModel.killMyself.value=true
                        RefreshCacheManager.refreshCache1 = true
                        RxBus.getInstance().send(40,null)
                    } else {
                        ToastUtils.shortToast(ViewUtils2.getContext(),
                            if(claimInfo == null || TextUtils.isEmpty(claimInfo.remark))  "认领失败，请稍后重试" else claimInfo.remark)
                    }
                }
            })
    }

    //获取短信验证码--
    val verifyCode: Unit
        get() {
            if (verifyType === ClaimBean.Type.PHONE && !RegexUtils.matcherMobilPhone(phoneOrEmailValue)) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请选择一个有效的公司电话")
                return
            }
            if (verifyType === ClaimBean.Type.EMAIL && !RegexUtils.matcherEmail(phoneOrEmailValue)) {
                ToastUtils.shortToast(ViewUtils2.getContext(), "请选择一个有效的公司邮箱")
                return
            }
            // The countdown starts before the request is made, so repeated taps are held off while
            // the server replies; a failed send resets it.
            startCountDown()
            val request = ClaimBean.ClaimBaseRequest()
            request.oc_code = companyCode
            request.claim_cat = verifyType?.getValue()
            if (verifyType === ClaimBean.Type.EMAIL) {
                request.claim_mail=phoneOrEmailValue
            } else if (verifyType === ClaimBean.Type.PHONE) {
                request.claim_tel=phoneOrEmailValue
            }

            RxHttp.req(ViewUtils2.getContext(),
                request,
                ApiUrls.CLAIM_QCM,
                RxHttp.HttpMethod.POST,
                object : JsonCallback() {
                    override fun onSucceed(json: String) {
                        super.onSucceed(json)
                        val claimInfo: ClaimBean.ClaimEditInfo? =
                            JsonUtil.parseObject(json, ClaimBean.ClaimEditInfo::class.java)
                        if (claimInfo != null && claimInfo.status) {
                            // Keeps the code the server says it sent; commit compares the typed
                            // code with this value.
                            sentVerifyCode = claimInfo.sendedcode
                            ToastUtils.shortToast(ViewUtils2.getContext(), claimInfo.remark)
                        } else {
                            ToastUtils.shortToast(ViewUtils2.getContext(),
                                if(claimInfo == null || TextUtils.isEmpty(claimInfo.remark))  "短信获取失败，请稍后重试" else claimInfo.remark)
                            resetCountDown() //失败时重置
                        }
                    }
                })
        }


    /**
     * Stops the timer before dropping it, then releases both subscription fields through the
     * shared helper.
     */
    fun onDestroy() {
        if (countDownTimer != null) countDownTimer!!.cancel()
        countDownTimer = null
        CommonUtil.destroySubscription(eventSubscription, endSubscription)
    }

    //重置
    fun reset(){
        phoneOrEmailValue=""
        verifyType = ClaimBean.Type.NORMAL
        mViewModel.showType.value= ClaimBean.ShowType(verifyType,phoneOrEmailValue, "营业执照+身份证",false)
    }
}
