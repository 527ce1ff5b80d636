/*
 * Shows album entries as a horizontal strip of cards and opens an image viewer over all album
 * pictures when one is tapped. The constructor walks the data once and fills two parallel lists of
 * image URLs and titles. It takes only the entries whose album URL is non-empty. convert binds
 * each row, and the click handler maps the row's position to an index in those lists before
 * calling CommonUtil.showImg.
 */
package com.ralmefen.eip.ui.adapter.eipinfo

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.ImgLoadAutoUtils
import com.ralmefen.eip.data.bean.ClaimEipDetailBean
import com.umeng.analytics.MobclickAgent
import app.helper.CommonUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.StringUtils

class EipClaimRongYuAdapter : BaseQuickAdapter<ClaimEipDetailBean.ExItem, BaseViewHolder> {

    /**
     * Filled only in the constructor and kept in step with albumTitles, so index i in both lists
     * refers to the same album. Later changes to data do not update either list.
     */
    private val albumUrls = mutableListOf<String>()
    private val albumTitles = mutableListOf<String>()

    constructor(layoutResId: Int, data: List<ClaimEipDetailBean.ExItem>) : super(layoutResId, data) {
        // Collect the album images and titles for the image viewer
        data.forEach {
            it?.album?.apply {
                if (!TextUtils.isEmpty(this.albumUrl)) {
                    albumUrls.add(this.albumUrl)
                    albumTitles.add(this.albumTitle)
                }
            }
        }
    }

    override fun convert(baseViewHolder: BaseViewHolder, item: ClaimEipDetailBean.ExItem?) {
        // Same spacing rule as the other strips: a 16dp left inset only at layout position 0, and
        // a 10dp right margin on every card.
        if (baseViewHolder.getLayoutPosition() == 0) {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_group), ViewUtils2.dip2px(16), 0, ViewUtils2.dip2px(10), 0)
        } else {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_group), 0, 0, ViewUtils2.dip2px(10), 0)
        }
        ImgLoadAutoUtils.loadByHeight(item?.showImgUrl, baseViewHolder.getView(R.id.item_img), ViewUtils2.dip2px(90), ViewUtils2.dip2px(75), ScreenUtils.getScreenW() / 2)
        val albumTitle = item?.album?.albumTitle
        // The card text is the album title, not the item's own fields. An empty title switches the
        // name view to the smaller margins below.
        baseViewHolder.setText(R.id.item_name, StringUtils.getFirstStr(albumTitle, ""))
                .setOnClickListener(R.id.item_group) { showAlbum(baseViewHolder, it) }
        if (TextUtils.isEmpty(albumTitle)) {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_name), 0, 0, 0, ViewUtils2.dip2px(5));
        } else {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_name), 0, ViewUtils2.dip2px(10), 0, ViewUtils2.dip2px(20));
        }
    }

    private fun showAlbum(baseViewHolder: BaseViewHolder, it: View) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_RongYu_Item")
        // The start index counts only the items before the clicked row that were collected into
        // the album lists.
        val startIndex = data.take(baseViewHolder.getLayoutPosition()).count { item -> !TextUtils.isEmpty(item?.album?.albumUrl) }
        // Example: rows A (with URL), B (without) and C (with). Tapping C at position 2 counts
        // only A among the first two rows, so startIndex is 1, which is C's slot in albumUrls.
        CommonUtil.showImg(startIndex, albumUrls, albumTitles);
    }
}
