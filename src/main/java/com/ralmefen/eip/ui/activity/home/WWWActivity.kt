/*
 * Shows a company relationship graph in a WebView and lets the user switch graph type, depth and
 * area labels, search for other companies, open node details, share and save a screenshot. getMap
 * posts the current company name (ocname), mapName, dimension and enableAreaName through RxHttp.
 * On success it replaces the WebView with a fresh one and loads the returned HTML. Script in that
 * page reports node clicks through the "forwardAndroidBridge" interface: company nodes (type 1)
 * fetch details before the popup opens, and type 2 nodes open it with only the path, investor and
 * investment lists. Text typed in edittext_all requests name tips, except while mapLoading is
 * true. mapRequest must exist before getMap runs, and initListener creates it just before the
 * first load.
 */
package com.ralmefen.eip.ui.activity.home

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.AdapterView.OnItemClickListener
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ZoomButtonsController
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.ralmefen.eip.ui.activity.base.BaseRightBackHomeActivity
import com.ralmefen.eip.ui.adapter.other.BaseMMAdapter
import com.jakewharton.rxbinding.view.RxView
import com.umeng.analytics.MobclickAgent
import app.util2.ApiUrls
import app.util2.BitmapUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.helper.CommonUtil
import app.helper.PageRouter
import app.util3.StringUtils
import app.util3.ToastUtils
import app.json.JsonUtil
import app.config2.AppConstants
import com.ralmefen.eip.data.bean.DetailSuss
import app.model.InvestmentProfile
import app.model.MapInfo
import app.model.MapMarker
import app.model.OrgCodeBean
import app.model.SearchRequest
import app.model.TaxTipList
import app.adapter.GroupChildAdapter
import net.jalvovia.BaseWebViewClient
import net.jalvovia.JsonCallback
import screenshot.ScreenShotHelper
import otherlibs.oldmap.MyExplandableListView
import otherlibs.oldmap.SegmentControl
import java.io.UnsupportedEncodingException
import java.lang.reflect.Field
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

/**
 * 企业图谱
 */
class WWWActivity : BaseRightBackHomeActivity ( ) {
    /**
     * Share URL prefixes, one per graph type, assigned in the init block and chosen by mapUrl from
     * mapName.
     */
    var sD3HEB: String
    var sD3Force: String
    var s3RadiaTree: String

    /**
     * Replaced on every successful getMap; initWebView creates it and adds it to the
     * news_detail_wv container.
     */
    private var webView: WebView? = null
    /**
     * Node parsed from the last JS click; initPopuptWindow and the popup's click handlers read it
     * with !!, so a popup can only be built after a node click.
     */
    var mapDetail: InvestmentProfile? = null
    private var invesAdapter: InvesAdapter? = null
    private var imentsAdapter: ImentsAdapter? = null
    /**
     * Sent as mapRequest.flag and written as "1" or "0" in the share URL.
     */
    private var enableAreaName = false
    /**
     * Reused request object whose fields getMap overwrites before each call; created in
     * initListener.
     */
    private var mapRequest: MapMarker? = null
    /**
     * Loaded in initData; radiotext gives the selected tab white text and the others green text.
     */
    private var whiteColor = 0
    private var greenColor = 0
    /**
     * Null means the next node click builds a new popup; the back key, touch and back-to-map
     * handlers reset it to null.
     */
    var popupWindow: PopupWindow? = null
    var investorsInfoList: MyExplandableListView? = null
    var investmentsInfoList: MyExplandableListView? = null
    var pathesInfoList: MyExplandableListView? = null
    /**
     * One of "D3HEB", "D3Force" or "D3RadiaTree"; it selects the share URL base and the
     * highlighted tab, and is sent as map_name.
     */
    private var mapName = "D3HEB"
    /**
     * Graph depth sent as map_dimession: segment index plus one (1 to 4), or 2 after restoreMap.
     */
    private var dimension = 1
    /**
     * True from the start of getMap until the page finishes loading; while true, text changes hide
     * the tip list instead of querying.
     */
    private var mapLoading = true

    /**
     * Backing list handed to ComAdapter; the list's item click reads it by position.
     */
    private val companyTips = mutableListOf<TaxTipList.TaxTip>()
    /**
     * Lets the back key hide the tip list first instead of closing the screen.
     */
    private var companyListShown = false

    /**
     * 根据输入内容查询企业名称提示
     */
    private fun searchCompanyTips() {
        // Sends the search box text to ORG_INPUT_TIPS and, when tips come back, replaces
        // companyTips and shows the list.
        val request = SearchRequest()
        val view = findViewById<AutoCompleteTextView> (R.id.edittext_all)
        request.input = view?.text.toString ( )
        RxHttp
                .req (ViewUtils2.getContext ( ), request, ApiUrls.ORG_INPUT_TIPS, RxHttp.HttpMethod.POST, RxHttp.HttpType.TIMEOUT,
                        object : JsonCallback ( ) {
                            private var adapter: ComAdapter? = null
                            override fun onSucceed(json: String) {
                                super.onSucceed (json)
                                // A null parse result leaves the tips and the list unchanged.
                                val result = JsonUtil.parseObject (json, TaxTipList::class.java)
                                result?.let {
                                    companyTips.clear ( )
                                    companyTips.addAll (result.tip_list)

                                    // An empty tip list still clears companyTips but does not
                                    // change the list's visibility.
                                    if (companyTips.size > 0) {
                                        // The height depends on the tip count: 10 tips gives a
                                        // height of 240, 3 tips gives 0.
                                        if (companyTips.size >= 8) {
                                            val companyname_listView = findViewById<ListView> (R.id.companyname_listView)
                                            ViewUtils.setViewHeight (companyname_listView, 240)
                                        } else {
                                            val companyname_listView = findViewById<ListView> (R.id.companyname_listView)
                                            ViewUtils.setViewHeight (companyname_listView, 0)
                                        }
                                        if (adapter == null) {
                                            adapter = ComAdapter (companyTips, baseActivity)
                                            val lists = findViewById<ListView> (R.id.companyname_listView)
                                            lists!!.adapter = adapter
                                        } else {
                                            adapter!!.notifyDataSetChanged ( )
                                        }
                                        val lists = findViewById<ListView> (R.id.companyname_listView)
                                        lists?.visibility = View.VISIBLE
                                        companyListShown = true
                                    }

                                }
                            }
                        })
    }

    /**
     * 获取图谱数据
     */
    fun getMap() {
        // Set before setText below so the text watcher sees a load in progress and does not
        // request tips for the company name written into the box.
        mapLoading = true
        // Highlights the tab for mapName before the request goes out.
        radiotext ( )
        showLoadingDialog ( )
        // Copies the current selection into the shared request so each load reflects the latest
        // name, type, depth and area flag.
        mapRequest!!.oc_name = ocname
        mapRequest!!.map_name = mapName
        mapRequest!!.map_dimession = dimension
        mapRequest!!.flag = enableAreaName
        val view = findViewById<AutoCompleteTextView> (R.id.edittext_all)
        view!!.setText (ocname)
        RxHttp.req (this, mapRequest, ApiUrls.BROWSELOG_MAP_GETMAP, RxHttp.HttpMethod.POST, object : JsonCallback ( ) {
            override fun onSucceed(json: String) {
                super.onSucceed (json)
                val familyResult = JsonUtil.parseObject (json, MapInfo::class.java)
                //处理图谱
                if ((familyResult?.nodes
                                ?: 0) > 5000) {
                    ToastUtils.shortToast (ViewUtils2.getContext ( ), "无法渲染请尝试切换图谱深度")
                }
                val textView18 = findViewById<TextView> (R.id.textView18)

                textView18?.text = "图谱最大深度:" + familyResult!!.currentMaxDimession

                val textView17 = findViewById<TextView> (R.id.textView17)

                textView17?.text = "图谱节点数目:" + familyResult!!.nodes

                val textView16 = findViewById<TextView> (R.id.textView16)

                textView16?.text = "图谱连接数目:" + familyResult!!.links
                // The old WebView is detached from its parent and destroyed before initWebView
                // adds a new one, so the container holds one WebView at a time.
                if (webView != null) {
                    webView!!.removeAllViews ( )
                    (webView!!.parent as? ViewGroup)?.removeView (webView)
                    webView!!.destroy ( )
                }
                initWebView ( )
                // The page's light background colour is swapped for fully transparent so the
                // container shows through; an empty mapHtml loads an empty page.
                var modifiedHtml = if (TextUtils.isEmpty (familyResult!!.mapHtml)) "" else familyResult!!.mapHtml.replace ("background: #F1F5F8", "background: #00000000")
                webView!!.loadDataWithBaseURL ("about:blank", modifiedHtml, "text/html", "UTF-8", null)
                // A finished load always hides the tip list and clears its flag.
                val companyname_listView = findViewById<ListView> (R.id.companyname_listView)
                companyname_listView?.visibility = View.GONE
                companyListShown = false
            }
        })
    }

    /**
     * 安卓交互类
     */
    inner class JavascriptInterface constructor(private val context: Context) {

        @android.webkit.JavascriptInterface
        fun nodeClickJsCallBack(json: String?) {
            // The analytics event is recorded before the empty check, so empty payloads are
            // counted too.
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_node")
            if (TextUtils.isEmpty (json)) {
                return
            }
            runOnUiThread {
                mapDetail = JsonUtil.parseObject (json, InvestmentProfile::class.java)
                if (mapDetail == null) {
                    return@runOnUiThread
                }
                // Type 1 nodes fetch company details first; type 2 nodes open the popup without
                // the detail block; other types do nothing.
                val type = if (mapDetail != null) mapDetail!!.item.type else 0
                if (type == 1) {
                    getsimple (mapDetail!!.item.code)
                }else {
                    if (mapDetail!!.item.type == 2) {
                        // Passing null hides the registration detail block in a newly built popup.
                        getPopupWindow (null)
                        if (popupWindow != null) {
                            // The popup opens anchored below the top bar, then the loading dialog
                            // is closed.
                            popupWindow!!.showAsDropDown (findViewById<TextView> (R.id.top_bar))

                            dismissLoadingDialog ( )
                        }

                    }
                }
            }
        }
    }

    /**
     * A popup is built only when none exists. An existing one is dismissed here, and the caller
     * shows it again with its old content. Only the back key, touch or back-to-map handlers clear it, so
     * the next node gets a fresh popup.
     */
    fun getPopupWindow(a1: DetailSuss?) {
        if (popupWindow != null) {
            popupWindow!!.dismiss ( )
        } else {
            initPopuptWindow (a1)
        }
    }


    /**
     * Posts the node code to COMPANY_DTL_SIMPLE and passes the parsed DetailSuss to
     * getPopupWindow; a null parse result hides the detail block, as for type 2 nodes.
     */
    fun getsimple(input: String?) {
        val companyDtl = OrgCodeBean ( )
        companyDtl.oc_code = input
        RxHttp.req (this, companyDtl, ApiUrls.COMPANY_DTL_SIMPLE, RxHttp.HttpMethod.POST, object : JsonCallback ( ) {
            override fun onSucceed(json: String) {
                super.onSucceed (json)
                val a1 = JsonUtil.parseObject (json, DetailSuss::class.java)
                getPopupWindow (a1)
                if (popupWindow != null) {
                    popupWindow!!.showAsDropDown (findViewById<TextView> (R.id.top_bar))

                    dismissLoadingDialog ( )
                }
            }
        })

    }

    /**
     * Each child is one connection path, a list of nodes shown as one line of names joined by
     * arrows, so nodes A, B and C read "A → B → C".
     */
    inner class PathesAdapter(gList: List<String>?, cList: List<List<List<InvestmentProfile.PathNode>>>?, context: Context?) : GroupChildAdapter<List<InvestmentProfile.PathNode>> (gList, cList, context) {

        override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
            var converbgView = convertView
            if (converbgView == null) {
                val inflater = LayoutInflater.from (mContext)
                converbgView = inflater.inflate (R.layout.layout_proces_item, null)
            }
            val sb = StringBuffer ( )
            // A null or non-list child gives an empty line.
            val pathNodes = mStrChildItems[groupPosition][childPosition] as? List<*>
            pathNodes?.let {
                pathNodes.forEachIndexed(){index, pathNode ->
                    if (index == pathNodes.size - 1) {
                        sb.append ((pathNode as InvestmentProfile.PathNode).longName)
                    } else {
                        sb.append ((pathNode as InvestmentProfile.PathNode).longName).append (" → ")
                    }
                }
            }
            val datetext = converbgView!!.findViewById<View> (R.id.date_text) as? TextView
            datetext?.text = sb.toString ( )
            val statustext = converbgView.findViewById<View> (R.id.status) as? TextView
            // The status view in the shared layout is hidden because a path has no status.
            statustext?.visibility = View.GONE
            return converbgView
        }
    }

    /**
     * Shows each investor's longName in the wwitem layout with the website view hidden; the !!
     * means a null child entry throws.
     */
    inner class InvesAdapter(gList: List<String>?, cList: List<List<InvestmentProfile.Investor>>?, context: Context?) : GroupChildAdapter<InvestmentProfile.Investor> (gList, cList, context) {

        override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
            var view = convertView
            if (view == null) {
                val inflater = LayoutInflater.from (mContext)
                view = inflater.inflate (R.layout.wwitem, null)
            }
            val invest = mStrChildItems[groupPosition][childPosition]!!
            val name = view!!.findViewById<View> (R.id.name) as? TextView

            name?.text = invest.longName
            val webSite = view.findViewById<View> (R.id.webSite) as? TextView
            webSite?.visibility = View.GONE
            return view
        }
    }

    /**
     * Same layout and behaviour as InvesAdapter, but for outward investments.
     */
    inner class ImentsAdapter(gList: List<String>?, cList: List<List<InvestmentProfile.Investment>>?, context: Context?) : GroupChildAdapter<InvestmentProfile.Investment> (gList, cList, context) {

        override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
            var view = convertView
            if (view == null) {
                val inflater = LayoutInflater.from (mContext)
                view = inflater.inflate (R.layout.wwitem, null)
            }

            val invest = mStrChildItems[groupPosition][childPosition]!!
            val name = view!!.findViewById<View> (R.id.name) as? TextView

            name?.text = invest.longName
            val webSite = view.findViewById<View> (R.id.webSite) as? TextView
            webSite?.visibility = View.GONE

            return view
        }
    }


    /**
     * 显示弹出框数据
     */
    fun initPopuptWindow(a1: DetailSuss?) {
        // 获取自定义布局文件的视图
        val customView = View.inflate (this, R.layout.dialog_maparea, null)
        // Focusable content view so the key listener set further down receives the back key.
        customView.isFocusable = true
        customView.isFocusableInTouchMode = true
        pathesInfoList = customView.findViewById<View> (R.id.pathesInfoList) as? MyExplandableListView
        investorsInfoList = customView.findViewById<View> (R.id.investorsInfoList) as? MyExplandableListView
        investmentsInfoList = customView.findViewById<View> (R.id.investmentsInfoList) as? MyExplandableListView
        val info_relayout = customView.findViewById<View> (R.id.info_relayout) as? RelativeLayout
        val oc_name = customView.findViewById<View> (R.id.oc_name) as? TextView
        // The title comes from the clicked node, which is why a node click must come before this
        // call.
        oc_name?.text = mapDetail!!.item.longName
        // Without details, the info block is hidden and its two buttons get no click listeners.
        if (a1 == null) {
            info_relayout?.visibility = View.GONE
        } else {
            val oc_number = customView.findViewById<View> (R.id.oc_number) as? TextView
            val od_faRen = customView.findViewById<View> (R.id.od_faRen) as? TextView
            val od_regType = customView.findViewById<View> (R.id.od_regType) as? TextView
            val od_regDate = customView.findViewById<View> (R.id.od_regDate) as? TextView
            oc_number?.text = a1 .oc_number + " (经营状态：" + a1.oc_status + ")"
            od_faRen?.text = "企业法人：" + a1.oc_art_person
            od_regType?.text = "公司类型：" + a1.oc_reg_type
            od_regDate?.text = "成立时间：" + a1.oc_reg_date
            val res2ComPany = customView.findViewById<View> (R.id.textView12) as? TextView
            // Reloads the graph centred on this company (depth 2, D3HEB) and clears the popup so
            // the next node builds a new one.
            res2ComPany?.setOnClickListener {
                restoreMap (mapDetail!!.item.longName)
                popupWindow?.dismiss ( )
                popupWindow = null
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Qytp_2Qytp")
            }
            val checkDes = customView.findViewById<View> (R.id.textView13) as? TextView
            // Opens the company detail page for the clicked node.
            checkDes?.setOnClickListener {
                startIn (mapDetail!!.item.area, mapDetail!!.item.code, mapDetail!!.item.longName)
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Qytp_qyDes")
            }
        }
        var pathes = mapDetail!!.pathes
        // An empty or null path list leaves the path view as the layout defines it.
        if (pathes == null || pathes.isEmpty ( )) {
        } else {
            val items = ArrayList<String> ( )
            items.add ("连接路径")
            val pathNestList = ArrayList<List<List<InvestmentProfile.PathNode>>> ( )
            // The first child group holds at most 100 entries: 250 paths gives subList(0, 100), 40
            // paths gives all 40.
            if (mapDetail!!.pathes.size > 100) {
                pathNestList.add (mapDetail!!.pathes.subList (0, 100))
            } else {
                pathNestList.add (mapDetail!!.pathes)
            }
            val nodes = mapDetail!!.pathes
            pathNestList.add (nodes)
            val pathAdapter = PathesAdapter (items, pathNestList, this)
            pathesInfoList!!.setAdapter (pathAdapter)
            pathesInfoList?.visibility = View.VISIBLE
        }
        var investors = mapDetail!!.investors
        if (investors != null && investors.size != 0) {

            val items = ArrayList<String> ( )
            items.add ("投资人（股东）")
            val childInvestors = ArrayList<List<InvestmentProfile.Investor>> ( )
            if (mapDetail!!.investors.size > 100) {
                childInvestors.add (mapDetail!!.investors.subList (0, 100))
            } else {
                childInvestors.add (mapDetail!!.investors)
            }
            val nodes = mapDetail!!.investors
            childInvestors.add (nodes)
            invesAdapter = InvesAdapter (items, childInvestors, this)
            investorsInfoList!!.setAdapter (invesAdapter)
            investorsInfoList?.visibility = View.VISIBLE
        }
        var investments = mapDetail!!.investments
        if (investments != null && investments.size != 0) {

            val items = ArrayList<String> ( )
            items.add ("对外投资")
            val childInvestors = ArrayList<List<InvestmentProfile.Investment>> ( )
            if (mapDetail!!.investments.size > 100) {
                childInvestors.add (mapDetail!!.investments.subList (0, 100))
            } else {
                childInvestors.add (mapDetail!!.investments)
            }
            val nodes = mapDetail!!.investments
            childInvestors.add (nodes)
            imentsAdapter = ImentsAdapter (items, childInvestors, this)
            investmentsInfoList!!.setAdapter (imentsAdapter)
            investmentsInfoList?.visibility = View.VISIBLE
        }
        // Type 2 entries are ignored; other entries open their detail page. The listener always
        // returns false, so the list still applies its default click handling.
        investorsInfoList!!.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            val invest = invesAdapter!!.getChild (groupPosition, childPosition) as? InvestmentProfile.Investor
            if (invest == null) {
                return@setOnChildClickListener false
            } else {
                if (invest.type == 2) {
                    return@setOnChildClickListener false
                } else {
                    startIn (invest.area, invest.code, invest.longName)
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Qytp_Tzr_Item")
                }
            }
            false
        }
        investmentsInfoList!!.setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            val invest = imentsAdapter!!.getChild (groupPosition, childPosition) as? InvestmentProfile.Investment
            if (invest == null) {
                return@setOnChildClickListener false
            } else {
                if (invest.type == 2) {
                    return@setOnChildClickListener false
                } else {
                    startIn (invest.area, invest.code, invest.longName)
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Qytp_Dwtz_Item")
                }
            }
            false
        }
        // Full-screen and focusable, so it takes key and touch events while shown.
        popupWindow = PopupWindow (customView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        popupWindow!!.isFocusable = true
        popupWindow!!.animationStyle = R.style.mystyle
        // The back key dismisses the popup and nulls it so the next node click builds a new popup.
        customView.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                popupWindow!!.dismiss ( )
                popupWindow = null
                true
            }else {
                false
            }
        }
        // Any touch on the content dismisses the popup; returning false lets the touch continue to
        // child views.
        customView.setOnTouchListener { _, _ ->
            if (popupWindow != null && popupWindow!!.isShowing) {
                popupWindow!!.dismiss ( )
                popupWindow = null
            }
            false
        }
    }


    /**
     * Tip list adapter; the list is cast to MutableList, and a ViewHolder stored in the row tag
     * keeps the TextView lookup once per inflated row.
     */
    inner class ComAdapter(list: List<*>?, context: Context?) :
            BaseMMAdapter<TaxTipList.TaxTip> (list as? MutableList<TaxTipList.TaxTip>, context) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var view1: View? = null
            var holder: ViewHolder? = null
            if (convertView == null) {
                holder = ViewHolder ( )
                view1 = View.inflate (baseActivity, R.layout.search_item, null)
                holder.tv_title = view1.findViewById<View> (R.id.search_item_textView) as? TextView
                view1.tag = holder
            } else {
                view1 = convertView
                holder = view1.tag as? ViewHolder
            }
            holder?.tv_title?.let {
                // Each row shows the oc_name of the tip at its position.
                it.text = list[position]!!.oc_name
            }
            return view1!!
        }

        inner class ViewHolder {
            var tv_title: TextView? = null
        }
    }

    /**
     * 跳转到企业详情页面
     */
    fun startIn(oc_area: String?, oc_code: String?, oc_name: String?) {
        // PageRouter receives the arguments in the order name, code, area, which differs from this
        // method's parameter order.
        PageRouter.toInfoPager (oc_name, oc_code, oc_area)
    }

    /**
     * 原始经营图谱
     */
    fun restoreMap(code: String?) {
        // Sets ocname from the argument, resets the graph to depth 2, type D3HEB and no area
        // names, then reloads.
        this.ocname = code
        dimension = 2
        enableAreaName = false
        mapName = "D3HEB"
        getMap ( )
    }

    /**
     * 通过反射隐藏 WebView 的缩放按钮
     */
    fun setZoomControlGone(view: View?) {
        // Uses reflection to look up the private mZoomButtonsController field of WebView and put
        // in a controller whose zoom controls are hidden; if the field is absent, the Throwable is
        // caught and ignored.
        var controlsGroup: Field
        try {
            controlsGroup = WebView::class.java.getDeclaredField (
                    "mZoomButtonsController")
            controlsGroup.isAccessible = true
            val mZoomButtonsController = ZoomButtonsController (view)
            mZoomButtonsController.zoomControls?.visibility = View.GONE
            try {
                controlsGroup.set (view, mZoomButtonsController)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace ( )
            } catch (e: IllegalAccessException) {
                e.printStackTrace ( )
            }

        } catch (e: Throwable) {

        }

    }

    /**
     * Creates a WebView on ViewUtils2's context, adds it to the graph container and configures it
     * for the graph page and the JS bridge.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun initWebView() {
        webView = WebView (ViewUtils2.getContext ( ))
        val webviewParent = findViewById<FrameLayout> (R.id.news_detail_wv)

        webviewParent!!.addView (webView)
        val webSettings = webView!!.settings
        webView!!.settings.defaultTextEncodingName = "UTF-8"
        webSettings.loadWithOverviewMode
        webSettings.javaScriptEnabled = true
        // Text renders at 120 percent of normal size.
        webSettings.textZoom = 120
        webSettings.loadWithOverviewMode = true
        webSettings.setSupportZoom (true)
        webSettings.useWideViewPort = true
        // Built-in zoom with displayZoomControls false gives pinch zoom without on-screen buttons.
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.builtInZoomControls = true
        webSettings.allowFileAccess = true
        // Exposes JavascriptInterface to page script under the name forwardAndroidBridge.
        webView!!.addJavascriptInterface (JavascriptInterface (this), "forwardAndroidBridge")
        webView!!.webChromeClient = WebChromeClient ( )
        webView!!.webViewClient = object : BaseWebViewClient ( ) {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished (view, url)
                // The page finishing clears mapLoading, which allows tip searches again.
                mapLoading = false
                view?.setBackgroundColor (resources.getColor (R.color.transparent))
            }
        }
        webView!!.setBackgroundColor (resources.getColor (R.color.transparent))
    }

    /**
     * 拼接分享用的图谱地址
     */
    fun mapUrl(ocname: String?, dimession: Int, enableAreaName: Boolean, mapName: String?): String {
        // Builds base + encoded name + "/depth/areaFlag/0": name "ABC", depth 3, area on and
        // D3Force give sD3Force + "ABC/3/1/0". An unknown mapName uses an empty base.
        var encodedName = ""
        val baseUrl = when (mapName) {
            "D3HEB" -> sD3HEB
            "D3Force" -> sD3Force
            "D3RadiaTree" -> s3RadiaTree
            else -> ""
        }
        val areaFlag = if (enableAreaName) "1" else "0"
        try {
            // URLEncoder encodes the name as UTF-8 for a form URL, so spaces become "+" and
            // non-ASCII characters are percent-encoded.
            encodedName = URLEncoder.encode (ocname, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace ( )
        }
        return baseUrl + encodedName + "/" + dimession + "/" + areaFlag + "/0"
    }

    /**
     * Clears the WindowManager held by WebView's static config callback, then destroys the WebView
     * through StringUtils.
     */
    override fun onDestroy() {
        super.onDestroy ( )
        setConfigCallback (null)
        StringUtils.destroyWebView (webView)
    }

    /**
     * The first back press hides a visible tip list and the next one finishes the activity; every
     * key returns false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (companyListShown) {
                companyListShown = false
                val companynamelistview = findViewById<ListView> (R.id.companyname_listView)

                companynamelistview?.visibility = View.GONE
            } else {
                this.finish ( )
            }
        }
        return false
    }

    /**
     * Reads the company name from the "OCNAME" intent extra, dims the logo, and maps segment
     * clicks to a depth before reloading.
     */
    override fun initData() {
        super.initData ( )
        val resources = baseContext.resources
        whiteColor = resources.getColor (R.color.white)
        greenColor = resources.getColor (R.color.green_text)
        ocname = intent.getStringExtra ("OCNAME")
        val mImageView = findViewById<ImageView> (R.id.logo_img)

        mImageView!!.alpha = 0.5f
        val mSegmentControl = findViewById<SegmentControl> (R.id.segment_control)
        mSegmentControl?.setOnSegmentControlClickListener {
            index: Int ->
            when (index) {
                // Segment index 2 gives depth 3; indexes outside 0 to 3 keep the current depth but
                // still reload.
                0 -> dimension = 1
                1 -> dimension = 2
                2 -> dimension = 3
                3 -> dimension = 4

            }
            // The event name includes the depth, for example "ID_Click_Qytp_3Floor".
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Qytp_" + dimension + "Floor")
            getMap ( )
        }
        initTitleBar ( )

    }

    /**
     * Wires the search button, the tab and checkbox reloads, the tip list and the screenshot
     * button, then creates mapRequest and starts the first load.
     */
    override fun initListener() {
        super.initListener ( )
        val textView = findViewById<TextView> (R.id.map_s_but)
        textView?.setOnClickListener {
            val seachtext = findViewById<AutoCompleteTextView> (R.id.edittext_all)
            // The trim removes every character at or below a space; an empty result shows a toast
            // instead of searching.
            val strSearch = seachtext?.text.toString ( ).trim { it <= ' ' }
            if (strSearch.isNotEmpty ( )) {
                val orgCompanyBeanP = OrgCompanyBeanP ( )
                orgCompanyBeanP.oc_name = strSearch
                // Opens the search page with the keyword and a JSON form of an OrgCompanyBeanP
                // holding it.
                PageRouter.toBaseEipSearchPager ("INPUT_TYPE", "TYPE_SEARCH_DEFAULT", "SEARCH_KEY_WORD", strSearch, "json", JsonUtil.toJSONString (orgCompanyBeanP))
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Qytp_Search")
            } else {
                ToastUtils.shortToast (ViewUtils2.getContext ( ), "请输入查询关键字")
            }
        }
        val forceText = findViewById<TextView> (R.id.textView)

        forceText?.setOnClickListener { selectForceMap ( ) }
        val gxt = findViewById<TextView> (R.id.textView14)

        gxt?.setOnClickListener {
            mapName = "D3HEB"
            getMap ( )
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Qytp_gxw")
        }
        val d3radiatree = findViewById<TextView> (R.id.textView15)
        d3radiatree?.setOnClickListener {
            mapName = "D3RadiaTree"
            getMap ( )
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Qytp_tzfs")
        }
        val checkBoxEnBleArea = findViewById<CheckBox> (R.id.checkBoxenableArea)
        // Toggling the checkbox sets the area-name flag from its checked state and reloads the
        // graph.
        checkBoxEnBleArea?.setOnClickListener {
            if (checkBoxEnBleArea!!.isChecked) {
                enableAreaName = true
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Qytp_EnableAreaName")
            } else {
                enableAreaName = false
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Qytp_UnEnableAreaName")
            }
            getMap ( )
        }
        val input_searchedittext = findViewById<AutoCompleteTextView> (R.id.edittext_all)
        input_searchedittext?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Checked in order: a load in progress, text longer than 15 characters, or empty text
            // hides the tip list; otherwise tips are requested, so a 16-character entry never
            // queries.
            override fun afterTextChanged(s: Editable?) {
                s?.also {

                    if (mapLoading) {
                        val companyname_listView = findViewById<ListView> (R.id.companyname_listView)

                        companyname_listView?.visibility = View.GONE
                        return
                    }
                    val view = findViewById<AutoCompleteTextView> (R.id.edittext_all)
                    if (view!!.length ( ) > 15) {
                        val companyname_listView = findViewById<ListView> (R.id.companyname_listView)

                        companyname_listView?.visibility = View.GONE
                        return
                    }
                    if (it.isEmpty()) {
                        val companyname_listView = findViewById<ListView> (R.id.companyname_listView)

                        companyname_listView?.visibility = View.GONE
                        return
                    }
                    searchCompanyTips ( )
                }
            }
        })
        val companyname_listviewitem = findViewById<ListView> (R.id.companyname_listView)

        // Picking a tip loads the graph for that company name.
        companyname_listviewitem?.onItemClickListener = OnItemClickListener { _, _, i, _ ->
            ocname = companyTips[i] .oc_name
            getMap ( )
        }
        // Created here, before the first getMap, because getMap dereferences it with !!.
        mapRequest = MapMarker ( )
        getMap ( )

        val fullscreen = findViewById<LinearLayout> (R.id.fullscreen)

        // throttleFirst keeps only the first click in each 2-second window; that click captures
        // sereen_group and saves the bitmap, and any exception is only printed.
        RxView.clicks (fullscreen!!)
                .throttleFirst (2000, TimeUnit.MILLISECONDS)
                .subscribe {
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_Screen")
                    val screen = findViewById<FrameLayout> (R.id.sereen_group)

                    if (screen != null) {
                        if (webView != null) {
                            try {
                                val bitmap = ScreenShotHelper.getInstance ( ).takeScreenShotOfView (findViewById<FrameLayout> (R.id.sereen_group))
                                BitmapUtil.saveBitmap (baseActivity, bitmap)
                            } catch (e: Exception) {
                                e.printStackTrace ( )
                            }
                        }
                    }
                }

    }

    /**
     * Switches to the D3Force graph and reloads.
     */
    private fun selectForceMap() {
        mapName = "D3Force"
        getMap ( )
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Qytp_gxl")
    }

    /**
     * Sets up back, title and share; share sends mapUrl built from the current name, depth, area
     * flag and type, and only when ocname is non-empty.
     */
    fun initTitleBar() {
        val backButton = findViewById<ImageButton> (R.id.imgbtn_left_back)
        backButton?.setOnClickListener { finish ( ) }
        val titleText = findViewById<TextView> (R.id.txt_title)
        titleText?.text = "企业图谱"
        val shareButton = findViewById<ImageButton> (R.id.imgbtn_right_menu)
        shareButton?.visibility = View.VISIBLE
        shareButton?.setImageResource (R.drawable.ic_share_white)
        shareButton?.setOnClickListener {
            if (!TextUtils.isEmpty (ocname)) {
                checkPermissionAndShare (mapUrl (ocname, dimension, enableAreaName, mapName),
                        ocname + "企业图谱", "@" + AppConstants.APP_NAME, CommonUtil.getDefaultShareIcon ( ))
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Qytp_Share")
            }
        }
        val logoName = findViewById<TextView> (R.id.logo_name)
        logoName?.text = AppConstants.APP_NAME
    }

    /**
     * Resets all three tabs to the unselected style, then highlights the one for mapName:
     * textView14 for D3HEB, textView for D3Force, textView15 for D3RadiaTree.
     */
    fun radiotext() {
        val gxw = findViewById<TextView> (R.id.textView14)
        val gxl = findViewById<TextView> (R.id.textView)
        val gxt1 = findViewById<TextView> (R.id.textView15)

        gxl!!.setBackgroundResource (R.drawable.blue_shapet)
        gxl.setTextColor (greenColor)
        gxw!!.setBackgroundResource (R.drawable.blue_shapet)
        gxw.setTextColor (greenColor)
        gxt1!!.setBackgroundResource (R.drawable.blue_shapet)
        gxt1.setTextColor (greenColor)
        when (mapName) {
            "D3HEB" -> {
                gxw.setBackgroundResource (R.drawable.blue_shape)
                gxw.setTextColor (whiteColor)
            }
            "D3Force" -> {
                gxl.setBackgroundResource (R.drawable.blue_shape)
                gxl.setTextColor (whiteColor)
            }
            "D3RadiaTree" -> {
                gxt1.setBackgroundResource (R.drawable.blue_shape)
                gxt1.setTextColor (whiteColor)
            }
        }
    }

    /**
     * Sets the layout that every findViewById call in this activity depends on.
     */
    override fun initView() {
        super.initView ( )
        setContentView (R.layout.activity_www)
    }

    /**
     * 通过反射清除 WebView 内部静态回调持有的 WindowManager
     */
    @SuppressLint("PrivateApi")
    fun setConfigCallback(windowManager: WindowManager?) {
        // Uses reflection to follow mWebViewCore, then mBrowserFrame, then the static
        // sConfigCallback, and writes the given WindowManager into that callback's mWindowManager;
        // it returns early if the callback is null, and any missing field or access error is
        // swallowed.
        try {
            val field1 = WebView::class.java.getDeclaredField (
                    "mWebViewCore")
            val field2 = field1.type
                    .getDeclaredField ("mBrowserFrame")
            val field3 = field2.type.getDeclaredField ("sConfigCallback")
            field3.isAccessible = true
            val configCallback = field3.get (null) ?: return
            val field4 = field3.type.getDeclaredField ("mWindowManager")
            field4.isAccessible = true
            field4.set (configCallback, windowManager)
        } catch (e: Throwable) {

        }

    }

    /**
     * Builds the three share prefixes from R.string.url_official with a fragment per graph type
     * when the activity is constructed.
     */
    init {
        sD3HEB = ViewUtils2.getString(R.string.url_official) + "/orgcompany/Map#D3HEB/"
        sD3Force = ViewUtils2.getString(R.string.url_official) + "/orgcompany/Map#D3Force/"
        s3RadiaTree = ViewUtils2.getString(R.string.url_official) + "/orgcompany/Map#D3RadiaTree/"
    }
}
