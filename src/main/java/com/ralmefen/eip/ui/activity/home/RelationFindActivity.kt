/*
 * Shows a relationship graph between two parties in a WebView. A query, from the launching
 * intent's JSON, a cached demo JSON or a fetched demo, is POSTed to FIND_RELATION. The returned
 * HTML is loaded into a newly built WebView, and that page's JavaScript drives path highlighting
 * and reset. relationBean holds the query that the path-count spinner edits and resends, and
 * relationJson keeps the last HTML for reset. loadingRequest allows only one request at a time,
 * and pathList is refilled from the page once it finishes loading. demoWatch decides whether back
 * and the find button leave the screen or stay on it.
 */
package com.ralmefen.eip.ui.activity.home

import android.graphics.Bitmap
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.RequiresApi
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.RxHttp
import com.umeng.analytics.MobclickAgent
import app.util2.ApiUrls
import app.util2.BitmapUtil
import app.util2.ScreenUtils
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.json.DeviceUtil
import app.json.JsonUtil
import app.helper.CompanyDataHelper
import app.helper.HtmlUtils
import app.helper.PageRouter
import app.helper.ShareHelper
import app.util3.SpUtils
import app.util3.StringUtils
import app.model.RelationGraphQuery
import app.model.UserDetail
import net.jalvovia.BaseWebViewClient
import net.jalvovia.JsBridge2
import net.jalvovia.JsonCallback
import screenshot.ScreenShotHelper

/**
 * 查关系
 */
class RelationFindActivity: BaseClickActivity() {
    /**
     * The query sent to FIND_RELATION. It is replaced by the intent extra, the cached demo or the
     * fetched demo, and its path_i is changed in place by the path-count spinner before each
     * resend.
     */
    private var relationBean: RelationGraphQuery? = null
    private var webView: WebView? = null
    private var pathAdapter: ArrayAdapter<String>? = null
    /**
     * Set when the demo is opened. While it is true, back hides the panel instead of finishing,
     * and relation_find opens RelationChooseActivity instead of finishing.
     */
    private var demoWatch: Boolean = false
    /**
     * Last relation HTML returned by the server, reused by reset to redraw the graph without a new
     * request. It stays null until a response parses, and reset then falls back to the page's
     * restore().
     */
    private var relationJson: String? = null
    override fun initListener() {
        super.initListener()
        findViewById<ImageButton>(R.id.imgbtn_left_back)?.setOnClickListener(this)
        findViewById<ImageButton>(R.id.imgbtn_right_menu)?.setOnClickListener(this)
        findViewById<ImageButton>(R.id.imgbtn_right_menu0)?.setOnClickListener(this)
        findViewById<TextView>(R.id.relation_demo)?.setOnClickListener(this)
        findViewById<TextView>(R.id.relation_add)?.setOnClickListener(this)
        findViewById<TextView>(R.id.relation_reset)?.setOnClickListener(this)
        findViewById<TextView>(R.id.relation_find)?.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        // The placeholder takes position 0 of the path spinner, and that spinner's listener
        // ignores position 0.
        pathList.add("-")
        setupSpinners()
        // The graph panel opens and a request is made only when the extra is non-empty; otherwise
        // the screen waits for the demo or add buttons.
        var relationBeanIntent = intent.getStringExtra("relationBean")
        if (!TextUtils.isEmpty(relationBeanIntent)) {
            setPanelVisible(true)
            relationBean = JsonUtil.parseObject(relationBeanIntent, RelationGraphQuery::class.java)
            requestRelation()
        }
    }

    @Synchronized
    private fun requestRelation() {
        if (loadingRequest != null) {
            return
        }
        loadingRequest = ""
        showLoadingDialog("正在分析……")
        val context = ViewUtils2.getContext()
        RxHttp.req(context, relationBean, ApiUrls.FIND_RELATION, RxHttp.HttpMethod.POST, RxHttp.HttpType.TIMEOUT, object : JsonCallback(true, true) {

            override fun onFinished() {
                super.onFinished()
                loadingRequest = null
            }

            override fun onSucceed(json: String) {
                super.onSucceed(json)
                val relationGraph = JsonUtil.parseObject(json, UserDetail::class.java)
                // Only this branch dismisses the dialog here; on success showRelation shows its
                // own loading dialog instead.
                if (relationGraph == null) {
                    dismissLoadingDialog()
                    return
                }
                // Stored before drawing so that relation_reset can rebuild this exact graph later.
                relationJson = relationGraph.getRelation()
                showRelation(relationGraph.getRelation())
            }
        })
    }

    private fun setupSpinners() {
        // -------------------- 第一个 Spinner: Path Count --------------------
        val pathCountAdapter = ArrayAdapter<String>(this, R.layout.item_spinner, R.id.spinner_text,  arrayOf(
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"
        ))

        pathCountAdapter.setDropDownViewResource(R.layout.item_spinner_dropdown)

        val spinnerPathCount = findViewById<Spinner>(R.id.spinner_path_count)
        spinnerPathCount?.setAdapter(pathCountAdapter)
        spinnerPathCount?.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Choosing a count before any query exists does nothing, because there is nothing
                // to resend.
                if (relationBean == null) {
                    return
                }
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_RelationFind_Path")
                // For example, position 2 (label "3") sets path_i to 3.
                relationBean?.path_i = position + 1
                requestRelation()
                // The old path entries describe the previous graph, so the path spinner goes back
                // to its placeholder.
                findViewById<Spinner>(R.id.spinner_path)?.setSelection(0)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })
        // Default selection is "3", which means path_i 3 whenever the listener acts on it.
        spinnerPathCount?.setSelection(2, true)


        // -------------------- 第二个 Spinner: Path List --------------------
        pathAdapter = ArrayAdapter<String>(this, R.layout.item_spinner, R.id.spinner_text, pathList)

        pathAdapter?.setDropDownViewResource(R.layout.item_spinner_dropdown)
        val spinnerPath = findViewById<Spinner>(R.id.spinner_path)
        spinnerPath?.setAdapter(pathAdapter)
        spinnerPath?.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    return
                }
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_RelationFind_Path")
                // Position N calls the page's showlujing with the label "路径N" and the index N;
                // position 2 becomes showlujing("路径2",2).
                webView?.loadUrl("javascript:showlujing(\"路径${position}\"," + position + ")")
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })

    }

    private fun showRelation(relation: String?) {
        // Each party's name is pname when it is non-empty and cname otherwise. Both are "" when
        // relationBean is null, which can happen in the demo path when parsing failed.
        var name0: String? = if (relationBean == null)"" else relationBean?.pname0
        name0 = if (relationBean != null && TextUtils.isEmpty(name0)) relationBean?.cname0 else name0

        var name1: String? = if (relationBean == null)"" else relationBean?.pname1
        name1 = if (relationBean != null && TextUtils.isEmpty(name1)) relationBean?.cname1 else name1

        // An empty relation gives an error page built from the two names; otherwise the server
        // HTML is loaded as is.
        val html = if (TextUtils.isEmpty(relation)) HtmlUtils.getRelationErrorHtml(name0, name1) else relation
        showLoadingDialog("生成关系……")
        setPanelVisible(true)
        // The previous WebView is destroyed and the frame is emptied before initWebView adds a new
        // one, so each graph gets a fresh WebView rather than reusing the old one.
        if (webView != null) {
            webView!!.removeAllViews()
            findViewById<FrameLayout>(R.id.webview_frame)?.removeAllViews()
            webView!!.destroy()
        }
        initWebView()
        // A null html is passed as "" so the WebView always receives a string.
        webView?.loadDataWithBaseURL("about:blank", html ?: "", "text/html", "utf-8", null)
    }

    /**
     * Back is routed to handleBack, and the method returns false for every key, back included.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack()
        }
        return false
    }

    /**
     * Hides and destroys the current WebView. It then either closes the demo panel and stays, or
     * finishes the activity.
     */
    private fun handleBack() {
        if (webView != null) {
            webView!!.visibility = View.GONE
            webView!!.removeAllViews()
            webView!!.destroy()
            findViewById<FrameLayout>(R.id.webview_frame)?.removeAllViews()
        }
        if (demoWatch) {
            // Cleared so that the next back press finishes the activity.
            demoWatch = false
            setPanelVisible(false)
        } else {
            finish()
        }
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        when (v?.id) {
            R.id.imgbtn_left_back -> handleBack()
            R.id.relation_demo -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_RelationFind_Demo")
                demoWatch = true
                setPanelVisible(true)
                // A cached demo query under RELATION_DEMO_JSON is used directly; when there is
                // none, the demo query is first fetched from DEFAULT_RELATION.
                if (TextUtils.isEmpty(SpUtils.getSp("RELATION_DEMO_JSON", ""))) {
                    showLoadingDialog("正在分析……")
                    loadDemoRelation()
                }else{
                    relationBean = JsonUtil.parseObject(
                        SpUtils.getSp(
                            "RELATION_DEMO_JSON",
                            ""), RelationGraphQuery::class.java)
                    requestRelation()
                }

            }

            R.id.relation_add -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_RelationFind_Add")
                PageRouter.startActivity(RelationChooseActivity::class.java)
            }

            R.id.imgbtn_right_menu0 -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_RelationFind_SaveOrShare")
                saveScreenPhoto()
            }

            R.id.imgbtn_right_menu -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_RelationFind_SaveOrShare")
                shareScreenshot()
            }

            R.id.relation_reset -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_RelationFind_Reset")
                // With cached HTML, the whole WebView is rebuilt; without it, the page's own
                // restore() is asked to reset the current graph.
                if (!TextUtils.isEmpty(relationJson)) {
                    showLoadingDialog("正在还原……")
                    showRelation(relationJson)
                }else{
                    webView?.loadUrl("javascript:restore()")
                }
                findViewById<Spinner>(R.id.spinner_path)?.setSelection(0)
            }

            R.id.relation_find -> {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_RelationFind_Add")
                // In demo mode there is no earlier screen to return to for choosing parties, so
                // the chooser is opened.
                if (demoWatch) {
                    PageRouter.startActivity(RelationChooseActivity::class.java)
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Captures webview_frame and hands the image to ShareHelper. It needs sereen_group to exist
     * and a WebView to have been built. The bitmap is recycled in finally, so sharing must be done
     * with it by the time shareBitmap returns. OutOfMemoryError and other exceptions are only
     * printed.
     */
    private fun shareScreenshot() {
        if (findViewById<FrameLayout>(R.id.sereen_group) == null || webView == null) {
            return
        }
        var bitmap: Bitmap? = null
        try {
            bitmap = ScreenShotHelper.getInstance().takeScreenShotOfJustView(findViewById<FrameLayout>(R.id.webview_frame))
            ShareHelper.shareBitmap(baseActivity, bitmap)
        } catch (oom: OutOfMemoryError) {
            oom.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            BitmapUtil.recycle(bitmap)
        }
    }

    /**
     * The graph area and the bottom bar are always shown or hidden together.
     */
    private fun setPanelVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        findViewById<FrameLayout>(R.id.sereen_group)?.visibility = visibility
        findViewById<RelativeLayout>(R.id.bottom_group)?.visibility = visibility
    }

    private fun loadDemoRelation() {
        var context = ViewUtils2.getContext()
        // A GET with no body. The result is parsed as the query and sent on at once; the loading
        // dialog was already shown by the caller.
        RxHttp.req(context, null, ApiUrls.DEFAULT_RELATION, RxHttp.HttpMethod.GET,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    relationBean = JsonUtil.parseObject(json, RelationGraphQuery::class.java)
                    requestRelation()
                }
            })
    }

    /**
     * Same capture as shareScreenshot, but the bitmap is saved through BitmapUtil and is recycled
     * in finally afterwards.
     */
    private fun saveScreenPhoto() {
        if (findViewById<FrameLayout>(R.id.sereen_group) == null || webView == null) {
            return
        }
        var bitmap: Bitmap? = null
        try {
            bitmap = ScreenShotHelper.getInstance()
                .takeScreenShotOfJustView(findViewById<FrameLayout>(
                    R.id.webview_frame
                ))
            BitmapUtil.saveBitmap(baseActivity, bitmap)
        } catch (oom: OutOfMemoryError) {
            oom.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            BitmapUtil.recycle(bitmap)
        }
    }

    override fun initView() {
        super.initView()
        // The layout must be set before any findViewById here, and before initWebView adds views
        // to webview_frame.
        setContentView(R.layout.activity_find_relation)
        findViewById<TextView>(R.id.txt_title).text = "查关系"
        val logo = findViewById<ImageView>(R.id.logo_img)
        // The logo is drawn at 40% opacity.
        logo.alpha = 0.4f
        // The reset and find icons are set at 15 by 15.
        ViewUtils2.setLeftImg(findViewById<TextView>(R.id.relation_reset), R.drawable.icon_reset, 15, 15)
        ViewUtils2.setRightImg(findViewById<TextView>(R.id.relation_find), R.drawable.icon_right_green,15, 15)
    }

    fun initWebView() {
        // Called for every graph shown, each time creating a new WebView inside webview_frame.
        webView = WebView(ViewUtils2.getContext())
        findViewById<FrameLayout>(R.id.webview_frame).addView(webView)
        val settings = webView!!.settings
        settings.defaultTextEncodingName = "UTF-8"
        settings.loadWithOverviewMode
        settings.javaScriptEnabled = true
        // Page text is scaled to 140%.
        settings.setTextZoom(140)
        settings.cacheMode = WebSettings.LOAD_DEFAULT
        settings.domStorageEnabled = true
        //设置是否支持变焦
        settings.setSupportZoom(true)
        //设置是否显示缩放按钮
        settings.builtInZoomControls = true
        settings.displayZoomControls = false
        // js 允许 window.open
        settings.javaScriptCanOpenWindowsAutomatically = true
        // The page's JavaScript reaches JsBridge2 under the name forwardAndroidBridge.
        webView!!.addJavascriptInterface(JsBridge2(this), "forwardAndroidBridge")
        webView!!.scrollBarSize = 0
        webView!!.webChromeClient = WebChromeClient()
        webView!!.webViewClient = object : BaseWebViewClient() {


            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // evaluateJavascript needs API 19, so when DeviceUtil.isOver4_4() is false the
                // path list keeps its previous entries.
                if (!DeviceUtil.isOver4_4()) {
                    return
                }
                // The callback gets the JSON-encoded result on the UI thread. A string result such
                // as "\"3\"" has its quotes stripped to "3" and becomes 3 before CompanyDataHelper
                // builds the entries.
                view?.evaluateJavascript("javascript:getLegendLength()") { s ->
                    updatePathList(s)
                }
            }
        }
        webView!!.setBackgroundColor(resources.getColor(R.color.transparent))
        // Full screen width, and screen height minus 88 converted by sp2px, which leaves room for
        // the title and bottom bars.
        ViewUtils.setViewSize(webView!!, ScreenUtils.getScreenW(), ScreenUtils.getScreenH() - ViewUtils2.sp2px(88f), true)
    }

    /**
     * Shared with pathAdapter as its backing list. It holds only the placeholder until a page
     * reports its legend length.
     */
    private val pathList: MutableList<String> = ArrayList()
    private var loadingRequest: String? = null

    /**
     * Replaces the whole list rather than appending, so entries from an earlier graph never
     * remain.
     */
    private fun updatePathList(s: String) {
        pathList.clear()

        pathList.addAll(CompanyDataHelper.getPathList(StringUtils.strToInt(s.replace("\"", ""))))
        pathAdapter?.notifyDataSetChanged()
    }
}
