/*
 * Shows a company relationship graph in a WebView. The `map` getter posts the current company
 * fields and graph type to the server; on success it replaces the WebView with a fresh one and
 * loads the returned HTML into it. When the page finishes, the fragment calls page functions, and
 * for types "3" and "5" it reads results back through evaluateJavascript to fill a shareholder
 * checklist or a tip line. Spinner choices, zoom buttons and checklist toggles go the other way,
 * as javascript: URLs sent into whichever WebView is current. The company comes from arguments in
 * onCreate, and bus events or list clicks can replace it, each one triggering a reload.
 */
package com.ralmefen.eip.ui.fragment.home

import android.graphics.Bitmap
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseActivity
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.ui.activity.home.WWWActivity
import com.ralmefen.eip.ui.adapter.eipinfo.NewMapGdAdapter
import com.ralmefen.eip.ui.fragment.LazyLoadFragment
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.ralmefen.eip.ui.view.other.MyWebView
import com.ralmefen.eip.ui.view.other.NoTouchRecycler
import com.github.clans.fab.FloatingActionButton
import com.github.clans.fab.FloatingActionMenu
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.ActivityEvent
import com.umeng.analytics.MobclickAgent

import app.util2.ApiUrls
import app.util2.BitmapUtil
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2

import app.config2.AppConstants
import app.helper.CommonUtil
import app.helper.HtmlUtils
import app.helper.PageRouter
import app.json.DeviceUtil
import app.json.JsonUtil
import app.model.SearchParams
import app.model.TaxTipList
import app.model.TreeNode
import app.model.UploadRequest
import app.util3.StringUtils
import app.util3.ToastUtils

import net.jalvovia.BaseWebViewClient
import net.jalvovia.JsBridge2
import net.jalvovia.JsonCallback

import screenshot.ScreenShotHelper

import bus.RxBus

import rx.functions.Action1

import java.util.ArrayList
import java.util.concurrent.TimeUnit

class NewEipMapFragment : LazyLoadFragment() {
    /**
     * Graph type as a string from "1" to "5". It drives the request, the share URL, which option
     * groups are shown and which page scripts run. The default matches the fallback used in
     * onCreate and newInstance.
     */
    private var tupuType: String = "1"
    /**
     * Created in initData and reused for every request; map overwrites its type and company fields
     * on each call.
     */
    private var mapRequest: SearchParams? = null
    /**
     * Read by onKeyDown to decide whether Back only hides the company list; cleared when a graph
     * loads or the list is hidden.
     */
    private var companyListShowing: Boolean = false
    private var showGuide: Boolean = false
    /**
     * Set true after the first response that carries a non-empty ui, and never reset afterwards;
     * hasRequestHttp reports it.
     */
    private var requestDone = false
    private var pageLoading: Boolean = true  //当前加载页面是否完成
    /**
     * selectType is 1 for the spinner_tz spinner and 2 for the spinner_gd spinner; selectIndex is
     * the 1-based spinner position.
     */
    private var selectType: Int = 1
    private var selectIndex: Int = 1
    /**
     * Null until the first successful response; each later response destroys it and replaces it
     * through initWebView.
     */
    private var webView: MyWebView? = null
    /**
     * initRecycler hands this same list object to gdAdapter, so runPageScripts and dealGdClick
     * change it in place and then notify the adapter rather than assigning a new list.
     */
    private var gdList: MutableList<TreeNode>? = null
    /**
     * Copy of gdList taken in dealGdClick after a toggle, then used to refill gdList.
     */
    private var checkedGdList: List<TreeNode>? = null
    private var gdAdapter: NewMapGdAdapter? = null

    override fun initView(view: View?) {
        // Stores the pull-refresh layout in the inherited field.
        mRefreshView = requireView().findViewById<ForwardPullRefreshLayout>(R.id.refresh)


        requireView().findViewById<TextView>(R.id.logo_name).text = AppConstants.APP_NAME
        // Dims the logo to 40% opacity.
        requireView().findViewById<ImageView>(R.id.logo_img).alpha = 0.4f

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_www_new
    }

    // Sets the window manager of the legacy WebView's static config callback through reflection
    fun setConfigCallback(windowManager: WindowManager?) {
        // Each getDeclaredField step goes one object level deeper. If any field in the chain is
        // absent, the exception lands in the empty catch, so on such platforms the call does
        // nothing.
        try {
            val mWebViewCoreField = WebView::class.java.getDeclaredField("mWebViewCore")
            val mWebViewCoreClass = mWebViewCoreField.type
            val mBrowserFrameField = mWebViewCoreClass.getDeclaredField("mBrowserFrame")
            val mBrowserFrameClass = mBrowserFrameField.type
            val sConfigCallbackField = mBrowserFrameClass.getDeclaredField("sConfigCallback")
            sConfigCallbackField.setAccessible(true)
            // Returns quietly when the static callback has never been set.
            val sConfigCallback = sConfigCallbackField.get(null) ?: return
            val sConfigCallbackClass: Class<out Any?> = sConfigCallbackField.type
            val mWindowManagerField = sConfigCallbackClass.getDeclaredField("mWindowManager")
            mWindowManagerField.setAccessible(true)
            mWindowManagerField.set(sConfigCallback, windowManager)
        } catch (e: Throwable) {
        }
    }

    /**
     * Order matters here: mapRequest must exist before the first map call, and gdList must exist
     * before initRecycler passes it to the adapter.
     */
    override fun initData() {
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_QyInfoDes_TuPu")

        mapRequest = SearchParams()

        gdList = java.util.ArrayList<TreeNode>()
        initRecycler()

        requireView().findViewById<ImageView>(R.id.tupu_guide)?.visibility = View.GONE

        // Reading the property sends the first graph request.
        map


        setupSpinners()

        ViewUtils.initMenu(requireView().findViewById<FloatingActionMenu>(R.id.menu))
        // Bus event 9 carries a JSON TreeNode. Its name, area and code replace the current company
        // and reload the graph. The subscription ends when the activity is destroyed.
        mSubscription0 = RxBus.with(getBaseActivity()).setEvent(9).setEndEvent(ActivityEvent.DESTROY).onNext(Action1<Events<*>> { events ->
            val _str: String? = events.content as? String
            if (TextUtils.isEmpty(_str)) {
                return@Action1
            }
            // Unparseable JSON yields null and the event is ignored.
            val obj: TreeNode = JsonUtil.parseObject(_str, TreeNode::class.java) ?: return@Action1
            ocname = obj.name
            ocarea = obj.oc_area
            occode = obj.oc_code
            map
        }).create()

        // Bus event 10 carries a checklist row position, which dealGdClick toggles.
        mSubscription1 = RxBus.with(getBaseActivity()).setEvent(10).setEndEvent(ActivityEvent.DESTROY).onNext(Action1<Events<*>> { events ->
            val position = events.content as? Int ?: return@Action1
            dealGdClick(position)
        }).create()
    }

    /**
     * Returns early when no activity is attached. Both spinners share one adapter with four level
     * labels. Spinner position 0 becomes index 1, so picking the third entry on spinner_gd sends
     * mo_selectChange(2,3).
     */
    private fun setupSpinners() {
        val activity: BaseActivity = getBaseActivity() ?: return
        val items = arrayOf("一级", "二级", "三级", "四级")
        val spinnerAdapter: ArrayAdapter<String> = ArrayAdapter<String>(activity, R.layout.item_spinner, R.id.spinner_text, items)
        spinnerAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
        requireView().findViewById<Spinner>(R.id.spinner_tz).setAdapter(spinnerAdapter)
        requireView().findViewById<Spinner>(R.id.spinner_gd).setAdapter(spinnerAdapter)
        requireView().findViewById<Spinner>(R.id.spinner_tz).setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                selectType = 1
                selectIndex = position + 1
                // A selection reported before any page has loaded is skipped, because webView is
                // still null.
                if (webView != null) {
                    webView?.loadUrl("javascript:mo_selectChange(" + selectType + "," + selectIndex + ")")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })


        requireView().findViewById<Spinner>(R.id.spinner_gd).setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                selectType = 2
                selectIndex = position + 1
                if (webView != null) {
                    webView?.loadUrl("javascript:mo_selectChange(" + selectType + "," + selectIndex + ")")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
    }

    override fun initListener() {
        super.initListener()

        // A tapped row supplies the company name, area and code, and the graph reloads for that
        // company.
        requireView().findViewById<ListView>(R.id.companyname_listView)?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (companyList == null && (companyList?.size ?: 0) == 0) {
                return@OnItemClickListener
            }
            val company: TaxTipList.TaxTip = companyList!!.get(position)
            ocname = company.oc_name
            ocarea = company.oc_area
            occode = company.oc_code
            map
        }

        // throttleFirst passes only the first tap in each two-second window, so repeated taps do
        // not trigger overlapping captures.
        RxView.clicks(requireView().findViewById<FloatingActionButton>(R.id.menu_item_screen)).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(Action1<Void?> {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_Screen")
            requireView().findViewById<FloatingActionMenu>(R.id.menu).close(true)
            saveScreenPhoto()
        })

        val views: Array<View> = arrayOf(requireView().findViewById<FloatingActionButton>(R.id.menu_item_yskzr),
                requireView().findViewById<FloatingActionButton>(R.id.menu_item_gqjg),
                requireView().findViewById<FloatingActionButton>(R.id.menu_item_ysgx),
                requireView().findViewById<FloatingActionButton>(R.id.menu_item_tz),
                requireView().findViewById<FloatingActionButton>(R.id.menu_item_qy),
                requireView().findViewById<FloatingActionButton>(R.id.menu_item_screen),
                requireView().findViewById<FloatingActionButton>(R.id.menu_item_old),
                requireView().findViewById<TextView>(R.id.item_big),
                requireView().findViewById<TextView>(R.id.item_samll),
                requireView().findViewById<TextView>(R.id.item_reflush),
                requireView().findViewById<TextView>(R.id.item_xuanzhuan),
                requireView().findViewById<ImageView>(R.id.tupu_guide))
        // Every view in the array is routed to onClick.
        setOnClick(*views)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy. It clears the window manager held by the static WebView
        // callback.
        setConfigCallback(null)

        // The WebView is hidden, emptied and destroyed, and then the container drops it; getView
        // may already be null at this point.
        if (webView != null) {
            webView?.setVisibility(View.GONE)
            webView?.removeAllViews()
            webView?.destroy()
            getView()?.findViewById<FrameLayout>(R.id.news_detail_wv)?.removeAllViews()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Opens WWWActivity for the current company under the key "OCNAME".
            R.id.menu_item_old -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_Old")
                requireView().findViewById<FloatingActionMenu>(R.id.menu).close(true)
                PageRouter.startActivity(WWWActivity::class.java, "OCNAME", ocname)
            }
            R.id.menu_item_qy -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_qytp")
                // The five menu buttons map to graph types "1" to "5". The option groups are
                // updated later, once the new page finishes loading.
                switchTupuType("1")
            }
            R.id.menu_item_tz -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_tzzp")
                switchTupuType("2")
            }
            R.id.menu_item_ysgx -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_ysgx")
                switchTupuType("3")
            }
            R.id.menu_item_gqjg -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_gqjg")
                switchTupuType("4")
            }
            R.id.menu_item_yskzr -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_yskzr")
                switchTupuType("5")
            }
            // maoScale(1) zooms in and maoScale(2) zooms out in the page's own script.
            R.id.item_big -> webView?.loadUrl("javascript:maoScale(1)")
            R.id.item_samll -> webView?.loadUrl("javascript:maoScale(2)")
            // Sends the request again with the same type and company.
            R.id.item_reflush -> map
            R.id.item_xuanzhuan -> {
            }
            // Shares only when a company name is present. Unlike shareMap, it shows no toast when
            // the name is empty.
            R.id.imgbtn_right_menu -> {
                if (!TextUtils.isEmpty(ocname)) {
                    val shareUrl: String = QzTypeUtil.getNewShareUrl(tupuType, ocname)
                    this.getBaseActivity()?.checkPermissionAndShare(shareUrl, ocname + "企业图谱", "@" + AppConstants.APP_NAME + "-" + ocname + "图谱", CommonUtil.getDefaultShareIcon())
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Qytp_Share")
                }
            }
            else -> {
            }
        }
    }

    /**
     * Reads the keys written by newInstance. tupuType falls back to "1" when the key is missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle: Bundle? = getArguments()
        if (bundle != null) {
            ocname = bundle.getString("ocname")
            occode = bundle.getString("occode")
            ocarea = bundle.getString("ocarea")
            tupuType = bundle.getString("tupuType") ?: "1"
            showGuide = bundle.getBoolean("canShowGuide")
        }
    }

    /**
     * A property whose getter performs the request, so every bare `map` statement in this class
     * triggers a network reload.
     */
    val map: Unit
        get() {
            pageLoading = true
            mapRequest?.type = tupuType
            mapRequest?.oc_name = ocname
            mapRequest?.oc_area = ocarea
            mapRequest?.oc_code = occode

            RxHttp.req(ViewUtils2.getContext(), mapRequest, ApiUrls.NEW_MAP_POST, RxHttp.HttpMethod.POST, object : JsonCallback(true, false) {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    val req: UploadRequest? = JsonUtil.parseObject(json, UploadRequest::class.java)
                    // An unparseable or empty-ui response keeps the current page.
                    if (req == null || TextUtils.isEmpty(req.ui)) {
                        return
                    }
                    // The fragment's view may be gone by the time the response arrives, so it
                    // returns before touching any views.
                    if (getView() == null) {
                        return
                    }
                    requireView().findViewById<FloatingActionMenu>(R.id.menu)?.setVisibility(View.VISIBLE)
                    // initWebView adds a new child to news_detail_wv. The old WebView is therefore
                    // removed and destroyed first, so views do not pile up.
                    if (webView != null) {
                        webView?.removeAllViews()
                        requireView().findViewById<FrameLayout>(R.id.news_detail_wv)?.removeAllViews()
                        webView?.destroy()
                    }
                    initWebView()
                    // The HTML is loaded as a string with about:blank as its base URL.
                    webView?.loadDataWithBaseURL("about:blank", req.ui, "text/html", "utf-8", null)
                    requireView().findViewById<ListView>(R.id.companyname_listView)?.setVisibility(View.GONE)
                    companyListShowing = false
                    requestDone = true

                }
            })
        }

    private val companyList: MutableList<TaxTipList.TaxTip>? = java.util.ArrayList()

    /**
     * Reports whether any graph has loaded successfully.
     */
    fun hasRequestHttp(): Boolean {
        return requestDone
    }

    /**
     * Closes the menu, stores the new type and reloads the graph.
     */
    private fun switchTupuType(newType: String) {
        requireView().findViewById<FloatingActionMenu>(R.id.menu).close(true)
        tupuType = newType
        map
    }

    /**
     * Uses the same share text as onClick, but shows a toast when the company name is empty.
     */
    fun shareMap() {
        if (!TextUtils.isEmpty(ocname)) {
            val shareUrl = QzTypeUtil.getNewShareUrl(tupuType, ocname)
            getBaseActivity()?.checkPermissionAndShare(shareUrl, ocname + "企业图谱", "@" + AppConstants.APP_NAME + "-" + ocname + "图谱", CommonUtil.getDefaultShareIcon())
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Qytp_Share")
        } else {
            ToastUtils.shortToast(ViewUtils2.getContext(), "链接无效，分享失败")
        }
    }

    /**
     * Type "2" shows cengji_group, "3" shows gd_group and "5" shows yskzr_tip; every other group
     * is hidden. Types "1" and "4" therefore hide all three.
     */
    private fun updateGroupVisibility(tupuType: String?) {
        if ("2" == tupuType) {
            requireView().findViewById<LinearLayout>(R.id.cengji_group)?.setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<LinearLayout>(R.id.cengji_group)?.setVisibility(View.GONE)
        }
        if ("3" == tupuType) {
            requireView().findViewById<LinearLayout>(R.id.gd_group)?.setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<LinearLayout>(R.id.gd_group)?.setVisibility(View.GONE)
        }
        if ("5" == tupuType) {
            requireView().findViewById<TextView>(R.id.yskzr_tip)?.setVisibility(View.VISIBLE)
        } else {
            requireView().findViewById<TextView>(R.id.yskzr_tip)?.setVisibility(View.GONE)
        }
    }

    /**
     * Captures sereen_group, the container holding the graph, and saves it as an image. Without
     * that view or a loaded WebView it does nothing.
     */
    fun saveScreenPhoto() {
        var bitmap: Bitmap? = null
        if (requireView().findViewById<FrameLayout>(R.id.sereen_group) == null || webView == null) {
            return  //防止空指针
        }
        try {
            bitmap = ScreenShotHelper.getInstance().takeScreenShotOfView(requireView().findViewById<FrameLayout>(R.id.sereen_group))
            BitmapUtil.saveBitmap(getBaseActivity(), bitmap)
        } catch (e: OutOfMemoryError) {
            //内存溢出等，在此处捕捉
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycles the bitmap even after a successful save, so saveBitmap must finish with it
            // before returning. If the capture throws, bitmap is still null here.
            BitmapUtil.recycle(bitmap)
        }
    }

    /**
     * The first Back press only hides a visible company list; otherwise it calls finish(). The
     * method returns false in every case.
     */
    fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (companyListShowing) {
                companyListShowing = false
                requireView().findViewById<ListView>(R.id.companyname_listView)?.setVisibility(View.GONE)
                return false
            } else {
                finish()
            }
        }
        return false
    }

    private fun initRecycler() {
        // A one-column vertical staggered grid behaves as a plain vertical list.
        requireView().findViewById<NoTouchRecycler>(R.id.recyclerview).setLayoutManager(StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL))
        gdAdapter = NewMapGdAdapter(R.layout.item_newmap_gudong_check, gdList)
        requireView().findViewById<NoTouchRecycler>(R.id.recyclerview).setAdapter(gdAdapter)
    }

    /**
     * Builds a new MyWebView for each loaded graph, adds it to news_detail_wv and configures it
     * for JavaScript and zoom.
     */
    fun initWebView() {
        webView = MyWebView(ViewUtils2.getContext())
        requireView().findViewById<FrameLayout>(R.id.news_detail_wv).addView(webView)
        val settings: WebSettings? = webView?.getSettings()
        if (settings != null) {
            //设置默认字符编码
            settings.setDefaultTextEncodingName("UTF-8")
            //支持自适应大小
            settings.getLoadWithOverviewMode()
            settings.setJavaScriptEnabled(true)
            // Text is scaled to 140% of normal size.
            settings.setTextZoom(140)
            settings.setLoadWithOverviewMode(true)
            // Exposes JsBridge2 to page scripts under the name forwardAndroidBridge.
            webView?.addJavascriptInterface(JsBridge2(getBaseActivity()), "forwardAndroidBridge")
            settings.setSupportZoom(true)
            settings.setBuiltInZoomControls(true)
            settings.setUseWideViewPort(true)
            settings.setDisplayZoomControls(false)
            settings.setJavaScriptCanOpenWindowsAutomatically(true)
        }
        webView?.setScrollBarSize(0);
        webView?.setWebChromeClient(WebChromeClient())
        webView?.setWebViewClient(object : BaseWebViewClient() {
            // Calls getData() in the page first. evaluateJavascript only exists from Android 4.4
            // onward, so on older devices the method returns before the read-back scripts and the
            // group update.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                pageLoading = false
                try {
                    view.loadUrl("javascript:getData()")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (!DeviceUtil.isOver4_4()) {
                    return
                }
                runPageScripts(view)
                // Runs after every page load, so switching types updates the option groups only
                // once the new page is ready.
                updateGroupVisibility(tupuType)
            }
        })

        webView?.setBackgroundColor(getResources().getColor(R.color.transparent)) //背景色透明
    }

    /**
     * evaluateJavascript returns its result JSON-encoded, so a JavaScript string arrives wrapped
     * in quotes with its inner quotes escaped. Both callbacks undo that before parsing.
     */
    private fun runPageScripts(view: WebView) {
        try {
            if ("3" == tupuType && DeviceUtil.isOver4_4()) {
                view.evaluateJavascript("javascript:getGDjson()") { _str ->
                    if (!TextUtils.isEmpty(_str) && "[]" != _str && "\"\"" != _str) {
                        var _str = _str
                        // Removes backslashes and the quotes around the array. For example,
                        // "[{\"nodeId\":7}]" with outer quotes becomes [{"nodeId":7}].
                        _str = _str.replace("\\", "")
                        _str = _str.replace("\"[", "[")
                        _str = _str.replace("]\"", "]")
                        try {
                            val list: List<TreeNode>? = JsonUtil.parseArray(_str, TreeNode::class.java)
                            if (list == null || list.size <= 0) {
                                requireView().findViewById<NoTouchRecycler>(R.id.recyclerview)?.visibility = View.GONE
                                return@evaluateJavascript
                            }
                            requireView().findViewById<NoTouchRecycler>(R.id.recyclerview)?.visibility = View.VISIBLE
                            if (gdList == null) {
                                gdList = java.util.ArrayList()
                            }
                            gdList?.clear()
                            gdList?.addAll(list)
                            // Ten or more shareholders set the list height to 250; fewer pass 0 to
                            // setViewHeight.
                            if (CollectionUtil.getSize(gdList) >= 10) {
                                ViewUtils.setViewHeight(requireView().findViewById<NoTouchRecycler>(R.id.recyclerview), 250, 0)
                            } else {
                                ViewUtils.setViewHeight(requireView().findViewById<NoTouchRecycler>(R.id.recyclerview), 0, 0)
                            }

                            // The adapter holds gdList itself, so a notify is enough to redraw it.
                            gdAdapter?.notifyDataSetChanged()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        requireView().findViewById<NoTouchRecycler>(R.id.recyclerview)?.visibility = View.GONE
                    }
                }
            }

            if ("5" == tupuType && DeviceUtil.isOver4_4()) {
                view.evaluateJavascript("javascript:getController()") next@{ _str ->
                    if (TextUtils.isEmpty(_str) || "null" == _str || _str.length <= 2) {
                        return@next
                    }
                    // Drops the surrounding quotes and splits on commas. A result of "A,51%" in
                    // quotes yields the name A and the ratio 51%, both shown in red.
                    val str: String = _str.substring(1, _str.length - 1)
                    val strArr: Array<String> = str.split(",").toTypedArray()
                    if (strArr.size < 2) {
                        return@next
                    }
                    var text = "疑似实际控制人为:<font color=\"#ff0000\">"
                    text += strArr[0]
                    text += "</font>"
                    text += " 总股权比例为:<font color=\"#ff0000\">"
                    text += strArr[1]
                    text += "</font>"
                    requireView().findViewById<TextView>(R.id.yskzr_tip).setText(HtmlUtils.fromHtml(text))
                }
            }
        } catch (e: NoSuchMethodError) {
            e.printStackTrace()
        }
    }

    /**
     * position must be a valid index into gdList. The method flips that row's check flag,
     * refreshes the adapter, and sends the checked node ids to the page.
     */
    fun dealGdClick(position: Int) {


        gdList!!.get(position).setCheck(!gdList!!.get(position).isCheck)
        checkedGdList = ArrayList(gdList!!)
        gdList?.clear()
        gdList?.addAll(checkedGdList!!)
        gdAdapter?.notifyDataSetChanged()

        //js执行返回结果展示隐藏
        if (webView == null) {
            return
        }

        // Joins the nodeId of every checked node with commas.
        val buffer: StringBuffer = StringBuffer()
        for (node: TreeNode? in gdList!!) {
            if (node!!.isCheck) {
                buffer.append(node.nodeId).append(",")
            }
        }
        // Drops the trailing comma. With nodes 3 and 7 checked, the page receives showarr("3,7");
        // with none checked it receives showarr("").
        var json: String = if (buffer.toString().length > 0) buffer.toString().substring(0, buffer.toString().length - 1) else ""
        var jsUrl: String = "javascript:showarr(\"" + json + "\")"

        webView?.loadUrl(jsUrl);
    }

    companion object {

        /**
         * Stores the arguments under the keys onCreate reads. Each string passes through
         * StringUtils.getFirstStr with a fallback: "" for the company fields and "1" for tupuType.
         */
        fun newInstance(ocname: String?, occode: String?, ocarea: String?,
                        tupuType: String?, canShowGuide: Boolean): NewEipMapFragment {
            val args = Bundle()
            args.putString("ocname", StringUtils.getFirstStr(ocname, ""))
            args.putString("occode", StringUtils.getFirstStr(occode, ""))
            args.putString("ocarea", StringUtils.getFirstStr(ocarea, ""))
            args.putString("tupuType", StringUtils.getFirstStr(tupuType, "1"))
            args.putBoolean("canShowGuide", canShowGuide)
            val frament = NewEipMapFragment()
            frament.setArguments(args)
            return frament
        }
    }
}
