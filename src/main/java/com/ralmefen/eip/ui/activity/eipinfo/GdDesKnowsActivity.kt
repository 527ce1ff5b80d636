/*
 * Shows the list of people a given shareholder may know and lets the user open a person's page.
 * The list is filled in up to three passes, each replacing the previous one: an array passed in
 * the "json" extra, then a cached GdDetailsNewBean, then a network reply. updateKnowsData serves
 * the cache and network paths. It refreshes the list and the count header, rewrites the cache, and
 * closes the loading dialog opened in initData.
 */
package com.ralmefen.eip.ui.activity.eipinfo

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.json.JsonUtil
import app.helper.HtmlUtils
import app.helper.PageRouter
import app.util2.ApiUrls
import app.util2.CollectionUtil
import app.util2.ViewUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.JsonCache
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.dao.GdDesKnownsV2
import com.ralmefen.eip.data.bean.dao.GdDesQuery
import com.ralmefen.eip.data.bean.dao.GdDetailsNewBean
import com.ralmefen.eip.ui.activity.base.BaseScreenAndBackHomeActivity
import com.ralmefen.eip.ui.adapter.home.GdDesKnowsAdapter2
import kotlinx.android.synthetic.main.activity_gd_des_knows.*
import net.jalvovia.JsonCallback

class GdDesKnowsActivity : BaseScreenAndBackHomeActivity() {
    /**
     * Shareholder name from the "gd_name" extra; it is used in the header text, the query and the
     * cache key.
     */
    private var gdName: String? = null
    private var knowsAdapter: GdDesKnowsAdapter2? = null
    /**
     * Backing list owned by the activity and shared with knowsAdapter; it is cleared and refilled
     * in place, never replaced.
     */
    private val knowsList: MutableList<GdDesKnownsV2> = ArrayList()

    /**
     * The key combines the name with occode, so it is only meaningful after initData has read both
     * extras.
     */
    private val cacheKey: String
        private get() = "GdDesKnows_" + gdName + occode

    private fun initKnowsList() {
        knowsAdapter =
            GdDesKnowsAdapter2(R.layout.item_gd_des_knows_2, knowsList).apply {
                setOnItemClickListener(BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
                    onKnowsItemClick(
                        adapter, view, position
                    )
                })
            }
        recycler_knows?.layoutManager = StaggeredGridLayoutManager(
            1, RecyclerView.VERTICAL
        )
        recycler_knows?.adapter = knowsAdapter
    }

    /**
     * Rows whose know_name_comany_count is zero, and positions outside the list, are ignored;
     * other rows open the person page for that name and organization code.
     */
    private fun onKnowsItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (!CollectionUtil.checkListPosition(knowsList, position)) return
        val bean = knowsList[position]
        if (bean != null && bean.know_name_comany_count > 0) {
            PageRouter.toPersonDesPager(baseActivity, bean.know_name, bean.oc_code)
        }
    }

    private fun closePage() {
        finish()
    }

    /**
     * A reply without knowns_v2 leaves the current list and header as they are, but the whole bean
     * is still cached and the loading dialog is still closed.
     */
    private fun updateKnowsData(bean: GdDetailsNewBean) {
        val knowns_v2 = bean.knowns_v2
        if (knowns_v2 != null) {
            knowsList.clear()
            knowsList.addAll(knowns_v2)
            knowsAdapter?.notifyDataSetChanged()
            // The header shows the count in the green_text colour through an HTML font tag; with
            // 12 entries, the number 12 appears in green.
            tv_knows?.text = HtmlUtils.fromHtml(
                gdName + "可能认识的人，共 <font color=\"" +
                        ViewUtils2.getColor(R.color.green_text) +
                        "\">" + knowsList.size +
                        "</font> 位"
            )
        }
        JsonCache.putJsonCache(cacheKey, JsonUtil.toJSONString(bean))
        dismissLoadingDialog()
    }

    /**
     * The adapter is attached before any data source fills knowsList, so each later
     * notifyDataSetChanged reaches the view.
     */
    override fun initData() {
        super.initData()
        showLoadingDialog()
        initKnowsList()
        //处理传递的对象
        occode = intent.getStringExtra("oc_code")
        gdName = intent.getStringExtra("gd_name")
        // The "-" stands in the header until one of the data sources supplies a count.
        tv_knows?.text = gdName + "可能认识的人，共 - 位"
        val localKnowsList = intent.getStringExtra("json")
        if (!TextUtils.isEmpty(localKnowsList)) {
            // The intent path updates the list and header but does not close the loading dialog;
            // that happens in updateKnowsData.
            val knowns_v2 = JsonUtil.parseArray(localKnowsList, GdDesKnownsV2::class.java)
            if (knowns_v2 != null) {
                knowsList.clear()
                knowsList.addAll(knowns_v2)
                knowsAdapter?.notifyDataSetChanged()
                tv_knows?.text = HtmlUtils.fromHtml(
                    gdName + "可能认识的人，共 <font color=\"" +
                            ViewUtils2.getColor(R.color.green_text) +
                            "\">" + knowns_v2.size +
                            "</font> 位"
                )
            }
        }
        //获取缓存数据
        val knowsBean = JsonCache.getCacheBean(
            cacheKey,
            GdDetailsNewBean::class.java
        )
        if (knowsBean != null) updateKnowsData(knowsBean)
        //从网络获取
        initDataFromNet()
    }

    /**
     * The request carries the organization code and shareholder name with
     * query_know_name_company_count set to 1. A parsed reply goes through updateKnowsData, which
     * also refreshes the cache for the next visit.
     */
    private fun initDataFromNet() {
        val query = GdDesQuery()
        query.oc_code = occode
        query.name = gdName
        query.query_know_name_company_count = 1
        val ctx: Context = ViewUtils2.getContext()
        RxHttp.req(
            ctx, query, ApiUrls.GD_DETAILS_NEW, RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(result: String) {
                    super.onSucceed(result)
                    val resultBean =
                        JsonUtil.parseObject(
                            result,
                            GdDetailsNewBean::class.java
                        )
                    if (resultBean != null) updateKnowsData(resultBean)
                }
            })
    }

    override fun initListener() {
        super.initListener()
        // The back button registers this activity as its listener; singleClick maps its id to
        // closePage.
        imgbtn_left_back?.setOnClickListener(this)
    }

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_gd_des_knows)
        txt_title?.text = "可能认识的人"
        mScreenContentView = recycler_knows
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)
        when (v?.id) {
            R.id.imgbtn_left_back -> closePage()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The back key closes the page directly. Every key, back included, returns false, and
     * super.onKeyDown is never called.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            closePage()
            return false
        }
        return false
    }
}
