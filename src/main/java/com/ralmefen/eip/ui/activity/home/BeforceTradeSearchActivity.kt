/*
 * Lets the user enter an industry keyword by typing or speech, fetches matching options from the
 * trade-tips endpoint, and shows them as three checkable lists (exhibit, qz and gb) before handing
 * the checked choices to a search page. initView sets the layout and mInputType, and initData then
 * shows the history view, builds the three grids and pre-fills any passed keyword. A search click
 * or a text change leads through onSearchTriggered or initDataFromNet to dealResult, which
 * rebuilds the lists and enables the menu. submitSearch then packs the checked items into JSON for
 * the next page. The activity owns the three lists, and the adapters hold them by reference, so
 * every change is made in place and followed by a notify call.
 */
package com.ralmefen.eip.ui.activity.home

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.app.util.qz.QzSearchHistoryUtil
import com.ralmefen.eip.app.util.qz.QzTypeUtil
import com.ralmefen.eip.data.bean.CheckB
import com.ralmefen.eip.data.bean.OrgCompanyBeanP
import com.ralmefen.eip.ui.activity.base.BaseSpeakActivity
import com.ralmefen.eip.ui.adapter.home.TradeSearchBeforeAdapter
import com.ralmefen.eip.ui.view.SearchHistoryView
import com.ralmefen.eip.ui.view.other.ContextEditText
import com.umeng.analytics.MobclickAgent

import app.util2.ApiUrls
import app.util2.ViewUtils
import app.util2.ViewUtils2

import app.util3.StringUtils
import app.util3.ToastUtils

import app.helper.PageRouter
import app.helper.UserSession

import app.model.FilterValues
import app.model.InputParams

import app.json.JsonUtil

import net.jalvovia.JsonCallback

class BeforceTradeSearchActivity : BaseSpeakActivity() {
    private var gbAdapter: TradeSearchBeforeAdapter? = null
    private var qzAdapter: TradeSearchBeforeAdapter? = null
    private var exhibitAdapter: TradeSearchBeforeAdapter? = null
    private var searchKeyword: String? = null
    /**
     * Each list is passed straight to its adapter, so it is never reassigned; it is cleared and
     * refilled in place instead.
     */
    private val gbList = mutableListOf<CheckB>()
    private val qzList = mutableListOf<CheckB>()
    private val exhibitList = mutableListOf<CheckB>()
    /**
     * Holds the value for the next check-all tap; it starts true, so the first tap checks
     * everything and the next one unchecks it.
     */
    private var checkAllFlag = true

    /**
     * Called from initData. Until it runs, the adapters are null, and every later notify call
     * through ?. does nothing.
     */
    private fun initRecycler() {
        gbAdapter =
            createAdapter(findViewById<View>(R.id.recycler_gb) as RecyclerView, gbList as List<CheckB>)
        qzAdapter =
            createAdapter(findViewById<View>(R.id.recycler_qz) as RecyclerView, qzList as List<CheckB>)
        exhibitAdapter = createAdapter(
            findViewById<View>(R.id.recycler_exhibit) as RecyclerView,
            exhibitList as List<CheckB >
        )
    }

    /**
     * Sets every non-null item in all three lists to the same state and refreshes all three grids.
     * The flag is inverted whatever the items were before: true checks all and leaves checkAllFlag
     * false, so the next tap passes false.
     */
    private fun setAllChecked(flag: Boolean) {
        exhibitList.map {
            it?.apply {
                this.isCheck = flag
            }
        }
        gbList.map {
            it?.apply {
                this.isCheck = flag
            }
        }
        qzList.map {
            it?.apply {
                this.isCheck = flag
            }
        }
        exhibitAdapter?.notifyDataSetChanged()
        gbAdapter?.notifyDataSetChanged()
        qzAdapter?.notifyDataSetChanged()
        checkAllFlag = !checkAllFlag
    }

    //设置ChecklistAdapter
    private fun createAdapter(recyclerView: RecyclerView, list: List<CheckB>): TradeSearchBeforeAdapter {
        // Each grid is a vertical staggered layout with three columns.
        recyclerView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        val adapter = TradeSearchBeforeAdapter(R.layout.checklayout, list)
        recyclerView.adapter = adapter
        return adapter
    }

    //返回键逻辑处理
    private fun handleBackPressed() {
        val isHistoryOpen = findViewById<SearchHistoryView>(R.id.view_history)?.visibility == View.VISIBLE
        // Back shows the history panel instead of closing only when the user is logged in, the
        // panel is not already visible and the intent has no TAG_DONT_SHOW_HISTORY extra. In that
        // case the standard group and the menu are also disabled. A second back press, with
        // history visible, finishes the activity.
        if (UserSession.isLogin() && !isHistoryOpen && TextUtils.isEmpty(intent.getStringExtra("TAG_DONT_SHOW_HISTORY"))) {
            showHistoryView()
            ViewUtils.setViewAble(false, findViewById(R.id.group_standard),findViewById(R.id.menu))
        } else {
            finish()
        }
    }

    //显示搜索历史
    private fun showHistoryView() {
        // Configures the panel on every call and registers a new click listener. A picked entry
        // with a non-null ocname is put into the input box, the cursor is moved and the keyboard
        // is closed.
        findViewById<SearchHistoryView>(R.id.view_history)?.apply {
            isWd(true)
            setInputType(mInputType)
            setItemClickResultListener(object : SearchHistoryView.ItemClickResultListener {
                override fun onClickResult(ocInfo: SearchHistoryView.OcInfo?) {
                    ocInfo?.ocname?.run {
                        this@BeforceTradeSearchActivity.findViewById<ContextEditText>(R.id.edittext_all)?.setText(this)
                        ViewUtils2.setEtCursor(this@BeforceTradeSearchActivity.findViewById<ContextEditText>(R.id.edittext_all))
                        ViewUtils2.closeKeybord(baseActivity)
                    }
                }
            })
            init()
            visibility = View.VISIBLE
        }
    }

    /**
     * Checks the exhibit list first, then qz, then gb, and stops at the first checked item. At
     * most one analytics event is sent per call, for the first category found, even when several
     * categories have checked items.
     */
    private fun hasCheckedItem(): Boolean {
        var hasChecked = false
        for (b in exhibitList) {
            if (b?.isCheck == true) {
                MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_HySearch_Zhanhui")
                hasChecked = true
                break
            }
        }
        if (!hasChecked) {
            for (b in qzList) {
                if (b?.isCheck == true) {
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_HySearch_Forward")
                    hasChecked = true
                    break
                }
            }
        }
        if (!hasChecked) {
            for (b in gbList) {
                if (b?.isCheck == true) {
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_Click_HySearch_GuoJia")
                    hasChecked = true
                    break
                }
            }
        }
        return hasChecked
    }

    private fun onSearchTriggered() {
        // With the menu showing, a search click submits the current selection. Otherwise it hides
        // the speech panel, closes the keyboard and requests new options.
        if (findViewById<LinearLayout>(R.id.menu)?.visibility == View.VISIBLE) {
            submitSearch()
        } else {
            findViewById<ConstraintLayout>(R.id.speak_group)?.visibility = View.GONE
            ViewUtils2.closeKeybord(baseActivity)
            initDataFromNet()
        }
    }

    private fun submitSearch() {
        if (hasCheckedItem()) {
            val exhibitNameList = ArrayList<String>()
            val qzNameList = ArrayList<String>()
            val gbCodeList = ArrayList<String>()
            val gbNameList = ArrayList<String>()
            // Collects the checked names per category. gb items add both a code and a name in the
            // same order, so index i of gbCodeList matches index i of gbNameList.
            for (b in exhibitList) {
                if (b?.isCheck == true) {
                    exhibitNameList.add(b.name)
                }
            }
            for (b in qzList) {
                if (b?.isCheck == true) {
                    qzNameList.add(b.name)
                }
            }
            for (b in gbList) {
                if (b?.isCheck == true) {
                    gbCodeList.add(b.code)
                    gbNameList.add(b.name)
                }
            }
            // The keyword is read again here, so it can differ from the text that produced the
            // lists.
            searchKeyword = StringUtils.trimStr(findViewById(R.id.edittext_all))
            val filterValues = OrgCompanyBeanP()
            filterValues.fwd_names = qzNameList
            filterValues.exh_names = exhibitNameList
            filterValues.gb_codes = gbCodeList
            filterValues.gb_names = gbNameList
            // Extras are passed as alternating key and value strings. fun_type is copied from this
            // activity's own intent and may be null.
            PageRouter.toBaseEipSearchPager("EIP_SEARCH_HINT", "请输入相关行业名称", "EIP_SEARCH_TRANDE_WORD", searchKeyword, "INPUT_TYPE", "TYPE_SEARCH_TRADE", "TAG_DONT_SHOW_HISTORY", "true", "json", JsonUtil.toJSONString(filterValues), "fun_type", intent.getStringExtra("fun_type"))
        } else {
            // Nothing was checked, so no navigation happens and the user is asked to pick an
            // industry standard.
            ToastUtils.shortToast(ViewUtils2.getContext(), "选择一个行业标准")
        }
    }

    fun dealResult(filterValues: FilterValues?) {
        // A null result leaves the lists and views as they were.
        filterValues?: return
        ViewUtils.setViewAble(true, findViewById(R.id.menu),findViewById(R.id.group_standard))
        ViewUtils.setViewAble(false, findViewById(R.id.view_history))
        // All earlier options and their check states are dropped before the new result is loaded.
        StringUtils.cleanList(gbList, qzList, exhibitList)
        gbAdapter?.notifyDataSetChanged()
        qzAdapter?.notifyDataSetChanged()
        exhibitAdapter?.notifyDataSetChanged()
        // A null or empty name list leaves that category empty.
        filterValues.exh_names?.takeIf { it.size > 0 }?.run {
            this@BeforceTradeSearchActivity.exhibitList.addAll(this.map { CheckB(it) })
            exhibitAdapter?.notifyDataSetChanged()
        }
        filterValues.fwd_names?.takeIf { it.size > 0 }?.run {
            this@BeforceTradeSearchActivity.qzList.addAll(this.map { CheckB(it) })
            qzAdapter?.notifyDataSetChanged()
        }
        filterValues.gb_trades?.apply {
            val gbTradeKeys = filterValues.gb_trades.gb_trade_keys
            val gbTradeValues = filterValues.gb_trades.gb_trades_values
            // gb items are built only when keys and values are both present and the same length.
            // For example, 3 keys with 2 values leaves the gb list empty. Each key is paired with
            // the value at the same index.
            if (gbTradeKeys != null && gbTradeValues != null && gbTradeKeys.size == gbTradeValues.size) {
                for (i in gbTradeKeys.indices) {
                    gbList.add(CheckB(gbTradeValues[i], gbTradeKeys[i]))
                }
                gbAdapter?.notifyDataSetChanged()
            }
        }

    }

    /**
     * The base class reads the input from this edit text.
     */
    override fun getInputView(): EditText? {
        return findViewById<ContextEditText>(R.id.edittext_all)
    }

    override fun getHistoryView(): SearchHistoryView? {
        return null
    }

    override fun getSpeakView(): ViewGroup? {
        return findViewById<ConstraintLayout>(R.id.speak_group)
    }

    /**
     * Order matters: the history panel is shown before the grids are built. A non-empty hyValue
     * extra is placed in the box, and the keyboard is opened last.
     */
    override fun initData() {
        super.initData()
        showHistoryView()
        initRecycler()
        val hyValue = intent.getStringExtra("hyValue")
        if (!TextUtils.isEmpty(hyValue)) {
            findViewById<ContextEditText>(R.id.edittext_all)?.setText(hyValue)
        }
        ViewUtils2.openKeybord(findViewById<EditText>(R.id.edittext_all))
    }

    fun initDataFromNet() {
        // A blank trimmed keyword shows a toast and sends no request.
        searchKeyword = StringUtils.trimStr(findViewById(R.id.edittext_all))
        if (TextUtils.isEmpty(searchKeyword)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "请输入要查询的内容")
            return
        }

        RxHttp.req(
            ViewUtils2.getContext(),
            InputParams(searchKeyword),
            ApiUrls.NEW_TRADE_TIPS,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json :String ) {
                    super.onSucceed(json)
                    // The keyword is saved to search history only for page 1, under a type derived
                    // from mInputType.
                    if (mPageNum == 1) {
                        QzSearchHistoryUtil.putCacheBean(
                            QzTypeUtil.getHistorySearchType(mInputType),
                            searchKeyword
                        )
                    }
                    // If parsing yields null, dealResult returns without changing anything.
                    dealResult(JsonUtil.parseObject(json, FilterValues::class.java))
                }
            })
    }

    override fun initListener() {
        super.initListener()
        // All four buttons are routed through singleClick.
        findViewById<TextView>(R.id.search)?.setOnClickListener(this)
        findViewById<ImageView>(R.id.search_del)?.setOnClickListener(this)
        findViewById<Button>(R.id.menu_search)?.setOnClickListener(this)
        findViewById<Button>(R.id.menu_checkall)?.setOnClickListener(this)
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_search_trade_before)
        this.mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back)
        findViewById<ContextEditText>(R.id.edittext_all).hint = "请输入 行业关键字"
        ViewUtils.setViewAble(true, findViewById(R.id.group_search_default))
        // showHistoryView and the history cache key both read this input type.
        mInputType = "TYPE_SEARCH_TRADE_BEFORE"
    }

    override fun isEnableInputEmpty(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // The three lists are released after the base class has been torn down.
        StringUtils.destroyList(gbList, qzList, exhibitList)
    }

    /**
     * A search click goes through onSearchTriggered. Any other non-empty text change sends a
     * request, and emptied text does nothing.
     */
    override fun onInputTextChange(text: String, isSearchClick: Boolean) {
        if (isSearchClick) {
            onSearchTriggered()
        } else if (!TextUtils.isEmpty(text)) {
            initDataFromNet()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the back key is acted on, and the method returns false for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPressed()
        }
        return false
    }

    override fun onSpeakListener(word: String) {
        // Any pending composition is cleared before the spoken word replaces the text, and then
        // the cursor is moved.
        findViewById<ContextEditText>(R.id.edittext_all)?.clearComposingText()
        findViewById<ContextEditText>(R.id.edittext_all)?.setText(word)
        ViewUtils2.setEtCursor(findViewById<ContextEditText>(R.id.edittext_all))
    }

    override fun onTouchRightBackListener() {
        handleBackPressed()
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        val id = v?.id
       when(id){
           R.id.search -> {
               onSearchTriggered()
           }
           R.id.search_del->{
               findViewById<ContextEditText>(R.id.edittext_all)?.setText("")
           }
           R.id.menu_search->{
               submitSearch()
           }
           R.id.menu_checkall->{
               // Passes the current flag, so repeated taps alternate between checking and
               // unchecking every item.
               setAllChecked(checkAllFlag)
           }
        }

    }

    override fun isCanInputListener(): Boolean {
        return true
    }
}
