/*
 * A FrameLayout that loads the stored search history for one search type and shows each entry as a
 * clickable chip in a flow layout. Callers chain setInputType, isWd and
 * setItemClickResultListener, then call init, because init and every query read inputType and wd.
 * Data flows refreshData, queryHistory, setHistoryData, showHistoryList, with historyList as the
 * shared buffer. Clearing goes through a confirmation dialog, then wipes the stored history and
 * shows a single empty chip.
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

import app.core.AppManager

import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzSearchHistoryUtil
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.HistoryBean
import com.ralmefen.eip.ui.view.other.FlowLayout
import com.belrenix.baselib.view.dialog.base.WaitCommitDialogFragment
import com.umeng.analytics.MobclickAgent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import app.util2.CollectionUtil
import app.util2.ViewUtils
import app.util2.ViewUtils2

import app.helper.CommonUtil
import app.helper.UserSession

import app.http.cache.HttpCacheInterceptor

import app.util3.Logger2
import app.util3.StringUtils

class HistorySearchViewBak : FrameLayout {
    private var groupTagHistory: RelativeLayout? = null
    private var tagHistory: TextView? = null
    private var clearHistory: TextView? = null
    private var flowHistory: FlowLayout? = null

    private var itemClickListener: SearchHistoryView.ItemClickResultListener? = null
    private var inputType: String? = null
    /**
     * Buffer of the entries on screen: setHistoryData replaces its contents and showEmptyHistory
     * empties it.
     */
    private val historyList: MutableList<HistoryBean>? = ArrayList()
    private var wd = false
    /**
     * Placeholder entry used when a query returns nothing; a chip with exactly this name does not
     * call the listener.
     */
    private val emptyText = "--无--"
    private fun initView(context: Context?) {
        context ?: return
        val inflater: LayoutInflater? = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE
        ) as? LayoutInflater
        inflater?.inflate(R.layout.view_history_search_bak, this)
        groupTagHistory = findViewById<View>(R.id.group_tag_history) as? RelativeLayout
        tagHistory = findViewById<View>(R.id.tag_history) as? TextView
        clearHistory = findViewById<View>(R.id.clear_history) as? TextView
        flowHistory = findViewById<View>(R.id.flow_history) as? FlowLayout
        // The click only opens the confirmation dialog; clearing runs in that dialog's confirm
        // callback.
        clearHistory?.setOnClickListener { v -> showClearDialog() }
    }

    private fun onCleanHistoryClick() {
        // Boss types are checked before company types. Other types log no event but are still
        // cleared.
        when {
            isBossType() -> MobclickAgent.onEvent(
                ViewUtils2.getContext(),
                "ID_FindBoss_History_Query_Clean"
            )
            isCompanyType() -> MobclickAgent.onEvent(
                ViewUtils2.getContext(),
                "ID_Company_History_Query_Clean"
            )
        }
        QzSearchHistoryUtil.cleanHistory(
            wd, QzTypeUtil.getHistorySearchType(inputType)
        ) { o -> showEmptyHistory() }
    }

    private fun isCompanyType(): Boolean {
        // Two type strings count as company: the company-name search and the default search.
        return TextUtils.equals(
            inputType, "TYPE_SEARCH_COMPANY_NAME"
        ) || TextUtils.equals(
            inputType, "TYPE_SEARCH_DEFAULT"
        )
    }

    private fun isBossType(): Boolean {
        return "TYPE_SEARCH_BOSS" == inputType
    }

    private fun isShareholderType(): Boolean {
        return "TYPE_SEARCH_SHAREHOLDER" == inputType
    }

    private fun showEmptyHistory() {
        historyList?.clear()
        flowHistory?.removeAllViews()
        CommonUtil.addFlowViewHistory("无", flowHistory, null)
    }

    private fun showHistoryList(list: List<HistoryBean>?) {
        // A null or empty list returns early and leaves the current chips in place. setHistoryData
        // always passes at least the placeholder, so that path never hits this.
        if (CollectionUtil.isEmpty(list)) {
            return
        }
        val topActivity = AppManager.getAppManager().topActivity
        // Runs on the top activity's UI thread because the query may report back from an IO
        // coroutine. If there is no top activity, nothing is drawn, and any exception in rendering
        // is swallowed.
        topActivity?.runOnUiThread {
            try {
                flowHistory?.removeAllViews()
                list?.forEach { bean ->
                    CommonUtil.addFlowViewHistory(
                        bean.oc_name?.replace("-".toRegex(), ""), flowHistory
                    ) {
                        if (!TextUtils.equals(bean.oc_name, emptyText)) {
                            itemClickListener?.onClickResult(SearchHistoryView.OcInfo(bean.oc_name, null, null))
                        }
                    }
                }
                ViewUtils.setViewAble(true, flowHistory)
            } catch (e: Exception) {
            }
        }
    }

    private fun queryHistory() {
        QzSearchHistoryUtil.queryHistoryList(
            wd,
            QzTypeUtil.getHistorySearchType(inputType),
            true,
            0,
            true
        ) { o -> setHistoryData(o as? ArrayList<HistoryBean>) }
    }

    private fun setHistoryData(list: ArrayList<HistoryBean>?) {
        historyList?.clear()
        // A null or size-0 result becomes [HistoryBean("--无--")], so the placeholder chip is
        // shown.
        if ((list?.size ?: 0) == 0) {
            historyList?.add(HistoryBean(emptyText))
        } else if (list != null) {
            historyList?.addAll(list)
        }
        showHistoryList(historyList)
    }

    private fun showClearDialog() {
        WaitCommitDialogFragment.newInstance(
            "删除提醒",
            "确定清空所有所有搜索记录",
            "取消",
            "清空"
        ) {
            onCleanHistoryClick()
        }.show(AppManager.getAppManager().topActivity as? FragmentActivity?)
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(
        context!!, attrs
    ) {
        initView(context)
    }

    fun clear() {
        StringUtils.destroyList(historyList)
    }

    fun init(): HistorySearchViewBak {
        try {
            refreshData()
            // The clear button is enabled only for company and boss types, and the tag group is
            // hidden for shareholder type. Errors are logged, and the view is still returned for
            // chaining.
            ViewUtils.setViewAble((isCompanyType() || isBossType()), clearHistory)
            ViewUtils.setViewAble(!isShareholderType(), groupTagHistory)
        } catch (e: Exception) {
            Logger2.e(e)
        }
        return this
    }

    fun isWd(isWd: Boolean): HistorySearchViewBak {
        this.wd = isWd
        return this
    }

    fun refreshData() {
        // Shareholder type and logged-out users skip the query, so the flow stays as it was.
        if (isShareholderType()) {
            return
        }
        if (!UserSession.isLogin()) {
            return
        }
        if (HttpCacheInterceptor.enableLaunch()) {
            // When enableLaunch is true, the query starts on an IO coroutine, and cancel() ends
            // that scope once queryHistory returns. Otherwise it starts on the caller's thread.
            CoroutineScope(Dispatchers.IO).launch {
                queryHistory()
                cancel()
            }
        } else {
            queryHistory()
        }
    }

    fun setInputType(type: String?): HistorySearchViewBak {
        this.inputType = type
        return this
    }

    fun setItemClickResultListener(itemClickListener: SearchHistoryView.ItemClickResultListener?): HistorySearchViewBak {
        this.itemClickListener = itemClickListener
        return this
    }

    /**
     * 显示清空按钮
     */
    fun showHistoryCleanView(): HistorySearchViewBak {
        // Enables the clear button whatever the type. If called after init, it overrides init's
        // choice.
        ViewUtils.setViewAble(true, clearHistory)
        return this
    }
}
