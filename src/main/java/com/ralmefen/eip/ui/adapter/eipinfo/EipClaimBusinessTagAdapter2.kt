/*
 * Binds business tag rows, giving the last row a larger margin and removing any row whose tag is
 * empty.
 */
package com.ralmefen.eip.ui.adapter.eipinfo

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import kotlin.properties.Delegates
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2

class EipClaimBusinessTagAdapter2(layoutResId: Int, data: List<String>?) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    /**
     * Read once from the constructor's list, so the last-row check follows that initial length
     * even if the data changes later.
     */
    private var mListSize by Delegates.notNull<Int>()

    init {
        mListSize = CollectionUtil.getSize(data)
    }

    override fun convert(baseViewHolder: BaseViewHolder, tag: String?) {
        // The first and middle branches apply the same margins, and a one-item list matches
        // position 0 and keeps 10dp. Only the last row gets 20dp as its fourth value.
        if (baseViewHolder.layoutPosition == 0) {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.tag_text), 0, 0, ViewUtils2.dip2px(10), ViewUtils2.dip2px(10))
        } else if (baseViewHolder.layoutPosition == mListSize - 1) {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.tag_text), 0, 0, ViewUtils2.dip2px(10), ViewUtils2.dip2px(20))
        } else {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.tag_text), 0, 0, ViewUtils2.dip2px(10), ViewUtils2.dip2px(10))
        }
        baseViewHolder.setText(R.id.tag_text, tag)
                .setGone(R.id.item_group, !TextUtils.isEmpty(tag))
    }

}
