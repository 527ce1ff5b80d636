/*
 * Drives a home screen built from a four-column menu grid, an image banner, up to three shuffled
 * hot-search tags, and entry points for text, voice and QR-code search. initData loads local menus
 * and then banners on an IO coroutine and also starts initDataFromNet, which refreshes menus from
 * the network, reloads hot searches and initializes the home list, with one-second pauses between
 * steps. menuList, hotSearchList and tabType are shared by the callbacks: menu updates refill
 * menuList and notify menuAdapter, and tabType decides the search hint and where a search tap
 * goes. Background work posts view changes through activity.runOnUiThread, and a pull-to-refresh
 * or RxBus event 84 with null content reruns the network refresh.
 */
package com.ralmefen.eip.ui.pager

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import bus.RxBus
import permission.PermissionCallback
import app.helper.CommonUtil
import app.helper.NoteDialogs
import app.helper.PageRouter
import app.helper.UserSession
import app.model.AdConfig
import app.model.CompanyShowItem
import app.model.MateTransfer
import app.model.MenuItem
import app.service.AppApi
import app.service.CacheConfig
import app.util2.CollectionUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils2
import app.util2.ViewUtils
import app.util3.Logger2
import app.util3.StringUtils
import cn.bingoogolapple.bgabanner.BGABanner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzAdImgUtil
import com.ralmefen.eip.app.util.qz.QzHomeMenuRecentlyUtil
import com.ralmefen.eip.app.util.qz.QzHomeMenuUtil
import com.ralmefen.eip.app.util.qz.QzSubNewComUtil
import com.ralmefen.eip.data.bean.NewsContent
import com.ralmefen.eip.ui.activity.discovery.DetailsActivity
import com.ralmefen.eip.ui.adapter.home.MenuHomeAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.HomeListView
import com.ralmefen.eip.ui.view.other.FlowLayout
import com.ralmefen.eip.ui.view.other.HomeTabView
import com.github.shenyuanqing.zxingsimplify.zxing.Activity.CaptureActivity
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.ui.RecognizerDialogListener
import com.belrenix.baselib.util.base.PermissionUtils
import com.trello.rxlifecycle.FragmentEvent
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.jalvovia.SpeechDialogInitListener

class HomeFragment : LazyLoadFragment() {
    /**
     * Null until loadMenus runs; updateMenuList clears and refills this same instance before
     * notifying menuAdapter, which was built on it in initMenuRecycler.
     */
    private var menuList: MutableList<MenuItem>? = null
    private var menuAdapter: MenuHomeAdapter? = null
    private var hotSearchList: MutableList<CompanyShowItem>? = null

    /**
     * Set by the home_tab listener; onClick passes it to dealHomeMenusJump and uses it to pick the
     * analytics event, so it must be current before a search tap.
     */
    private var tabType: Int = HomeTabView.getTYPE_QY()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_home
    }

    override fun initData() {
        view?.findViewById<HomeListView>(R.id.homeList)?.initView()

        // Local menus come first, banners about a second later; both functions post their view
        // work to the UI thread themselves.
        CoroutineScope(Dispatchers.IO).launch {
            loadMenus()
            delay(1000)

            loadBanners()
            // The scope is created here rather than taken from the fragment, so cancel() ends it
            // once both steps have run.
            cancel()
        }

        // Starts right after the coroutine is launched, so local and network loading overlap.
        initDataFromNet()
    }

    override fun initDataFromNet() {
        // Fallback that clears the refresh spinner after 3000 ms even if the menu callback never
        // arrives.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.postDelayed({ stopRefreshing() }, 3000)

        // refreshHomeMenuAsync launches its own coroutine and returns immediately, so these delays
        // only space out the starts of the steps and do not wait for the menu request.
        CoroutineScope(Dispatchers.IO).launch {
            refreshHomeMenuAsync()
            delay(1000)

            refreshHomeData()
            delay(1000)

            view?.findViewById<HomeListView>(R.id.homeList)?.initData()
            cancel()
        }
    }

    override fun initView(view: View?) {
        mProgressBar = this.view?.findViewById(R.id.progressBar)
        startProgressBar()
        this.view?.findViewById<FlowLayout>(R.id.flow_layout)?.singleLine(true)


        ViewUtils2.setLeftImg(this.view?.findViewById<TextView>(R.id.home_search), R.drawable.icon_search_q_new, 12, 12)
        ViewUtils2.setLeftImg(this.view?.findViewById<TextView>(R.id.home_search2), R.drawable.icon_search_q, 12, 12)

        // Offsets are added to the status bar height so item_openVip and the second search group
        // are laid out below the status bar instead of under it.
        val statusBarH = ScreenUtils.getStatusBarH()
        val height1 = statusBarH + ViewUtils2.dip2px(5)
        ViewUtils.setMargin(this.view?.findViewById<ImageView>(R.id.item_openVip), 0, height1, ViewUtils2.dip2px(15), 0)

        val height2 = statusBarH + ViewUtils2.dip2px(47)
        val height3 = statusBarH + ViewUtils2.dip2px(10)
        ViewUtils.setViewHeight(this.view?.findViewById<View>(R.id.home_search2_fill), height2, true)
        ViewUtils.setMargin(this.view?.findViewById<RelativeLayout>(R.id.group_search2), ViewUtils2.dip2px(16), height3, ViewUtils2.dip2px(16), 0)


        // The floating search bar and the back-to-top button start hidden; the scroll listener in
        // initListener shows them once the page scrolls far enough.
        ViewUtils.hideView(this.view?.findViewById<RelativeLayout>(R.id.group_home_top_search), this.view?.findViewById<ImageView>(R.id.item_to_top))

        // Goes through loadImage, so the same centre-crop, rounded-corner and placeholder options
        // as the banners apply.
        loadImage(this.view?.findViewById<ImageView>(R.id.iv_home_xqdy), R.drawable.bg_home_xqdy1)

        val swipeRefreshLayout = this.view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        swipeRefreshLayout?.setColorSchemeResources(R.color.green_main_new)
        swipeRefreshLayout?.setOnRefreshListener {
            onPullRefresh()
        }
    }

    override fun initListener() {
        super.initListener()

        // Listens for bus event 84 until FragmentEvent.DESTROY. Null content forces a cache
        // refresh and a full network reload; content that casts to ArrayList<MenuItem> rebuilds
        // the menu directly, and any other content is ignored.
        mSubscription0 = RxBus.with(this)
            .setEvent(84)
            .setEndEvent(FragmentEvent.DESTROY)
            .onNext {
                if (it.content == null) {
                    CacheConfig.refreshCache1 = true
                    initDataFromNet()
                } else {
                    val dataList = it.content as? ArrayList<MenuItem>
                    if (dataList != null) {
                        updateMenuList(dataList)
                    }
                }
            }
            .onError {
            }
            .create()

        view?.findViewById<ImageView>(R.id.item_to_top)?.setOnClickListener {
            scrollToTop()
        }


        // Threshold computed once; scrollY arrives in pixels, so it is compared with the pixel
        // value of 150 dp.
        val pixels1 = ViewUtils2.dip2px(150)
        // 滑动位置改变监听
        view?.findViewById<NestedScrollView>(R.id.scrollView)?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY < pixels1) {
                // Under the threshold the floating search and to-top button hide; e.g. with a
                // threshold of 300 px, scrollY 100 hides them and scrollY 400 shows them.
                ViewUtils.hideView(view?.findViewById<RelativeLayout>(R.id.group_home_top_search), view?.findViewById<ImageView>(R.id.item_to_top))
            } else {
                ViewUtils.showView(view?.findViewById<RelativeLayout>(R.id.group_home_top_search), view?.findViewById<ImageView>(R.id.item_to_top))
            }
        }

        view?.findViewById<HomeTabView>(R.id.home_tab)?.onTabSelectedListener(object : HomeTabView.OnTabSelectedListener {
            override fun onTabSelectedListener(type: Int) {
                // Stored before the hint changes so the next search tap routes by the newly chosen
                // tab.
                tabType = type

                val defStr1 = "请输入公司、人名等"
                val defStr2 = "请输入法人/股东/高管名称"
                val defStr3 = "请输入公司名称或者责任人"
                // Types matching none of the three constants keep this first hint.
                var showStr = defStr1 //公司
                if (type == HomeTabView.getTYPE_QY()) {
                    showStr = defStr1
                } else if (type == HomeTabView.getTYPE_LB()) {
                    showStr = defStr2
                } else if (type == HomeTabView.getTYPE_SX()) {
                    showStr = defStr3
                }

                view?.findViewById<TextView>(R.id.home_search)?.text = showStr
                view?.findViewById<TextView>(R.id.home_search2)?.text = showStr
            }
        })

        // Every listed view is force-unwrapped, so each must exist in fragment_home or this call
        // throws before any click is registered.
        setOnClick(
            view?.findViewById<RelativeLayout>(R.id.group_home_search)!!,
            view?.findViewById<TextView>(R.id.home_search2)!!,
            view?.findViewById<ImageView>(R.id.home_search_voice)!!,
            view?.findViewById<ImageView>(R.id.home_search_voice2)!!,
            view?.findViewById<ImageView>(R.id.change_img)!!,
            view?.findViewById<ImageView>(R.id.item_openVip)!!,
            view?.findViewById<ImageView>(R.id.home_search_scan)!!,
            view?.findViewById<ImageView>(R.id.home_search_scan2)!!,
            view?.findViewById<RelativeLayout>(R.id.group_vip)!!,
            view?.findViewById<ImageView>(R.id.iv_home_xqdy)!!,
        )
    }

    /**
     * Dispatches on view id; the paired views (both voice icons, both search entries, both scan
     * icons) share one branch.
     */
    override fun onClick(v: View?) {
        val viewId = v?.id
        if (viewId == R.id.home_search_voice || viewId == R.id.home_search_voice2) {
            // The speak dialog opens only after audio permissions are granted; its results go to
            // the shared companion listener, and any exception while showing it is logged instead
            // of propagated.
            PermissionUtils.checkAndGetPrmission(
                baseActivity!!, PermissionUtils.audioPermissions,
                object : PermissionCallback() {
                    override fun onSucceed() {
                        try {
                            NoteDialogs.showSpeakDialog(baseActivity!!, SpeechDialogInitListener(), mRecognizerDialogListener)
                            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_Search_Voice")
                        } catch (e: Exception) {
                            Logger2.e(e)
                        }
                    }
                },
                explainText = PermissionUtils.voiceSearchFunction
            )
        } else if (viewId == R.id.group_home_search || viewId == R.id.home_search2) {
            // Routing uses the current tabType; the analytics event matches the tab, and tab
            // values other than the three constants send none.
            QzHomeMenuUtil.dealHomeMenusJump(context, tabType)
            if (tabType == HomeTabView.getTYPE_QY()) {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_CQY")
            } else if (tabType == HomeTabView.getTYPE_LB()) {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_CLB")
            } else if (tabType == HomeTabView.getTYPE_SX()) {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_CSX")
            }
        } else if (viewId == R.id.change_img) {
            // Reloads hot searches, which reshuffles the tags, and spins the change icon.
            refreshHomeData()
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_HotChange")
        } else if (viewId == R.id.item_openVip) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_OpenVip")
            PageRouter.toOpenV_i_p(false)
        } else if (viewId == R.id.home_search_scan || viewId == R.id.home_search_scan2) {
            startScan()
        } else if (viewId == R.id.group_vip) {
            PageRouter.toOpenV_i_p(false)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_Ad1_Vip")
        } else if (viewId == R.id.iv_home_xqdy) {
            QzSubNewComUtil.toSubH5Home()
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_Ad2_Xqdy")
        }
    }

    private fun scrollToTop() {
        view?.findViewById<NestedScrollView>(R.id.scrollView)?.scrollTo(0, 0)
    }

    private fun onPullRefresh() {
        // Setting the flag before the reload marks the cache for refresh, the same as the
        // null-content bus event.
        CacheConfig.refreshCache1 = true
        initDataFromNet()
    }

    private fun stopRefreshing() {
        view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
    }

    /**
     * loadHotSearch returns before its network result arrives, so the rotation starts at once
     * rather than after the new tags appear.
     */
    private fun refreshHomeData() {
        loadHotSearch()
        startChangeImgAnimation()
    }

    private fun refreshHomeMenuAsync() {
        CoroutineScope(Dispatchers.IO).launch {
            // Waits 500 ms before requesting; the callback rebuilds the menu only when the result
            // casts to ArrayList<MenuItem>, and it clears the spinner in either case.
            delay(500)
            QzHomeMenuUtil.getMenuList {
                val dataList = it as? ArrayList<MenuItem>
                if (dataList != null) {
                    updateMenuList(dataList)
                }
                view?.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false
            }

            cancel()
        }
    }

    /**
     * 首页最多显示11个菜单，末尾追加“更多功能”
     */
    private fun updateMenuList(dataList: ArrayList<MenuItem>) {
        // Created lazily so the bus event or the network callback can update the menu even before
        // loadMenus has run.
        if (menuList == null) {
            menuList = ArrayList()
        }
        menuList?.clear()
        for (t in dataList) {
            //根据开关判断显示招聘
            if (t.position == 13 && !CommonUtil.isCanShowZp()) {
                // Entries skipped here do not count toward the limit of 11 below.
                continue
            }
            // Only home menus are kept, in input order, until 11 are held; e.g. 15 eligible
            // entries give 11 kept plus the appended entry, 12 items in the grid.
            if (t.homeMenu() && CollectionUtil.getSize(menuList) < 11) {
                menuList?.add(t)
            }
        }

        //添加默认更多功能
        menuList?.add(MenuItem("更多功能", 9999))
        // menuAdapter is null until initMenuRecycler runs, in which case the list is still filled
        // but nothing is notified.
        menuAdapter?.notifyDataSetChanged()
    }

    /**
     * 加载菜单
     */
    private fun loadMenus() {
        // Runs on the IO coroutine from initData; the local menu setup happens there, while
        // adapter creation and the first fill are posted to the UI thread in that order, so the
        // adapter exists before updateMenuList notifies it.
        try {
            menuList = ArrayList()
            QzHomeMenuUtil.initSdMenusList() //初始化本地菜单
            activity?.runOnUiThread {
                initMenuRecycler()
                updateMenuList(QzHomeMenuUtil.getHomeMenus())
            }
        } catch (e: Exception) {
            Logger2.e(e)
            // On failure the grid is left with an empty list rather than a null one.
            menuList = ArrayList()
        }
    }

    /**
     * 初始化菜单栏目
     */
    private fun initMenuRecycler() {
        // Clicks look the position up in menuList; the jump and the recent-menu record happen only
        // when getElementAt returns an item.
        menuAdapter = MenuHomeAdapter(R.layout.item_home_menu, menuList)
        menuAdapter?.setOnItemClickListener { adapter, view, position ->
            val menu = CollectionUtil.getElementAt(menuList, position)
            if (menu != null) {
                QzHomeMenuUtil.dealHomeMenusJump(baseActivity, menu.position)
                QzHomeMenuRecentlyUtil.addRecentlyMenus(menu)
            }
        }

        view?.findViewById<RecyclerView>(R.id.recycler_moudle)?.apply {
            // Four columns; vertical scrolling is turned off here and nested scrolling disabled,
            // so dragging is left to the enclosing scrollView.
            layoutManager = object : StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL) {
                //重写canScrollVertically方法，返回false
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            isNestedScrollingEnabled = false
            adapter = menuAdapter
        }
    }

    /**
     * Callable from outside; refreshes at most once per time the flag is set, since the flag is
     * cleared right after the request starts.
     */
    fun checkAndRefreshHomeMenu() {
        if (QzHomeMenuUtil.needRefreshMenu) {
            refreshHomeMenuAsync() //菜单刷新
            QzHomeMenuUtil.needRefreshMenu = false
        }
    }

    private fun loadHotSearch() {
        // Results that are not a Collection<CompanyShowItem> are ignored and the previous tags
        // stay; otherwise the list is replaced and redrawn.
        AppApi.getHomeHotSearch {
            val hotSearchData = it as? Collection<CompanyShowItem>
            if (hotSearchData != null) {
                if (hotSearchList == null) {
                    hotSearchList = ArrayList<CompanyShowItem>()
                }
                hotSearchList?.clear()
                hotSearchList?.addAll(hotSearchData)
                showHotSearchTags()
            }
        }
    }

    private fun showHotSearchTags() {
        if (hotSearchList != null) {
            // Shuffled on every call, so each change tap shows a different pick; e.g. 10 items
            // yield 3 random tags, while 2 items yield both.
            hotSearchList?.shuffle()
            val companyTag = view?.findViewById<FlowLayout>(R.id.flow_layout)
            companyTag?.removeAllViews()
            // hotSearchList was checked for null just above, so the unwrap here holds.
            for (i in hotSearchList?.indices!!) {
                if (i >= 3) {
                    break
                }
                val item = hotSearchList!![i]
                addHotTag(item)
            }
        }
    }

    private fun loadImage(iv: ImageView?, obj: Any?) {
        // A missing view makes this a no-op.
        iv ?: return
        val options = RequestOptions()
            .placeholder(R.drawable.bg_glide_place)
            .error(R.drawable.bg_glide_place)
            .transform(MultiTransformation(com.bumptech.glide.load.resource.bitmap.CenterCrop(), RoundedCorners(ViewUtils2.dip2px(10))))

        // Uses placeholder and error images of the same drawable, keeps memory caching on and
        // caches all variants on disk.
        Glide.with(ViewUtils2.getContext())
            .asDrawable()
            .load(obj)
            .apply(options)
            .skipMemoryCache(false)
            .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
            .into(iv)
    }

    /**
     * Per-page callback for the banner; only the image string is used, the banner and position are
     * ignored.
     */
    private fun loadBannerItem(banner: BGABanner, imageView: ImageView, obj: String?, position: Int) {
        loadImage(imageView, obj)
    }

    /**
     * With no config, the banner list comes from QzAdImgUtil.homeBannerList.
     */
    private fun loadBanners(config: AdConfig? = null) {
        try {
            val imgList = ArrayList<String>()
            val bannerList: List<MateTransfer?>? = config?.first_page_banner_new_list ?: QzAdImgUtil.homeBannerList
            val listSize = CollectionUtil.getSize(bannerList)
            // An empty or null list makes the banner invisible and returns before any adapter is
            // set.
            if (listSize == 0) {
                imgList.add("")
                activity?.runOnUiThread {
                    hideBanner()
                }
                return
            }
            // Items with no mate_url are skipped, but those without a local file still get an
            // empty entry. Click positions index shownList, which holds the same items as imgList.
            val shownList = ArrayList<MateTransfer?>()
            for (item in bannerList!!) {
                item?.let {
                    val mateUrl = it.mate_url
                    if (mateUrl != null) {
                        shownList.add(it)
                        val localPath = QzAdImgUtil.getMatePath(mateUrl)
                        if (localPath != null) {
                            imgList.add(localPath)
                        } else {
                            imgList.add("")
                        }
                    }
                }
            }
            // listSize is the size of the raw list, counting null and skipped entries, and is
            // passed on unchanged.
            activity?.runOnUiThread {
                showBanner(listSize, imgList, shownList)
            }
        } catch (e: IllegalStateException) {

        } catch (e: Exception) {
            Logger2.e(e)
        }
    }

    private fun showBanner(listSize: Int, imgList: ArrayList<String>, bannerList: List<MateTransfer?>) {
        ViewUtils.showView(view?.findViewById<BGABanner>(R.id.banner))
        val adapter: BGABanner.Adapter<ImageView, String> = BGABanner.Adapter { banner, imageView, obj, position -> loadBannerItem(banner, imageView, obj, position) }
        // Zero never reaches here, so only a single-entry list turns off both auto-play and
        // swiping.
        val enAble = listSize != 1

        view?.findViewById<BGABanner>(R.id.banner)?.run {
            // The second argument is the list of tips, left empty so pages show no captions.
            setData(imgList, ArrayList<String>())
            setAdapter(adapter)
            setAutoPlayAble(enAble)//是否自动轮播
            setAllowUserScrollable(enAble)//是否允许用户滑动
            setDelegate { banner, itemView, model, position ->
                QzAdImgUtil.dealBannerItemClick(baseActivity!!, bannerList, position)
                if (CollectionUtil.isListOk(bannerList, position)) {
                    val matTrans = bannerList[position]
                    if (matTrans != null) {
                        if (matTrans.trans_code == 0) {
                            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_Ad3_Zd")
                        } else {
                            val transUrl = matTrans.trans_url
                            if (transUrl.contains("portal.example/ad.html")) {
                                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_Ad4_Qzy")
                            }

                        }
                    }
                }
            }
            startAutoPlay()
        }
    }

    private fun hideBanner() {
        // INVISIBLE rather than GONE, so the banner keeps its layout space.
        view?.findViewById<BGABanner>(R.id.banner)?.visibility = View.INVISIBLE
    }

    private fun rotateChangeImg() {
        //旋转角度 0旋到360
        val animation = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF,
            0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        )
        // One full turn about the icon's centre in 500 ms, played once per refresh.
        animation.duration = 500
        if (view?.findViewById<ImageView>(R.id.change_img) != null) {
            view?.findViewById<ImageView>(R.id.change_img)?.startAnimation(animation)
        }
    }

    private fun startChangeImgAnimation() {
        val activity = activity
        // Skipped when the fragment has no activity or it is finishing, so no animation is posted
        // to a closing screen.
        if (activity != null && !activity.isFinishing) {
            activity.runOnUiThread { rotateChangeImg() }
        }
    }

    private fun addHotTag(item: CompanyShowItem?) {
        try {
            item ?: return
            // Each tag is posted separately to the UI thread, so tags are added in the order
            // showHotSearchTags calls this; any exception while posting is swallowed.
            activity?.runOnUiThread {
                val mLayoutInflater = LayoutInflater.from(baseActivity)
                val view = mLayoutInflater.inflate(R.layout.item_flow_home, this@HomeFragment.view?.findViewById<FlowLayout>(R.id.flow_layout), false)
                val txt = view.findViewById<View>(R.id.item_txt)
                val titleView = if (txt is TextView) txt else null
                // Titles are cut by getFirstStrAndSub with a limit of 8 before display.
                titleView?.text = StringUtils.getFirstStrAndSub(8, item.title)
                titleView?.setOnClickListener {//火热名称点击跳转
                    dealHotItemClick(item, it)
                }

                this@HomeFragment.view?.findViewById<FlowLayout>(R.id.flow_layout)?.addView(view)
            }
        } catch (e: Exception) {
        }
    }

    private fun dealHotItemClick(hotItem: CompanyShowItem, view: View) {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Home_Hot")
        // Type 1 opens the company page and type 2 opens the news details screen in a new task;
        // any other type only logs the analytics event sent above.
        when (hotItem.type) {
            1//企业
            -> {
                PageRouter.toInfoPager(hotItem.oc_name, hotItem.oc_code, hotItem.oc_area, "isDirect")
            }
            2//资讯
            -> {
                if (baseActivity != null) {
                    val intent = Intent()
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.setClass(baseActivity!!, DetailsActivity::class.java)
                    intent.putExtra("INFOS", NewsContent("info", hotItem.title, hotItem.cat_id, hotItem.show_url))
                    baseActivity?.startActivity(intent)
                }
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Banner auto-play follows pager visibility: it restarts when shown and stops when hidden,
        // and any exception from either call is ignored.
        super.setUserVisibleHint(isVisibleToUser)
        Logger2.i(HomeFragment::class.java.simpleName + "isVisibleToUser= " + isVisibleToUser)
        try {
            if (isVisibleToUser) {
                mView?.invalidate()
                view?.findViewById<BGABanner>(R.id.banner)?.startAutoPlay()
            } else {
                view?.findViewById<BGABanner>(R.id.banner)?.stopAutoPlay()
            }
        } catch (ignored: Exception) {
        }

    }


    private fun startScan() {
        PermissionUtils.checkAndGetPrmission(
            baseActivity, PermissionUtils.photoPermissions,
            object : PermissionCallback() {
                override fun onSucceed() {
                    // Request code 8886 goes to the activity, so the scan result is delivered to
                    // it rather than to this fragment.
                    PageRouter.startActivityForResult(activity, CaptureActivity::class.java, 8886)
                }
            },
            explainText = PermissionUtils.scanQrCodeFunction
        )
        // Logged on every tap, whether or not the permission is granted.
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Home_Scan_Qr")
    }

    override fun onResume() {
        super.onResume()
        try {
            // Rechecked on every resume so the icon follows VIP status changes made on other
            // screens.
            val getVip = if (UserSession.isVip()) {
                R.drawable.icon_home_vip_keep2
            } else {
                R.drawable.icon_home_vip_open2
            }

            view?.findViewById<ImageView>(R.id.item_openVip)?.setImageResource(getVip)
        } catch (ignored: Exception) {
        }
    }

    companion object {
        /**
         * A single listener shared by all instances; a non-empty recognized text opens search with
         * the voice input type, and recognizer errors are ignored.
         */
        var mRecognizerDialogListener: RecognizerDialogListener = object : RecognizerDialogListener {
            override fun onResult(results: RecognizerResult, isLast: Boolean) {
                val resultStr = CommonUtil.printResult(results)
                if (!TextUtils.isEmpty(resultStr)) {
                    PageRouter.toBaseEipSearchPager("INPUT_TYPE", "TYPE_SEARCH_DEFAULT_VOICE", "SEARCH_KEY_WORD", resultStr)
                }
            }

            override fun onError(error: SpeechError) {

            }
        }

        fun newInstance(): HomeFragment {

            // Arguments are attached empty; the fragment reads nothing from them.
            val args = Bundle()

            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
