/*
 * Handles one page of the comment-list response for DetailsActivity. It parses the JSON, updates
 * the count label and merges the page into the activity's commentList. It then advances the page
 * number and shows the comment heading and list only while the list has entries.
 */
package com.ralmefen.eip.ui.activity.discovery

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmefen.eip.R
import app.json.JsonUtil
import net.jalvovia.BaseCallback
import app.model.CommentList
import app.util2.CollectionUtil
import app.util2.ViewUtils

class CommentCallback constructor(private val activity: DetailsActivity) : BaseCallback<String?>(true) {

    override fun onFinished() {
        super.onFinished()
        val result = !CollectionUtil.isEmpty(activity.commentList)
        ViewUtils.setViewAble(result, activity.findViewById<TextView>(R.id.tag_comment), activity.findViewById<RecyclerView>(R.id.recycler_comment))
    }

    override fun onSuccess(result: String?) {
        super.onSuccess(result)
        val entity = JsonUtil.parseObject(result, CommentList::class.java) ?: return
        val mList = entity.list ?: return
        // A full page of 10 means more may exist. For example, 10 items set mCanLoadMore true,
        // while 7 set it false, so the scroll listener adds the end footer instead of fetching.
        activity.mCanLoadMore = mList.size== 10
        val total = if ("0" == entity.total) "暂无评论" else entity.total + "条评论"
        activity.findViewById<TextView>(R.id.imgbtn_right_txt)?.text = total
        // Page 1 replaces the list rather than appending to it.
        if (activity.mPageNum == 1) {
            activity.commentList?.clear()
        }
        activity.commentList?.addAll(mList)
        activity.commentAdapter?.notifyDataSetChanged()
        // The page advances only after a parsed page, so an early return above leaves the same
        // page to be requested again.
        activity.mPageNum++
        ViewUtils.setViewAble(!CollectionUtil.isEmpty(activity.commentList), activity.findViewById<TextView>(R.id.tag_comment), activity.findViewById<RecyclerView>(R.id.recycler_comment))
    }
}
