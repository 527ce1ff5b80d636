/*
 * Shows the detail of one court notice passed as JSON by the list screen. initData parses the
 * entry, and showDocument fills in the fields already in it, then sends a GET for the full notice
 * by gg_id. showDetail then fills in the content, the parties and the related companies, and uses
 * oc_list to highlight names. accusedNames is built in showDocument and read only in showDetail,
 * so it must be set before the detail response arrives.
 */
package com.ralmefen.eip.ui.activity.eipinfo

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.WdBean
import com.ralmefen.eip.ui.activity.base.BaseScreenAndBackHomeActivity
import com.ralmefen.eip.ui.view.other.NormalItemView
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView

import net.jalvovia.JsonCallback

import app.json.JsonUtil
import app.helper.KeywordSpanHelper
import app.helper.NumberFormatHelper
import app.model.CourtNotice
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.StringUtils

open class CourtDesActivity : BaseScreenAndBackHomeActivity() {

    private var accusedNames: String? = null

    override fun initData() {
        super.initData()
        showLoadingDialog()

        val json = intent.getStringExtra("json")
        // If the "json" extra is empty or does not parse, no field is filled and no detail request
        // is made.
        if (!TextUtils.isEmpty(json)) {
            val bean: WdBean.DocsBean? = JsonUtil.parseObject(json, WdBean.DocsBean::class.java)
            if (bean != null) {
                showDocument(bean)
            }
        }
    }

    private fun showDocument(bean: WdBean.DocsBean) {
        // A notice with no doc has nothing to show, so the screen closes.
        if (bean.doc == null){
            finish()
            return
        }

        findViewById<NestedScrollView?>(R.id.scroll)?.visibility = View.VISIBLE
        findViewById<NestedScrollView?>(R.id.scroll)?.scrollTo(0, 0)

        // A province "X" with court "Y" gives "[X]Y"; with an empty province, only the court name
        // is used.
        val court =
            if (TextUtils.isEmpty(bean.doc.gg_province)) bean.doc.gg_court else "[" + bean.doc.gg_province + "]" + bean.doc.gg_court

        // gg_accused comes as a JSON array string; strip the brackets and quotes
        accusedNames = if (TextUtils.isEmpty(bean.doc.gg_accused)) {
            "--"
        } else {
            // For example, ["A","B"] becomes A,B, and a single ["A"] becomes A.
            bean.doc.gg_accused.replace("[\"", "").replace("\"]", "").replace("\",\"", ",")
        }
        // The content shows "--" until the detail request answers.
        findViewById<NormalItemView?>(R.id.item_content)?.setDes("--")

        (findViewById<NormalItemView?>(R.id.item_number))?.setDes(
            StringUtils.getFirstStr(
                bean.doc.gg_publishpage, "--"
            )
        )
        (findViewById<NormalItemView?>(R.id.item_reason))?.setDes(
            StringUtils.getFirstStr(
                bean.doc.gg_bltntypename, "--"
            )
        )
        (findViewById<NormalItemView?>(R.id.item_data))?.setDes(NumberFormatHelper.formatData(bean.doc.gg_publishdate))
        (findViewById<NormalItemView?>(R.id.item_court))?.setDes(
            StringUtils.getFirstStr(
                court, "--"
            )
        )

        (findViewById<NormalItemView?>(R.id.item_other))?.setDesColor(Color.parseColor("#0088CC"))

        ViewUtils.setViewHeight(findViewById<NormalItemView?>(R.id.item_accused)?.getDesTv(), 0)

        // The notice id is appended to the URL, and no body parameters are sent with the GET.
        RxHttp.req(ViewUtils2.getContext(), null,
            ApiUrls.COURT_INFO_DES + bean.doc.gg_id,
            RxHttp.HttpMethod.GET, object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    // The parse result may be null, and showDetail does nothing in that case.
                    showDetail(JsonUtil.parseObject(json, CourtNotice::class.java))

                }
            })

    }

    private fun showDetail(bean: CourtNotice?) {
        if (bean != null) {
           (findViewById<NormalItemView?>(R.id.item_other))?.setDes(bean.gg_party1 + "\n" + bean.gg_party2)


            ViewUtils.setViewHeight(findViewById<NormalItemView?>(R.id.item_content)?.getDesTv(), 0)
            ViewUtils.setViewHeight(findViewById<NormalItemView?>(R.id.item_other), 0)

            val content_txt = StringUtils.getFirstStr(bean.gg_content, "--")
            // The content text and oc_list are passed together so that company names inside the
            // text can be highlighted.
            KeywordSpanHelper.setText(findViewById<NormalItemView?>(R.id.item_content)?.getDesTv() as? QMUISpanTouchFixTextView, content_txt, bean.oc_list)

            var company_txt = StringBuilder()
            // With two companies A and B this builds "关联企业\nA\nB"; the check on i stops a newline
            // after the last name, and an empty oc_list leaves the text empty.
            if (CollectionUtil.getSize(bean.oc_list) > 0) {
                company_txt.append("关联企业").append("\n")
                for (i in 0 until CollectionUtil.getSize(bean.oc_list)) {
                    company_txt.append(bean.oc_list[i].oc_name)
                    if (i != CollectionUtil.getSize(bean.oc_list) - 1) company_txt.append("\n")
                }
            }
            val text = company_txt.toString()
            KeywordSpanHelper.setText(findViewById<QMUISpanTouchFixTextView?>(R.id.item_link_company), text, bean.oc_list)
            findViewById<QMUISpanTouchFixTextView?>(R.id.item_link_company)?.setTextColor(ViewUtils2.getColor(R.color.gray5454))
            // The flag is false when no related companies were listed, because the text is then
            // empty.
            ViewUtils.setViewAble(!TextUtils.isEmpty(text),  findViewById<QMUISpanTouchFixTextView>(R.id.item_link_company))
            // The accused names come from the JSON entry, but they are highlighted against the
            // oc_list returned by the detail request.
            KeywordSpanHelper.setText((findViewById<NormalItemView?>(R.id.item_accused)?.getDesTv() as? QMUISpanTouchFixTextView), accusedNames, bean.oc_list)

        }
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_court_des)
        mBackBt = findViewById(R.id.imgbtn_left_back)
        // The scroll view is assigned as mScreenContentView.
        mScreenContentView = findViewById(R.id.scroll)
        findViewById<TextView?>(R.id.txt_title)?.text = "法院公告详情"

    }
}
