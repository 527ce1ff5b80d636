/*
 * Lets the user type a company name, fetches matching suggestions from the server as the text
 * changes, and lists them. The tips list is created in initData, handed to CompanyTipsAdapter, and
 * later cleared and refilled in place by the text watcher and the network callback, each followed
 * by notifyDataSetChanged. Tapping a row sends that suggestion on RxBus under code 17 and closes
 * the screen. tipRequest is one SearchRequest that is reused for every query, with only its input
 * field replaced each time.
 */
package com.ralmefen.eip.ui.activity.community

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import bus.RxBus
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.adapter.home.CompanyTipsAdapter
import app.util2.ApiUrls
import app.util2.ScreenUtils
import app.util2.ViewUtils2
import app.helper.EipViewFactory
import net.jalvovia.JsonCallback
import net.jalvovia.SimpleTextWatcher
import app.json.JsonUtil
import app.model.SearchRequest
import app.model.TaxTipList

class ChooseCompanyActivity : BaseClickActivity() {

    private var tips: MutableList<TaxTipList.TaxTip>? = null
    private var adapter: CompanyTipsAdapter? = null
    private var tipRequest: SearchRequest? = null
    private var selectedCompany: TaxTipList.TaxTip? = null

    override fun initData() {
        super.initData()

        // Both objects must exist before initRecycler runs, because the adapter is built from tips
        // and initDataFromNet writes into tipRequest.
        tips = ArrayList()
        tipRequest = SearchRequest()

        initRecycler()
        ViewUtils2.openKeybord(findViewById<EditText>(R.id.edit))
    }

    private fun initRecycler() {
        val mRecycler = findViewById<RecyclerView>(R.id.recycler)
        // A staggered grid with one span lays the rows out as a plain vertical list.
        mRecycler?.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        adapter = CompanyTipsAdapter(R.layout.search_item_text, tips)
        // The empty view, sized to the screen height, appears whenever tips holds no rows,
        // including right after the text is cleared.
        adapter?.setEmptyView(EipViewFactory.getEmptyView("暂无数据", R.drawable.icon_empty, 0, ScreenUtils.getScreenH(), true))
        mRecycler?.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>?, view: View, i: Int) {
                // The position indexes the same list the adapter shows, so the tapped row and the
                // sent object match.
                selectedCompany = tips!![i]
                if (selectedCompany != null) {
                    RxBus.getInstance().send(17, selectedCompany)
                }
                finish()
            }
        })
        mRecycler?.adapter = adapter
    }

    override fun initView() {
        super.initView()

        setContentView(R.layout.activity_choose_company)
        findViewById<TextView>(R.id.txt_title)?.text = "选择关联公司"
        findViewById<TextView>(R.id.imgbtn_right_txt)?.visibility = View.GONE
        findViewById<TextView>(R.id.imgbtn_right_txt)?.text = "提交"

        mBackBt = findViewById(R.id.imgbtn_left_back)
    }

    override fun initListener() {
        super.initListener()

        findViewById<TextView>(R.id.imgbtn_right_txt).setOnClickListener(this)
        findViewById<EditText>(R.id.edit).addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)

                // Clearing the box empties the list locally without a request; any other text
                // starts a new search.
                if (TextUtils.isEmpty(s.toString())) {
                    tips?.clear()
                    adapter?.notifyDataSetChanged()
                } else {
                    initDataFromNet(s.toString())
                }
            }
        })
    }

    private fun initDataFromNet(input: String) {
        // The shared request object is reused; only its input changes, so each call carries the
        // latest text.
        tipRequest?.input = input
        RxHttp.req(
                ViewUtils2.getContext(), tipRequest, ApiUrls.ORG_INPUT_TIPS, RxHttp.HttpMethod.POST, object : JsonCallback() {
            override fun onSucceed(json: String) {
                super.onSucceed(json)

                // Drops stale replies: if the user typed "ab" and then "abc", a late reply for
                // "ab" no longer matches the box and is ignored, so it cannot overwrite newer
                // results.
                if (input != this@ChooseCompanyActivity.findViewById<EditText>(R.id.edit)?.text?.toString()) return
                val info = JsonUtil.parseObject(json, TaxTipList::class.java)
                // A reply that fails to parse leaves the current list unchanged.
                info?:return
                // The list is replaced, not appended, so each result set shows only the tips from
                // that reply.
                tips?.clear()
                tips?.addAll(info.tip_list)
                adapter?.notifyDataSetChanged()
            }
        })
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)

        // Sends the current selection, if there is one, under the same code as a row tap, and
        // closes the screen either way.
        if (v?.id == R.id.imgbtn_right_txt) {
            if (selectedCompany != null) {
                RxBus.getInstance().send(17, selectedCompany)
            }
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        if (tipRequest != null) {
            tipRequest = null
        }
    }
}
