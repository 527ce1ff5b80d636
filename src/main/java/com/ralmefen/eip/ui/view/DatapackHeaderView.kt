/*
 * Inflates a header holding a BGABanner, builds one DatapackItemView per DataPackBean, auto-plays
 * the pages, and opens a bean's detail page when it is tapped. Construction runs initView, then
 * findViews, then initBanner; initBanner posts the banner wiring to the top activity's UI thread.
 * Data arrives later through parseBannerShow, which also shows or hides the banner group.
 * DatapackPageChangeListener writes currentPage, and dispatchTouchEvent reads it to decide whether
 * ancestors may intercept touches.
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import cn.bingoogolapple.bgabanner.BGABanner
import com.ralmefen.eip.R
import com.ralmefen.eip.data.bean.DataPackBean
import com.umeng.analytics.MobclickAgent
import app.util3.Logger2
import app.core.AppManager
import app.helper.PageRouter
import app.util2.ViewUtils
import app.util2.ViewUtils2

/**
 * 实现数据包Banner里的左右滑动拦截父控件滑动
 */
class DatapackHeaderView : FrameLayout {
    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    // region banner相关
    private var bannerAdapter: BGABanner.Adapter<DatapackItemView, DataPackBean>? = null
    private var dataList: ArrayList<DataPackBean>? = null

    private fun initBanner() {
        // 定义banner的回调
        bannerAdapter =
            BGABanner.Adapter<DatapackItemView, DataPackBean> { banner, view, bean, position ->
                bindBannerItem(banner, view, bean, position)
            }

        // The list starts empty, so the first setBannerData call from initBannerOnUi builds zero
        // item views.
        dataList = arrayListOf<DataPackBean>()

        // When there is no top activity, the adapter, click delegate and page listener are never
        // attached to the banner.
        val act = AppManager.appManager.topActivity
        act?.runOnUiThread { initBannerOnUi(this@DatapackHeaderView) }
    }

    private fun bindBannerItem(
        banner: BGABanner?,
        view: DatapackItemView?,
        bean: DataPackBean?,
        position: Int
    ) {
        view?.setData(bean)
    }

    private fun initBannerOnUi(view: DatapackHeaderView?) {
        // If the layout has no banner view, nothing is wired.
        val banner = view?.banner ?: return
        view.setBannerData(dataList)
        banner.setAdapter(bannerAdapter)
        banner.setAutoPlayAble(autoPlayEnabled)
        banner.setAllowUserScrollable(autoPlayEnabled)
        banner.setDelegate { sliderView, itemView, item, position ->
            onBannerItemClick(sliderView, itemView, item, position)
        }
        banner.setOnPageChangeListener(DatapackPageChangeListener(view))
        banner.startAutoPlay()
    }

    private fun onBannerItemClick(banner: BGABanner?, view: View?, item: Any?, position: Int) {
        // A tap on an item that is not a DataPackBean is ignored. A valid tap records an analytics
        // event, then routes to the bean's detail link with its title.
        val model = item as? DataPackBean ?: return
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Banner_DataPack_Detail")
        PageRouter.toWebPagerByApp(model.getDetailLink(), model.getDetailTitle())
    }
    // endregion

    private fun findViews() {
        bannerGroup = findViewById<RelativeLayout>(R.id.itemGroup)
        banner = findViewById<BGABanner>(R.id.itemBanner) // banner去设置
        // With a font scale above 1.1 the banner grows with it. For example, a scale of 1.3 sets
        // the height to 221.
        val scale = ViewUtils2.resources.configuration.fontScale
        Logger2.i("fontScale", "fontScale = $scale")
        if (scale > 1.1) {
            ViewUtils.setViewHeight(banner, (170 * scale).toInt())
        }
    }

    private fun initView(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The layout is inflated into this view, so findViews can only run after this call.
        inflater.inflate(R.layout.item_datapack_header, this)
        findViews()
        initBanner()
    }

    private fun resumeAutoPlay() {
        banner?.startAutoPlay()
    }

    private fun pauseAutoPlay() {
        banner?.stopAutoPlay()
    }

    private val autoPlayEnabled = true

    private fun setBannerData(lst: ArrayList<DataPackBean>? = null) {
        if (lst == null) {
            return
        }

        // The list object is reused: it is cleared, or created if still null. One fresh item view
        // is made per bean, so 3 beans give 3 views, passed to the banner alongside the beans.
        itemViews?.clear()
        itemViews = itemViews ?: ArrayList()
        for (i in 0 until lst.size) {
            itemViews?.add(DatapackItemView(context))
        }

        banner?.setAutoPlayAble(autoPlayEnabled)
        banner?.setData(itemViews, lst, ArrayList())
        resumeAutoPlay()
    }

    /**
     * Stops auto-play and drops the item views. Any exception thrown here is swallowed.
     */
    fun clear() {
        try {
            banner?.stopAutoPlay()
            itemViews?.clear()
        } catch (e: Exception) {
        }
    }

    private var bannerGroup: RelativeLayout? = null
    private var banner: BGABanner? = null
    private var itemViews: ArrayList<View>? = null

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // On the first page, events pass through untouched, so ancestors can still intercept. On
        // any later page, the parent is blocked from intercepting from the down through the moves,
        // and released again on the up.
        if (currentPage == 0) return super.dispatchTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_MOVE -> {
                parent.requestDisallowInterceptTouchEvent(true)
                isScrolling = true
            }
            MotionEvent.ACTION_DOWN -> {
                parent.requestDisallowInterceptTouchEvent(true)
                isScrolling = true
            }
            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)
                isScrolling = false
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Tracked only while currentPage is not 0: true from the down or a move until the up.
     */
    var isScrolling = false
        private set

    /**
     * Updated by DatapackPageChangeListener when a page is selected.
     */
    var currentPage = 0

    fun parseBannerShow(lst: ArrayList<DataPackBean>? = null) {
        setBannerData(lst)
        // A null list leaves the banner's data as it was and hides the group; an empty list also
        // hides it.
        ViewUtils.setViewAble(bannerGroup, (lst?.size ?: 0) > 0)
    }
}
