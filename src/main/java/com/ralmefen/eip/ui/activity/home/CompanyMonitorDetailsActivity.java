/*
 * Shows the full record of one company-monitoring event. initData reads the intent extras, fills
 * the header labels and picks which detail group is visible from the numeric "type", then asks
 * CompanyMonitorApi for the record. The reply is stored in `detail`, and fillDetail writes each
 * sub-record it holds into its views, plus one company card in the recycler. The `companies` list
 * is the same instance the adapter displays. `dishonestDetail` keeps the sx_dtl record for the
 * card-click handler. initRecycler must run before any reply arrives, because fillDetail notifies
 * the adapter it creates.
 */
package com.ralmefen.eip.ui.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.ralmefen.eip.data.bean.OrgCompanyBean;
import com.ralmefen.eip.data.bean.OrgCompanyBeanP;
import com.ralmefen.eip.ui.activity.base.BaseScreenAndBackHomeActivity;
import com.ralmefen.eip.ui.activity.eipinfo.Dishonest_dtlActivity;
import com.ralmefen.eip.ui.adapter.home.AllNewEipAdapter;
import com.ralmefen.eip.ui.view.other.CompanyMOnitorDetailsItemView;

import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.ArrayList;
import java.util.List;

import repository.VideoRepository;

import app.service.CompanyMonitorApi;

import app.helper.NoteDialogs;
import app.helper.PageRouter;
import app.helper.ShareHelper;

import app.json.JsonUtil;

import app.util3.StringUtils;
import app.util3.ToastUtils;

import app.model.ProfileBeans;

/**
 * 功能介绍：公司动态详情页面
 */

public class CompanyMonitorDetailsActivity extends BaseScreenAndBackHomeActivity {


    @BindView(R.id.item_error_tip)
    public TextView mItemErrorTip;
    @BindView(R.id.bottom_line)
    public View mBottomLine;
    @BindView(R.id.group_top)
    public RelativeLayout mGroupTop;
    @BindView(R.id.left_img)
    public FrameLayout mLeftImg;
    @BindView(R.id.img_btn_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.img_btn_left_back_text)
    public TextView mImgbtnLeftBackText;
    @BindView(R.id.left_headimg)
    public ImageView mLeftHeadimg;
    @BindView(R.id.left_vipimg)
    public ImageView mLeftVipimg;
    @BindView(R.id.left_img_group)
    public RelativeLayout mLeftImgGroup;
    @BindView(R.id.left_title)
    public TextView mLeftTitle;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.imgbtn_right_txt)
    public TextView mImgbtnRightTxt;
    @BindView(R.id.scroll)
    public NestedScrollView mScroll;
    @BindView(R.id.item_type)
    public TextView mItemType;
    @BindView(R.id.item_change_type)
    public TextView mItemChangeType;
    @BindView(R.id.item_unsupport_show_type)
    public TextView mItemUnsupportShowType;
    @BindView(R.id.item_gsxx_change_before)
    public TextView mItemGsxxChangeBefore;
    @BindView(R.id.item_gsxx_change_before_value)
    public TextView mItemGsxxChangeBeforeValue;
    @BindView(R.id.item_gsxx_change_after)
    public TextView mItemGsxxChangeAfter;
    @BindView(R.id.item_gsxx_change_after_value)
    public TextView mItemGsxxChangeAfterValue;
    @BindView(R.id.item_gsxx_change_date)
    public CompanyMOnitorDetailsItemView mItemGsxxChangeDate;
    @BindView(R.id.group_gsxx)
    public LinearLayout mGroupGsxx;
    @BindView(R.id.group_court)
    public LinearLayout mGroupCourt;
    @BindView(R.id.item_court_type)
    public CompanyMOnitorDetailsItemView mItemCourtType;
    @BindView(R.id.item_court_date)
    public CompanyMOnitorDetailsItemView mItemCourtDate;
    @BindView(R.id.item_court_number)
    public CompanyMOnitorDetailsItemView mItemCourtNumber;
    @BindView(R.id.item_court_announcer)
    public CompanyMOnitorDetailsItemView mItemCourtAnnouncer;
    @BindView(R.id.item_court_accused)
    public CompanyMOnitorDetailsItemView mItemCourtAccused;
    @BindView(R.id.item_court_content)
    public CompanyMOnitorDetailsItemView mItemCourtContent;
    @BindView(R.id.group_executed)
    public LinearLayout mGroupExecuted;
    @BindView(R.id.item_executed_name)
    public CompanyMOnitorDetailsItemView mItemExecutedName;
    @BindView(R.id.item_executed_code)
    public CompanyMOnitorDetailsItemView mItemExecutedCode;
    @BindView(R.id.item_executed_money)
    public CompanyMOnitorDetailsItemView mItemExecutedMoney;
    @BindView(R.id.item_executed_data_creat)
    public CompanyMOnitorDetailsItemView mItemExecutedDataCreat;
    @BindView(R.id.item_executed_court)
    public CompanyMOnitorDetailsItemView mItemExecutedCourt;
    @BindView(R.id.item_executed_case_code)
    public CompanyMOnitorDetailsItemView mItemExecutedCaseCode;
    @BindView(R.id.group_risk_manage)
    public LinearLayout mGroupRiskManage;
    @BindView(R.id.item_risk_manage_change_date)
    public CompanyMOnitorDetailsItemView mItemRiskManageChangeDate;
    @BindView(R.id.item_risk_manage_change_reason)
    public CompanyMOnitorDetailsItemView mItemRiskManageChangeReason;
    @BindView(R.id.item_risk_manage_change_organization)
    public CompanyMOnitorDetailsItemView mItemRiskManageChangeOrganization;
    @BindView(R.id.item_risk_manage_change_date_out)
    public CompanyMOnitorDetailsItemView mItemRiskManageChangeDateOut;
    @BindView(R.id.item_risk_manage_change_organization_out)
    public CompanyMOnitorDetailsItemView mItemRiskManageChangeOrganizationOut;
    @BindView(R.id.group_dishones)
    public LinearLayout mGroupDishones;
    @BindView(R.id.item_dishones_court)
    public TextView mItemDishonestCourt;
    @BindView(R.id.item_dishones_case_number)
    public TextView mItemDishonestCaseNumber;
    @BindView(R.id.item_dishones_state_and_date)
    public TextView mItemDishonestStateAndDate;
    @BindView(R.id.item_report_date)
    public TextView mItemReportDate;
    @BindView(R.id.recycler)
    public RecyclerView mRecycler;

    /**
     * Created in initRecycler over `companies`; fillDetail calls notifyDataSetChanged on it, so it
     * must exist before a reply is handled.
     */
    private AllNewEipAdapter adapter;
    /**
     * Same list object the adapter renders, so clearing or adding here changes the displayed
     * cards; fillDetail keeps at most one entry in it.
     */
    private final List<OrgCompanyBean.OcListBean> companies = new ArrayList<>();
    /**
     * Set by onDetailLoaded; null makes fillDetail show the tap-to-retry tip instead of any data.
     */
    private ProfileBeans.DetailBundle detail;
    /**
     * Assigned only when the reply carries sx_dtl; it is serialized to JSON when the dishonest
     * card is tapped.
     */
    private ProfileBeans.DishonestRecord dishonestDetail;

    @Override
    public void initView() {
        super.initView();
        // The layout must be inflated before ButterKnife.bind, which looks up every @BindView id
        // in it.
        setContentView(R.layout.activity_company_monitor_details);
        mUnbinder = ButterKnife.bind(this);
        // The back button and the scroll view are handed to inherited fields; mScreenContentView
        // is later passed to ShareHelper.dealLongScreen as the content to capture.
        mBackBt = mImgbtnLeftBack;
        mScreenContentView = mScroll;
        mTxtTitle.setText("监控详情");

        ViewUtils.setRadiusAndShadow(mGroupDishones);

    }

    @Override
    public void initListener() {
        super.initListener();
    }


    @Override
    public void initData() {
        super.initData();
        // The adapter has to be built before the request is sent, since the reply path ends in
        // adapter.notifyDataSetChanged.
        initRecycler();
        String id = getIntent().getStringExtra("id");
        // A missing extra becomes an empty string before reaching getCacheBean and requestDetail;
        // requestDetail then treats it as invalid, shows a toast and finishes.
        if (id == null) id = "";
        VideoRepository.getCacheBean(id);
        showLoadingDialog();
        requestDetail(id,
                getIntent().getStringExtra("type"),
                getIntent().getStringExtra("db_uid"));
        // Header labels come from the extras alone, so they are set without waiting for the reply.
        setChangeType(
                getIntent().getStringExtra("type_name"),
                getIntent().getStringExtra("change_tag")
        );
        // The group layout is chosen from the extra before data arrives; a value matching none of
        // the CompanyChangeType constants lands in the fallback branch that shows the
        // unsupported-type text.
        updateGroupVisibility(StringUtils.strToInt(getIntent().getStringExtra("type")));
    }

    /**
     * Handles the share button, the retry tip and the dishonest card.
     */
    @OnClick({R.id.imgbtn_right_txt, R.id.item_error_tip, R.id.group_dishones})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.imgbtn_right_txt) {
            showLoadingDialog();
            // Shares a long capture of the scroll view set up in initView.
            ShareHelper.dealLongScreen(getBaseActivity(), mScreenContentView);
        } else if (id == R.id.item_error_tip) {
            showLoadingDialog();
            // Retry re-reads the extras without the empty-string normalization; requestDetail's
            // TextUtils.isEmpty check covers null as well, so a missing id still finishes the
            // page.
            requestDetail(getIntent().getStringExtra("id"),
                    getIntent().getStringExtra("type"),
                    getIntent().getStringExtra("db_uid"));
        } else if (id == R.id.group_dishones) {
            // Opens the dishonest detail page with the stored sx_dtl record passed as a JSON
            // extra.
            PageRouter.startActivity(Dishonest_dtlActivity.class, new String[]{"json", JsonUtil.toJSONString(dishonestDetail)});
        }
    }

    /**
     * Writes every sub-record present in the reply, whatever group is visible. Each block sets the
     * report date, so the last non-null one wins in the order bs, ex, cn, zx, sx. For example,
     * with both ex_dtl and sx_dtl present, the footer shows sx_dtl.createTime.
     */
    private void fillDetail() {
        if(detail == null) {
            mItemErrorTip.setVisibility(View.VISIBLE);
            mItemErrorTip.setText("获取失败，点击重试");
            return;
        }
        mItemErrorTip.setVisibility(View.GONE);
        // Only the first company in oc_list is shown. The list is cleared first so repeated
        // retries do not stack cards. An empty list leaves any earlier card in place.
        if(CollectionUtil.getSize(detail.oc_list) > 0){
            companies.clear();
            OrgCompanyBean.OcListBean val = detail.oc_list.get(0);
            // parsePretreatmentInfo runs on the item before it is added and before the adapter is
            // notified.
            val.parsePretreatmentInfo();
            companies.add(val);
            adapter.notifyDataSetChanged();
        }
        if (detail.bs_dtl != null) {
            // Each field goes through getFirstStr with a placeholder: the no-change text for the
            // before/after values and "--" elsewhere.
            mItemGsxxChangeBeforeValue.setText(StringUtils.getFirstStr(detail.bs_dtl.bgq, "暂无变更详情"));
            mItemGsxxChangeAfterValue.setText(StringUtils.getFirstStr(detail.bs_dtl.bgh, "暂无变更详情"));
            mItemGsxxChangeDate.setDes(StringUtils.getFirstStr(detail.bs_dtl.bgrq, "--"));
            mItemReportDate.setText("该报告生成于：" + StringUtils.getFirstStr(detail.bs_dtl.createtime, "--"));
        }
        if (detail.ex_dtl != null) {
            mItemRiskManageChangeDate.setDes(StringUtils.getFirstStr(detail.ex_dtl.oe_insertDatetime, "--"));
            mItemRiskManageChangeReason.setDes(StringUtils.getFirstStr(detail.ex_dtl.oe_insertExReason, "--"));
            mItemRiskManageChangeOrganization.setDes(StringUtils.getFirstStr(detail.ex_dtl.oe_decideOrgInsert, "--"));
            // The removal rows are only made visible when at least one of removal date or removal
            // organization is non-empty. With only a date present, the organization row still
            // appears and shows "--".
            if(!TextUtils.isEmpty(detail.ex_dtl.oe_removeDatetime) || !TextUtils.isEmpty(detail.ex_dtl.oe_decideOrgRemove)) {
                mItemRiskManageChangeDateOut.setDes(StringUtils.getFirstStr(detail.ex_dtl.oe_removeDatetime, "--"));
                mItemRiskManageChangeOrganizationOut.setDes(StringUtils.getFirstStr(detail.ex_dtl.oe_decideOrgRemove, "--"));
                ViewUtils.setViewAble(true, mItemRiskManageChangeDateOut, mItemRiskManageChangeOrganizationOut);
            }
            mItemReportDate.setText("该报告生成于：" + StringUtils.getFirstStr(detail.ex_dtl.create_time, "--"));
        }
        if (detail.cn_dtl != null) {
            String announcer = StringUtils.getFirstStr(detail.cn_dtl.gg_party1, "--");
            // 去掉 JSON 数组外层的括号和引号
            String accused = TextUtils.isEmpty(detail.cn_dtl.gg_party2) ? "--" : detail.cn_dtl.gg_party2.replace("[\"", "").replace("\"]", "").replace("\",\"", ",");
            mItemCourtType.setDes(StringUtils.getFirstStr(detail.cn_dtl.gg_bltntypename, "--"));
            mItemCourtDate.setDes(StringUtils.getFirstStr(detail.cn_dtl.gg_publishdate, "--"));
            mItemCourtNumber.setDes(StringUtils.getFirstStr(detail.cn_dtl.gg_publishpage, "--"));
            mItemCourtAnnouncer.setDes(announcer);
            mItemCourtAccused.setDes(accused);
            mItemCourtContent.setDes(StringUtils.getFirstStr(detail.cn_dtl.gg_content, "--"));
            mItemReportDate.setText("该报告生成于：" + StringUtils.getFirstStr(detail.cn_dtl.createTime, "--"));
        }

        if (detail.zx_dtl != null) {
            // A card number of exactly "0" is replaced by "--" on the reply object itself before
            // display.
            detail.zx_dtl.zx_partyCardNum = "0".equals(detail.zx_dtl.zx_partyCardNum) ? "--" : detail.zx_dtl.zx_partyCardNum;
            mItemExecutedName.setDes(StringUtils.getFirstStr(detail.zx_dtl.zx_pname, "--"));
            mItemExecutedCode.setDes(StringUtils.getFirstStr(detail.zx_dtl.zx_partyCardNum, "--"));
            mItemExecutedMoney.setDes(StringUtils.getFirstStr(detail.zx_dtl.zx_execMoney, "--"));
            mItemExecutedDataCreat.setDes(StringUtils.getFirstStr(detail.zx_dtl.zx_caseCreateTime, "--"));
            mItemExecutedCourt.setDes(StringUtils.getFirstStr(detail.zx_dtl.zx_execCourtName, "--"));
            mItemExecutedCaseCode.setDes(StringUtils.getFirstStr(detail.zx_dtl.zx_caseCode, "--"));
            mItemReportDate.setText("该报告生成于：" + StringUtils.getFirstStr(detail.zx_dtl.createTime, "--"));
        }
        if (detail.sx_dtl != null) {
            // Kept for onViewClicked so tapping the card can pass this record on.
            dishonestDetail = detail.sx_dtl;
            // With area "X" and court "Y" the text is "[X]Y"; with an empty area it is just the
            // court, or "--".
            String court = !TextUtils.isEmpty(detail.sx_dtl.sx_areaName)
                    ? "[" + detail.sx_dtl.sx_areaName + "]" + StringUtils.getFirstStr(detail.sx_dtl.sx_courtName, "--")
                    : StringUtils.getFirstStr(detail.sx_dtl.sx_courtName, "--");
            // State and filing date share one line, separated by two spaces.
            String performance = "状态：" + StringUtils.getFirstStr(detail.sx_dtl.sx_performance, "--")
                    + "  立案日期：" + StringUtils.getFirstStr(detail.sx_dtl.sx_regDate, "--");

            mItemDishonestCaseNumber.setText("案号：" + StringUtils.getFirstStr(detail.sx_dtl.sx_caseCode, "--"));
            mItemDishonestCourt.setText("执行法院：" + court);
            mItemDishonestStateAndDate.setText(performance);
            mItemReportDate.setText("该报告生成于：" + StringUtils.getFirstStr(detail.sx_dtl.createTime, "--"));
        }
    }

    /**
     * Exactly one of six views ends visible: each branch shows one group, or the unsupported-type
     * text, and hides the other five. The type label's color and background are set to match. The
     * dishonest branch pairs the risk text color with the risk-manage background.
     */
    private void updateGroupVisibility(int type) {
        if (type == QzTypeUtil.CompanyChangeType.INDUSTRIAL.getValue()) {
            setTypeStyle(R.color.home_company_monitor_type_gsxx_text,
                    R.drawable.bg_company_monitor_type_gsxx);
            ViewUtils.setViewAble(true, mGroupGsxx);
            ViewUtils.setViewAble(false, mGroupCourt, mGroupExecuted, mGroupRiskManage,
                    mGroupDishones, mItemUnsupportShowType);
        } else if (type == QzTypeUtil.CompanyChangeType.RISK_COURT.getValue()) {
            setTypeStyle(R.color.home_company_monitor_type_risk_text,
                    R.drawable.bg_company_monitor_type_risk);
            ViewUtils.setViewAble(true, mGroupCourt);
            ViewUtils.setViewAble(false, mGroupGsxx, mGroupExecuted, mGroupRiskManage,
                    mGroupDishones, mItemUnsupportShowType);
        } else if (type == QzTypeUtil.CompanyChangeType.RISK_EXCUTED.getValue()) {
            setTypeStyle(R.color.home_company_monitor_type_risk_text,
                    R.drawable.bg_company_monitor_type_risk);
            ViewUtils.setViewAble(true, mGroupExecuted);
            ViewUtils.setViewAble(false, mGroupCourt, mGroupGsxx, mGroupRiskManage,
                    mGroupDishones, mItemUnsupportShowType);
        } else if (type == QzTypeUtil.CompanyChangeType.RISK_DISHONEST.getValue()) {
            setTypeStyle(R.color.home_company_monitor_type_risk_text,
                    R.drawable.bg_company_monitor_type_risk_manage);
            ViewUtils.setViewAble(true, mGroupDishones);
            ViewUtils.setViewAble(false, mGroupCourt, mGroupExecuted, mGroupGsxx,
                    mGroupRiskManage, mItemUnsupportShowType);
        } else if (type == QzTypeUtil.CompanyChangeType.RISK_MANAGE.getValue()) {
            setTypeStyle(R.color.home_company_monitor_type_risk_manage_text,
                    R.drawable.bg_company_monitor_type_risk_manage);
            ViewUtils.setViewAble(true, mGroupRiskManage);
            ViewUtils.setViewAble(false, mGroupCourt, mGroupExecuted, mGroupGsxx, mGroupDishones,
                    mItemUnsupportShowType);
        } else {
            setTypeStyle(R.color.home_company_monitor_type_gsxx_text,
                    R.drawable.bg_company_monitor_type_gsxx);
            ViewUtils.setViewAble(true, mItemUnsupportShowType);
            ViewUtils.setViewAble(false, mGroupGsxx, mGroupCourt, mGroupExecuted, mGroupRiskManage,
                    mGroupDishones);
        }
    }

    /**
     * 设置状态样式
     */
    private void setChangeType(@Nullable String type, @Nullable String changeType) {
        // Null or empty labels fall back to the same default text on both badges.
        type = TextUtils.isEmpty(type) ? "其他变更": type;
        changeType = TextUtils.isEmpty(changeType) ? "其他变更": changeType;
        mItemType.setText(type);
        mItemChangeType.setText(changeType);
    }

    private void initRecycler() {
        // The adapter receives the `companies` list itself, so later edits to that list are what
        // it draws.
        adapter = new AllNewEipAdapter(getBaseActivity(), R.layout.item_eip_list_new, companies);
        // Also exposed through the inherited mAllAdapter field.
        mAllAdapter = adapter;
        adapter.setDefaultMarginTop(20);
        // Child-view taps inside a card are routed to onItemChildClick with the tapped position.
        adapter.setOnItemChildClickListener((adapter, view, i) -> onItemChildClick(adapter, view, i));
        // The adapter is created even if the recycler was not bound, so fillDetail's notify call
        // still has a target.
        if (null != mRecycler) {
            // A one-column vertical staggered grid behaves as a plain vertical list.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
            mRecycler.setLayoutManager(layoutManager);
            mRecycler.setAdapter(adapter);
        }
    }

    /**
     * 设置状态颜色样式
     */
    private void setTypeStyle(int colorId, int drawableId) {
        // Only the type badge is restyled; the change-type badge keeps its layout style.
        mItemType.setTextColor(ViewUtils2.getColor(colorId));
        mItemType.setBackgroundResource(drawableId);
    }

    private void requestDetail(String db_id, String db_type, String db_uid) {
        // A null or empty id never reaches the API: the page toasts and closes instead.
        if(TextUtils.isEmpty(db_id)) {
            ToastUtils.shortToast(ViewUtils2.getContext(), "无效数据");
            finish();
            return;
        }
        // The query is built from id, type and the inherited occode; db_uid is set afterwards
        // because it is not a constructor argument.
        ProfileBeans.ChangeQuery param = new ProfileBeans.ChangeQuery(db_id, db_type, occode);
        param.db_uid = db_uid;
        // The reply is delivered to onDetailLoaded, which stores it and redraws.
        CompanyMonitorApi.company_monitor_des(param, val -> onDetailLoaded(val));
    }

    private void onDetailLoaded(Object val) {
        // The callback value must be a DetailBundle or null; null casts cleanly and leads
        // fillDetail to show the retry tip, while any other type would throw ClassCastException.
        detail = (ProfileBeans.DetailBundle) val;
        fillDetail();
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Drops clicks whose position no longer fits the list, such as after a refill.
        if (!CollectionUtil.checkListPosition(companies, position)) return;
        OrgCompanyBean.OcListBean data = companies.get(position);
        // The keyboard is closed before any of the actions below.
        ViewUtils2.closeKeybord(getBaseActivity());
        int id = view.getId();
        if(id == R.id.item_tel){
            if (null != data) {
                String phone_num = "--";
                // The first listed number is offered; with no numbers the dialog gets "--".
                if (null != data.getOc_tels() && data.getOc_tels().size() > 0) {
                    phone_num = data.getOc_tels().get(0);
                }
                NoteDialogs.showCallPhoneFreeBackDialog(getBaseActivity(), phone_num, new ClaimEipDetailBean.ContactInfo(data));
            }
        }else if(id == R.id.more_phone){
            // The whole company item is handed to the multi-number dialog.
            NoteDialogs.showMorePhoneDialog(getBaseActivity(), data);
        }else if(id == R.id.item_group){
            // Only items flagged is_can_click open the company info page.
            if (null != data && data.is_can_click) {
                PageRouter.toInfoPager(data.getOc_name(), data.getOc_code(), data.getOc_area(),null, "");
            }
        }else if(id == R.id.item_brand){
            if (null != data) {
                // The brand is wrapped in an OrgCompanyBeanP, serialized into the "json" extra,
                // and sent with the other key/value string pairs to the search page.
                PageRouter.toBaseEipSearchPager("INPUT_TYPE", "TYPE_SEARCH_DEFAULT", "TAG_DONT_SHOW_HISTORY", "true", "json",
                        JsonUtil.toJSONString(new OrgCompanyBeanP(1, 10, data.brand)));
            }
        }else if(id == R.id.item_addr){
            if (null != data) {
                // The map page gets the coordinates, name and address along with the full item.
                PageRouter.startMapShow(getBaseActivity(), data.latitude, data.longitude, data.oc_name, data.oc_addr, data);
            }
        }
    }

}
