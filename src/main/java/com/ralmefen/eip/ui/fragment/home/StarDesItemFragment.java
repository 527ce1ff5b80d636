/*
 * Shows, in a single-column list, the companies passed in as a JSON array together with a job
 * title, and sends taps on a row's child views to a call dialog, a phone list, a company page, a
 * brand search or a map. onCreate parses the arguments into the companies list. initRecycler hands
 * that same list to the adapter, so later changes to the list show once the adapter is notified.
 * initRecycler needs the list and refresh views that initView inflates and binds through
 * ButterKnife, so it must run after initView. Pull-to-refresh is switched off because the data
 * comes only from the arguments.
 */
package com.ralmefen.eip.ui.fragment.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.base.BaseFragment;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.ralmefen.eip.data.bean.OrgCompanyBean;
import com.ralmefen.eip.data.bean.OrgCompanyBeanP;
import com.ralmefen.eip.ui.adapter.home.AllNewEipAdapter;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

import app.util2.CollectionUtil;
import app.util2.ScreenUtils;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

import app.helper.EipViewFactory;
import app.helper.NoteDialogs;
import app.helper.PageRouter;

import app.json.JsonUtil;

public class StarDesItemFragment extends BaseFragment {


    @BindView(R.id.pull_refresh_list)
    public RecyclerView mPullRefreshList;
    @BindView(R.id.refresh)
    public ForwardPullRefreshLayout mRefresh;

    private AllNewEipAdapter adapter;


    /**
     * Backing list handed to the adapter by reference; it is final and refilled in place, so the
     * adapter keeps the same instance.
     */
    private final List<OrgCompanyBean.OcListBean> companies = new ArrayList<>();


    /**
     * Job title read from the "value" argument; it is used only in the footer text.
     */
    private String jobTitle;

    /**
     * 初始化列表
     */
    private void initRecycler() {

        // One span in a vertical StaggeredGridLayoutManager lays the rows out as a plain vertical
        // list.
        mPullRefreshList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new AllNewEipAdapter(getBaseActivity(), R.layout.item_eip_list_new, companies);

        mAllAdapter = adapter;
        adapter.setDefaultMarginTop(0);
        adapter.setEmptyView(EipViewFactory.getEmptyView("空空如也", R.drawable.icon_empty_export, 0, ScreenUtils.getScreenH() / 2, false));

        adapter.setOnItemChildClickListener((adapter, view, position) -> StarDesItemFragment.this.onItemChildClick(adapter, view, position));

        // The footer is added only when there are companies and none exists yet. Example: with 3
        // companies and a job title X the text reads TA在以上3家公司担任X. An empty list gets no footer
        // and shows the empty view instead.
        if (CollectionUtil.getSize(companies) > 0 && adapter.getFooterLayoutCount()<=0) {
            adapter.addFooterView(EipViewFactory.getStarDesItemFooterView("TA在以上" + CollectionUtil.getSize(companies) + "家公司担任" + jobTitle));
        }
        // The whole list is already in memory, so load-more is marked finished and turned off.
        adapter.loadMoreEnd(true);
        adapter.setEnableLoadMore(false);


        mPullRefreshList.setAdapter(adapter);
    }


    /**
     * Both values are stored as strings; onCreate reads them back under the same keys, comsJson
     * for the company array and value for the job title.
     */
    public static StarDesItemFragment newInstance(String comsJson, String value) {
        Bundle args = new Bundle();
        args.putString("comsJson", comsJson);
        args.putString("value", value);
        StarDesItemFragment fragment = new StarDesItemFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 点击事件
     * @param adapter
     * @param view
     * @param position
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        // Taps whose position fails the check against companies return here, before get() is
        // called.
        if (!CollectionUtil.checkListPosition(companies, position)) {
            return;
        }
        OrgCompanyBean.OcListBean company = companies.get(position);

        // The keyboard is closed for every tap, including taps on ids that match no branch below.
        ViewUtils2.closeKeybord(getBaseActivity());

        if (view.getId() == R.id.item_tel) {

            if (company != null) {
                // Dials the first number in oc_tels; with a null or empty list the dialog gets
                // "--" instead.
                String call = company.getOc_tels() != null && company.getOc_tels().size()>0?company.getOc_tels().get(0):"--";
                ClaimEipDetailBean.ContactInfo contactInfo = new ClaimEipDetailBean.ContactInfo(company);
                NoteDialogs.showCallPhoneFreeBackDialog(getBaseActivity(), call, contactInfo);
            }
        } else if (view.getId() == R.id.more_phone) {
            NoteDialogs.showMorePhoneDialog(getBaseActivity(), company);
        } else if (view.getId() == R.id.item_group) {

            if (company != null) {

                PageRouter.toInfoPager(company.getOc_name(), company.getOc_code(), company.getOc_area(), null, "");
            }
        } else if (view.getId() == R.id.item_brand) {
            if (company != null) {
                // The company's brand is wrapped in an OrgCompanyBeanP and serialized with
                // JsonUtil, then passed with the other string arguments to the search page.
                PageRouter.toBaseEipSearchPager("INPUT_TYPE","TYPE_SEARCH_DEFAULT","TAG_DONT_SHOW_HISTORY","true",
                        "json", JsonUtil.toJSONString(new OrgCompanyBeanP(1,10,company.brand))
                );
            }
        } else if (view.getId() == R.id.item_addr) {

            if (company != null) {
                // The map page gets the company's coordinates, name and address as well as the
                // company object itself.
                PageRouter.startMapShow(getBaseActivity(), company.latitude, company.longitude, company.oc_name, company.oc_addr, company);
            }
        }
    }


    public RecyclerView getRecyclerView() {
        return mPullRefreshList;
    }

    @Override
    public void initData() {
        initRecycler();
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

       View rootView = View.inflate(getBaseActivity(), R.layout.fragment_tablayout, null);
        mUnbinder = ButterKnife.bind(this, rootView);
        // Pull-to-refresh stays off since there is nothing to reload.
        mRefresh.setEnabled(false);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read in onCreate, which the fragment lifecycle runs before the view is
        // created.
        if (getArguments() != null) {
            jobTitle = getArguments().getString("value");
            String jsonComs = getArguments().getString("comsJson");
            if (!TextUtils.isEmpty(jsonComs)) {
                // If parsing yields an empty list, the method returns and the current contents of
                // companies are kept.
                List<OrgCompanyBean.OcListBean> companies = JsonUtil.parseArray(jsonComs, OrgCompanyBean.OcListBean.class);
                if (CollectionUtil.isEmpty(companies)) {
                    return;
                }

                this.companies.clear();

                for (OrgCompanyBean.OcListBean company : companies) {
                    // Each company runs parsePretreatmentInfo before it is added, so the adapter
                    // only ever sees processed entries.
                    company.parsePretreatmentInfo();
                    this.companies.add(company);
                }
                // adapter is null until initRecycler runs; if it already exists, it is told that
                // the whole list changed.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
