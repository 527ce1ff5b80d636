/*
 * Shows a list of recent browse history for the current search in a one-column list that does not
 * scroll. Callers first set the input type and browse type with the chained setters, then call
 * init(). init() builds the adapter over browseList, shows a placeholder and starts a query
 * through QzBrowseHistoryUtil. The query result is posted to the top activity's UI thread, where
 * browseList is refilled in place and the adapter is notified. The clear button opens a confirm
 * dialog, which wipes the stored history and puts the placeholder back.
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.AppManager
import app.helper.PageRouter
import app.helper.UserSession
import app.http.cache.HttpCacheInterceptor
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2
import app.util3.Logger2
import app.util3.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzBrowseHistoryUtil
import com.ralmefen.eip.ui.adapter.home.BrowseHistoryAdapter
import com.belrenix.baselib.view.dialog.base.CommonDialogNoDelFragment
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.umeng.analytics.MobclickAgent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * History browse view
 */
class HistoryBrowseView : FrameLayout {

    private var groupBrowser: RelativeLayout? = null
    private var tagBrowses: TextView? = null
    private var clearBrowses: TextView? = null
    private var recyclerBrowses: RecyclerView? = null
    private var adapter: BaseQuickAdapter<*, *>? = null

    private var inputType: String? = null          // Current search type
    private var browseType: QzBrowseHistoryUtil.BrowseType? = null // Browse history category
    private var wdFlag = false
    /**
     * This same list instance is handed to BrowseHistoryAdapter, so it is cleared and refilled in
     * place rather than replaced.
     */
    private var browseList: MutableList<QzBrowseHistoryUtil.NewBrowBean>? = ArrayList()
    /**
     * Limit applied in addBrowseItems: with 15 valid records, only the first 10 are kept.
     */
    private var maxSize = 10                       // Maximum browse records to show
    /**
     * Name used for the placeholder row; clicks on a row with this aul_name are ignored.
     */
    private val emptyText = "--无--"

    constructor(context: Context) : super(context) {
        initViews(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initViews(context)
    }

    /**
     * Clear browse history
     */
    private fun clearBrowseHistory() {
        // Only boss and company input types log an analytics event; other types clear without
        // logging.
        if (isBossType()) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_FindBoss_History_Browse_Clean")
        } else if (isCompanyType()) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Company_History_Browse_Clean")
        }
        // The callback's data is not used; the list simply falls back to the placeholder row.
        QzBrowseHistoryUtil.cleanBrowse(browseType) { data -> showEmptyPlaceholder() }
    }

    /**
     * Query browse history and display on UI.
     */
    private fun queryBrowse() {
        // A result that is not a list of NewBrowBean casts to null and is dropped, so the current
        // rows stay.
        QzBrowseHistoryUtil.queryBrowse(browseType, true, 0, true) { data ->
            val list = data as? List<QzBrowseHistoryUtil.NewBrowBean>
            list?.let { showBrowseList(it) }
        }
    }

    /**
     * Set up browse history recycler view
     */
    private fun setupRecycler() {
        try {
            // Ensures the adapter gets a non-null backing list.
            if (browseList == null) browseList = ArrayList()
            val adapter = BrowseHistoryAdapter(browseList)
            adapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
                if (view == null || view.id != R.id.item_group) return@setOnItemChildClickListener
                val item = CollectionUtil.getElementAt(browseList, i) ?: return@setOnItemChildClickListener

                // Handle result item click
                if (!TextUtils.equals(emptyText, item.aul_name) && !TextUtils.isEmpty(item.aul_name)) {
                    // Closes the keyboard before leaving the page.
                    ViewUtils2.closeKeybord(AppManager.getAppManager().topActivity)
                    // BOSS rows open with name and code, COMPANY rows with the aul_ fields; any
                    // other browse type does nothing on click.
                    if (browseType === QzBrowseHistoryUtil.BrowseType.BOSS) {
                        PageRouter.toPersonDesPager(AppManager.getAppManager().topActivity, item.name, item.code)
                    } else if (browseType === QzBrowseHistoryUtil.BrowseType.COMPANY) {
                        PageRouter.toInfoPager(item.aul_name, item.aul_code, item.aul_area)
                    }
                }
            }
            this.adapter = adapter

            // The placeholder stays visible until the query result arrives.
            showEmptyPlaceholder()
            recyclerBrowses?.let {
                // Single column with vertical scrolling turned off, so the list does not scroll on
                // its own.
                it.layoutManager = object : StaggeredGridLayoutManager(1, RecyclerView.VERTICAL) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
                it.adapter = adapter
            }

            // Company, default and new input types force the COMPANY browse type, overriding any
            // earlier setBrowseType call.
            if (isCompanyType() || isNewType()) this.setBrowseType(QzBrowseHistoryUtil.BrowseType.COMPANY)
            // Show/hide browse views
            ViewUtils.setViewAble(canShowBrowseView, groupBrowser)
            // Query browse data
            refreshData()
        } catch (e: IndexOutOfBoundsException) {
            // Errors are only logged, so the view may stay partly set up.
            Logger2.e(e)
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }

    /**
     * Initialize View
     */
    private fun initViews(context: Context?) {
        if (context == null) return
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        inflater?.inflate(R.layout.view_history_browse, this)
        // The safe casts leave a field null if its view is missing, and later code uses the fields
        // null-safely.
        groupBrowser = findViewById<View>(R.id.group_browser) as? RelativeLayout
        tagBrowses = findViewById<View>(R.id.tag_browses) as? TextView
        clearBrowses = findViewById<View>(R.id.clear_browses) as? TextView
        recyclerBrowses = findViewById<View>(R.id.recycler_browses) as? RecyclerView
        clearBrowses?.setOnClickListener { showClearConfirmDialog() }
    }

    /**
     * Whether to display browse history
     */
    private val canShowBrowseView: Boolean
        get() = !isClaimType && (isCompanyType() || isBossType() || isNewType())

    /**
     * Company type search
     */
    private fun isCompanyType(): Boolean {
        // Both company-name and default searches count as company searches.
        return TextUtils.equals(inputType, "TYPE_SEARCH_COMPANY_NAME") || TextUtils.equals(inputType, "TYPE_SEARCH_DEFAULT")
    }

    /**
     * Boss type search
     */
    private fun isBossType(): Boolean {
        return "TYPE_SEARCH_BOSS" == inputType
    }

    /**
     * Is claim company type
     */
    private val isClaimType: Boolean
        get() = "TYPE_SEARCH_DEFAULT_CLAIM" == inputType

    /**
     * Is new type
     */
    private fun isNewType(): Boolean {
        return "TYPE_SEARCH_NEW" == inputType
    }

    /**
     * Add browse entries to list
     */
    private fun addBrowseItems(list: List<QzBrowseHistoryUtil.NewBrowBean>) {
        // Invalid entries are skipped without counting toward the cap. For example, with 2 invalid
        // entries followed by 12 valid ones, the first 10 valid entries are kept.
        for (item in list) {
            // Filter invalid history data
            if (!item.isBrowInfoOk()) continue
            // Filter out browse entries exceeding maximum count
            if ((browseList?.size ?: 0) >= maxSize) break
            this.browseList?.add(item)
        }
    }

    /**
     * Display browse list data
     */
    private fun showBrowseList(list: List<QzBrowseHistoryUtil.NewBrowBean>): HistoryBrowseView {
        // Without a top activity the update is dropped and the old rows remain.
        val act = AppManager.getAppManager().topActivity
        // The query may come back on an IO thread, so list changes and the adapter notify happen
        // on the UI thread.
        act?.runOnUiThread {
            // Clear old data
            browseList?.clear()
            // Add new data
            addBrowseItems(list)
            // Show empty placeholder when no browse history
            if (browseList?.size == 0) {
                // Shows one placeholder row when no valid entry was added.
                browseList?.add(QzBrowseHistoryUtil.NewBrowBean(emptyText))
            }
            // Show/hide browse views
            ViewUtils.setViewAble(canShowBrowseView, groupBrowser, tagBrowses, recyclerBrowses)
            // Refresh recycler data
            adapter?.notifyDataSetChanged()
        }
        // Returns before the posted update has run.
        return this
    }

    /**
     * Used at setup and after clearing history.
     */
    private fun showEmptyPlaceholder() {
        browseList?.clear()
        browseList?.add(QzBrowseHistoryUtil.NewBrowBean(emptyText))
        adapter?.notifyDataSetChanged()
    }

    /**
     * Show clear browse history dialog
     */
    private fun showClearConfirmDialog() {
        // Confirming the dialog calls clearBrowseHistory.
        val dialog: CommonDialogNoDelFragment = WaitCommitDialogFragment
            .newInstance("删除提醒", "确定清空所有所有浏览记录", "取消", "清空") { view ->
                clearBrowseHistory()
            }
        // The cast yields null when the top activity is not a FragmentActivity.
        val act = AppManager.getAppManager().topActivity as? FragmentActivity
        dialog.show(act)
    }

    /**
     * Destroy browse list
     */
    fun clear() {
        StringUtils.destroyList(this.browseList)
    }

    /**
     * Initialize data: set up the browse recycler and query browse data
     */
    fun init(): HistoryBrowseView {
        // Set up browse recycler
        this.setupRecycler()
        return this
    }

    /**
     * Set wd flag
     */
    fun isWd(isWd: Boolean): HistoryBrowseView {
        wdFlag = isWd
        return this
    }

    /**
     * Refresh browse data when logged in
     */
    fun refreshData() {
        // When the user is not logged in, the placeholder row stays.
        if (!UserSession.isLogin()) return
        // Whether coroutine launch is enabled
        if (HttpCacheInterceptor.enableLaunch()) {
            // A new scope is made for each call. queryBrowse only starts the query, so the scope
            // is cancelled once the call returns, and the result still comes through the callback.
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch {
                queryBrowse()
                cancel()
            }
        } else {
            // Query browse history data
            queryBrowse()
        }
    }

    /**
     * Set browse history category
     */
    fun setBrowseType(type: QzBrowseHistoryUtil.BrowseType?): HistoryBrowseView {
        // Must be called before init(), because setupRecycler and the query read this value.
        this.browseType = type
        return this
    }

    /**
     * Set browse history query type
     */
    fun setInputType(type: String?): HistoryBrowseView {
        // Read by setupRecycler for visibility and the browse-type override, so it must be set
        // before init().
        this.inputType = type
        return this
    }
}
