package com.ralmefen.eip.ui.activity.setting

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ralmefen.eip.R
import com.ralmefen.eip.app.base.BaseClickActivity
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.ui.adapter.setting.IntegralAdapter
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout
import app.util2.ApiUrls
import app.util2.ScreenUtils
import app.util2.ViewUtils2
import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.UserSession
import app.model.JobSearchParams
import app.model.PointsDetailList
import app.json.JsonUtil
import net.jalvovia.JsonCallback

/** 我的积分 */
class MyIntegralActivity : BaseClickActivity() {
    private var adapter: IntegralAdapter? = null
    private var integralList: MutableList<PointsDetailList.PointsDetail>? = mutableListOf()

    override fun initView() {
        super.initView()
        setContentView(R.layout.activity_myintegral)
        findViewById<TextView>(R.id.txt_title)?.text = "积分记录"
        mRefreshView = findViewById<ForwardPullRefreshLayout>(R.id.refresh)
    }

    override fun initListener() {
        super.initListener()
        findViewById<ImageButton>(R.id.imgbtn_left_back)?.setOnClickListener(this)
    }

    override fun initData() {
        super.initData()
        mRefreshView = findViewById<ForwardPullRefreshLayout>(R.id.refresh)
        showLoadingDialog()

        initRecycler()
        initDataFromNet(mPageNum, 10, true)
    }

    override fun dealRefresh() {
        super.dealRefresh()
        mPageNum = 1
        initDataFromNet(1, 10, true)
    }

    override fun singleClick(v: View?) {
        super.singleClick(v)

        if (v?.id == R.id.imgbtn_left_back) {
            finish()
        }
    }

    private fun initRecycler() {
        findViewById<RecyclerView>(R.id.recycler)?.layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
        adapter = IntegralAdapter(R.layout.item_integral, integralList)
        adapter?.setEmptyView(
            EipViewFactory.getEmptyView(
                "暂无积分记录",
                R.drawable.icon_empty,
                0,
                ScreenUtils.getScreenH(),
                true
            )
        )
        adapter?.setEnableLoadMore(true)
        adapter?.setOnLoadMoreListener({
            val page = mPageNum
            initDataFromNet(page, 10, false)
        }, findViewById<RecyclerView>(R.id.recycler))
        findViewById<RecyclerView>(R.id.recycler)?.adapter = adapter
    }

    private fun initDataFromNet(page: Int, rows: Int, firstFlag: Boolean) {
        val u = JobSearchParams()
        u.u_id = UserSession.getUid()
        u.pg_index = page
        u.pg_size = rows
        RxHttp.req(
            ViewUtils2.getContext(),
            u,
            ApiUrls.INTEGRAL_LIST,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    val integralBean = JsonUtil.parseObject(json, PointsDetailList::class.java)
                    integralBean ?: return
                    integralBean.points_dtl?.let {
                        mCanLoadMore = it.size >= 10
                        if (firstFlag) {
                            integralList?.clear()
                        }
                        integralList?.addAll(integralBean.points_dtl)
                        CommonUtil.notifyAdapter(
                            adapter,
                            integralList,
                            integralBean.points_dtl,
                            mPageNum
                        )
                        mPageNum++
                    }
                }
            })
    }
}
