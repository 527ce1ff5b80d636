/*
 * Shows a graph page whose HTML is returned by a POST to NEW_MAP_POST, then drives that page
 * through JavaScript calls. initView builds the layout and initData reads the intent extras before
 * calling switchMap. switchMap stores the previous type, sets orientation, calls getMap and
 * updates the title. getMap posts the request and rebuilds the WebView, whose onPageFinished calls
 * getData and then reads results back through evaluateMapScripts into the shareholder list and tip
 * text. Menu items, RxBus events 9 and 10, the search box with its suggestion list and the back
 * key all lead into switchMap, getMap or toggleNodeCheck, which share pageLoading, mapType and
 * lastMapType.
 */
package com.ralmefen.eip.ui.activity.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.text.Editable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.QzMap
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.ui.activity.base.BaseRightBackHomeActivity
import com.ralmefen.eip.ui.adapter.eipinfo.NewMapGdAdapter
import com.ralmefen.eip.ui.adapter.other.BaseMMAdapter
import com.ralmefen.eip.ui.view.other.MyWebView
import com.ralmefen.eip.ui.view.other.NoTouchRecycler
import com.jakewharton.rxbinding.view.RxView
import com.trello.rxlifecycle.ActivityEvent
import com.umeng.analytics.MobclickAgent

import kotlinx.android.synthetic.main.activity_www_new.*

import bus.RxBus

import app.util3.StringUtils
import app.util3.ToastUtils

import app.config2.AppConstants

import app.helper.CommonUtil
import app.helper.HtmlUtils
import app.helper.PageRouter
import app.helper.UserSession

import app.model.SearchParams
import app.model.SearchRequest
import app.model.TaxTipList
import app.model.TaxTipList.TaxTip
import app.model.TreeNode
import app.model.UploadRequest

import screenshot.ScreenShotHelper

import app.json.DeviceUtil
import app.json.JsonUtil

import app.util2.ApiUrls
import app.util2.ViewUtils2
import app.util2.BitmapUtil
import app.util2.CollectionUtil
import app.util2.ViewUtils

import net.jalvovia.BaseWebViewClient
import net.jalvovia.JsBridge2
import net.jalvovia.JsonCallback
import net.jalvovia.SimpleTextWatcher

import java.util.concurrent.TimeUnit

/**
 * Only the class itself is built here; layout inflation happens in initView, so views are
 * reachable only after that runs.
 */
class WWWNewActivity : BaseRightBackHomeActivity() {

    /**
     * Created again on every successful getMap response, and destroyed there and in onDestroy. It
     * stays null until the first page arrives, so every JavaScript call here is skipped before
     * then.
     */
    private var webView: MyWebView? = null
    /**
     * Depth chosen in either spinner, 1 to 4: spinner position plus one.
     */
    private var selectLevel = 1
    /**
     * Tells the page which spinner sent the depth: 1 for spinner_tz, 2 for spinner_gd.
     */
    private var selectLevelType = 1

    /**
     * One request object, created in initData and refilled by getMap on each load.
     */
    private var mapRequest: SearchParams? = null

    /**
     * The type shown before the latest switchMap call. showProMap returns to it, and initWebView
     * passes it to the bridge.
     */
    private var lastMapType: String? = null

    /**
     * Set from the "showGuide" extra. When true, switchMap leaves the menu enabled whatever the
     * map type.
     */
    private var showGuide = false

    //公司名关键词提示
    private var companyListShown = false

    /**
     * Set by toGuQuanPath. While true, the back key switches to type "10" instead of closing the
     * suggestion list or finishing.
     */
    private var guQuanPending = false

    /**
     * Once a menu item switches the map, updateTitle stops using the intent title.
     */
    private var fromMenu = false

    /**
     * When non-empty, getMap sends bossName, aggJson and scrollToId in place of the company name
     * and area, and hides the search box.
     */
    private var bossName: String ?= null
    private var aggJson: String ?= null
    private var scrollToId: String ?= null//滚动到某个位置

    //股东信息
    private var mapGdAdapter: NewMapGdAdapter? = null

    /**
     * The adapter built in initRecycler holds this exact list, so code here refills it in place
     * rather than replacing it. onDestroy sets it to null.
     */
    private var nodeList: MutableList<TreeNode>? = mutableListOf()
    /**
     * Scratch copy used only inside toggleNodeCheck.
     */
    private var prevNodeList: MutableList<TreeNode>? = mutableListOf()
    /**
     * Shared by the suggestion adapter and the list's click handler, so a click at position n
     * reads the same tip that row n shows.
     */
    private val tipList: MutableList<TaxTip>? = mutableListOf()

    /**
     * True from getMap until onPageFinished. While it is true the text watcher hides suggestions
     * instead of requesting them.
     */
    private var pageLoading = true//加载数据中

    //地图类型
    private var mapType: String? = QzMap.defaultEipMap

    /**
     * Click handler for every view registered in initListener. The map-type items switch the map
     * and then set fromMenu, so the title drawn during that switch still sees the previous
     * fromMenu value.
     */
    override fun singleClick(v: View?) {
        super.singleClick(v)

        when (v?.id) {


            R.id.imgbtn_left_back -> {
                finish()

            }
            // Opens the older graph screen for the same company.
            R.id.menu_item_old -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_Old")
                menu.close(true)
                PageRouter.startActivity(WWWActivity::class.java, "OCNAME", ocname)

            }
            //企业图谱
            R.id.menu_item_qy -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_qytp")
                switchMap("1")

                fromMenu = true
            }
            //投资图谱
            R.id.menu_item_tz -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_tzzp")
                switchMap("2")

                fromMenu = true
            }

            R.id.menu_item_ysgx -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_ysgx")
                switchMap("3")

                fromMenu = true
            }

            // The switch happens only when limit_map is off or UserSession.isVip returns true.
            // Otherwise the click does nothing here.
            R.id.menu_item_gqjg -> {
                if (!(
                                JsonCache.getLimitConfig().limit_map && !UserSession.isVip(
                                        baseActivity,
                                        "",
                                        "10"
                                )
                        )
                ) {

                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_gqjg")
                    switchMap("10")

                    fromMenu = true
                }
            }
            //疑似控制人
            R.id.menu_item_yskzr -> {
                // Same access check as type "10", but here the analytics event is sent before the
                // check, so it is recorded even when the switch is refused.
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_yskzr")
                if (!(
                                JsonCache.getLimitConfig().limit_map
                                        && !UserSession.isVip(
                                        baseActivity,
                                        "",
                                        "11"
                                )
                        )
                ) {
                    switchMap("11")
                    fromMenu = true
                }
            }
            R.id.map_s_but -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Qytp_Search")

                searchKeyword()

            }
            //地图变大
            R.id.item_big -> webView?.loadUrl("javascript:maoScale(" + 1 + ")")
            //地图变小
            R.id.item_samll -> webView?.loadUrl("javascript:maoScale(" + 2 + ")")
            //刷新
            R.id.item_reflush -> getMap()
            // Registered as a click target, but does nothing.
            R.id.item_xuanzhuan -> {
            }
            // Share runs only when a company name is known. The share URL depends on the current
            // mapType.
            R.id.imgbtn_right_menu//分享
            -> {
                if (!ocname.isNullOrEmpty()) {
                    checkPermissionAndShare(QzTypeUtil.getNewShareUrl(mapType, ocname), "$ocname" + "企业图谱",
                            "@" + AppConstants.APP_NAME + "-" + ocname + "图谱",
                            CommonUtil.getDefaultShareIcon())

                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Qytp_Share")
                }
            }


            else -> {
            }
        }
    }

    /**
     * Reads the search box, trims it, and opens the search screen unless the trimmed text is
     * empty.
     */
    private fun searchKeyword() {
        val myYourEditText1 = findViewById<AutoCompleteTextView>(R.id.edittext_all)
        val name: CharSequence = myYourEditText1?.text.toString()
        // st moves right over leading characters at or below ' ', then len moves left over
        // trailing ones. For "  abc " the loop ends with st=2 and len=4, so the keyword is "abc".
        var len = name.length - 1

        var st = 0

        var foundty = false

        // trims characters <= ' ' from both ends
        while (st <= len) {
            val char_at_st = if (foundty) name[len] else name[st]

            val isSpace = char_at_st <= ' '

            if (!foundty) {
                if (!isSpace) {
                    foundty = true
                } else {
                    st++
                }
            } else {
                if (!isSpace) {
                    break
                }
                len--
            }
        }



        // If the text is all whitespace, st passes len and subSequence(st, st) is empty, so the
        // toast shows and nothing is searched.
        var searchKeyword = name.subSequence(st, len + 1).toString()
        if (TextUtils.isEmpty(searchKeyword)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "搜索关键字不能为空")
            return
        }
        PageRouter.toBaseEipSearchPager("INPUT_TYPE",
                "TYPE_SEARCH_DEFAULT",
                "SEARCH_KEY_WORD",
                searchKeyword)
        MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_Qytp_Search")

    }

    /**
     * The order matters. lastMapType must be stored before mapType is overwritten, and
     * updateOrientation runs before getMap so the layout fits the new type while the request is in
     * flight.
     */
    private fun switchMap(newMapType: String?) {
        lastMapType = mapType

        menu.close(true)

        mapType = newMapType

        updateOrientation()

        getMap()

        updateTitle()

        // With the guide shown the menu stays usable. Otherwise it is usable only when the type is
        // neither isGqct nor isZzsyr and the intent carried an oc_code.
        var canEdit = true

        if (!showGuide) {
            canEdit = (!QzMap.isGqct(mapType)) && (!QzMap.isZzsyr(mapType)) && (!TextUtils.isEmpty(intent.getStringExtra("oc_code")))

        }

        ViewUtils.setViewAble(canEdit, menu)

        // Both calls target the same menu view, so this second call sets its final state, which
        // also requires a type that is not a person map.
        ViewUtils.setViewAble(canEdit && (!QzMap.isPersonMap(mapType)), menu)

    }


    /**
     * isGqct types hide the title bar and menu and force landscape. Every other type restores both
     * and forces portrait.
     */
    private fun updateOrientation() {
        if (QzMap.isGqct(mapType)) {


            ViewUtils.setViewAble(false, group_title, menu)

            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

        } else {

            ViewUtils.setViewAble(true, group_title, menu)

            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        }
    }

    /**
     * Until a menu switch, the intent "title" is preferred. Afterwards the empty string makes
     * getFirstStr fall back to QzMap.getTitle(mInputType).
     */
    private fun updateTitle() {
        val tit = if (fromMenu) "" else intent.getStringExtra("title")

        txt_title?.text = StringUtils.getFirstStr(tit, QzMap.getTitle(mInputType))
    }

    /**
     * Runs after initView, so the synthetic view references here are already bound. It ends by
     * calling switchMap, which issues the first map request.
     */
    override fun initData() {
        super.initData()

        ocname = intent.getStringExtra("oc_name")
        ocarea = intent.getStringExtra("oc_area")
        occode = intent.getStringExtra("oc_code")
        // A missing or empty "tupuType" extra falls back to QzMap.defaultEipMap.
        mapType = if (TextUtils.isEmpty(intent.getStringExtra("tupuType")))
            QzMap.defaultEipMap
        else
            intent.getStringExtra("tupuType")
        bossName = intent.getStringExtra("boss_name")
        aggJson = intent.getStringExtra("agg_json")
        scrollToId = intent.getStringExtra("scrollToId")
        var tmm = intent.getStringExtra("showGuide") ?: ""
        // "showGuide".endsWith(tmm) is true for any non-empty suffix, so "showGuide", "Guide" or
        // "e" all turn the guide on, while "" leaves it off.
        showGuide = !TextUtils.isEmpty(tmm) && "showGuide".endsWith(tmm)

        ViewUtils.setViewAble(showGuide && !QzMap.isGqct(mapType), sear_line)

        ViewUtils.setViewAble(QzMap.canShareMap(mapType), imgbtn_right_menu)

        // Must exist before switchMap calls getMap, because getMap fills its fields only when it
        // is non-null.
        mapRequest = SearchParams()

        nodeList = mutableListOf()

        // Runs after nodeList is reset just above, so the adapter receives this new list.
        initRecycler()

        tupu_guide?.visibility = View.GONE


        setupSpinners()

        ViewUtils.initMenu(menu)

        switchMap(mapType)

        // Event 9 carries a TreeNode as JSON. Empty or unparsable content is ignored. Otherwise
        // the company fields are taken from the node and the map reloads with the same type.
        mSubscription0 = RxBus.with(baseActivity).setEvent(9)
                .setEndEvent(ActivityEvent.DESTROY).onNext { msg ->
                    val json = if (msg.content is String) msg.content as String else null
                    if (TextUtils.isEmpty(json)) {
                        return@onNext
                    }
                    val item = JsonUtil.parseObject<TreeNode>(json, TreeNode::class.java)
                            ?: return@onNext
                    ocname = item.name
                    ocarea = item.oc_area
                    occode = item.oc_code
                    getMap()
                }.create()
        // Event 10 carries a row index into nodeList. Anything that is not an Int is ignored.
        mSubscription1 = RxBus.with(baseActivity).setEvent(10)//控制股东显示与否
                .setEndEvent(ActivityEvent.DESTROY).onNext { msg ->
                    val pos = msg.content as? Int ?: return@onNext
                    toggleNodeCheck(pos)
                }.create()
    }


    /**
     * All clicks go to singleClick through this activity, except the screenshot item, which uses
     * its own throttled stream.
     */
    override fun initListener() {
        super.initListener()
        imgbtn_left_back?.setOnClickListener(this)
        imgbtn_right_menu?.setOnClickListener(this)

        menu_item_old?.setOnClickListener(this)
        menu_item_gqjg?.setOnClickListener(this)

        menu_item_qy?.setOnClickListener(this)
        menu_item_tz?.setOnClickListener(this)
        menu_item_ysgx?.setOnClickListener(this)
        menu_item_yskzr?.setOnClickListener(this)

        item_big?.setOnClickListener(this)
        item_samll?.setOnClickListener(this)
        item_reflush?.setOnClickListener(this)
        item_xuanzhuan?.setOnClickListener(this)
        map_s_but?.setOnClickListener(this)

        tupu_guide?.setOnClickListener(this)

        val myYourEditText = findViewById<AutoCompleteTextView>(R.id.edittext_all)

        myYourEditText?.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // Tips are requested only after the page has loaded, while the box holds 1 to 15
                // characters. Any other state, including setText from getMap during loading, hides
                // the list.
                if (!pageLoading && findViewById<AutoCompleteTextView>(R.id.edittext_all).length() <= 15 && !(editable != null && editable.isEmpty())) {
                    requestCompanyTips()
                } else {
                    findViewById<ListView>(R.id.companynameListView)?.visibility = View.GONE
                }
            }
        })



        //列表 点击 事件
        findViewById<ListView>(R.id.companynameListView)?.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            if (tipList == null) {
                return@OnItemClickListener
            }
            // position indexes tipList directly, the same list the ComAdapter displays.
            val item = tipList[position]
            ocname = item.oc_name
            ocarea = item.oc_area
            occode = item.oc_code
            getMap()
        }
        //截图
        RxView.clicks(menu_item_screen)
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe {
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_TuPu_Screen")

                    menu.close(true)

                    saveScreenPhoto()
                }

    }




    /**
     * Posts the current search text to ORG_INPUT_TIPS and, on a non-empty result, fills tipList
     * and shows the suggestion list.
     */
    private fun requestCompanyTips() {
        val request = SearchRequest()
        val input = findViewById<AutoCompleteTextView>(R.id.edittext_all)
        request.input = input?.text.toString()
        RxHttp.req(ViewUtils2.getContext(),
                request,
                ApiUrls.ORG_INPUT_TIPS,
                RxHttp.HttpMethod.POST,
                RxHttp.HttpType.TIMEOUT,
                object : JsonCallback() {

                    // A new callback object is made for each request, so this field starts null
                    // each time, and each successful response builds a fresh ComAdapter over the
                    // shared tipList.
                    private var adapter: ComAdapter? = null

                    public override fun onSucceed(json: String) {
                        super.onSucceed(json)

                        // An unparsable response leaves the old tips and list visibility
                        // untouched. A parsed empty result clears tipList but does not hide or
                        // refresh the list.
                        val result = JsonUtil.parseObject<TaxTipList>(json, TaxTipList::class.java) ?: return
                        tipList?.clear()
                        tipList?.addAll(result.tip_list)
                        if (CollectionUtil.getSize(tipList) > 0) {
                            // Eight or more tips set the list height to 48 * 5 = 240. Fewer tips
                            // pass 0 to ViewUtils.setViewHeight.
                            if (CollectionUtil.getSize(tipList) >= 8) {
                                ViewUtils.setViewHeight(findViewById<ListView>(R.id.companynameListView), 48 * 5)
                            } else {
                                ViewUtils.setViewHeight(findViewById<ListView>(R.id.companynameListView), 0)

                            }

                            if (adapter == null) {
                                adapter = ComAdapter(tipList!!, baseActivity)
                                findViewById<ListView>(R.id.companynameListView)?.adapter = adapter
                            } else {
                                adapter?.notifyDataSetChanged()
                            }
                            findViewById<ListView>(R.id.companynameListView)?.visibility = View.VISIBLE
                            companyListShown = true
                        }
                    }

                })
    }


    /**
     * pos must be a valid index into nodeList. It flips that node's isCheck, refreshes the
     * shareholder list, then sends all checked nodeIds to the page.
     */
    private fun toggleNodeCheck(pos: Int) {
        val list = nodeList ?: return
        list[pos].isCheck = !list[pos].isCheck
        // Copies the rows out and back into the same list object, so the adapter's reference stays
        // valid while its contents are rebuilt.
        prevNodeList = mutableListOf()
        prevNodeList?.addAll(list)
        list.clear()
        if (prevNodeList != null) {
            list.addAll(prevNodeList!!)
        }
        mapGdAdapter?.notifyDataSetChanged()
        if (webView == null) { //空指针的判断
            return
        }
        // Checked ids are joined with a trailing comma, which is removed below. Checked ids 5 and
        // 7 give showarr("5,7"), and none checked gives showarr("").
        val ids = StringBuffer()

        val id1 = list.size
        var i = 0
        while (i < id1) {
            if (list[i].isCheck) {
                ids.append(list[i].nodeId)
                ids.append(",")
            }
            i++
        }
        val code = if (ids.toString().isNotEmpty())
            ids.toString().substring(0, ids.toString().length - 1)
        else
            ""

        val tt = "javascript:showarr(\"$code\")"
        webView?.loadUrl(tt)

    }


    /**
     * Reads results back from the loaded page. isQygx types fill the shareholder list from
     * getGDjson, and isYskzr types fill the controller tip from getController.
     */
    private fun evaluateMapScripts(webView: WebView?) {

        try {




            // Both branches are guarded by DeviceUtil.isOver4_4. On platforms without
            // evaluateJavascript, the outer catch prints the NoSuchMethodError instead.
            if (QzMap.isQygx(mapType) && DeviceUtil.isOver4_4()) {

                webView?.evaluateJavascript("javascript:getGDjson()") { gd_json ->

                    if (TextUtils.isEmpty(gd_json) || "[]" == gd_json || "\"\"" == gd_json) {
                        findViewById<NoTouchRecycler>(R.id.recyclerview)?.visibility = View.GONE
                    } else {
                        // evaluateJavascript returns the value JSON-encoded. A result like
                        // "[{\"a\":1}]" wrapped in quotes loses its backslashes and outer quotes
                        // here and becomes [{"a":1}] for parseArray.
                        val arrGson = gd_json.replace("\\", "")
                                .replace("\"[",
                                        "[")
                                .replace("]\"",
                                        "]")


                        try {
                            val list = JsonUtil.parseArray(
                                    arrGson,
                                    TreeNode::class.java)
                            if (list == null || list.size <= 0) {
                                findViewById<NoTouchRecycler>(R.id.recyclerview)?.visibility =
                                        View.GONE
                                return@evaluateJavascript
                            } else {
                                findViewById<NoTouchRecycler>(R.id.recyclerview)?.visibility =
                                        View.VISIBLE
                            }

                            // The list is refilled in place so the adapter from initRecycler sees
                            // the new rows.
                            if (nodeList == null) {
                                nodeList = mutableListOf()
                            }
                            nodeList?.clear()
                            nodeList?.addAll(list)

                            //判断集合 内容 数量
                            if (CollectionUtil.getSize(nodeList) >= 10) {
                                // Ten or more shareholders pass a height of 250. Fewer pass 0.
                                ViewUtils.setViewHeight(
                                        findViewById<NoTouchRecycler>(R.id.recyclerview),
                                        250, 0)
                            } else {
                                ViewUtils.setViewHeight(
                                        findViewById<NoTouchRecycler>(R.id.recyclerview),
                                        0, 0)
                            }
                            mapGdAdapter?.notifyDataSetChanged()


                        } catch (e: Exception) {

                            e.printStackTrace()
                        }

                    }


                }

            }
            if (QzMap.isYskzr(mapType) && DeviceUtil.isOver4_4()) {

                // The result must be longer than two characters. Its first and last characters are
                // removed as quotes and the rest is split on commas. A result of "X,51%" in quotes
                // shows X and 51% in red.
                webView?.evaluateJavascript("javascript:getController()") { js_result ->

                    if (!TextUtils.isEmpty(js_result) && "null" != js_result && js_result.length > 2) {

                        val arr = js_result.substring(1,
                                js_result.length - 1)
                                .split(",")
                                .toTypedArray()

                        // Fewer than two parts leave the tip text unchanged.
                        if (arr.size >= 2) {
                            val s = "疑似实际控制人为:<font " +
                                    "color=\"#ff0000\">" + arr[0] + "</font>" +
                                    " 总股权比例为:<font color=\"#ff0000\">" + arr[1] + "</font>"
                            findViewById<TextView>(R.id.yskzr_tip)?.text =
                                    HtmlUtils.fromHtml(s)
                        }

                    }


                }
            }

        } catch (e: NoSuchMethodError) {
            e.printStackTrace()
        }
    }

    /**
     * One-column vertical staggered grid for the shareholder checkboxes, bound to the current
     * nodeList.
     */
    private fun initRecycler() {
        findViewById<NoTouchRecycler>(R.id.recyclerview)?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        mapGdAdapter = NewMapGdAdapter(R.layout.item_newmap_gudong_check, nodeList)
        findViewById<NoTouchRecycler>(R.id.recyclerview)?.adapter = mapGdAdapter
    }

    /**
     * Inflates the layout before initData and initListener look up views.
     */
    override fun initView() {
        super.initView()

        setContentView(R.layout.activity_www_new)

        txt_title?.text = "企业图谱"

        imgbtn_right_menu?.setImageResource(R.drawable.icon_share_white)

        ViewUtils.setViewSize(imgbtn_right_menu, 22, 22, false)

        ViewUtils.setMargin(imgbtn_right_menu, 0, 0, ViewUtils2.dip2px(10), 0)


        logo_name?.text = AppConstants.APP_NAME
        logo_img?.alpha = 0.4f



        showProgress()
        // Fallback that hides the progress bar after 10 seconds. onPageFinished hides it sooner
        // only on platforms that pass the isOver4_4 check.
        logo_img?.postDelayed({ hideProgress() },10000)


    }
    private fun showProgress(){
        ViewUtils.showView(progressBar)

    }

    private fun hideProgress(){
        ViewUtils.hideView( progressBar)

    }
    /**
     * Shows cengji_group only for type "2", gd_group only for "3" and yskzr_tip only for "5".
     * Every other type hides all three.
     */
    private fun updateGroupVisibility(mapType: String?) {

        if ("2" == mapType) {
            cengji_group?.visibility = View.VISIBLE
        } else {
            cengji_group?.visibility = View.GONE
        }

        if ("3" == mapType) {
            gd_group?.visibility = View.VISIBLE
        } else {
            gd_group?.visibility = View.GONE
        }

        if ("5" == mapType) {
            yskzr_tip?.visibility = View.VISIBLE
        } else {
            yskzr_tip?.visibility = View.GONE
        }
    }

    /**
     * Both spinners share one adapter with four depth labels. Position 2 gives selectLevel 3, so
     * spinner_tz sends mo_selectChange(1,3).
     */
    private fun setupSpinners() {
        val report_of_period_list = arrayOf("一级","二级", "三级", "四级")
        val report_of_period = ArrayAdapter(this, R.layout.item_spinner, R.id.spinner_text, report_of_period_list)
        report_of_period.setDropDownViewResource(R.layout.item_spinner_dropdown)
        findViewById<Spinner>(R.id.spinner_tz)?.adapter = report_of_period

        findViewById<Spinner>(R.id.spinner_gd)?.adapter = report_of_period


        findViewById<Spinner>(R.id.spinner_tz)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, arg2: Int, arg3: Long) {

                selectLevelType = 1
                // While no page exists, webView is null and the depth is only stored, not sent.
                selectLevel = arg2 + 1

                webView?.loadUrl("javascript:mo_selectChange($selectLevelType,$selectLevel)")
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
        findViewById<Spinner>(R.id.spinner_gd)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, arg2: Int, arg3: Long) {

                selectLevelType = 2
                selectLevel = arg2 + 1

                webView?.loadUrl("javascript:mo_selectChange($selectLevelType,$selectLevel)")
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }
    }


    /**
     * Walks the WebView fields mWebViewCore, mBrowserFrame and the static sConfigCallback, and
     * sets that callback's mWindowManager to the argument. Any Throwable, such as a missing field,
     * is swallowed and the method does nothing more.
     */
    private fun setConfigCallback(windowManager: WindowManager?) {
        try {
            val filed_webview = WebView::class.java.getDeclaredField(
                    "mWebViewCore")

            val filed_mCallbackProxy = filed_webview?.type?.getDeclaredField(
                    "mBrowserFrame")


            val filed_sConfigCallback = filed_mCallbackProxy?.type?.getDeclaredField(
                    "sConfigCallback")
            if (filed_sConfigCallback == null) {
                return
            }
            filed_sConfigCallback.isAccessible = true
            // sConfigCallback is static, so it is read with a null receiver. If it is unset, the
            // method stops.
            val obj_sConfigCallback = filed_sConfigCallback.get(null) ?: return

            val filed_mWindowManager = filed_sConfigCallback.type
                    ?.getDeclaredField(
                            "mWindowManager")
            if (filed_mWindowManager != null) {
                filed_mWindowManager.isAccessible = true
                filed_mWindowManager.set(obj_sConfigCallback, windowManager)
            }
        } catch (e: Throwable) {
        }

    }

    /**
     * Fills mapRequest from the current fields, posts it, and on success replaces the WebView and
     * loads the returned HTML. Callers must have run initData so that mapRequest exists.
     */
    fun getMap() {
        // Set before setText below, so the text watcher treats that programmatic change as loading
        // and hides suggestions instead of requesting them.
        pageLoading = true
        if (mapRequest != null) {
            mapRequest!!.type = mapType
            mapRequest!!.oc_code = occode
            // The boss-name path sends bossName, aggJson and scrollToId and clears oc_name and
            // oc_area. The company path sends the name and area and puts the name in the search
            // box.
            if(!bossName.isNullOrEmpty()){
                mapRequest!!.bossName = bossName
                mapRequest!!.jsondata = aggJson
                mapRequest!!.scrollToId = scrollToId
                mapRequest!!.oc_name = null
                mapRequest!!.oc_area = null
                findViewById<AutoCompleteTextView>(R.id.edittext_all)!!.visibility = View.GONE
            } else {
                mapRequest!!.oc_name = ocname
                mapRequest!!.oc_area = ocarea
                findViewById<AutoCompleteTextView>(R.id.edittext_all)?.setText(ocname)
                ViewUtils2.setEtCursor(findViewById<AutoCompleteTextView>(R.id.edittext_all))
                findViewById<AutoCompleteTextView>(R.id.edittext_all)!!.visibility = View.VISIBLE
            }
        }

        RxHttp.req(ViewUtils2.getContext(),
                mapRequest,
                ApiUrls.NEW_MAP_POST,
                RxHttp.HttpMethod.POST,
                object : JsonCallback() {
                    public override
                    fun onSucceed(json: String) {
                        super.onSucceed(json)

                        // Only a response with a non-null ui field changes the screen. Otherwise
                        // the current page stays.
                        val result = JsonUtil.parseObject<UploadRequest>(json, UploadRequest::class.java) ?: return
                        val pageUrl = result.ui

                        if (pageUrl != null) {
                            // The old view is emptied and destroyed, and the container cleared,
                            // before initWebView adds a new one. This means the JavaScript bridge
                            // is always built from the current occode, lastMapType and mapType.
                            if (webView != null) {
                                webView?.removeAllViews()
                                findViewById<FrameLayout>(R.id.news_detail_wv)?.removeAllViews()
                                webView?.destroy()
                            }
                            initWebView()

                            // ui is loaded as HTML text with about:blank as base URL, not fetched
                            // as a URL.
                            webView?.loadDataWithBaseURL("about:blank", pageUrl, "text/html", "utf-8", null)

                            //收起  列表 提示
                            findViewById<ListView>(R.id.companynameListView)?.visibility = View.GONE
                            companyListShown = false
                        }
                    }

                })
    }

    fun getToolBar(): View {
        return group_title
    }



    /**
     * Builds a new MyWebView, adds it to news_detail_wv, and sets up its settings, bridge and
     * page-finished handling.
     */
    @SuppressLint("AddJavascriptInterface")
    fun initWebView() {
        webView = MyWebView(ViewUtils2.getContext())
        findViewById<FrameLayout>(R.id.news_detail_wv)?.addView(webView)
        webView?.run {

            settings?.run {
                defaultTextEncodingName = "UTF-8"

                loadWithOverviewMode
                javaScriptEnabled = true

                loadWithOverviewMode = true

                // Inside settings?.run this call still goes to the enclosing WebView. The bridge
                // is exposed to page scripts as forwardAndroidBridge.
                addJavascriptInterface(JsBridge2(baseActivity,occode,lastMapType,mapType),"forwardAndroidBridge")

                setSupportZoom(true)// 支持缩放

                builtInZoomControls = true

                useWideViewPort = true

                displayZoomControls = false

                javaScriptCanOpenWindowsAutomatically = true

                textZoom = 100

                allowFileAccess = true
            }
        }

        webView?.run {

            scrollBarSize = 0

            webChromeClient = WebChromeClient()

            // Every page finish clears pageLoading and, except for isGqct types, calls getData.
            // The steps after that run only when DeviceUtil.isOver4_4 is true.
            webViewClient = object : BaseWebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    pageLoading = false
                    if (!QzMap.isGqct(mapType)) {
                        try {
                            view?.loadUrl("javascript:getData()")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                    if (!DeviceUtil.isOver4_4()) {
                        return
                    }
                    // Runs right after getData is requested, so it reads whatever getGDjson and
                    // getController return at that moment.
                    evaluateMapScripts(view)

                    updateGroupVisibility(mapType)

                    // Hides the progress bar one second after load, ahead of the 10-second
                    // fallback from initView.
                    findViewById<ImageView>(R.id.logo_img)?.postDelayed({hideProgress()},1000)

                }

            }
            setBackgroundColor(resources.getColor(R.color.transparent))
        }




    }


    /**
     * Clears the reflected window-manager reference, drops both node lists, and destroys the
     * WebView if one was created.
     */
    override fun onDestroy() {
        super.onDestroy()
        setConfigCallback(null)

        prevNodeList = null
        nodeList = null

        if (webView != null) {
            webView?.run {
                visibility = View.GONE
                removeAllViews()
                destroy()
            }
            findViewById<FrameLayout>(R.id.news_detail_wv)?.removeAllViews()
        }
    }

    /**
     * The back key steps back in order: pending path mode returns to type "10", then an open
     * suggestion list is closed, otherwise the activity finishes. The method returns false for
     * every key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (guQuanPending) {
                switchMap("10")
                guQuanPending = false
            } else if (companyListShown) {
                companyListShown = false
                findViewById<ListView>(R.id.companynameListView)?.visibility = View.GONE
            } else {
                finish()
            }
        }
        return false
    }

    /**
     * Does nothing unless both sereen_group and a WebView exist. Capture or save failures,
     * including OutOfMemoryError, are only printed.
     */
    fun saveScreenPhoto() {
        var bitmap : Bitmap?= null
        if (findViewById<FrameLayout>(R.id.sereen_group) == null || webView == null) {
            return
        }
        try {
            bitmap = ScreenShotHelper.getInstance().takeScreenShotOfView(findViewById<FrameLayout>(R.id.sereen_group))
            BitmapUtil.saveBitmap(baseActivity, bitmap)
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycles the bitmap in every outcome, including when the capture failed.
            BitmapUtil.recycle(bitmap)
        }
    }

    /**
     * Posts to the UI thread, so it can be called from any thread. Returns to lastMapType: after
     * toGuQuanPath from type "10", this switches back to "10".
     */
    fun showProMap() {
        guQuanPending = false
        runOnUiThread { switchMap(lastMapType) }
    }

    /**
     * Marks the path view as pending so the back key returns to type "10", then switches to "11"
     * on the UI thread.
     */
    fun toGuQuanPath() {
        guQuanPending = true
        runOnUiThread { switchMap("11") }
    }



    /**
     * Suggestion list adapter that shows each tip's oc_name in a search_item row.
     */
    inner class ComAdapter(data: MutableList<TaxTip>?, context: Context?) : BaseMMAdapter<TaxTip>(data, context) {

        /**
         * Inflates a row only when none is recycled and keeps its TextView in a ViewHolder stored
         * as the row's tag, so recycled rows skip the findViewById lookup.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var convertView = convertView
            var holder: ViewHolder? = null
            if (convertView == null) {
                holder = ViewHolder()
                convertView = View.inflate(baseActivity, R.layout.search_item, null)
                holder.tv_title = convertView.findViewById<View>(R.id.search_item_textView) as? TextView
                convertView.tag = holder
            } else {
                holder = convertView.tag as? ViewHolder
            }
            holder?.tv_title?.text = list[position]?.oc_name
            return convertView!!
        }

        inner class ViewHolder {
            var tv_title: TextView? = null
        }

    }
}
