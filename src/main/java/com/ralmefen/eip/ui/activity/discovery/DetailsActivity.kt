/*
 * Shows one headline article: its HTML body in a WebView, a paged comment list and a list of
 * related articles. At startup the details and the first comment page are requested.
 * dealSucceedHtmlJson joins the details into HTML, showHtmlContent loads it into a freshly built
 * WebView, and that step fires the related-news request. CommentCallback and SendCommentCallback
 * read and write commentList, commentAdapter, replyUid, mPageNum and mCanLoadMore on this
 * activity. Pull-to-refresh and tapping a related article go through refreshList, which resets
 * mPageNum to 1 so comments are replaced.
 */
package com.ralmefen.eip.ui.activity.discovery

import android.content.Context
import android.graphics.BitmapFactory
import android.net.http.SslError
import android.text.TextUtils
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.NewsContent
import com.ralmefen.eip.data.bean.NewsContentInfo
import com.ralmefen.eip.data.bean.QysTi
import com.ralmefen.eip.ui.adapter.home.HomeQysAboutAdapter
import com.ralmefen.eip.ui.adapter.setting.CommentAdapter
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import com.ralmefen.eip.ui.view.other.MyWebView
import com.umeng.analytics.MobclickAgent
import com.umeng.socialize.media.UMImage
import app.json.JsonUtil
import app.json.NetworkUtils
import app.helper.CommonUtil
import app.helper.CompanyDataHelper
import app.helper.EipViewFactory
import app.helper.HtmlUtils
import app.helper.PageRouter
import net.jalvovia.BaseCallback
import net.jalvovia.BaseWebViewClient
import java.lang.ref.WeakReference
import app.model.CommentRequest
import app.model.CommentList
import app.model.JobSearchParams
import app.util3.Logger2
import app.util3.StringUtils
import app.util3.ToastUtils
import app.util2.ApiUrls
import app.util2.BitmapUtil
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2

/**
 * desc   :头条详情页
 */
class DetailsActivity : BaseClickActivity() {
    /**
     * The article passed in by the Intent, or the related item tapped later. Its n_gid keys the
     * details, comment and related-news requests.
     */
    private var newsContent: NewsContent? = null
    /**
     * The parsed details response, which is null until loaded or when parsing fails. openImage and
     * shareNews both check it.
     */
    private var newsContentInfo: NewsContentInfo? = null

    /**
     * Internal so CommentCallback can notify it after changing commentList.
     */
    internal var commentAdapter: CommentAdapter? = null
    private var aboutAdapter: HomeQysAboutAdapter? = null
    private var webView: MyWebView? = null

    /**
     * True while the WebView shows an error page. showHtmlContent clears webview_frame before it
     * adds the content WebView, whether or not this is set.
     */
    private var hasLoadError = false
    /**
     * Uid of the comment being replied to, which sendComment sends as puid.
     * onCommentItemChildClick sets it, and SendCommentCallback resets it to empty after a
     * successful post.
     */
    internal var replyUid: String? = ""
    /**
     * Each entry is itself a list of comments, and onCommentItemChildClick acts on its last
     * element.
     */
    internal var commentList: MutableList<List<CommentList.Comment>>? = ArrayList()
    /**
     * Related articles. loadRelatedNews replaces the contents, and a tap on row n opens
     * aboutList[n].
     */
    private val aboutList: MutableList<QysTi>? = ArrayList()

    /**
     * 利用javascript给网页中的所有图片添加点击事件。
     */
    fun addImageClickListner() {
        //这里使用的是js代码。遍历所有的图片，并添加onclick函数，函数的功能是在图片点击的时候调用本地java接口并传递url过去
        webView?.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\");" +
                "var imgurl=\'\';" +
                " for(var i=0;i<objs.length;i++) " +
                " {" +
                "    objs[i].onclick=function() " +
                "     { " +
                "         window.imagelistner.openImage(this.src); " +
                "     }  " +
                "}" +
                "})()")
    }

    /**
     * 支持放大查看大图
     */
    inner class JavascriptInterface(private val context: Context) {

        /**
         * Called from the page script that addImageClickListner installs, under the name
         * imagelistner given at registration. WebView calls such methods on its own background
         * thread, not the UI thread.
         */
        @android.webkit.JavascriptInterface
        fun openImage(img: String) {
            Logger2.d("$img----------------")
            // Image URLs come from newsContentInfo rather than from the page, so nothing opens
            // before the details have loaded.
            if (newsContentInfo != null && newsContentInfo!!.imgs != null) {
                val list: ArrayList<String> = ArrayList()
                val length = newsContentInfo!!.imgs.size
                // Falls back to 0 when the clicked src matches no entry. With duplicate srcs the
                // last match wins; for example, srcs [a, b, a] and a click on a give 2.
                var currentPosition = 0 //被点击的图片的index
                for (i in 0 until length) {
                    list.add(newsContentInfo!!.imgs[i].src)
                    if (img == newsContentInfo!!.imgs[i].src) {
                        currentPosition = i
                    }
                }
                CommonUtil.showImg(currentPosition, list)
            }
        }
    }

    /**
     * Pull-to-refresh hook: after the base handling, it reloads the details and comments.
     */
    override fun dealRefresh() {
        super.dealRefresh()
        refreshList()
    }

    /**
     * 加载 Html 内容详情
     */
    fun dealSucceedHtmlJson(result: String?) {
        // Receives the details response from loadNewsDetails.
        newsContentInfo = JsonUtil.parseObject(result, NewsContentInfo::class.java)
        // On an unparseable response, the error text goes into a new WebView, and the method
        // returns before any related-news request.
        if (newsContentInfo == null) {
            initWebView()
            hasLoadError = true
            webView?.loadDataWithBaseURL("about:blank",
                    ViewUtils.getEmptyHtml("内容加载失败，请下拉刷新页面"),
                    "text/html", "utf-8", null)
            return
        } else if (newsContentInfo!!.contents != null && newsContentInfo!!.contents.size != 0) {
            val sb = StringBuffer()
            val size = newsContentInfo!!.contents.size
            for (i in 0 until size) {
                // Content blocks are concatenated in list order, with no separator, into one HTML
                // fragment.
                sb.append(newsContentInfo!!.contents[i].nc_content)
            }
            val content: String = sb.toString()
            // A null newsContent gives an empty article id, and null tags give empty tags.
            showHtmlContent(if (newsContent == null) "" else newsContent?.n_gid, content, if (newsContentInfo!!.tags == null) "" else newsContentInfo!!.tags)
        }
    }

    override fun initData() {
        super.initData()
        // A JSON string extra takes precedence. Only when it is null or empty is the serializable
        // INFOS extra read, and a failed parse or cast leaves newsContent null.
        val json: String? = intent.getStringExtra("json")
        newsContent = if (!TextUtils.isEmpty(json)) {
            JsonUtil.parseObject(json, NewsContent::class.java)
        } else intent.getSerializableExtra("INFOS") as? NewsContent
        // When offline at start, only the error page is shown; both lists still get their
        // adapters here.
        initRecycler()//初始化适配器
        initRecyclerAbout()
        // When offline at start, no request is made, so both lists stay empty until a refresh.
        if (!NetworkUtils.isConnected(ViewUtils2.getContext())) {
            loadHtmlErrorPager("当前网络不可用，请联网后下拉刷新页面")
        } else {
            loadNewsDetails()//加载头条详情
            initCommentFromNet()//初始化评论列表
        }
    }

    override fun initListener() {
        super.initListener()

        //发表评论
        findViewById<Button>(R.id.comment_button)?.setOnClickListener((this))
        //分享
        findViewById<ImageView>(R.id.image_view_share)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.imageView1)?.setOnClickListener((this))//重新加载
        findViewById<TextView>(R.id.imgbtn_right_txt)?.setOnClickListener(this)//评论数，点击跳到评论列表

        //滑到底时加载更多评论
        findViewById<NestedScrollView>(R.id.nestedscrollview)?.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                    val measuredHeight: Int = v?.getChildAt(0)?.measuredHeight!!
                    // The bottom is reached when scrollY equals content height minus viewport
                    // height, for example 3000 - 1800 = 1200. The check is exact equality.
                    val measuredHeight2: Int = v.measuredHeight
                    if (scrollY == measuredHeight - measuredHeight2) { //滑到底的判断
                        // With no further pages, the footer is added once; footerLayoutCount stops
                        // repeated bottom hits from stacking footers.
                        if (!mCanLoadMore) {
                            if (commentAdapter != null && commentAdapter!!.footerLayoutCount == 0) {
                                commentAdapter!!.addFooterView(EipViewFactory.getFooterView())
                            }
                        } else {
                            // Requests page mPageNum, which CommentCallback advanced after the
                            // previous page.
                            initCommentFromNet()
                        }
                    }
                })

        //长按保存二维码
        (findViewById<TextView>(R.id.qys2code)?: null)?.setOnLongClickListener {
            // A long press saves the bundled QR drawable to an image file through BitmapUtil and
            // logs an analytics event. Returning false leaves the long click unconsumed.
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_QysDes_Save2Code")
            BitmapUtil.saveBitmap(baseActivity, BitmapFactory.decodeResource(ViewUtils2.getResources(), R.drawable.icon_qrcode_jjxr1), "app.example-qys.jpg")
            false
        }
        //长按保存二维码
        (findViewById<TextView>(R.id.qcb2code)?: null)?.setOnLongClickListener {
            // Works the same as the other QR code, with its own drawable and file name.
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_QysDes_Save2Code")
            BitmapUtil.saveBitmap(baseActivity, BitmapFactory.decodeResource(ViewUtils2.getResources(), R.drawable.icon_qrcode_qycxb1), "app.example-qycxb.jpg")
            false
        }

        //webView加载的延迟处理
        (findViewById<TextView>(R.id.qcb2code)?: null)?.postDelayed({ dismissLoadingDialog() }, 5000)

    }

    override fun initView() {
        super.initView()
        // The loading dialog opens before the layout is set. onPageFinished or the 5 s timer
        // posted in initListener dismisses it.
        showLoadingDialog()
        setContentView(R.layout.details)
        (findViewById<LinearLayout>(R.id.group_qr_and_comment)?:null)?.visibility = View.INVISIBLE
        //底部二维码
        ViewUtils2.setTopImg(findViewById<TextView>(R.id.qcb2code), R.drawable.icon_qrcode_qycxb1, 76, 76)
        ViewUtils2.setTopImg(findViewById<TextView>(R.id.qys2code), R.drawable.icon_qrcode_jjxr1, 76, 76)
        // Hands the back button and refresh layout to inherited fields.
        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
        mRefreshView = findViewById<ForwardPullRefreshLayout>(R.id.refresh)
        (findViewById<TextView>(R.id.txt_title)?:null)?.text = "头条"
        (findViewById<TextView>(R.id.imgbtn_right_txt)?:null)?.text = "暂无评论"
        (findViewById<TextView>(R.id.imgbtn_right_txt)?:null)?.visibility = View.GONE
        (findViewById<ImageButton>(R.id.imgbtn_right_menu)?:null)?.apply {
            visibility = View.VISIBLE
            setImageResource(R.drawable.ic_share_white)
            // Size and right margin are applied to the menu button, and a tap on it shares the
            // article.
            ViewUtils.setViewSize(this@DetailsActivity.findViewById<ImageButton>(R.id.imgbtn_right_menu), 22, 22, false)
            ViewUtils.setMargin(this@DetailsActivity.findViewById<ImageButton>(R.id.imgbtn_right_menu), 0, 0, ViewUtils2.dip2px(10), 0)
            setOnClickListener{ shareNews() }
        }
    }

    /**
     * 初始化 WebView
     */
    fun initWebView() {
        // Each call builds a new WebView and adds it to webview_frame at the end. showHtmlContent
        // and the related-item tap clear the frame before this runs.
        webView = MyWebView(WeakReference(this)?.get())
        webView?.settings?.apply {
            setDefaultTextEncodingName("UTF-8")
            setJavaScriptEnabled(true) // 设置支持javascript脚本
            setSupportZoom(false)
            setBuiltInZoomControls(false)
            setDomStorageEnabled(true)
            setBlockNetworkImage(false)
            // Appends a marker to the default user agent and leaves the rest intact.
            userAgentString = "$userAgentString QzNewsDetails"
        }
        webView?.apply {
            // The name imagelistner must match window.imagelistner in the script of
            // addImageClickListner.
            addJavascriptInterface(JavascriptInterface(this@DetailsActivity), "imagelistner")
            setWebChromeClient(WebChromeClient())
            setVerticalScrollBarEnabled(false)
            setHorizontalScrollBarEnabled(false)
            setVerticalScrollbarOverlay(false)
            setHorizontalScrollbarOverlay(false)
            clearHistory()
            clearCache(true)
            setWebViewClient(object : BaseWebViewClient() {
                override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
                    // Any SSL error cancels the load rather than proceeding.
                    handler?.cancel()
                }

                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    // A load error reported here switches to the error page in a new WebView.
                    loadHtmlErrorPager("内容加载失败，请下拉刷新页面")
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    view?.getSettings()?.javaScriptEnabled = true
                    super.onPageFinished(view, url)
                    // The image click handlers are injected only once the page has loaded, because
                    // the script looks up the img elements at the moment it runs.
                    addImageClickListner()
                    // After 500 ms, the QR and comment group hidden in initView is shown, and the
                    // loading and refresh indicators stop.
                    this@DetailsActivity.findViewById<LinearLayout>(R.id.group_qr_and_comment)?.postDelayed({
                        this@DetailsActivity.findViewById<LinearLayout>(R.id.group_qr_and_comment)?.visibility = View.VISIBLE
                        dismissLoadingDialog()
                        stopRefreshView()
                        this@DetailsActivity.findViewById<ForwardPullRefreshLayout>(R.id.refresh)?.finishRefresh()
                    }, 500)
                }
            })
            this@DetailsActivity.findViewById<FrameLayout>(R.id.webview_frame)?.addView(webView)
        }
    }

    /**
     * 加载失败界面
     */
    fun loadHtmlErrorPager(tips: String?) {
        // Sets the flag and shows the tip text in a new WebView through HtmlUtils.
        hasLoadError = true
        initWebView()
        HtmlUtils.loadEmptyTipsHtml(webView, tips)
    }

    override fun onDestroy() {
        super.onDestroy()
        // After the base teardown, the fields are passed to the StringUtils destroy helpers.
        StringUtils.destroyObject(newsContent, newsContentInfo, commentAdapter, aboutAdapter)
        StringUtils.destroyList(commentList, aboutList)
        StringUtils.destroyWebView(webView)
    }

    private fun buildHtml(html: String?): String {
        // Wraps the fragment in a full document with 6px side padding; null gives an empty body.
        return """
        <html>
          <head>
            <title></title>
            <style>
              body {
                padding-left: 6px;
                padding-right: 6px;
              }
            </style>
          </head>
          <body>
            ${html ?: ""}
          </body>
        </html>
        """
    }

    fun refreshList() {
        // When offline, only the refresh indicator stops, and existing content stays.
        if (!NetworkUtils.isConnected(ViewUtils2.getContext())) {
            stopRefreshView()
            return
        }
        // Page 1 makes CommentCallback clear commentList before adding, so comments are replaced
        // rather than appended.
        mPageNum = 1
        loadNewsDetails()//加载头条详情
        initCommentFromNet()//初始化评论列表
    }

    /**
     * 发表评论
     */
    private fun submitComment() {
        // Trims leading and then trailing characters with code 32 or below. For example, "  hi "
        // ends with start 2 and end 3, giving "hi". An all-blank input ends with start past end,
        // giving an empty string.
        val s = findViewById<EditText>(R.id.user_comment)?.text.toString()
        var start = 0
        var end = s.length - 1
        var flag = false
        // 去掉首尾的空白字符
        while (start <= end) {
            // A false flag scans from the front. The first character above 32 flips it to scan
            // from the back, and a second such character stops the loop.
            val c = if (flag == false) (s[start]) else s[end]
            if (c.toInt() <= 32) {
                if (flag) {
                    end--
                } else {
                    start++
                }
            } else {
                if (flag) {
                    break
                }
                flag = true
            }
        }
        val comment = s.subSequence(start, end + 1).toString()
        // showTips true makes SendCommentCallback clear the input and reload comments on success.
        sendComment(comment, true)
    }

    /**
     * 发送评论
     *
     * @param comment
     * @param showTips
     */
    private fun sendComment(comment: String?, showTips: Boolean) {
        // The reply target, article id, category and title travel with the text; the last three
        // are null if newsContent is null.
        val request = CommentRequest()
        request.content = comment
        request.puid = replyUid
        request.srcid = newsContent?.n_gid
        request.cmt_sourceCateId = newsContent?.vl_cateId
        request.cmt_title = newsContent?.title
        RxHttp.reqNor(ViewUtils2.getContext(), request, ApiUrls.COMMENT_ADD, RxHttp.HttpMethod.POST, SendCommentCallback(showTips, this))
    }

    /**
     * 切换“发表评论”和“分享”按钮状态
     *
     * @param hasFocus
     */
    private fun onCommentFocusChange(hasFocus: Boolean) {
        if (hasFocus) {
            findViewById<Button>(R.id.comment_button)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.image_view_share)?.visibility = View.GONE
        } else {
            findViewById<Button>(R.id.comment_button)?.visibility = View.GONE
            findViewById<ImageView>(R.id.image_view_share)?.visibility = View.VISIBLE
        }
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        val id: Int? = v?.id
        if (id == R.id.comment_button) {//发表评论
            submitComment()
        } else if (id == R.id.imgbtn_right_txt) {
            // Scrolls only when the label shows a count rather than the no-comments text. The
            // target offset is the WebView frame height plus the QR group height, for example 2400
            // + 300 = 2700.
            val result = findViewById<TextView>(R.id.imgbtn_right_txt).text.toString().trim { it <= ' ' }
            if ("暂无评论" != result) {
                findViewById<NestedScrollView>(R.id.nestedscrollview)?.scrollTo(0, findViewById<FrameLayout>(R.id.webview_frame).measuredHeight + findViewById<LinearLayout>(R.id.group2code).measuredHeight)
            }
        } else if (id == R.id.imageView1) {//重新加载网络
            // mPageNum is left as it is here, unlike in refreshList.
            showLoadingDialog()
            loadNewsDetails()//加载头条详情
            initCommentFromNet()//初始化评论列表
        } else if (id == R.id.image_view_share) {//分享
            shareNews()
        }
    }

    /**
     * 分享
     */
    private fun shareNews() {
        // When the connectivity check with tips fails, sharing stops here.
        if (!NetworkUtils.isConnectedWithTips(ViewUtils2.getContext())) {
            return
        }
        // Both the list item (title, picture) and the details (share URL) must be loaded, and the
        // title is passed twice.
        if (newsContentInfo != null && newsContent != null) {
            val umImage = UMImage(ViewUtils2.getContext(), newsContent?.sharepic)
            checkPermissionAndShare(newsContentInfo!!.shareUrl, newsContent?.title, newsContent?.title, umImage)
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_QysDes_Share")
        } else {
            ToastUtils.shortToast(ViewUtils2.getContext(), "部分信息获取失败，取消分享")
        }
    }

    // -------------------------------获取评论的回复内容----------------------------------------------
    private fun initRecycler() {
        // The adapter wraps commentList itself, so CommentCallback's clear and addAll show up
        // after notifyDataSetChanged.
        commentAdapter = CommentAdapter(R.layout.item_comment_qys, commentList)
        commentAdapter?.setOnItemChildClickListener { _, view, position -> onCommentItemChildClick(view, position) }
        // A one-column staggered grid gives a plain vertical list.
        findViewById<RecyclerView>(R.id.recycler_comment)?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        findViewById<RecyclerView>(R.id.recycler_comment)?.adapter = commentAdapter
    }

    fun initCommentFromNet() {
        // The page number is read at call time, and CommentCallback increments it after each
        // parsed page.
        RxHttp.reqNor(ViewUtils2.getContext(), null, ApiUrls.commentListUrl(newsContent?.n_gid, mPageNum), RxHttp.HttpMethod.GET, CommentCallback(this))
    }

    /**
     * 点击评论条目：回复评论或查看用户信息
     */
    private fun onCommentItemChildClick(view: View, position: Int) {
        // Positions outside commentList are ignored.
        if (!CollectionUtil.checkListPosition(commentList, position)) {
            return
        }
        val list = commentList?.get(position)
        if (list != null) {
            // Acts on the last comment of the tapped entry; for example, an entry of 3 comments
            // uses index 2.
            val index = if (CollectionUtil.isEmpty(list)) 0 else list.size - 1
            // The reply target is set on any child tap, including taps that open the user page.
            replyUid = list[index].cmt_uid
            val id = view.id
            if (id == R.id.item_group) {
                // Tapping the row body focuses the input, sets the reply hint and opens the
                // keyboard.
                findViewById<EditText>(R.id.user_comment)?.requestFocus()
                findViewById<EditText>(R.id.user_comment)?.hint = "回复：" + list[index].cmt_createUser
                ViewUtils2.openKeybord(findViewById<EditText>(R.id.user_comment))
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_QysDes_Comment_Reply")
            } else if (id == R.id.image_photo || id == R.id.textusername) {
                // Tapping the avatar or name opens that user's profile.
                PageRouter.toUserInfoPager(list[index].cmt_createUserID)
            }
        }
    }

    private fun initRecyclerAbout() {
        val recycleView: RecyclerView? = findViewById(R.id.recycler_about)
        // The list cannot scroll vertically by itself, as with NonScrollLayoutManager, so the
        // enclosing scroll view moves it.
        recycleView?.layoutManager = object : StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        aboutAdapter = HomeQysAboutAdapter(R.layout.layout_news_item_about, aboutList)
        findViewById<RecyclerView>(R.id.recycler_about).addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // A tap on a related article tears down the current WebView, switches newsContent
                // to that item and reloads everything through refreshList.
                showLoadingDialog()
                webView?.removeAllViews()
                val webFrame = findViewById<FrameLayout>(R.id.webview_frame)
                if(webFrame != null){
                    webFrame.removeAllViews()
                }
                webView?.destroy()
                webView = null

                newsContent = CompanyDataHelper.getNewsContentBean(aboutList!![position])
                refreshList()
            }
        })
        recycleView?.adapter = aboutAdapter
    }

    //显示详情内容
    private fun showHtmlContent(articleId: String?, content: String, tags: String?) {
        // The previous WebView is removed and destroyed before the content WebView is added.
        webView?.removeAllViews()
        findViewById<FrameLayout>(R.id.webview_frame)?.removeAllViews()
        webView?.destroy()
        // The flag is cleared before the new WebView is built for real content.
        hasLoadError = false
        initWebView()

        webView?.loadDataWithBaseURL("about:blank", buildHtml(content), "text/html", "utf-8", null)
        // Returns to the top of the scroll view for the newly loaded article.
        findViewById<NestedScrollView?>(R.id.nestedscrollview)?.scrollTo(0, 0)

        //相关新闻
        loadRelatedNews(articleId, tags)
    }

    // ---------------------------------获取头条详情--------------------------------------------------

    /**
     * 加载头条详情
     */
    private fun loadNewsDetails() {
        // With no newsContent, the request carries an empty NewsContent; otherwise only the id,
        // category and type are copied.
        val entity = NewsContent()
        if (newsContent != null) {
            entity.n_gid = newsContent?.n_gid
            entity.vl_cateId = newsContent?.vl_cateId
            entity.vl_type = newsContent?.vl_type
        }
        RxHttp.reqNor(ViewUtils2.getContext(), entity, ApiUrls.NEWS_DETAILS, RxHttp.HttpMethod.POST,
                object : BaseCallback<String?>(true, true) {
                    override fun onSuccess(result: String?) {
                        super.onSuccess(result)
                        dealSucceedHtmlJson(result)
                    }

                    override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                        super.onError(ex, isOnCallback)
                        loadHtmlErrorPager("内容加载失败，请下拉刷新页面")
                    }
                })

    }

    /**
     * 相关新闻
     */
    private fun loadRelatedNews(gId: String?, tags: String?) {
        // Null or empty tags are sent as an empty string.
        var tags = tags
        if (TextUtils.isEmpty(tags)) {
            tags = ""
        }
        val params = JobSearchParams(1, 5)
        params.n_gid = gId
        params.n_tags = tags
        RxHttp.reqNor(ViewUtils2.getContext(), params, ApiUrls.QYS_RECOMMEND, RxHttp.HttpMethod.POST, object : BaseCallback<String?>(true) {
            override fun onFinished() {
                super.onFinished()
                // Runs in onFinished, so the section is shown or hidden from whatever aboutList
                // holds. If this request failed, that includes the previous article's items.
                val result = aboutList != null && aboutList.size > 0
                ViewUtils.setViewAble(result, findViewById<LinearLayout>(R.id.group_about), findViewById<TextView>(R.id.tag_about), findViewById<RecyclerView>(R.id.recycler_about))
            }

            override fun onSuccess(result: String?) {
                super.onSuccess(result)
                // An empty body or an unparseable array leaves aboutList unchanged.
                if (TextUtils.isEmpty(result)) {
                    return
                }
                val newsList = JsonUtil.parseArray(result, QysTi::class.java) ?: return
                // The related items are replaced, not appended.
                aboutList?.clear()
                aboutList?.addAll(newsList)
                aboutAdapter?.notifyDataSetChanged()
            }
        })
    }


}
