/*
 * Configures the shared topic detail screen for company topics by pointing its like, detail and
 * reply URLs and its comment type at the company variants, then calls firstdata after base
 * initialisation.
 */
package com.ralmefen.eip.ui.activity.eipinfo

import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.base.TopicDetailBase
import app.helper.TieZiItemActions
import app.util2.ApiUrls

class TopicDetailCompany : TopicDetailBase() {

    override fun initData() {
        super.initData()
        firstdata()
    }

    override fun initView() {
        super.initView()
        URL_TEIZI_ADD = ApiUrls.COMPANY_TOPIC_ZAN
        URL_TIEZI_DETAIL = ApiUrls.COMPANY_TOPIC_DETAIL
        URL_TIEZI_REPLY = ApiUrls.COMPANY_TOPIC_REPLY
        cmt_type = TieZiItemActions.typeCompany

        findViewById<TextView>(R.id.txt_title)?.text = "评论详情"

    }
}
