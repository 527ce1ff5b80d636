/*
 * Handles the response of the company Q&A request that NewEipCommitFragment.initQaListFromNet
 * sends. A failed parse, a false status flag or an empty list_question shows the empty Q&A group
 * and hides the divider lines, list, ask entry and "more" entry. Otherwise it refills the
 * fragment's qaList in place, notifies the adapter, shows the section and caches the list as JSON.
 * onFinished runs after either outcome, stopping the pull-refresh indicator and scheduling a
 * height report.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.widget.LinearLayout
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import net.jalvovia.JsonCallback
import app.json.JsonUtil
import app.model.QuestionInfo
import app.util2.CollectionUtil
import app.util2.ViewUtils

class QaListCallback(private val p: NewEipCommitFragment) : JsonCallback(true, false) {
    override fun onFinished() {
        super.onFinished()
        p.stopRefreshView()
        p.scheduleHeightNotify()
    }

    override fun onSucceed(str: String) {
        super.onSucceed(str)
        val questionInfo = JsonUtil.parseObject(str, QuestionInfo::class.java)
        // Unlike the comment callback, this one also treats a false status as empty, even when
        // questions are present.
        if (questionInfo == null || !questionInfo.status || CollectionUtil.isEmpty(questionInfo.list_question)) {
            ViewUtils.setViewAble(true, p.requireView().findViewById<LinearLayout>(R.id.group_empty_comment_qa))
            ViewUtils.setViewAble(false, p.requireView().findViewById(R.id.tag_line_qa), p.requireView().findViewById(R.id.tag_line_qa_2), p.requireView().findViewById(R.id.recycler_qa), p.requireView().findViewById(R.id.item_more_qa), p.requireView().findViewById(R.id.item_question_qa))
            return
        }
        // qaList is cleared and refilled rather than replaced, because the adapter holds this list
        // object. Clearing first stops repeated reloads from duplicating rows.
        questionInfo.list_question?.let { p.qaList.clear()
            p.qaList.addAll(it)
            p.qaAdapter?.notifyDataSetChanged()
            ViewUtils.setViewAble(false, p.requireView().findViewById<LinearLayout>(R.id.group_empty_comment_qa))
            ViewUtils.setViewAble(true, p.requireView().findViewById(R.id.tag_line_qa), p.requireView().findViewById(R.id.tag_line_qa_2), p.requireView().findViewById(R.id.recycler_qa), p.requireView().findViewById(R.id.item_question_qa))
            // The empty case returned earlier, so the list is non-empty here and the "more" entry
            // is always shown.
            ViewUtils.setViewAble(CollectionUtil.getSize(p.qaList) > 0, p.requireView().findViewById(R.id.item_more_qa))
            // The true flag selects the Q&A cache key; the comment callback passes false.
            JsonCache.putJsonCache(QzTypeUtil.getCacheKey(true, p.occode), JsonUtil.toJSONString(p.qaList))
        }
    }
}
