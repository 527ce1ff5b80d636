/*
 * Sizes an ImageView from its image's stored pixel dimensions, then loads the image into it with
 * Glide. loadByWidth and loadByHeight call loadImg, which looks up a PicSizeBean in
 * VideoRepository and receives it on the main thread. If no size is stored and the URL is
 * non-empty, loadDrawableSize fetches the image into PicSizeTarget, which stores the size and
 * calls back, and loadImg then runs again. With a size available, fitPicSize scales and clamps it,
 * setViewSize applies it through the top activity's UI thread, and Glide loads at that size with
 * center crop and rounded corners. An empty URL uses the placeholder size
 * AppConstants.DIALOG_WIDTH by DIALOG_HEIGHT.
 */
package com.ralmefen.eip.app.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import net.jalvovia.ResultCallback
import com.bumptech.glide.Glide
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.dao.PicSizeBean
import app.util2.ViewUtils2
import app.util2.BitmapUtil
import app.util2.GlideImageLoader
import app.config2.AppConstants
import app.core.AppManager
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.load.MultiTransformation
import app.json.WeakRefUtil
import repository.VideoRepository
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import app.glide.RoundedCornersFourDp
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

/**
 * Glide图片加载，获取缓存的图片信息，从而快速填充控件宽高
 */
object ImgLoadAutoUtils {

    // 根据给定的param，计算图片正确的显示尺寸，同时考虑最大宽高的限制
    fun fitPicSize(
        picSize: PicSizeBean?,
        reqWidth: Int,
        reqHeight: Int,
        minWidth: Int = 0,
        minHeight: Int = 0,
        maxWidth: Int = 0,
        maxHeight: Int = 0
    ): PicSizeBean {
        // A positive reqWidth takes priority, and the height follows the picture's aspect ratio.
        // For a 800x600 picture with reqWidth 400, the rate is 0.5 and the height is 300. A
        // maxHeight of 200 then clamps the height to 200 while the width stays 400, so clamping
        // can break the ratio. When neither request is positive, the requested values pass
        // straight to the clamps.
        if (picSize == null) return PicSizeBean()

        var realWidth = reqWidth
        var realHeight = reqHeight
        // 根据指定的宽度，或是高度，算出适合于显示的另一项
        if (realWidth > 0) {
            val rate = realWidth * 1.0 / picSize.width
            realHeight = (picSize.height * rate).toInt()
        } else if (realHeight > 0) {
            val rate = realHeight * 1.0 / picSize.height
            realWidth = (picSize.width * rate).toInt()
        }
        // 小于最小尺寸时取最小尺寸，大于最大尺寸时取最大尺寸
        if (realWidth < minWidth) realWidth = minWidth
        // "in 1 until realWidth" means 1 ≤ maxWidth < realWidth, so a max of 0 disables the limit.
        // The minimum is applied before the maximum, so the maximum wins if the two conflict.
        if (maxWidth in 1 until realWidth) realWidth = maxWidth
        if (realHeight < minHeight) realHeight = minHeight
        if (maxHeight in 1 until realHeight) realHeight = maxHeight

        // Writes into the bean that was passed in and returns it, so a bean from the repository is
        // changed in place.
        picSize.width = realWidth
        picSize.height = realHeight
        return picSize
    }

    /**
     * 图片地址为空时返回占位尺寸
     * */
    fun createPicSize(imgUrl: String?, bitmap: Bitmap?): PicSizeBean {
        var realImgUrl: String? = imgUrl
        // An empty URL is replaced by the "errorPicSize" key, which gets the placeholder size. A
        // real URL with a null bitmap gives 0x0.
        if (TextUtils.isEmpty(imgUrl)) realImgUrl = "errorPicSize"
        val isError = "errorPicSize" == realImgUrl
        val width = if (isError) AppConstants.DIALOG_WIDTH else bitmap?.width ?: 0
        val height =
            if ("errorPicSize" == realImgUrl) AppConstants.DIALOG_HEIGHT else bitmap?.height
                ?: 0
       return PicSizeBean(realImgUrl, width, height)
    }

    /**
     * rx方式传递参数
     * 目前能够从本地数据库中获取到图片的尺寸信息
     * 只需要给出宽度或是高度之一就可以了
     * 传入minWidth、minHeight、maxWidth、maxHeight限制大小
     */
    private fun loadImg(
        imgUrl: String?, imageView: ImageView,
        width: Int, height: Int,
        minWidth: Int = 0, minHeight: Int = 0,
        maxWidth: Int = 0, maxHeight: Int = 0
    ) {
        Observable.just(VideoRepository.instance.getPicSizeEqual(imgUrl))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // When nothing is stored for a non-empty URL, the image is fetched first and
                // loadImg repeats with the same arguments. The repeat relies on the size that
                // PicSizeTarget stores being found by getPicSizeEqual. An empty URL skips the
                // fetch and goes straight to the placeholder size.
                if (null == it && !TextUtils.isEmpty(imgUrl)) {
                    loadDrawableSize(imgUrl, ResultCallback<Any?> {
                        loadImg(
                            imgUrl, imageView, width, height,
                            minWidth, minHeight, maxWidth, maxHeight
                        )
                    })
                } else {
                    val fitPicSize = fitPicSize(
                        it ?: createPicSize(imgUrl, null),
                        width, height, minWidth, minHeight, maxWidth, maxHeight
                    )
                    ImgLoadAutoUtils.setViewSize(imageView, fitPicSize)

                    // Glide is overridden to the same fitted size that was given to the view, so
                    // the decoded image matches the view's size.
                    val options = RequestOptions()
                        .error(R.drawable.img_load_error1)         //错误图
                        .override(fitPicSize.width, fitPicSize.height)
                        .transform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCornersFourDp(ViewUtils2.getContext(), 2)
                            )
                        ) //圆角图
                        .dontAnimate() //不使用默认动画
                    // An empty URL loads the error drawable instead of a URL.
                    val loadImg: Any? =
                        if (TextUtils.isEmpty(imgUrl)) R.drawable.img_load_error1 else imgUrl
                    val imageViewImage = WeakRefUtil.getImageView(imageView)
                    if (imageViewImage != null) {
                        // The request is bound to the top activity rather than the view's own
                        // context. It is skipped when there is no activity or the activity is
                        // finishing.
                        val activity = AppManager.appManager.getTopActivity()
                        if (activity != null && !activity.isFinishing()) {
                            var request = Glide.with(activity)
                                .load(loadImg)
                                .apply(options)
                                .thumbnail(0.5f)
                                .skipMemoryCache(false)
                                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL) // 缓存策略
                            request = request.transition(
                                DrawableTransitionOptions.with(GlideImageLoader.transitionOptions)
                            ) // 过渡动画
                            request.thumbnail(0.65f).into(imageViewImage)
                        }
                    }
                }
            }
    }

    /**载入图片的原尺寸并存入本地*/
    fun loadDrawableSize(imgUrl: String?, callback: ResultCallback<Any?>? = null) {
        // An empty URL is answered at once with the placeholder size, and nothing is stored.
        if (TextUtils.isEmpty(imgUrl)) {
            callback?.onResult(createPicSize(imgUrl, null))
            return
        }

        val activity = AppManager.appManager.getTopActivity()
        // With no live activity, the method returns without invoking the callback.
        if (activity == null || activity.isFinishing) {
            return
        }
        Glide.with(activity)
            .load(imgUrl)
            .skipMemoryCache(false)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL) // 缓存策略
            .into(PicSizeTarget(imgUrl, callback))
    }

    /**
     * Converts the loaded drawable to a bitmap to read its size. It stores the size in
     * VideoRepository before calling back, which is what lets loadImg's repeat find the size. Only
     * onResourceReady is overridden, so a failed load never invokes the callback.
     */
    internal class PicSizeTarget(val imgUrl: String?, val callback: ResultCallback<Any?>?) :
        SimpleTarget<Drawable>() {
        override fun onResourceReady(
            bitmapDrawable: Drawable,
            transition: Transition<in Drawable>?
        ) {
            val bitmap = BitmapUtil.drawable2Bitmap(bitmapDrawable)
            val bean = createPicSize(imgUrl, bitmap)
            VideoRepository.instance.insertPicSize(bean)
            callback?.onResult(bean)
        }
    }

    /**
     * 根据给定的宽或高，按图片比例计算控件尺寸，并在主线程设置
     */
    fun setViewSizeLimited(
        view: ImageView?, picSize: PicSizeBean?,
        reqWidth: Int, reqHeight: Int,
        minWidth: Int = 0, minHeight: Int = 0,
        maxWidth: Int = 0, maxHeight: Int = 0
    ) {
        // Scales the size the same way as fitPicSize, but clamps directly into the view's layout
        // params and leaves picSize unchanged.
        if (view == null || picSize == null) return

        var realWidth = reqWidth
        var realHeight = reqHeight
        // 根据指定的宽度，或是高度，算出适合于显示的另一项
        if (realWidth > 0) {
            val rate = realWidth * 1.0 / picSize.width
            realHeight = (picSize.height * rate).toInt()
        } else if (realHeight > 0) {
            val rate = realHeight * 1.0 / picSize.height
            realWidth = (picSize.width * rate).toInt()
        }

        // The params object is changed on the calling thread and assigned back on the UI thread.
        // Reassigning it is what makes the view lay out again.
        val params = view.layoutParams
        params?.run {
            // 小于最小尺寸时取最小尺寸，大于最大尺寸时取最大尺寸
            width = if (realWidth >= minWidth) realWidth else minWidth
            width = if (maxWidth in 1 until width) maxWidth else width
            height = if (realHeight >= minHeight) realHeight else minHeight
            height = if (maxHeight in 1 until height) maxHeight else height
        }

        val activity = AppManager.appManager.getTopActivity()
        // The size is applied only when a top activity exists.
        activity?.runOnUiThread(Runnable { applyLayoutParams(view, params) })
    }

    private fun applyLayoutParams(view: ImageView, params: ViewGroup.LayoutParams?) {
        view.layoutParams = params
    }

    fun loadByHeight(
        imgUrl: String?, imageView: ImageView,
        height: Int, widthMin: Int = 0, widthMax: Int = 0
    ) {
        // The height is fixed and the width is derived from it, then limited by widthMin and
        // widthMax. The height itself has no limits.
        loadImg(imgUrl, imageView, 0, height, widthMin, 0, widthMax, 0)
    }

    fun loadByWidth(
        imgUrl: String?, imageView: ImageView,
        width: Int, heightMin: Int = 0, heightMax: Int = 0
    ) {
        // The width is fixed and the height is derived from it, then limited by heightMin and
        // heightMax.
        loadImg(imgUrl, imageView, width, 0, 0, heightMin, 0, heightMax)
    }

    /**
     * Applies picSize exactly, with no scaling or clamping. A view without layout params gets no
     * size.
     */
    fun setViewSize(view: ImageView?, picSize: PicSizeBean) {
        if (view == null) return
        val params = view.layoutParams
        params?.run {
            width = picSize.width
            height = picSize.height
        }
        val activity = AppManager.appManager.getTopActivity()
        activity?.runOnUiThread(Runnable { applyLayoutParamsAsync(view, params) })
    }

    private fun applyLayoutParamsAsync(view: ImageView, params: ViewGroup.LayoutParams?) {
        view.layoutParams = params
    }
}
