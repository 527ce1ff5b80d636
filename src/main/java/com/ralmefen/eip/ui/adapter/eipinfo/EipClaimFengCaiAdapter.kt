/*
 * Binds a strip of showcase items, each with an image and an album title, and opens an image
 * viewer over every item that has an album URL. The constructor builds albumUrls and albumTitles
 * once, and the click handler maps a row position to an index in those lists.
 */
package com.ralmefen.eip.ui.adapter.eipinfo

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.ImgLoadAutoUtils
import com.ralmefen.eip.data.bean.ClaimEipDetailBean
import com.umeng.analytics.MobclickAgent
import app.helper.CommonUtil
import app.util3.StringUtils
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2

class EipClaimFengCaiAdapter(layoutResId: Int, data: List<ClaimEipDetailBean.ExItem>) : BaseQuickAdapter<ClaimEipDetailBean.ExItem, BaseViewHolder>(layoutResId, data) {
    /**
     * Index-aligned with albumUrls: a missing title is stored as an empty string, so each URL
     * keeps its title at the same index.
     */
    private val albumUrls = arrayListOf<String>()
    private val albumTitles = arrayListOf<String>()

    init {
        for (c1 in data) {
            val album = c1?.album
            if (album != null) {
                // Items without an album or with an empty URL are skipped, so these lists can be
                // shorter than data.
                if (!TextUtils.isEmpty(album.albumUrl)) {
                    albumUrls.add(album.albumUrl)
                    albumTitles.add(album.albumTitle ?: "")
                }
            }
        }
    }


    override fun convert(baseViewHolder: BaseViewHolder, c1: ClaimEipDetailBean.ExItem?) {
        // Only the first item gets 16dp as its first margin value, and every item gets 10dp as its
        // third.
        if (baseViewHolder.layoutPosition == 0) {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_group), ViewUtils2.dip2px(16), 0, ViewUtils2.dip2px(10), 0)
        } else {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_group), 0, 0, ViewUtils2.dip2px(10), 0)
        }
        ImgLoadAutoUtils.loadByHeight(c1?.getShowImgUrl(), baseViewHolder.getView<View>(R.id.item_img) as ImageView, ViewUtils2.dip2px(90), ViewUtils2.dip2px(75), ScreenUtils.getScreenW() / 2)
        baseViewHolder.setText(R.id.item_name, StringUtils.getFirstStr(c1?.album?.albumTitle, ""))
                .setOnClickListener(R.id.item_group) {
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_FengCai_Item")
                    // The starting index into albumUrls/albumTitles is the number of earlier items
                    // that have an album URL.
                    val startIndex = data.take(baseViewHolder.layoutPosition.coerceAtLeast(0)).count { !TextUtils.isEmpty(it?.album?.albumUrl) }
                    // For example, with items [URL, no URL, URL], tapping position 2 counts one
                    // earlier URL and opens the viewer at index 1. Tapping position 1 also gives
                    // 1, which is the next item that has a URL.
                    CommonUtil.showImg(startIndex, albumUrls, albumTitles);
                }
        // An item with an empty title gets smaller margins than a titled item.
        if (TextUtils.isEmpty(c1?.album?.albumTitle)) {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_name), 0, 0, 0, ViewUtils2.dip2px(5))
        } else {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_name), 0, ViewUtils2.dip2px(10), 0, ViewUtils2.dip2px(20))
        }
    }
}
