/*
 * Handles the response of the company topic-list request that
 * NewEipCommitFragment.initCommentListFromNet sends. If the body fails to parse or its topic_list
 * is empty, it shows the empty-comment group and hides the divider lines, list, entry and "more"
 * views. Otherwise it replaces the fragment's commentList in place, refreshes the adapter, shows
 * the section and caches the list as JSON. onFinished runs after either outcome: it stops the
 * pull-refresh indicator and asks the fragment to report its new height.
 */
package com.ralmefen.eip.ui.fragment.eipinfo

import android.widget.LinearLayout
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.TieZiListBean
import net.jalvovia.JsonCallback
import app.json.JsonUtil
import app.util2.CollectionUtil
import app.util2.ViewUtils

class CommentListCallback(private val p: NewEipCommitFragment) : JsonCallback(true, false) {
    override fun onFinished() {
        super.onFinished()
        p.stopRefreshView()
        p.scheduleHeightNotify()
    }

    override fun onSucceed(str: String) {
        super.onSucceed(str)
        val tieZiListBean = JsonUtil.parseObject(str, TieZiListBean::class.java)
        // A null bean and an empty topic_list are handled the same way, so a parse failure also
        // shows the empty state.
        if (tieZiListBean == null || CollectionUtil.isEmpty(tieZiListBean.topic_list)) {
            ViewUtils.setViewAble(true, p.requireView().findViewById<LinearLayout>(R.id.group_empty_comment))
            ViewUtils.setViewAble(false, p.requireView().findViewById(R.id.tag_line_comment), p.requireView().findViewById(R.id.tag_line_comment_2), p.requireView().findViewById(R.id.recycler_comment), p.requireView().findViewById(R.id.item_more_comment), p.requireView().findViewById(R.id.item_comment))
            return
        }
        // The adapter holds this same list object, so it is cleared and refilled rather than
        // replaced. Clearing first keeps repeated reloads from pager refresh or event 43 from
        // stacking duplicate rows.
        p.commentList.clear()
        tieZiListBean.topic_list?.let { p.commentList.addAll(it) }
        p.commentAdapter?.notifyDataSetChanged()
        ViewUtils.setViewAble(false, p.requireView().findViewById<LinearLayout>(R.id.group_empty_comment))
        ViewUtils.setViewAble(true, p.requireView().findViewById(R.id.tag_line_comment), p.requireView().findViewById(R.id.tag_line_comment_2), p.requireView().findViewById(R.id.recycler_comment), p.requireView().findViewById(R.id.item_comment))
        // The empty case has already returned, so the list is non-empty here and the "more" entry
        // is always shown on this path.
        ViewUtils.setViewAble(CollectionUtil.getSize(p.commentList) > 0, p.requireView().findViewById(R.id.item_more_comment))
        // The false flag selects the comment cache key; QaListCallback passes true for Q&A.
        JsonCache.putJsonCache(QzTypeUtil.getCacheKey(false, p.occode), JsonUtil.toJSONString(p.commentList))
    }
}
