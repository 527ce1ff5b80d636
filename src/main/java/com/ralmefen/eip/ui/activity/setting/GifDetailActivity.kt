/*
 * Shows a gift coupon that arrives as JSON in the "json" intent extra. initData parses it with
 * JsonUtil into a Coupon, and showCoupon fills the title, description, date range, instructions
 * and image. initListener makes the customer-service tip open QQ with the same number the tip
 * displays.
 */
package com.ralmefen.eip.ui.activity.setting

import android.text.TextUtils
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import app.util2.GlideImageLoader
import app.util2.IntentHelper
import app.util2.ViewUtils2
import app.helper.HtmlUtils
import app.model.Coupon
import app.config2.AppConstants
import app.config2.ServiceLinks
import app.json.JsonUtil

//礼券详情
class GifDetailActivity : BaseClickActivity() {

    private fun showCoupon(m: Coupon?) {
        if (m == null) {
            return
        }
        // coupon_type picks the description colour: 2 gives bg_bajie, 3 gives ticket_qianzhan, and
        // any other value, such as 5, gives comment_username.
        val color: Int = when (m.coupon_type) {
            2 -> //八戒
                R.color.bg_bajie
            3 -> //千战
                R.color.ticket_qianzhan
            else ->
                R.color.comment_username
        }

        //标题
        findViewById<TextView>(R.id.ticket_name)?.text = m.title
        findViewById<TextView>(R.id.ticket_des)?.text = m.coupon_name
        findViewById<TextView>(R.id.ticket_des).setTextColor(ViewUtils2.getColor(color))
        //日期范围
        findViewById<TextView>(R.id.ticket_data)?.text =
                HtmlUtils.fromHtml("使用期限：<font color=\"#222222\">" + m.use_startdate + " 至 " + m.use_enddate + "</font>")
        findViewById<TextView>(R.id.ticket_tip)?.text =
                "*如有任何问题可联系" + AppConstants.APP_NAME + "客服QQ：" + ServiceLinks.QQ_CUSTOM_SERVICE
        findViewById<TextView>(R.id.ticket_content)?.text =
                m.coupon_instructions

        // coupon_state 0 shows coupon_logo; any other state, such as 1, shows coupon_past_logo.
        val imgUrl = if (m.coupon_state == 0) {
            m.coupon_logo
        } else {
            m.coupon_past_logo
        }

        GlideImageLoader.loadRound(baseActivity, findViewById<ImageView>(R.id.ticket_img), imgUrl)
    }

    //点击qq
    private fun onQqClick(view: View?) {
        IntentHelper.openQQ(baseActivity, ServiceLinks.QQ_CUSTOM_SERVICE)
    }

    override fun initData() {
        super.initData()

        val json = intent.getStringExtra("json")
        // An absent or empty extra leaves only the layout and title on screen. A parse that yields
        // null is stopped by showCoupon's early return.
        if (!TextUtils.isEmpty(json)) {
            val m = JsonUtil.parseObject(json, Coupon::class.java)
            showCoupon(m)
        }

    }

    /**
     * 设置监听
     */
    override fun initListener() {
        super.initListener()

        findViewById<TextView>(R.id.ticket_tip)?.setOnClickListener { onQqClick(it) }
    }

    override fun initView() {
        super.initView()
        // The findViewById lookups in showCoupon and initListener find their views only if this
        // layout is set before they run.
        setContentView(R.layout.activity_gifticket_details)

        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
        findViewById<TextView>(R.id.txt_title)?.text = "礼券介绍"
    }
}
