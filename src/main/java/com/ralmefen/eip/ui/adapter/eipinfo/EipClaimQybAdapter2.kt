/*
 * Binds topic beans into a horizontal strip of cards and opens a topic detail screen when a card
 * is tapped. The library calls convert for each row. It sets the row margins from the row's layout
 * position, loads the cover image, fills the text and attaches a click handler. The handler logs a
 * Umeng event and passes the whole bean, serialized to JSON, to TopicDetailQyb.
 */
package com.ralmefen.eip.ui.adapter.eipinfo

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.ImgLoadAutoUtils
import com.ralmefen.eip.data.bean.TieZiListBean
import com.ralmefen.eip.ui.activity.community.TopicDetailQyb
import com.umeng.analytics.MobclickAgent
import app.helper.PageRouter
import app.json.JsonUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.StringUtils

class EipClaimQybAdapter2 : BaseQuickAdapter<TieZiListBean.TopicListBean, BaseViewHolder> {

    constructor(layoutResId: Int, data: List<TieZiListBean.TopicListBean>) : super(layoutResId, data)

    override fun convert(baseViewHolder: BaseViewHolder, bean: TieZiListBean.TopicListBean?) {
        // The first item gets an extra left margin
        if (baseViewHolder.getLayoutPosition() == 0) {
            // Every card keeps a 10dp right margin as the gap to its neighbour. Only layout
            // position 0 gets a 16dp left inset; the rest get 0.
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_group), ViewUtils2.dip2px(16), 0, ViewUtils2.dip2px(10), 0)
        } else {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_group), 0, 0, ViewUtils2.dip2px(10), 0)
        }
        ImgLoadAutoUtils.loadByHeight(bean?.showImgUrl, baseViewHolder.getView(R.id.item_img), ViewUtils2.dip2px(90), ViewUtils2.dip2px(75), ScreenUtils.getScreenW() / 2)
        baseViewHolder.setText(R.id.item_name, StringUtils.getFirstStr(bean?.topic_content, ""))
                .setOnClickListener(R.id.item_group) { openDetail(bean, it) }
                .setGone(R.id.videoview_pic_top, bean?.video != null)
        // When the content text is empty, the name view gets only a 5dp bottom margin. Otherwise
        // it gets 10dp above and 20dp below.
        if (TextUtils.isEmpty(bean?.topic_content)) {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_name), 0, 0, 0, ViewUtils2.dip2px(5));
        } else {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_name), 0, ViewUtils2.dip2px(10), 0, ViewUtils2.dip2px(20));
        }
    }

    private fun openDetail(bean: TieZiListBean.TopicListBean?, view: View) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_Custom_Qyb_Item")
        // The spread array passes a key and value pair, so the detail screen has to read the JSON
        // under the same "TYPE_TIEZI_JSON" key.
        PageRouter.startActivity(TopicDetailQyb::class.java, *arrayOf("TYPE_TIEZI_JSON", JsonUtil.toJSONString(bean)));
    }
}
