/*
 * Binds HdbItemBean entries into fixed-size grid cells whose width is half the screen width less
 * 44dp. The constructor works out cell and picture sizes once from the screen width and aspect
 * ratios, and builds one Glide RequestOptions that every bind shares. setHasAdapterHeader and
 * setIsMine only change flags that convert reads. Their effect shows on items bound after the
 * call. convert sets the cell's margins and height from those flags and the position, loads the
 * logo, fills the text views and registers child click ids.
 */
package com.ralmefen.eip.ui.adapter.community

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.HdbItemBean
import com.bumptech.glide.load.MultiTransformation
import app.util2.ViewUtils
import app.util2.ScreenUtils
import app.util2.GlideImageLoader
import app.util2.ViewUtils2
import app.helper.EipConstants
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.util3.Logger2

class HdbAdapter(layoutResId: Int, data: List<HdbItemBean>?, context : Context?) :
    BaseQuickAdapter<HdbItemBean, BaseViewHolder>(layoutResId, data) {

    /**
     * When true, every cell gets the same margins and height, with no extra top spacing on the
     * first positions.
     */
    private var hasAdapterHeader = false//是否有header
    private var mineMode = false//是否是我的活动界面
    /**
     * In mine mode, each cell's height grows by 36dp plus 12dp.
     */
    private val mineSpacing = (ViewUtils2.dip2px(36) + ViewUtils2.dip2px(12))//我的活动列表单个item上部多出按钮高度以及间距
    /**
     * Added both to the top margin and to the height of positions 0 and 1 when there is no header.
     */
    private val topSpacing = ViewUtils2.dip2px(16)//首行item顶部间距

    /**
     * Used twice: (0.5*2).toInt() gives 1, so 1dp is subtracted from the picture width, and 0.5 is
     * taken off the picture height before truncation.
     */
    private val halfRatio = 0.5
    private var itemWidth : Int
    private var itemHeight : Int
    private var pictureWidth : Int
    private var pictureHeight : Int
    private var glideOptions : RequestOptions

    init {
        // Sets the mContext field inherited from BaseQuickAdapter to the passed context, which may
        // be null.
        mContext = context
        // Example: screen 1080px at density 3, so 44dp is 132px and (1080-132)/2 gives 474px.
        itemWidth = (ScreenUtils.getScreenW() -  ViewUtils2.dip2px((22*2))) / 2
        itemHeight = (itemWidth / EipConstants.ITEM_ASPECT_RATIO).toInt()

        // Same example: (1080-132-3)/2 gives 472px.
        pictureWidth = (ScreenUtils.getScreenW() -  ViewUtils2.dip2px((22*2)) - ViewUtils2.dip2px((halfRatio*2).toInt())) / 2
        pictureHeight = (pictureWidth / EipConstants.PICTURE_ASPECT_RATIO - halfRatio).toInt()
        // Glide decodes at a third of the picture size, for example 472 becomes 157, centre-crops
        // the image and shows bg_glide_place on error.
        glideOptions = RequestOptions().error(R.drawable.bg_glide_place)
            .override(pictureWidth / 3, pictureHeight / 3)
            .transform(MultiTransformation(CenterCrop()))
            .dontAnimate()
    }

    /**
     * 设置是否有header
     * */
    fun setHasAdapterHeader(hasAdapterHeader :Boolean){
        this.hasAdapterHeader = hasAdapterHeader
    }

    fun setIsMine(mineMode :Boolean){
        this.mineMode = mineMode
    }

    override fun convert(helper: BaseViewHolder?, bean: HdbItemBean?) {

        /**根据是否有header及item位置设置itemGroup的间距和高度*/
        if (hasAdapterHeader){
            ViewUtils.setMargin(helper?.getView<View>(R.id.item_group), 0,0,ViewUtils2.dip2px(12), ViewUtils2.dip2px(12))
            ViewUtils.setViewHeight(helper?.getView<View>(R.id.item_group),itemHeight,true)
        } else {
            // Only when there is no header do the first two positions get topSpacing.
            if (helper?.layoutPosition == 0 || helper?.layoutPosition == 1){
                ViewUtils.setMargin(helper?.getView<View>(R.id.item_group), 0,topSpacing,ViewUtils2.dip2px(12), ViewUtils2.dip2px(12))
                // In mine mode the height adds both spacings, for example itemHeight plus 16dp
                // plus 48dp.
                ViewUtils.setViewHeight(helper?.getView<View>(R.id.item_group),
                    if (mineMode) itemHeight +topSpacing + mineSpacing else itemHeight +topSpacing,
                    true)
            }else {
                ViewUtils.setMargin(helper?.getView<View>(R.id.item_group), 0,0,ViewUtils2.dip2px(12), ViewUtils2.dip2px(12))
                ViewUtils.setViewHeight(helper?.getView<View>(R.id.item_group),
                    if (mineMode) itemHeight + mineSpacing else itemHeight,
                    true)
            }
        }

        // 处理 我的活动 列表
        helper?.setGone(R.id.tv_manage, mineMode)
        // 处理 活动列表 列表
        helper?.getView<ImageView>(R.id.iv_img)?.let {
            Logger2.i("宽高为：$pictureWidth $pictureHeight")
            // The ImageView is sized to the precomputed picture size before loading, so every
            // cell's image has the same bounds.
            ViewUtils.setViewSize(it,pictureWidth,pictureHeight)
            // Loads s_logo with full disk caching and memory caching, plus a 0.65-scale thumbnail
            // request, then applies the shared options.
            Glide.with(ViewUtils2.getContext()).load(bean?.s_logo)
                .transition(DrawableTransitionOptions.with(GlideImageLoader.transitionOptions))
                .skipMemoryCache(false)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                .apply(glideOptions)
                .thumbnail(0.65f)
                .into(it)
        }

        // Shows "--" when the bean or its name is null.
        helper?.setText(R.id.tv_title, bean?.s_name ?: "--")
        // The mine screen uses its own status wording, and the general list uses getStatusTip.
        helper?.setText(R.id.tv_tip, if (mineMode) bean?.getMineListStatusTip(true) else bean?.getStatusTip(true))
        // Sets a background only when one is returned, and otherwise the view keeps the background
        // it already has.
        bean?.getStatusTipBg(true)?.let { helper?.setBackgroundRes(R.id.tv_tip, it) }
        helper?.setText(R.id.tv_date, bean?.listItemFormatDate)
        helper?.setText(R.id.tv_location,bean?.listItemLocation)
        // Child clicks on these ids go to the adapter's item-child click listener, so callers can
        // handle the manage button and the whole cell.
        helper?.addOnClickListener(R.id.tv_manage)//对管理按钮添加点击事件，使得外部可以调用
        helper?.addOnClickListener(R.id.item_group)//对整个item添加点击事件
    }

    companion object{
        const val TAG = "HdbAdapter"
    }
}
