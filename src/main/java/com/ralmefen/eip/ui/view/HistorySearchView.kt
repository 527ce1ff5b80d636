/*
 * Shows the user's search history for one search type as a two-column grid that does not scroll,
 * plus a clear button that asks for confirmation. historyList is the list handed to the adapter.
 * updateHistoryList and updateEmptyHistory change it in place and then notify the adapter on the
 * top activity's UI thread, putting in a single placeholder item when there is no history. Callers
 * set the type, the wd flag and the click listener, then call init, which builds the adapter and
 * loads the history. refreshData does nothing for shareholder searches or for users who are not
 * logged in.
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
import app.http.cache.HttpCacheInterceptor
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzSearchHistoryUtil
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.HistoryBean
import com.ralmefen.eip.ui.adapter.home.SearchHistoryEipAdapter
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.umeng.analytics.MobclickAgent
import app.util3.Logger2
import app.util3.StringUtils
import app.core.AppManager
import app.helper.UserSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2

/**
 * 搜索历史
 */
class HistorySearchView : FrameLayout {

    companion object {
        /**
         * Placeholder name for the single item shown when there is no history; item clicks compare
         * against it and ignore that item.
         */
        private const val emptyText = "--无--"
    }

    private var historyGroup: RelativeLayout? = null

    /**
     * 搜索历史标题
     */
    private var historyTagView: TextView? = null

    /**
     * 清空
     */
    private var clearView: TextView? = null

    private var recyclerView: RecyclerView? = null

    private var itemClickListener: SearchHistoryView.ItemClickResultListener? = null

    /**
     * 适配器
     */
    private var historyAdapter: SearchHistoryEipAdapter? = null

    private var inputType: String? = null

    /**
     * Passed to QzSearchHistoryUtil for both querying and cleaning, so both calls use the same
     * flag.
     */
    private var wdFlag = false

    /**
     * Mutated in place rather than replaced, so the adapter built from it in initHistoryRecycler
     * sees each update after notifyDataSetChanged.
     */
    private var historyList: MutableList<HistoryBean>? = ArrayList()

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView(context)
    }

    /**
     * Analytics events are sent only for boss and company searches; the clear itself runs for
     * every type. Its callback then leaves only the placeholder.
     */
    private fun cleanHistory() {
        if (isBossSearch()) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_FindBoss_History_Query_Clean")
        } else if (isCompanySearch()) {
            MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Company_History_Query_Clean")
        }
        QzSearchHistoryUtil.cleanHistory(wdFlag, QzTypeUtil.getHistorySearchType(inputType)) {
            updateEmptyHistory()
        }
    }

    private fun queryHistory() {
        QzSearchHistoryUtil
            .queryHistoryList(wdFlag, QzTypeUtil.getHistorySearchType(inputType), true, limit = true) {
                // A result that is not an ArrayList becomes null here, and updateHistoryList then
                // shows the placeholder.
                updateHistoryList(it as? ArrayList<HistoryBean>)
            }
    }

    /**
     * 初始化历史搜索
     */
    private fun initHistoryRecycler() {
        try {
            // Recreated if null so that the adapter always has a list to hold.
            if (historyList == null) {
                historyList = ArrayList()
            }
            // 初始化adapter
            historyAdapter = SearchHistoryEipAdapter(R.layout.item_history_eip_search, historyList)
            historyAdapter?.setOnItemChildClickListener { adapter, view, position ->
                if (view == null || view.id != R.id.item_name) return@setOnItemChildClickListener
                // getElementAt gives null for a position outside the list, and the click is then
                // dropped.
                val historyBean = CollectionUtil.getElementAt(historyList, position) ?: return@setOnItemChildClickListener
                if (TextUtils.equals(emptyText, historyBean.oc_name)
                    || TextUtils.isEmpty(historyBean.oc_name)
                ) return@setOnItemChildClickListener
                ViewUtils2.closeKeybord(AppManager.getAppManager().topActivity)
                if (!TextUtils.equals(historyBean.oc_name, emptyText))
                    itemClickListener?.onClickResult(SearchHistoryView.OcInfo(historyBean.oc_name, null, null))
            }
            // 列表item显示方式，可以设置是横向排列还是纵向排列
            recyclerView?.layoutManager = object : StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL) {
                override fun canScrollVertically(): Boolean {
                    // 禁止recyclerView滑动
                    return false
                }
            }
            recyclerView?.adapter = historyAdapter
            refreshData()
        } catch (e: IndexOutOfBoundsException) {
            Logger2.e(e)
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }

    private fun initView(context: Context?) {
        if (context == null) return
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        inflater?.inflate(R.layout.view_history_search, this)
        historyGroup = findViewById<View>(R.id.group_tag_history) as? RelativeLayout
        historyTagView = findViewById<View>(R.id.tag_history) as? TextView
        clearView = findViewById<View>(R.id.clear_history) as? TextView
        recyclerView = findViewById<View>(R.id.recycler_history) as? RecyclerView
        clearView?.setOnClickListener {
            showClearDialog()
        }
    }

    /**
     * TYPE_SEARCH_DEFAULT counts as a company search, both for analytics and for whether the clear
     * button is shown.
     */
    private fun isCompanySearch(): Boolean {
        return TextUtils.equals(inputType, "TYPE_SEARCH_COMPANY_NAME")
                || TextUtils.equals(inputType, "TYPE_SEARCH_DEFAULT")
    }

    private fun isBossSearch(): Boolean {
        return "TYPE_SEARCH_BOSS" == inputType
    }

    private fun isShareholderSearch(): Boolean {
        return "TYPE_SEARCH_SHAREHOLDER" == inputType
    }

    /**
     * 没有搜索历史时，展示一个空白占位
     */
    private fun updateEmptyHistory() {
        try {
            historyList?.clear()
            historyList?.add(HistoryBean(emptyText))
            AppManager.getAppManager().topActivity?.runOnUiThread {
                historyAdapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }

    private fun updateHistoryList(list: ArrayList<HistoryBean>?) {
        try {
            historyList?.clear()
            // A null or empty result both give exactly one placeholder item. For example, an empty
            // list produces [HistoryBean("--无--")].
            if ((list?.size ?: 0) == 0) {
                historyList?.add(HistoryBean(emptyText))
            } else {
                list?.let { historyList?.addAll(it) }
            }
            AppManager.getAppManager().topActivity?.runOnUiThread {
                historyAdapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Confirming the dialog runs cleanHistory. If the top activity is not a FragmentActivity, show
     * receives null.
     */
    private fun showClearDialog() {
        WaitCommitDialogFragment.newInstance(
            "删除提醒",
            "确定清空所有所有搜索记录",
            "取消",
            "清空"
        ) { v: View? ->
            cleanHistory()
        }.show(AppManager.getAppManager().topActivity as? FragmentActivity)
    }

    fun clear() {
        StringUtils.destroyList(historyList)
    }

    /**
     * The clear button is visible only for company and boss searches, and the whole history header
     * is hidden for shareholder searches. Set the input type before calling this.
     */
    fun init(): HistorySearchView {
        try {
            initHistoryRecycler()
            refreshData()
            ViewUtils.setViewAble(isCompanySearch() || isBossSearch(), clearView)
            ViewUtils.setViewAble(!isShareholderSearch(), historyGroup)
        } catch (e: Exception) {
            Logger2.e(e)
        }
        return this
    }

    fun isWd(isWd: Boolean): HistorySearchView {
        this.wdFlag = isWd
        return this
    }

    /**
     * Runs queryHistory on an IO coroutine when enableLaunch() is true, and otherwise runs it on
     * the calling thread. The UI update is posted to the main thread in both cases.
     */
    fun refreshData() {
        if (isShareholderSearch()) return
        if (!UserSession.isLogin()) return
        if (HttpCacheInterceptor.enableLaunch()) {
            CoroutineScope(Dispatchers.IO).launch {
                queryHistory()
                cancel()
            }
        } else {
            queryHistory()
        }
    }

    fun setInputType(type: String?): HistorySearchView {
        this.inputType = type
        return this
    }

    fun setItemClickResultListener(itemClickResultListener: SearchHistoryView.ItemClickResultListener?): HistorySearchView {
        this.itemClickListener = itemClickResultListener
        return this
    }

    /**
     * init sets the clear button's visibility, so calling this after init forces the button
     * visible for any search type.
     */
    fun showHistoryCleanView(): HistorySearchView {
        ViewUtils.setViewAble(true, clearView)
        return this
    }

}
