/*
 * Sets up an agreement checkbox and its tappable text, and opens agreement pages in
 * WebPagerActivity. initStatement either restores and saves the checked state through SpUtils or
 * always starts unchecked, depending on the remember_protocol flag from JsonCache.
 * initStatementDefault adds clickable privacy and terms spans on top of that. Every page opener
 * ends in startWebPager, which trims the URL, appends a t= timestamp unless one is already
 * present, and starts the page in a new task from ViewUtils2's context.
 */
package com.ralmefen.eip.app.util

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import app.util2.AppUtil
import app.util2.ViewUtils2
import app.util3.SpUtils
import com.ralmefen.eip.R
import com.ralmefen.eip.app.ext.setSpanAndClick
import com.ralmefen.eip.ui.activity.WebPagerActivity
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView
import com.umeng.analytics.MobclickAgent

object AgreementJumpUtil{

    private const val KEY_SP_AGREEMENT_STATUS = "AgreementStatus"
    /**
     * These labels are read once, when the object is first used, while URL_OFFICIAL is read again
     * through its getter on every access.
     */
    val TIP_DEFAULT_LOGIN: String = ViewUtils2.getString(R.string.default_login_tip)
    val TEXT_OFFICIAL: String = ViewUtils2.getString(R.string.text_official)
    val TEXT_PRIVACY: String = ViewUtils2.getString(R.string.text_privacy)
    val TEXT_DISCLAIMER: String = ViewUtils2.getString(R.string.text_disclaimer)
    private val URL_OFFICIAL: String
        get() = ViewUtils2.getString(R.string.url_official)
    /**
     * Returns the disclaimer page under URL_OFFICIAL for both results of isCatApp.
     */
    fun getDisclaimer(): String {
        return if (AppUtil.isCatApp())
            "$URL_OFFICIAL/html/disclaimer.html"
        else
            "$URL_OFFICIAL/html/disclaimer.html"
    }
    fun getOfficialUrl() = "$URL_OFFICIAL/html/termsofservice-v2.html"

    /**
     * Cat app builds get privacy.html and all other builds get privacy-v2.html, both under
     * URL_OFFICIAL.
     */
    fun getPrivacyUrl(): String {
        return if (AppUtil.isCatApp())
            "$URL_OFFICIAL/html/privacy.html"
        else
            "$URL_OFFICIAL/html/privacy-v2.html"
    }


    /**
     * 初始化协议勾选框及说明文字的点击逻辑
     */
    fun initStatement(check_statement: CheckBox?, tv_statement: QMUISpanTouchFixTextView?,
                      l: CompoundButton.OnCheckedChangeListener? = null) {

        // The config is read again on every call. When remembering is on, the box starts from the
        // saved value, and every toggle, including those from tapping the text, is saved before
        // the caller's listener runs.
        if (isAgreementStatusAutoRecord) {
            check_statement?.isChecked = isAgreementChecked
            check_statement?.setOnCheckedChangeListener { buttonView, isChecked ->
                putAgreementChecked(isChecked)
                l?.onCheckedChanged(buttonView, isChecked)
            }
        } else {
            // Without remembering, the box always starts unchecked and nothing is stored, but the
            // caller's listener is still notified.
            check_statement?.isChecked = false
            check_statement?.setOnCheckedChangeListener { buttonView, isChecked ->
                l?.onCheckedChanged(buttonView, isChecked)
            }
        }
        tv_statement?.let {
            // Tapping the text flips the checkbox, which fires the listener set above; with a null
            // checkbox the tap does nothing.
            it.setOnClickListener { view ->
                if (check_statement != null) {
                    check_statement.isChecked = !check_statement.isChecked
                }
            }
        }
    }

    fun initStatementDefault(check_statement: CheckBox?, tv_statement: QMUISpanTouchFixTextView?) {

        initStatement(check_statement, tv_statement)

        // Makes the privacy and terms labels inside TIP_DEFAULT_LOGIN tappable. The callback
        // receives the tapped label and opens the matching page, ignoring any other text.
        tv_statement?.setSpanAndClick(
                TIP_DEFAULT_LOGIN,
                arrayOf(TEXT_PRIVACY, TEXT_OFFICIAL),
                {
                    when (it) {
                        TEXT_PRIVACY -> {
                            showPrivacy()
                        }
                        TEXT_OFFICIAL -> {
                            showOfficial()
                        }
                    }
                },
                false
        )

    }


    /**
     * Reads false when nothing has been stored yet.
     */
    val isAgreementChecked: Boolean
        get() = SpUtils.getSp(KEY_SP_AGREEMENT_STATUS, false)

    val isAgreementStatusAutoRecord: Boolean
        get() {
            // Fetched from JsonCache on every read, so a config change affects the next
            // initStatement call.
            val limitData = JsonCache.getLimitConfig()
            return limitData.remember_protocol
        }

    fun putAgreementChecked(isChecked: Boolean) {
        SpUtils.putSp(KEY_SP_AGREEMENT_STATUS, isChecked)
    }

    /**
     * 免责声明
     */
    fun showDisclaimer(url: String? = null) {

        // A given url replaces the default page, but the title stays fixed.
        startWebPager(url ?: getDisclaimer(), TEXT_DISCLAIMER)
    }

    /**
     * 服务协议
     */
    fun showOfficial(url: String? = null) {
        startWebPager(url ?: getOfficialUrl(), TEXT_OFFICIAL)
        // Records an analytics event every time the terms page opens, whether or not a custom url
        // was given.
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Termsofservice")
    }

    /**
     * 隐私政策
     */
    fun showPrivacy(url: String? = null) {
        startWebPager(url ?: getPrivacyUrl(), TEXT_PRIVACY)
    }

    /**
     * 按标题打开三网及亿美的协议页面
     */
    fun showProtocolPager(title: String?) {
        // Substrings are tested in the order written, so a title containing several names opens
        // the first match; a null or unmatched title opens nothing.
        title?.let {
            when {
                it.contains("中国电信") -> openTelecomAgreement(title)
                it.contains("中国联通") -> openUnicomDisclaimer(title)
                it.contains("中国移动") -> openMobileContract(title)
                it.contains("亿美") -> openEmayPolicy(title)
                else -> {
                }
            }
        }
    }

    /**
     * 打开普通WEB页面
     */
    private fun openPage(url: String, title: String? = null) {
        // Falls back to a generic title when none is given.
        startWebPager(url, title ?: "详情")
    }

    /**
     * 打开中国电信协议页面
     */
    private fun openTelecomAgreement(title: String? = null) {
        openPage("https://e.189.cn/sdk/agreement/detail.do?hidetop=true&appKey=", title)
    }
    /**
     * 打开中国联通免责声明页面
     */
    private fun openUnicomDisclaimer(title: String? = null) {
        openPage("https://opencloud.wostore.cn/authz/resource/html/disclaimer.html?fromsdk=true", title)
    }
    /**
     * 打开中国移动认证协议页面
     */
    private fun openMobileContract(title: String? = null) {
        openPage("http://wap.cmpassport.com/resources/html/contract.html", title)
    }
    /**
     * 打开亿美隐私政策页面
     */
    private fun openEmayPolicy(title: String? = null) {
        openPage("https://www.emay.cn/zhengce.html", title)
    }

    private fun startWebPager(url: String, title: String) {
        val intent = Intent(ViewUtils2.getContext(), WebPagerActivity::class.java)
        // Needed because the activity is started from ViewUtils2's context rather than from an
        // activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val url_trim = url.trim()
        // Appends a timestamp, so for example "a.html" becomes "a.html?t=<millis>" and
        // "a.html?x=1" becomes "a.html?x=1&t=<millis>". The check is a plain substring test, so a
        // URL containing "t=" anywhere, such as "count=5", is left unchanged.
        val url_t = if (!url_trim.contains("t=")) {
            if(url_trim.contains("?")){
                url_trim + "&t=" + System.currentTimeMillis()
            }else{
                url_trim + "?t=" + System.currentTimeMillis()
            }
        } else {
            url_trim
        }
        intent.putExtra("url", url_t)
        intent.putExtra("title", title)
        intent.putExtra("backFinish", false)
        intent.putExtra("hideShare", true)
        ViewUtils2.getContext().startActivity(intent)
    }

}
