package com.ralmefen.eip.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.core.AppManager
import app.helper.CommonUtil
import app.helper.EipAssetCache
import app.http.cache.HttpCacheInterceptor
import app.json.JsonUtil
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.ui.view.other.FlowLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.jalvovia.JsonCallback
import java.util.Collections

/**
 * Hot search view
 */
class HistoryHotView : FrameLayout {

    private var groupHot: LinearLayout? = null
    private var tagHot: TextView? = null
    private var flowLayout: FlowLayout? = null
    private var listener: SearchHistoryView.ItemClickResultListener? = null
    private var inputType: String? = null          // Current search type
    /**
     * When true, hot words come from the cache or a remote request. When false, they come from the
     * bundled lists for shareholder and business scope only.
     */
    private var wdFlag = false                    // Remote request flag

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initViews(context)
    }

    /**
     * Read hot words
     */
    private fun loadHotWords() {
        // The cache is tried first. The remote request is made only when the cached list is empty.
        if (wdFlag) {
            // Read cached hot words from local storage
            val strList = JsonCache.getCacheList(cacheKey, String::class.java)
            if (!CollectionUtil.isEmpty(strList)) {
                // If the cached list is not an ArrayList, null is passed on and no words are
                // shown.
                showHotWords(strList as? ArrayList<String>)
                return
            }

            // Request remote for new data
            val type: Int = QzTypeUtil.getHistorySearchType(inputType)
            requestHotWords(type)
        } else {
            loadLocalHotWords()
        }
    }

    /**
     * Request hot words
     */
    private fun requestHotWords(type: Int) {
        val context = ViewUtils2.getContext()
        // Only success is handled here, so a failed request leaves the hot area as init set it.
        RxHttp.req(context, null, ApiUrls.extqueryHot(type), RxHttp.HttpMethod.GET, object : JsonCallback(true) {
            override fun onSucceed(data: String) {
                super.onSucceed(data)
                // Read data
                var list: ArrayList<String>? = JsonUtil.parseArray(data, String::class.java) as? ArrayList<String>
                // A response that cannot be parsed becomes an empty list. An empty cached list
                // counts as missing in loadHotWords, so the next init requests again.
                if (list == null) list = ArrayList()
                // Show hot words
                showHotWords(list)
                // Write to local cache with timeout to prevent excessive requests
                JsonCache.putJsonCache(cacheKey, list, 86400)
            }
        })
    }

    /**
     * Load local hot words
     */
    private fun loadLocalHotWords() {
        // Input types other than these two get an empty list, which hides the hot group.
        val list = if (isShareholderType()) EipAssetCache.getHotListShareholder()
        else if (isBusinessScopeType()) EipAssetCache.getHotListBusiness()
        else ArrayList<String>()
        // Show hot words
        showHotWords(list as? ArrayList<String>)
    }

    /**
     * Initialize View
     */
    private fun initViews(context: Context?) {
        if (context == null) return
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        inflater?.inflate(R.layout.view_history_hot, this)
        groupHot = findViewById<View>(R.id.group_hot) as? LinearLayout
        tagHot = findViewById<View>(R.id.tag_hot) as? TextView
        flowLayout = findViewById<View>(R.id.flow_hot) as? FlowLayout
    }

    /**
     * Company / Default type search
     */
    private fun isCompanyOrDefaultType(): Boolean {
        return TextUtils.equals(inputType, "TYPE_SEARCH_COMPANY_NAME") || TextUtils.equals(inputType, "TYPE_SEARCH_DEFAULT")
    }

    /**
     * Boss type search
     */
    private fun isBossType(): Boolean {
        return "TYPE_SEARCH_BOSS" == inputType
    }

    /**
     * Is abnormal operation type
     */
    private fun isAbnormalType(): Boolean {
        return "TYPE_SEARCH_ABNORMAL_OPERATION" == inputType
    }

    /**
     * There is one cache entry per input type. A null type is concatenated as the text "null".
     */
    private val cacheKey: String
        get() = "cache_history_hot_" + inputType

    /**
     * Whether to display hot search view
     */
    private val canShowHotView: Boolean
        get() = !isCompanyOrDefaultType() && !isBossType() && !isAbnormalType() && !isNewType()

    /**
     * Business scope type
     */
    private fun isBusinessScopeType(): Boolean {
        return "TYPE_SEARCH_BUSINESS_SCOPE" == inputType
    }

    /**
     * Is new type
     */
    private fun isNewType(): Boolean {
        return "TYPE_SEARCH_NEW" == inputType
    }

    /**
     * Is shareholder type
     */
    private fun isShareholderType(): Boolean {
        return "TYPE_SEARCH_SHAREHOLDER" == inputType
    }

    /**
     * Display hot words list
     */
    private fun showHotWords(words: ArrayList<String>?) {
        // This check is repeated here because the method is also reached from the network
        // callback.
        if (!canShowHotView) return
        val act = AppManager.getAppManager().topActivity
        // Loading may run on Dispatchers.IO or in a request callback, so the views are updated on
        // the UI thread. If there is no top activity, nothing is shown.
        act?.runOnUiThread {
            // Show/hide hot layout
            ViewUtils.setViewAble((words?.size ?: 0) > 0, groupHot)
            if (words != null) {
                // Old chips are removed first so that repeated loads do not stack duplicates.
                flowLayout?.removeAllViews()
                // Random shuffle word order
                Collections.shuffle(words)
                // Show hot words
                for (word in words) {
                    CommonUtil.addFlowViewHot(word, flowLayout) { txt ->
                        listener?.onClickResult(SearchHistoryView.OcInfo(txt, null, null))
                    }
                }
                // Show/hide hot views
                ViewUtils.setViewAble(canShowHotView && words.isNotEmpty(), groupHot, tagHot, flowLayout)
            }
        }
    }

    /**
     * Initialize data
     * 1.Show/hide hot layout
     * 2.Query hot words (read from cache, request remote or load local list)
     */
    fun init(): HistoryHotView {
        try {
            // Visibility is set before any loading, so types that hide the view never show an
            // empty hot area.
            ViewUtils.setViewAble(canShowHotView, groupHot)
            if (!canShowHotView) return this
            // Whether coroutine launch is enabled
            if (HttpCacheInterceptor.enableLaunch()) {
                // Each init creates its own scope and cancels it once loadHotWords returns.
                val scope = CoroutineScope(Dispatchers.IO)
                scope.launch {
                    loadHotWords()
                    cancel()
                }
            } else {
                loadHotWords()
            }
        } catch (e: Exception) {
            // ignore
        }
        return this
    }

    /**
     * Set up remote request flag
     */
    fun isWd(isWd: Boolean): HistoryHotView {
        wdFlag = isWd
        return this
    }

    /**
     * Set search history query type
     */
    fun setInputType(type: String?): HistoryHotView {
        this.inputType = type
        return this
    }

    /**
     * Set hot word click listener
     */
    fun setItemClickResultListener(listener: SearchHistoryView.ItemClickResultListener?): HistoryHotView {
        this.listener = listener
        return this
    }
}
