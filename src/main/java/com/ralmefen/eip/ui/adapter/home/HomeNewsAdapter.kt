/*
 * Binds one news row with a title, a relative publish time, a read count and a thumbnail. Tapping
 * the row opens DetailsActivity with a content bean built from the item. A single RequestOptions
 * instance is shared by all rows, so each image gets the same error drawable, rounded-corner and
 * centre-crop transform, and no fade animation.
 */
package com.ralmefen.eip.ui.adapter.home

import android.content.Intent
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.request.RequestOptions

import app.glide.RoundedCornersTwoDp
import app.json.WeakRefUtil
import app.util2.GlideImageLoader
import app.util2.ViewUtils2
import app.helper.CompanyDataHelper
import app.helper.HtmlUtils
import app.util3.StringUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.QysTi
import com.ralmefen.eip.ui.activity.discovery.DetailsActivity
import com.umeng.analytics.MobclickAgent

import com.bumptech.glide.load.MultiTransformation

import com.bumptech.glide.load.resource.bitmap.CenterCrop

class HomeNewsAdapter(layoutResId: Int, data: List<QysTi>?) : BaseQuickAdapter<QysTi, BaseViewHolder>(layoutResId, data) {

    /**
     * Built once per adapter, not on each bind; MultiTransformation runs the rounded corners and
     * the centre crop in the order given.
     */
    private val requestOptions: RequestOptions = RequestOptions()
            .error(R.drawable.bg_glide_place)
            .transform(MultiTransformation(RoundedCornersTwoDp(ViewUtils2.getContext())), CenterCrop())
            .dontAnimate()

    override fun convert(baseViewHolder: BaseViewHolder, bean: QysTi?) {

        // The title is taken from n_sTitle_h, n_sTitle and n_title through
        // StringUtils.getFirstStr, in that order, then passed through HtmlUtils.fromHtml.
        baseViewHolder.setText(R.id.tv_title, HtmlUtils.fromHtml(StringUtils.getFirstStr(bean?.n_sTitle_h, bean?.n_sTitle, bean?.n_title)))
            .setText(R.id.tv_pub_date, bean?.getDistanceNow() ?: "--")
            .setText(R.id.tv_view_count, "${bean?.n_hits}人阅读")
            .setGone(R.id.tv_view_count, if (null != bean && bean.n_hits == 0) false else true)
            .setOnClickListener(R.id.item_group) {
                openNewsDetail(bean, it)
            }
            .setVisible(R.id.tag_line, baseViewHolder.layoutPosition > 0)

        (WeakRefUtil.getImageView(baseViewHolder.getView<ImageView>(R.id.iv_img)))?.let {
            GlideImageLoader.loadGlide(ViewUtils2.getContext(), it, StringUtils.getFirstStr(bean?.n_pic2, bean?.n_pic1), requestOptions)
        }
    }

    /**
     * 打开新闻 页面
     */
    private fun openNewsDetail(ti: QysTi?, view: View) {
        // A null item opens nothing and logs no event.
        val ti = ti ?: return
        val intent = Intent()
        // startActivity is called on ViewUtils2.getContext(), and Android needs this flag whenever
        // the calling context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val it = CompanyDataHelper.getNewsContentBean(ti)
        // The detail title always comes from n_title, or "--" when it is null, whatever title the
        // row itself showed.
        it.title = ti.n_title ?: "--"
        intent.setClass(ViewUtils2.getContext(), DetailsActivity::class.java)
        intent.putExtra("INFOS", it)
        ViewUtils2.getContext().startActivity(intent)
        // The click event is logged only after the launch call returns.
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_item_qys")
    }
}
