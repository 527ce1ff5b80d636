/*
 * Shows a one-row recommendation ad for the current search type, reading it from a JSON cache and
 * falling back to a server request. loadAd checks the cache keyed by inputType. On a miss,
 * requestAd posts the request, shows the parsed result and caches it. showAd always posts its view
 * updates through the top activity's UI thread, because init may run loadAd on an IO coroutine.
 * setInputType must be called before init, since both the cache key and the request type are read
 * from inputType when loading.
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.http.cache.HttpCacheInterceptor
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzAdImgUtil
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import app.util3.Logger2
import app.util3.StringUtils
import app.core.AppManager
import app.helper.HtmlUtils
import net.jalvovia.JsonCallback
import app.json.JsonUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.model.AdInfo2
import app.model.MateTransfer
import app.util2.ApiUrls
import app.util2.ViewUtils
import app.util2.ViewUtils2

/**
 * 搜索推荐
 */
class HistoryRecommendServiceView : FrameLayout {

    /**
     * Row that showAd shows or hides according to ad_state; a failed request hides it.
     */
    private var adGroup: LinearLayout? = null

    /**
     * 广告标题
     */
    private var adTagView: TextView? = null

    /**
     * 广告内容
     */
    private var adItemView: TextView? = null

    /**
     * Set through setInputType; while it is null the cache key ends in the text "null".
     */
    private var inputType: String? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    /**
     * context!! throws on a null context before initView can reach its own null check.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView(context)
    }

    /**
     * A cached AdInfo2 skips the network entirely, so a cached ad keeps showing until its cache
     * entry expires.
     */
    private fun loadAd() {
        val adInfo = JsonCache.getCacheBean(getCacheKey(), AdInfo2::class.java)
        if (adInfo != null) {
            showAd(adInfo)
        } else {
            // 去服务器请求推荐广告
            requestAd(QzTypeUtil.getHistorySearchType(inputType))
        }
    }

    private fun requestAd(type: Int) {
        RxHttp.req(
            ViewUtils2.getContext(), AdInfo2(type),
            ApiUrls.AD_SHOW,
            RxHttp.HttpMethod.POST,
            object : JsonCallback(true) {

                override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                    super.onError(ex, isOnCallback)
                    ViewUtils.hideView(adGroup)
                }

                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    // A null parse result becomes an empty AdInfo2, so showAd still runs and that
                    // empty object is cached like a real one.
                    var adInfo: AdInfo2? = JsonUtil.parseObject(json, AdInfo2::class.java)
                    if (adInfo == null) {
                        adInfo = AdInfo2()
                    }
                    showAd(adInfo)
                    // Cached after showing, with a lifetime argument of 24 * 60 * 60 = 86400.
                    JsonCache.putJsonCache(getCacheKey(), adInfo, 24 * 60 * 60)
                }
            })
    }

    private fun initView(context: Context?) {
        if (context == null) return
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        inflater?.inflate(R.layout.view_recommend_service, this)
        adGroup = findViewById<View>(R.id.group_ad) as? LinearLayout
        adTagView = findViewById<View>(R.id.tag_ad) as? TextView
        adItemView = findViewById<View>(R.id.item_ad) as? TextView
    }

    /**
     * 展示广告
     */
    private fun showAd(adInfo: AdInfo2) {
        // If no activity is on top, nothing is updated and the views keep their previous state.
        val activity = AppManager.getAppManager().topActivity
        activity?.runOnUiThread {
            ViewUtils.setViewAble(adInfo.ad_state, adGroup)
            adTagView?.text = HtmlUtils.fromHtml("功能探索")
            adItemView?.text = HtmlUtils.fromHtml(adInfo.ad_describe ?: "点击进行功能探索→")
            // The click wraps this single ad in a one-element list and opens index 0 of it.
            adItemView?.setOnClickListener {
                val list = ArrayList<MateTransfer>()
                list.add(
                    MateTransfer(
                        StringUtils.strToInt(adInfo.ad_action),
                        adInfo.ad_img,
                        adInfo.ad_link
                    )
                )
                QzAdImgUtil.dealBannerItemClick(AppManager.getAppManager().topActivity, list, 0)
            }
        }
    }

    private fun getCacheKey(): String {
        return "cache_history_commend_service_${inputType}"
    }

    /**
     * When enableLaunch() is true, loadAd runs on an IO coroutine that cancels its own scope once
     * loadAd returns; the try only covers the synchronous branch and the launch call itself.
     */
    fun init(): HistoryRecommendServiceView {
        try {
            if (HttpCacheInterceptor.enableLaunch()) {
                CoroutineScope(Dispatchers.IO).launch {
                    loadAd()
                    cancel()
                }
            } else {
                loadAd()
            }
        } catch (e: Exception) {
            Logger2.e(e)
        }
        return this
    }

    fun setInputType(type: String?): HistoryRecommendServiceView {
        this.inputType = type
        return this
    }

}
