/*
 * Shows a paged list of saved tax numbers, ten per page, fetched by POST. initData builds the
 * recycler over the shared taxList, requests the first page, subscribes to a bus event and shows a
 * notice once. Pull-to-refresh and the bus event both reset mPageNum to 1 before requesting.
 * Load-more requests the page that mPageNum points to, and each successful response advances it.
 * The search entry opens the search screen only when the user is logged in.
 */
package com.ralmefen.eip.ui.activity.setting

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import rx.functions.Action1
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.UserSession
import app.json.JsonUtil
import app.model.JobSearchParams
import app.model.TaxTipList
import bus.RxBus
import app.util2.ApiUrls
import app.util2.ScreenUtils
import app.util2.ViewUtils2
import app.util3.SpUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.rx.Events
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.activity.home.TaxSearchActivity
import com.ralmefen.eip.ui.adapter.setting.InvoiceListAdapter
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment
import com.trello.rxlifecycle.ActivityEvent
import net.jalvovia.JsonCallback

/**
 * 开票管理
 */
class InvoiceListActivity : BaseClickActivity() {
    /**
     * Created in initRecycler and null before that, so the safe calls on it do nothing until then.
     */
    private var adapter: InvoiceListAdapter? = null

    /**
     * Handed to the adapter as its backing list; the network callback changes it in place, so both
     * share one list.
     */
    private var taxList: MutableList<TaxTipList.TaxTip>? = mutableListOf()

    /**
     * 开票提示
     */
    private fun showInvoiceTips() {
        // The flag is written right after the dialog is shown, so the notice appears at most once
        // while the stored preference lasts.
        if (SpUtils.getSp("HAS_SHOW_INVOICE_TIPS", false)) return
        TitleAndContentDialogFragment.newInstance("开票须知", "国家税务总局规定：2017年7月1日起，开具增值税普通发票，" +
            "需提供单位抬头与税号，否则无法用于单位报销；开具增值税专用发票，需提供单位完整信息。请咨询单位财务部门获取相关信息。")
            .show(baseActivity)
        SpUtils.putSp("HAS_SHOW_INVOICE_TIPS", true)
    }

    private fun initDataFromNet() {
        RxHttp.req(ViewUtils2.getContext(), JobSearchParams(mPageNum, 10),
            ApiUrls.TAX_LIST, RxHttp.HttpMethod.POST, object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    // A null parse returns before mPageNum changes, so the next request asks for
                    // the same page again.
                    val tipList = JsonUtil.parseObject(json, TaxTipList::class.java) ?: return
                    // Only a full page of 10 allows another load: 7 items stops load-more, while
                    // 10 permits one more request.
                    mCanLoadMore = null != tipList.taxs && tipList.taxs.size == 10
                    // Clearing only on page 1 lets a refresh replace the list, while later pages
                    // append to it.
                    if (mPageNum == 1) taxList?.clear()
                    tipList.taxs?.let { taxList?.addAll(it) }
                    CommonUtil.notifyAdapter(adapter, taxList, tipList.taxs, mPageNum)
                    // Scrolls back to the top after a refresh so the replaced list is seen from
                    // its start.
                    if (mPageNum == 1) findViewById<RecyclerView>(R.id.recycler)?.smoothScrollToPosition(0)
                    // Advanced only after a successful parse, so the next load-more asks for the
                    // following page.
                    mPageNum++
                }
            })
    }

    private fun initRecycler() {
        findViewById<RecyclerView>(R.id.recycler)?.apply {
            setLayoutManager(StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL))
        }
        adapter = InvoiceListAdapter(baseActivity, R.layout.item_invoice, taxList)
        adapter?.setEmptyView(EipViewFactory.getEmptyView("您还没有设置常用的企业税号", R.drawable.icon_invoice_empty,
            0, ScreenUtils.getScreenH(), true))
        adapter?.setEnableLoadMore(true)
        // Does not reset mPageNum, so it fetches whichever page the last success left next.
        adapter?.setOnLoadMoreListener( {
            initDataFromNet()
        }, findViewById(R.id.recycler))
        findViewById<RecyclerView>(R.id.recycler)?.setAdapter(adapter)
    }

    private fun initRxBus() {
        // The subscription ends at activity DESTROY, and each matching event reloads the list from
        // page 1.
        mSubscription0 = RxBus.with(baseActivity)
            .setEvent(26)
            .setEndEvent(ActivityEvent.DESTROY)
            .onNext(object : Action1<Events<*>> {
                override fun call(t: Events<*>?) {
                    mPageNum = 1
                    initDataFromNet()
                }
            })
            .onError(object : Action1<Throwable> {
                override fun call(throwable: Throwable?) {
                    // 忽略订阅错误
                }
            })
            .create()
    }

    override fun dealRefresh() {
        super.dealRefresh()
        // Resetting to 1 makes the callback clear and replace the list rather than append to it.
        mPageNum = 1
        initDataFromNet()
    }

    override fun initData() {
        super.initData()
        initRecycler()
        initDataFromNet()
        initRxBus()
        showInvoiceTips()
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_invoice)
        val txtTitle = findViewById<TextView>(R.id.txt_title)
        txtTitle?.text = "税号查询"
        val btnRight = findViewById<TextView>(R.id.imgbtn_right_txt)
        btnRight?.text = "添加"
        btnRight?.visibility = View.GONE
        mBackBt = findViewById<View>(R.id.imgbtn_left_back) as ImageButton?
        mRefreshView = findViewById(R.id.refresh)
    }

    override fun initListener() {
        super.initListener()
        findViewById<TextView>(R.id.imgbtn_right_txt)?.setOnClickListener(this@InvoiceListActivity)
        findViewById<TextView>(R.id.search)?.setOnClickListener(this@InvoiceListActivity)
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        val id = v?.id
        if (id == R.id.imgbtn_right_txt) {
            PageRouter.startActivity(InvoiceEditActivity::class.java)
        } else if (id == R.id.search) {
            val activity = baseActivity
            // When baseActivity is not an Activity, isLogin receives null.
            if (UserSession.isLogin(if (activity is Activity) activity else null)) {
                PageRouter.startActivity(TaxSearchActivity::class.java)
            }
        }
    }

}
