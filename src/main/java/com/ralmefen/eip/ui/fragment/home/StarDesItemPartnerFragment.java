/*
 * Lists the partners passed in as a JSON array. A tap on a row opens either a company page or a
 * person page for that partner. onCreate parses the argument into the partners list, and
 * initRecycler hands that same list to the adapter. The view must be inflated and bound in
 * initView before initRecycler runs. Pull-to-refresh stays off because the data comes only from
 * the arguments.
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
import com.ralmefen.eip.ui.adapter.home.StarPartnerAdapter;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

import app.util2.CollectionUtil;
import app.util2.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

import app.helper.CommonUtil;
import app.helper.EipViewFactory;
import app.helper.PageRouter;

import app.model.CompanySearch;

import app.json.JsonUtil;

public class StarDesItemPartnerFragment extends BaseFragment {


    @BindView(R.id.pull_refresh_list)
    public RecyclerView mPullRefreshList;
    @BindView(R.id.refresh)
    public ForwardPullRefreshLayout mRefresh;

    private StarPartnerAdapter adapter;

    /**
     * Shared with the adapter; it is final and refilled in place, so the adapter always holds this
     * same instance.
     */
    private final List<CompanySearch.CompanyAreaInfo> partners = new ArrayList<>();

    /**
     * 初始化列表
     */
    private void initRecycler() {

        mPullRefreshList.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        adapter = new StarPartnerAdapter(R.layout.item_star_partner, partners);
        mAllAdapter = adapter;

        adapter.setEmptyView(EipViewFactory.getEmptyView("空空如也", R.drawable.icon_empty_export, 0, ScreenUtils.getScreenH() / 2, false));
        // Whole-row taps are handled here, unlike the child-view taps in StarDesItemFragment.
        adapter.setOnItemClickListener((adapter, view, position) -> StarDesItemPartnerFragment.this.onItemClick(adapter, view, position));
        // Example: 4 partners give the footer text TA有4位合作伙伴. An empty list gets no footer.
        if (CollectionUtil.getSize(partners) > 0 && adapter.getFooterLayoutCount() <= 0) {
            adapter.addFooterView(EipViewFactory.getStarDesItemFooterView("TA有" + CollectionUtil.getSize(partners) + "位合作伙伴"));
        }
        adapter.loadMoreEnd(true);
        adapter.setEnableLoadMore(false);


        mPullRefreshList.setAdapter(adapter);
    }


    /**
     * Only the JSON string is stored; onCreate reads it back under the comsJson key.
     */
    public static StarDesItemPartnerFragment newInstance(String comsJson) {
        Bundle args = new Bundle();
        args.putString("comsJson", comsJson);
        StarDesItemPartnerFragment fragment = new StarDesItemPartnerFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * 点击事件
     * @param adapter adapter
     * @param view    view
     * @param position position
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        if (!CollectionUtil.checkListPosition(partners, position)) {
            return;
        }
        CompanySearch.CompanyAreaInfo partner = partners.get(position);
        // Null entries in the list are skipped, and the tap does nothing.
        if (partner == null) {
            return;
        }
        // All four conditions must hold to navigate: have_company is true, oc_code passes
        // CommonUtil.isOcCodeEffective, and both p_name and oc_name are non-empty. Otherwise the
        // tap does nothing.
        boolean goOc = partner.have_company && CommonUtil.isOcCodeEffective(partner.oc_code) && !TextUtils.isEmpty(partner.p_name) && !TextUtils.isEmpty(partner.oc_name);

        if (goOc) {
            // A p_name containing 公司 opens the company info page for oc_name, oc_code and oc_area.
            // Any other p_name opens the person page with p_name and oc_code.
            if (partner.p_name.contains("公司")) {
                PageRouter.toInfoPager(partner.oc_name, partner.oc_code, partner.oc_area);
            } else {
                PageRouter.toPersonDesPager(getBaseActivity(), partner.p_name, partner.oc_code);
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
        mRefresh.setEnabled(false);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String jsonComs = getArguments().getString("comsJson");
            if (!TextUtils.isEmpty(jsonComs)) {
                List<CompanySearch.CompanyAreaInfo> companies = JsonUtil.parseArray(jsonComs, CompanySearch.CompanyAreaInfo.class);
                // When parsing yields an empty list, the method returns and the old partners stay
                // in place.
                if (CollectionUtil.isEmpty(companies)) {
                    return;
                }


                // Unlike StarDesItemFragment, entries are added as parsed, with no pretreatment
                // step.
                this.partners.clear();
                this.partners.addAll(companies);
                // adapter is null until initRecycler runs; if it already exists, it is notified of
                // the whole change.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
}
