/*
 * Post-detail screen that runs the inherited topic-detail logic and only changes the add, detail
 * and reply endpoints, the item-action type and the title. initData starts the first page load
 * after the base setup.
 */
package com.ralmefen.eip.ui.activity.community

import android.widget.TextView
import com.ralmefen.eip.R
import com.ralmefen.eip.ui.activity.base.TopicDetailBase
import app.helper.TieZiItemActions
import app.util2.ApiUrls

class TopicDetailTieZi : TopicDetailBase() {
    public override fun initData() {
        super.initData()
        firstdata()
    }

    public override fun initView() {
        super.initView()
        URL_TEIZI_ADD = ApiUrls.TEIZI_APPATTITUDE_ADD
        URL_TIEZI_DETAIL = ApiUrls.TIEZI_DETAIL
        URL_TIEZI_REPLY = ApiUrls.TEIZI_APP_REPLY
        cmt_type = TieZiItemActions.typeCommentQuestion
        findViewById<TextView?>(R.id.txt_title)?.setText("帖子详情")
    }
}
