/*
 * Shows, in a WebView, the HTML body of the activity that HdbDetailActivity left in
 * EipConstants.currDetailBean, along with a share action. No intent extras are read; the shared
 * field is the only input, and the screen closes at once when it holds no bean or no body.
 */
package com.ralmefen.eip.ui.activity.middle

import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.data.bean.HdbItemBean
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.helper.CommonUtil
import app.helper.EipConstants
import app.json.StatusBarHelper

class HdbDetailHtmlActivity : BaseClickActivity() {

    private var detailBean: HdbItemBean? = null

    override fun initData() {
        super.initData()
        // This is null when the screen is opened before HdbDetailActivity has bound a detail or
        // after that screen was destroyed.
        detailBean = EipConstants.currDetailBean
        if (detailBean?.sc_body == null) {
            finish()
            return
        }
        // findViewById finds these views only if initView has already set the content view.
        ViewUtils.setViewAble(findViewById(R.id.imgbtn_right_txt),
            !TextUtils.isEmpty(detailBean?.s_shareUrl))
        val webview: WebView? = findViewById(R.id.content_webview)
        EipConstants.loadWebViewWithText(webview, detailBean?.sc_body)
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_hdb_detail_html)
        StatusBarHelper.setLightMode(this)
        findViewById<TextView>(R.id.txt_title)?.text = "活动详情"
        mBackBt = findViewById(R.id.imgbtn_left_back)
        findViewById<TextView>(R.id.imgbtn_right_txt)?.apply {
            text = "分享活动"
            visibility = View.VISIBLE
            setTextColor(ViewUtils2.getColor(R.color.green_6))
            setOnClickListener { onShareClick(this@HdbDetailHtmlActivity, it) }
        }
    }

    private fun onShareClick(activity: HdbDetailHtmlActivity, view: View) {
        // Missing fields fall back to an empty URL, an empty summary and the fixed title.
        val desc=activity.detailBean?.s_shareUrl?:""
        val des=activity.detailBean?.s_summary?:""
        val nam=activity.detailBean?.s_name?:"峰会分享"
        activity.checkPermissionAndShare(desc, des, nam, CommonUtil.getDefaultShareIcon())
    }

}
