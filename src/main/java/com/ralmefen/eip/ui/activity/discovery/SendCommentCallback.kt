/*
 * Handles the reply to a posted comment. When showTips is set, success resets the reply target and
 * input box, hides the keyboard and reloads comments.
 */
package com.ralmefen.eip.ui.activity.discovery

import android.widget.EditText
import com.ralmefen.eip.R
import com.umeng.analytics.MobclickAgent
import net.jalvovia.BaseCallback
import app.util3.ToastUtils
import app.util2.ViewUtils2

class SendCommentCallback constructor(private val showTips: Boolean, private val activity: DetailsActivity) : BaseCallback<String?>(false, showTips) {

    override fun onSuccess(result: String?) {
        super.onSuccess(result)
        if (showTips) {
            activity.replyUid = ""
            ToastUtils.shortToast(ViewUtils2.getContext(), "评论成功")
            activity.findViewById<EditText>(R.id.user_comment)?.hint = "发表评价"
            activity.findViewById<EditText>(R.id.user_comment)?.setText("")
            activity.findViewById<EditText>(R.id.user_comment)?.clearFocus()
            ViewUtils2.closeKeybord(activity.baseActivity)
            // Page 1 makes CommentCallback clear commentList before adding, so the new comment
            // shows in a fresh list.
            activity.mPageNum = 1
            activity.initCommentFromNet()
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_QysDes_Comment")
        }
    }

}
