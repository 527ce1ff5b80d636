/*
 * Shows a paged list of the companies at one exhibition, named by the "E_NAMEMD" intent extra, and
 * lets VIP users export that list by email. initData sets up the RecyclerView and adapter, then
 * loads the first page. Load-more calls the same loader. One SearchFilter is shared by list
 * loading and export, and buildRequest refreshes its exhibition and page index before each use.
 * companyList is the adapter's own data list, so pages are added to it in place and it is cleared
 * only when page 1 arrives.
 */
package com.ralmefen.eip.ui.activity.home

import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralmefen.eip.R
import com.ralmefen.eip.app.util.RxHttp
import com.ralmefen.eip.data.bean.OrgCompanyBean
import com.ralmefen.eip.ui.activity.base.BaseRightBackHomeActivity
import com.ralmefen.eip.ui.activity.setting.OpSucceedActivity
import com.ralmefen.eip.ui.adapter.home.ExhibitDesListAdapter
import com.ralmefen.eip.ui.view.dialog.DataSendDialogFragment
import com.umeng.analytics.MobclickAgent

import app.util2.ApiUrls
import app.util2.IntentHelper
import app.util2.ScreenUtils
import app.util2.ViewUtils2

import app.helper.CommonUtil
import app.helper.EipViewFactory
import app.helper.PageRouter
import app.helper.UserSession

import app.model.SearchFilter
import app.model.UserDetail

import app.config2.AppConstants
import app.json.JsonUtil
import app.util3.StringUtils
import app.util3.ToastUtils

import net.jalvovia.JsonCallback

class ExhibitDesListActivity : BaseRightBackHomeActivity() {
    private var adapter: ExhibitDesListAdapter? = null
    /**
     * Read from the intent in initData before the first request; buildRequest copies it into e_md
     * of every request.
     */
    private var exhibitionName: String? = null;

    /**
     * Built lazily once and reused by both the page loader and the export, so an export also
     * carries the current pg_index and any fields set earlier.
     */
    private var request: SearchFilter? = null


    /**
     * The same instance is given to the adapter; the loader changes it instead of replacing it.
     */
    private var companyList: MutableList<OrgCompanyBean.OcListBean>? = ArrayList()


    override fun initView() {
        super.initView();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        setContentView(R.layout.activity_exhibit_des_list);
        mBackBt = findViewById<ImageButton>(R.id.imgbtn_left_back);
        val tv_title: TextView? = findViewById(R.id.txt_title)
        if (tv_title != null) {
            tv_title.setText("参展公司");
        }
    }

    override fun initListener() {
        super.initListener();
        val exportByEmail = findViewById<TextView>(R.id.exportvip)
        if (exportByEmail != null) {
            exportByEmail.setOnClickListener(this);
        }
    }

    override fun singleClick(v: View?) {
        super.singleClick(v);
        if (v?.id == R.id.exportvip) {
            // The dialog is prefilled with the saved email. On confirm it exports to the entered
            // text and saves that text, so the next dialog shows it.
            DataSendDialogFragment.newInstance("数据导出", "请输入您的邮箱地址", UserSession.getEmail(), 100, {
                exportByEmail(it.toString())
                UserSession.putEmail(it.toString())
            }).show(this)
        }
    }

    private fun exportByEmail(email: String?) {
        // Users who are not VIP stop here and no export request is sent.
        if (!UserSession.isVip(baseActivity, AppConstants.OPEN_VIP_TIPS)) {
            return
        }
        buildRequest();
        // The email, user id and name are added on top of the list filter, so the export targets
        // the same exhibition as the list.
        request?.email = StringUtils.getFirstStr(email, "")
        request?.u_id = UserSession.getUid()
        request?.u_name = UserSession.getUname()
        RxHttp.req(
            ViewUtils2.getContext(),
            request,
            ApiUrls.VIPEXPORT_ZHANHUI,
            RxHttp.HttpMethod.POST,
            object : JsonCallback(false, true) {
                override fun onSucceed(json: String) {
                    super.onSucceed(json);
                    val parseObject = JsonUtil.parseObject(json, UserDetail::class.java)
                    if (parseObject != null) {
                        // The status flag picks between opening the success screen and showing the
                        // server's remark as a toast.
                        if (parseObject.isStatus) {
                            //成功
                            OpSucceedActivity.start(
                                "导出成功",
                                AppConstants.getExportSucceedTipStr(email)
                            )
                        } else {
                            ToastUtils.shortToast(ViewUtils2.getContext(), parseObject.getRemark())
                        }
                    }
                    // Logged for every response that reaches onSucceed, including failed status
                    // and unparsable JSON, not only successful exports.
                    MobclickAgent.onEvent(ViewUtils2.getContext(), "ID_ZhanHuiDes_Succeed_getReport")
                }
            })
    }

    override fun initData() {
        super.initData()
        showLoadingDialog()
        // The recycler and adapter must exist before the first request, because its callback
        // notifies the adapter.
        initRecycler()
        exhibitionName = intent.getStringExtra("E_NAMEMD");
        initDataFromNet()
    }

    private fun buildRequest() {
        // Only the first call builds the filter; later calls just update the exhibition and page
        // index.
        if (request == null) {
            request = SearchFilter(mPageNum, 10)
        }
        request?.e_md = exhibitionName
        request?.pg_index = mPageNum
    }

    private fun initDataFromNet() {
        buildRequest();

        RxHttp.req(
            ViewUtils2.getContext(),
            request,
            ApiUrls.EXH_COMPANIES,
            RxHttp.HttpMethod.POST,
            object : JsonCallback() {
                override fun onSucceed(json: String) {
                    super.onSucceed(json)
                    var list =
                        JsonUtil.parseArray(
                            json,
                            OrgCompanyBean.OcListBean::class.java
                        );

                    if (list != null) {
                        // Page 1 replaces the contents and later pages append. For example, after
                        // two pages of 10 the list holds 20 items and mPageNum has moved on twice.
                        if (mPageNum == 1) {
                            companyList?.clear()
                        }
                        companyList?.addAll(list)
                        CommonUtil.notifyAdapter(adapter, companyList, list, mPageNum)

                        // The page only advances when parsing gives a list; a null result keeps
                        // mPageNum, so the next load-more asks for the same page again.
                        mPageNum++;
                    }

                }

            })
    }


    private fun initRecycler() {
        val recycler = findViewById<RecyclerView?>(R.id.recycler);
        if (recycler != null) {
            recycler.layoutManager =
                StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        }
        adapter = ExhibitDesListAdapter(
            R.layout.ei_list_item,
            companyList
        );
        adapter?.emptyView =
            EipViewFactory.getEmptyView("暂无数据", R.drawable.icon_empty, 0, ScreenUtils.getScreenH(), true);
        adapter?.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                val bean = companyList!!.get(position)
                when (view?.id) {
                    R.id.item_group -> {
                        // Details open only when area and code are both non-empty and the code is
                        // not nine zeros; otherwise a toast is shown.
                        if (bean != null && !TextUtils.isEmpty(bean.oc_area) && !TextUtils.isEmpty(
                                bean.oc_code
                            ) && "000000000" != bean.oc_code
                        ) {
                            PageRouter.toInfoPager(
                                bean.oc_name,
                                bean.oc_code,
                                bean.oc_area,
                                if (bean.isFlag) "true" else ""
                            )
                            MobclickAgent.onEvent(
                                ViewUtils2.getContext(),
                                "ID_Click_QyInfoDes_ZhanHuiCompany_Item"
                            )
                        } else {
                            ToastUtils.shortToast(ViewUtils2.getContext(), "暂无详情")
                        }
                    }
                    R.id.phone -> {
                        bean?.let { IntentHelper.callWitePhone(it.oc_tel) }
                    }
                    R.id.img_hits -> {
                        bean?.let {
                            // Tapping this view copies the company's website value.
                            CommonUtil.copy(bean.oc_site)
                        }

                    }
                }
            }

        adapter?.setEnableLoadMore(true)
        // Load-more reuses initDataFromNet, which reads the mPageNum already advanced by the last
        // successful load.
        adapter?.setOnLoadMoreListener({ initDataFromNet() }, findViewById<RecyclerView>(R.id.recycler))
        findViewById<RecyclerView?>(R.id.recycler)?.adapter = adapter
    }

}
