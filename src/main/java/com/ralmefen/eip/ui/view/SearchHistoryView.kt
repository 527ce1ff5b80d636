/*
 * A compound view that inflates a layout holding four history panels (recommend service, search,
 * browse and hot) and configures them as a group. Callers chain the setters, which only store
 * values, and then call init(), which pushes those values into the panels. Setter changes made
 * after init() do not reach the panels until init() runs again. The hot and recommend panels are
 * configured for every user, while the search and browse panels are configured and shown only for
 * a logged-in session. clear() and refreshData() act only on the search and browse panels.
 */
package com.ralmefen.eip.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.qz.QzBrowseHistoryUtil
import app.helper.UserSession
import app.util3.Logger2

class SearchHistoryView : FrameLayout {

    private var searchView: HistorySearchView? = null
    private var browseView: HistoryBrowseView? = null
    private var hotView: HistoryHotView? = null
    private var itemClickListener: ItemClickResultListener? = null
    /**
     * Held here until init() forwards it; every panel that init() configures receives it.
     */
    private var inputType: String? = null
    private var browseType: QzBrowseHistoryUtil.BrowseType? = null
    private var wd: Boolean = false

    private var recommendServiceView: HistoryRecommendServiceView? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView(context)
    }

    /**
     * Inflates with this view as the parent, so the panels become descendants that findViewById
     * can reach. A panel of the wrong type becomes null through the safe cast, and every later
     * call on it is null-safe.
     */
    private fun initView(context: Context?) {
        if (context == null) return
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.inflate(
            R.layout.inlcude_history_list,
            this
        )
        try {
            recommendServiceView =
                findViewById(R.id.item_recommend_service) as? HistoryRecommendServiceView
            searchView = findViewById(R.id.item_search) as? HistorySearchView
            browseView = findViewById(R.id.item_browse) as? HistoryBrowseView
            hotView = findViewById(R.id.item_hot) as? HistoryHotView
        } catch (e: Exception) {
            Logger2.e(e)
        }
    }

    /**
     * The hot and recommend panels are not cleared.
     */
    fun clear() {
        searchView?.clear()
        browseView?.clear()
    }

    /**
     * Returns this so it can end a builder chain. An exception from any panel is logged and stops
     * configuration of the panels after it.
     */
    fun init(): SearchHistoryView {
        try {
            hotView?.let { view ->
                view.isWd(this.wd)
                view.setInputType(this.inputType)
                view.setItemClickResultListener(this.itemClickListener)
                view.init()
            }

            recommendServiceView?.let { view ->
                view.setInputType(this.inputType)
                view.init()
            }

            // Search and browse history are only shown to logged-in users
            if (UserSession.isLogin()) {
                // When logged out, these two panels are skipped and their visibility is left as it
                // is.
                searchView?.let { view ->
                    view.isWd(this.wd)
                    view.setInputType(this.inputType)
                    view.setItemClickResultListener(this.itemClickListener)
                    view.init()
                    view.visibility = View.VISIBLE
                }
                // Unlike search, browse gets the browse type and no click listener; the browse
                // type stays null if setBrowseType was never called.
                browseView?.let { view ->
                    view.isWd(this.wd)
                    view.setInputType(this.inputType)
                    view.setBrowseType(this.browseType)
                    view.init()
                    view.visibility = View.VISIBLE
                }
            }
        } catch (e: Exception) {
            Logger2.e(e)
        }
        return this
    }

    /**
     * The flag reaches the hot, search and browse panels through init(), but not the recommend
     * panel.
     */
    fun isWd(isWd: Boolean): SearchHistoryView {
        this.wd = isWd
        return this
    }

    fun refreshData() {
        searchView?.refreshData()
        browseView?.refreshData()
    }

    fun setBrowseType(type: QzBrowseHistoryUtil.BrowseType): SearchHistoryView {
        this.browseType = type
        return this
    }

    fun setInputType(type: String?): SearchHistoryView {
        this.inputType = type
        return this
    }

    fun setItemClickResultListener(itemClickListener: ItemClickResultListener?): SearchHistoryView {
        this.itemClickListener = itemClickListener
        return this
    }

    /**
     * Has an effect only when the search panel was found.
     */
    fun showHistoryCleanView(): SearchHistoryView {
        searchView?.showHistoryCleanView()
        return this
    }

    interface ItemClickResultListener {
        fun onClickResult(info: OcInfo?)
    }

    /**
     * A mutable holder whose fields all default to null; listeners receive it and may receive null
     * instead.
     */
    class OcInfo(var ocname: String? = null, var occode: String? = null, var ocarea: String? = null)
}
