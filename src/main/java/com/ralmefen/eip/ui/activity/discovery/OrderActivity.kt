/*
 * Collects an order for the report passed in the launching intent, keeps a running total and posts
 * the buyer's details. onCreate shows a loading dialog and fetches the gift list; when that
 * request finishes, initView reads the report, sets the starting total and wires the quantity
 * buttons, gift checkboxes, spinners and submit button. Quantity and edition changes rebuild the
 * total with countMoney followed by countMoneyGift, while ticking a gift adjusts the total in
 * place. num, money, type, city and gifts are shared by all of these and by onSubmitOrder, which
 * checks the form, POSTs it and opens a chat screen with the returned url on success.
 */
package com.ralmefen.eip.ui.activity.discovery

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseActivity
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.ReportsBean
import com.ralmefen.eip.ui.activity.setting.ChatOnlineActivity
import com.umeng.analytics.MobclickAgent
import kotlinx.android.synthetic.main.activity_order.*
import app.helper.UserSession
import app.json.JsonUtil
import app.util3.StringUtils
import app.model.BuyerProfile
import app.model.GiftInfo
import app.model.UploadResult
import app.util2.ViewUtils2
import app.util2.ReportUrls
import app.util3.ToastUtils
import net.jalvovia.BaseCallback

/**
 * 提交订单
 */
class OrderActivity : BaseActivity() {

    /**
     * Quantity ordered; onCutClick keeps it at 1 or more.
     */
    var num = 1
    /**
     * Whole-unit total shown in money_count; every price is truncated to Int before it is added.
     */
    var money = 1
    private var report: ReportsBean.Report? = null
    /**
     * Holds the edition label chosen in spinnerCityStatic; countMoney matches it against three
     * exact strings to pick the price and type.
     */
    private var city: String ="电子版 + 印刷版"
    private var gender:String = "男"
    /**
     * Edition code sent with the order, set by countMoney: 3 for both editions, 1 for electronic,
     * 2 for print.
     */
    var type = 3
    /**
     * Null until the gift request succeeds; only the first two entries are ever used.
     */
    private var gifts:List<GiftInfo>?=null
    private fun onBackClick(view:View){
        finish()
    }
    private fun  onCutClick(view:View){
        if (num == 1) {
            return
        }
        num--
        number_n?.text = "" + num
        // countMoney resets money to the base price, so countMoneyGift must follow it to add the
        // ticked gifts back.
        countMoney()
        countMoneyGift()
    }
    private fun onAddClick(view:View){
        num++
        number_n?.text = "" + num
        countMoney()
        countMoneyGift()
    }
    private fun onGift1Checked(view: View){
        // With no gifts loaded the box is unticked again, so it can never add a price.
        if (gifts.isNullOrEmpty()) {
            checkBoxgift1!!.isChecked = false
            return
        }
        val checked = checkBoxgift1!!.isChecked
        // Adjusts the total in place instead of recomputing: with a total of 150 and a gift price
        // of 20, ticking gives 170 and unticking gives 150 again. A gift counts once, whatever the
        // quantity.
        if (checked){
            money += gifts!!.get(0).giftPrice.toInt()
        }else{
            money -= gifts!!.get(0).giftPrice.toInt()
        }
        money_count?.text = "总金额：¥ "+money
    }
    private fun onGift2Checked(view: View){
        // The second box needs at least two gifts.
        if ((gifts?.size ?: 0) < 2) {
            checkBoxgift2!!.isChecked = false
            return
        }
        val checked = checkBoxgift2!!.isChecked
        if (checked){
            money += gifts!!.get(1).giftPrice.toInt()
        }else{
            money -= gifts!!.get(1).giftPrice.toInt()
        }
        money_count?.text = "总金额：¥ "+money
    }
    private fun onSubmitOrder(view:View){

        var buyerProfile = BuyerProfile()
        buyerProfile.gid = report!!.r_gid
        // Checks run in form order and stop at the first empty required field with a toast;
        // company name, address, contact and phone are required, and the phone must also pass
        // isMobile.
        if(TextUtils.isEmpty(buy_invoiceTitle?.text.toString())){
            ToastUtils.shortToast(ViewUtils2.getContext(),"请填写公司名称")
            return
        }
        buyerProfile.buy_invoiceTitle = buy_invoiceTitle?.text.toString()
        if(TextUtils.isEmpty(buy_address?.text.toString())){
            ToastUtils.shortToast(ViewUtils2.getContext(),"请填写联系地址")
            return
        }
        buyerProfile.buy_address = buy_address?.text.toString()
        if(TextUtils.isEmpty(findViewById<android.widget.EditText>(R.id.user)?.text.toString())){
            ToastUtils.shortToast(ViewUtils2.getContext(),"请填写联系人")
            return
        }
        buyerProfile.user = findViewById<android.widget.EditText>(R.id.user)?.text.toString()
        if(TextUtils.isEmpty(buy_phone?.text.toString())){
            ToastUtils.shortToast(ViewUtils2.getContext(),"请填写联系电话")
            return
        }
        if(!StringUtils.isMobile(buy_phone?.text.toString())){
            ToastUtils.shortToast(ViewUtils2.getContext(),"请填写正确手机号码！")
            return
        }
        buyerProfile.buy_phone = buy_phone?.text.toString()
        // Optional fields are trimmed and may be sent empty.
        buyerProfile.buy_email =buy_email?.text.toString().trim()
        buyerProfile.buy_mobile = buy_mobile?.text.toString().trim()
        buyerProfile.buy_postcode = buy_postcode?.text.toString().trim()
        buyerProfile.buy_remark = buy_remark?.text.toString().trim()

        buyerProfile.gender = gender
        buyerProfile.position = position?.text.toString().trim()
        // Quantity and type are sent as strings.
        buyerProfile.count = num.toString()+""
        val checked = checkBoxgift1!!.isChecked
        // Gift choices go out as "1"/"0" flags: sybd for the first checkbox, bgbg for the second.
        buyerProfile.sybd = if(checked) "1" else "0"
        val checked1 = checkBoxgift2!!.isChecked
        buyerProfile.bgbg = if(checked1) "1" else "0"
        buyerProfile.type = type.toString() + ""
        // A guest order is sent with an empty user id and name.
        if(UserSession.isLogin()){
            buyerProfile.userId = UserSession.getUid()
            buyerProfile.userName = UserSession.getUname()
        }else{
            buyerProfile.userId = ""
            buyerProfile.userName = ""
        }
        RxHttp.reqNor(this, buyerProfile, ReportUrls.REPORTS_ORDER, RxHttp.HttpMethod.POST,object : BaseCallback<String?>(false, true) {
            override fun onFinished() {

                super.onFinished()
                dismissLoadingDialog()

            }

            override fun onSuccess(o: String?) {
                super.onSuccess(o)

                // The server message is toasted whether or not the order succeeded; on success
                // errors.data carries the url passed to ChatOnlineActivity, and this screen
                // finishes so Back does not return to the sent form.
                val result = JsonUtil.parseObject(o, UploadResult::class.java)
                ToastUtils.shortToast(ViewUtils2.getContext(), result?.errors?.text)
                if (result != null) {
                    if (result.success) {
                        var intetn = Intent()
                        intetn.putExtra("url", result.errors.data)
                        intetn.setClass(this@OrderActivity, ChatOnlineActivity::class.java)
                        startActivity(intetn)
                        finish()

                        MobclickAgent.onEvent(ViewUtils2.getContext(),"ID_ReportDes_Order_Commit")
                    }
                }
            }
        })
    }
    private fun initData() {
        // GET with no body; the response is parsed as a JSON array of GiftInfo.
        RxHttp.reqNor(this, null, ReportUrls.REPORTS_GIFT, RxHttp.HttpMethod.GET, object : BaseCallback<String?>() {
            override fun onFinished() {
                super.onFinished()
                dismissLoadingDialog()
                // Built after the gift request finishes so gift prices exist when totals are computed.
                initView()
            }

            override fun onSuccess(o: String?) {
                super.onSuccess(o)
                gifts = JsonUtil.parseArray(o, GiftInfo::class.java)
                if(gifts != null && gifts!!.size != 0){
                    // Index 0 labels the first checkbox and index 1 the second; later entries are
                    // not shown.
                    for (i in gifts!!.indices){
                        if(i == 0){
                            checkBoxgift1?.text =gifts!!.get(i).giftName
                        }else if(i == 1){
                            checkBoxgift2?.text = gifts!!.get(i).giftName
                        }
                    }
                }
            }
        })

    }
    private fun initView() {


        // The report comes from the launching intent's "report" extra.
        report = intent.getSerializableExtra("report") as ReportsBean.Report

        if (report != null) {
            report_titile?.text = report!!.r_title
            // Starts from the combined-edition price: r_price 99.9 becomes 99, times num.
            money = report!!.r_price.toFloat().toInt() * num
            money_count?.text = "总金额：¥ " +money
        }

        // These listeners are attached in initView, which runs only from the gift request's
        // onFinished.
        number_cut!!.setOnClickListener(View.OnClickListener { v -> onCutClick(v)})

        number_add!!.setOnClickListener { v-> onAddClick(v)}
        checkBoxgift1!!.setOnClickListener { v->onGift1Checked(v)}
        checkBoxgift2!!.setOnClickListener { v->onGift2Checked(v)}
        spinnerCityStatic.onItemSelectedListener=object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                p2: Int,
                p3: Long
            ) {
                // Every edition selection re-prices the order.
                city = p0?.getItemAtPosition(p2).toString()+""
                countMoney()
                countMoneyGift()
                MobclickAgent.onEvent(ViewUtils2.getContext(),"ID_ReportDes_Order_BuyType")
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }
        spinnergender!!.onItemSelectedListener=object :AdapterView.OnItemSelectedListener{

            override fun onItemSelected(
                p0: AdapterView<*>?,
                p1: View?,
                p2: Int,
                p3: Long
            ) {
                // Gender is only stored for the order body and does not change the price.
                gender = p0?.getItemAtPosition(p2).toString()+""

            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }
        order_post!!.setOnClickListener {v->onSubmitOrder(v)  }
    }

    /**
     * Picks the base price for the chosen edition and multiplies it by the quantity: r_eprice 50
     * with num 3 gives type 1 and money 150. Gift amounts are dropped here and re-added by
     * countMoneyGift.
     */
    fun countMoney() {
        if ("电子版 + 印刷版" == city) {
            money = report!!.r_price.toFloat().toInt()
            type = 3
        }
        if ("电子版" == city) {
            money = report!!.r_eprice.toFloat().toInt()
            type = 1
        }
        if ("印刷版" == city) {
            money = report!!.r_printPrice.toFloat().toInt()
            type = 2
        }
        money = money * num
    }

    /**
     * Adds each ticked gift once on top of the base total, then shows it: 150 plus a 20 gift gives
     * 170. Gifts are read by index; a ticked box implies its gift exists, since the check handlers
     * untick it otherwise.
     */
    fun countMoneyGift() {
        val checked = checkBoxgift1!!.isChecked
        if (checked){
            money += gifts!!.get(0).giftPrice.toInt()
        }
        val checked1 = checkBoxgift2!!.isChecked
        if (checked1){
            money += gifts!!.get(1).giftPrice.toInt()
        }
        money_count?.text = "总金额：¥ "+money
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order)
        // The dialog stays up until the gift request's onFinished dismisses it.
        showLoadingDialog()
        title()
        initData()
    }

    /**
     * Sets the screen title and makes the back button close this screen.
     */
    fun title() {
        txt_title?.text = "订单提交"
        imgbtn_left_back.setOnClickListener{onBackClick(it)}
    }
}
