/*
 * Shows the details of one trademark, starting from a list record passed in the intent extra
 * "REPORT". initData fills the basic fields straight from that record, and initBean then posts a
 * detail query keyed on the user id, class number, registration number and applicant. On success
 * the callback fills the address, agent, term, service and process lists, and the notice numbers
 * and dates. linkCompanyNames then turns company names found in the applicant and agent text into
 * clickable links to a company page. Tapping the trademark image opens it in a viewer. Tapping the
 * QR icon fetches a share link once, caches the dialog built from it, and uses qrRequesting to
 * ignore repeat taps until the dialog is shown.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.data.bean.OrgCompanyBean;
import com.ralmefen.eip.data.bean.WdBean;
import com.ralmefen.eip.ui.activity.base.BaseScreenAndBackHomeActivity;
import com.ralmefen.eip.ui.adapter.home.BrandProcessAdapter;
import com.ralmefen.eip.ui.adapter.home.BrandServiceAdapter;
import com.ralmefen.eip.ui.view.dialog.ShareQrDialogFragment;
import com.ralmefen.eip.ui.view.other.ObservableScrollView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import app.helper.CommonUtil;
import app.helper.PageRouter;
import app.helper.QrCodeHelper;
import app.helper.UserSession;

import app.json.DateUtils2;
import app.json.JsonUtil;

import app.model.TrademarkApplication;
import app.model.TrademarkRecord;

import app.config2.AppConstants;

import app.util2.ApiUrls;
import app.util2.GlideImageLoader;
import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import app.util3.StringUtils;

import span.ClickableColorSpan;

import net.jalvovia.JsonCallback;

/**
 * 商标详情
 */
public class BrandInfoActivity extends BaseScreenAndBackHomeActivity {
    @BindView(R.id.imgbtn_left_back)
    public ImageButton mImgbtnLeftBack;
    @BindView(R.id.imgbtn_left_back_text)
    public TextView mImgbtnLeftBackText;
    @BindView(R.id.left_img)
    public FrameLayout mLeftImg;
    @BindView(R.id.left_title)
    public TextView mLeftTitle;
    @BindView(R.id.left_headimg)
    public ImageView mLeftHeadimg;
    @BindView(R.id.left_vipimg)
    public ImageView mLeftVipimg;
    @BindView(R.id.left_img_group)
    public RelativeLayout mLeftImgGroup;
    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.imgbtn_right_txt)
    public TextView mImgbtnRightTxt;
    @BindView(R.id.imgbtn_right_menu)
    public ImageButton mImgbtnRightMenu;
    @BindView(R.id.item_right_top_logo)
    public ImageView mItemRightTopLogo;
    @BindView(R.id.group_top)
    public RelativeLayout mGroupTop;
    @BindView(R.id.bottom_line)
    public View mBottomLine;
    @BindView(R.id.brand_img)
    public ImageView mBrandImg;
    @BindView(R.id.name)
    public TextView mName;
    @BindView(R.id.category)
    public TextView mCategory;
    @BindView(R.id.reg_no)
    public TextView mRegNo;
    @BindView(R.id.application_date)
    public TextView mApplicationDate;
    @BindView(R.id.status)
    public TextView mStatus;
    @BindView(R.id.time_limit)
    public TextView mTimeLimit;
    @BindView(R.id.applicant)
    public QMUISpanTouchFixTextView mApplicant;    //申请人
    @BindView(R.id.addr)
    public TextView mAddr;    //地址
    @BindView(R.id.agent)
    public QMUISpanTouchFixTextView mAgent;        //代理人

    @BindView(R.id.pull_refresh_process_text)
    public RecyclerView mPullRefreshProcessText;  //流程
    @BindView(R.id.pull_refresh_services)
    public RecyclerView mPullRefreshServices;  //服务

    @BindView(R.id.notice_number)
    public TextView mNoticeNumber;  //初审公告期号
    @BindView(R.id.notice_date)
    public TextView mNoticeDate;  //初审公告日期
    @BindView(R.id.reg_notice_number)
    public TextView mRegNoticeNumber;  //注册公告期号
    @BindView(R.id.reg_notice_date)
    public TextView mRegNoticeDate;  //注册公告日期

    @BindView(R.id.scrollView_c)
    public ObservableScrollView mScrollViewC; //滚动视图

    @BindView(R.id.group_progress)
    public LinearLayout mGroupProgress;  //流程分组
    @BindView(R.id.tag_progress_nothing)
    public TextView mTagProgressNothing;  //无流程跟踪

    @BindView(R.id.group_service)
    public LinearLayout mGroupService;  //服务分组
    @BindView(R.id.tag_service_nothing)
    public TextView mTagServiceNothing;  //无服务


    /**
     * List record taken from the intent; it feeds the basic fields, the query keys and the
     * applicant text that gets linked.
     */
    private WdBean.DocsBean.DocBean docBean;
    /**
     * Request body for the detail query, rebuilt on every initBean call.
     */
    private TrademarkRecord detailRequest;
    /**
     * Parsed detail response; it stays null until a successful, parseable reply, and hasAgentInfo
     * and hasApplicantInfo check for that.
     */
    private TrademarkApplication detailBean;

    /**
     * The content view must be set before ButterKnife.bind, because the binding looks views up in
     * the window's decor view; mTxtTitle is only usable after the bind.
     */
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_brand_info);
        mUnbinder = ButterKnife.bind(this);
        // Hands the bound back button and scroll view to the base class fields.
        mBackBt = mImgbtnLeftBack;
        mScreenContentView = mScrollViewC;
        /** title name*/
        mTxtTitle.setText("商标详情");
    }

    /**
     * Ends the screen if the extra is missing, so initBean, linkCompanyNames and the click handler
     * can read docBean without a null check for the initial load.
     */
    @Override
    public void initData() {
        super.initData();
        docBean = (WdBean.DocsBean.DocBean) getIntent().getSerializableExtra("REPORT");
        if (docBean == null) {
            finish();
            return;
        }

        // Builds "number-name": if getOb_classno() returns "9", strToInt gives 9 and the text is
        // "9-" followed by INDUSTRY_NAMES[9].
        String classno = String.format("%s-%s", docBean.getOb_classno(), AppConstants.INDUSTRY_NAMES[StringUtils.strToInt(docBean.getOb_classno())]);
        ViewUtils.setText(mApplicant, docBean.getOb_proposer());
        ViewUtils.setText(mApplicationDate, DateUtils2.isTtime(docBean.getOb_date()));
        ViewUtils.setText(mCategory, classno);
        ViewUtils.setText(mName, docBean.getOb_name());
        ViewUtils.setText(mRegNo, docBean.getOb_regno());
        ViewUtils.setText(mStatus, docBean.getOb_status());
        GlideImageLoader.load(getBaseActivity(), mBrandImg, docBean.getOb_img());


        // Layout managers are set here, ahead of time; the adapters are only attached later in the
        // request callback.
        mPullRefreshServices.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        mPullRefreshProcessText.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        initBean();
    }

    /**
     * Builds the detail request from docBean and the current user, then posts it; the callback
     * fills in everything initData could not take from the list record.
     */
    public void initBean() {
        detailRequest = new TrademarkRecord();
        detailRequest.setU_id(UserSession.getUid());
        detailRequest.setCat_no(docBean.getOb_classno());
        detailRequest.setReg_no(docBean.getOb_regno());
        detailRequest.setApplicant(docBean.getOb_proposer());
        RxHttp.req(ViewUtils2.getContext(), detailRequest, ApiUrls.INSTANCE.getQUERY_brand_dtl(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(String body) {
                super.onSucceed(body);
                detailBean = JsonUtil.parseObject(body, TrademarkApplication.class);
                // An unparseable body leaves the detail fields blank, while the basic fields from
                // initData stay as they are.
                if (detailBean == null) {
                    return;
                }
                //绑定数据
                ViewUtils.setText(mAddr, detailBean.ob_proposeraddr, docBean.ob_proposeraddr);
                ViewUtils.setText(mAgent, detailBean.agent);
                ViewUtils.setText(mTimeLimit, detailBean.time_limit);
                // The service group and its "nothing" tag are always switched opposite ways, so
                // exactly one of them is made able.
                if (CollectionUtil.isEmpty(detailBean.getServices())) {
                    ViewUtils.setViewAble(false, mGroupService);
                    ViewUtils.setViewAble(true, mTagServiceNothing);
                } else {
                    ViewUtils.setViewAble(true, mGroupService);
                    ViewUtils.setViewAble(false, mTagServiceNothing);
                    if (mPullRefreshServices != null) {
                        // A new adapter is created on every successful reply, replacing any
                        // earlier one.
                        BrandServiceAdapter adapter = new BrandServiceAdapter(R.layout.layout_samp_item, detailBean.getServices());
                        mPullRefreshServices.setAdapter(adapter);
                    }
                }
                // Same switch as for services, applied to the process list.
                if (CollectionUtil.isEmpty(detailBean.getProcess_list())) {
                    ViewUtils.setViewAble(false, mGroupProgress);
                    ViewUtils.setViewAble(true, mTagProgressNothing);
                } else {
                    ViewUtils.setViewAble(true, mGroupProgress);
                    ViewUtils.setViewAble(false, mTagProgressNothing);
                    if (mPullRefreshServices != null) {
                        BrandProcessAdapter adapter = new BrandProcessAdapter(R.layout.layout_proces_item, detailBean.getProcess_list());
                        mPullRefreshProcessText.setAdapter(adapter);
                    }
                }
                // Runs after mAgent has been given plain text, so when company lists are present
                // the spanned version replaces it.
                linkCompanyNames(detailBean);
                // Notice number and date for the first examination and for registration, read from
                // the nested brand_info object.
                ViewUtils.setText(mNoticeNumber, detailBean.brand_info.ob_csggqh);
                ViewUtils.setText(mNoticeDate, detailBean.brand_info.ob_csggrq);
                ViewUtils.setText(mRegNoticeNumber, detailBean.brand_info.ob_zcggqh);
                ViewUtils.setText(mRegNoticeDate, detailBean.brand_info.ob_zcggrq);
            }
        });

    }

    /**
     * Scans the applicant text (from docBean) and the agent text (from the detail) for each listed
     * company name and marks every occurrence as a clickable link. Each block runs only when its
     * company list and its text are both non-empty.
     */
    private void linkCompanyNames(TrademarkApplication bean) {
        if (hasApplicantInfo()) {
            SpannableString ss = new SpannableString(docBean.ob_proposer);
            for (final OrgCompanyBean.OcListBean company : bean.oc_pps_list) {
                // Empty names are skipped; indexOf("") returns start itself, so start would never
                // advance and the while loop would not end.
                if (company == null || TextUtils.isEmpty(company.getOc_name())) {
                    continue;
                }
                int start = 0;
                int ht = docBean.ob_proposer.indexOf(company.getOc_name(), start);
                // Finds every occurrence, not just the first. For the text "A Co; A Co Ltd" and
                // the name "A Co": the spans are [0,4) and then [6,10), and the next search from
                // 10 returns -1, which stops the loop.
                while (ht > -1) {
                    start = ht + company.getOc_name().length();
                    // Each span is an anonymous ClickableColorSpan set up with four color
                    // resources; INCLUSIVE_EXCLUSIVE covers exactly the matched characters from ht
                    // up to start.
                    ss.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.blue_link_company),
                                    ViewUtils2.getColor(R.color.blue_link_company),
                                    ViewUtils2.getColor(R.color.transparent),
                                    ViewUtils2.getColor(R.color.gray999)) {
                                @Override
                                public void onSpanClick(View widget) {
                                    // Opens the company page using the name, code and area of the
                                    // company captured for this span.
                                    PageRouter.toInfoPager(company.oc_name,
                                            company.oc_code,
                                            company.oc_area);
                                }
                            },
                            ht,
                            start,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ht = docBean.ob_proposer.indexOf(company.getOc_name(), start);
                }
            }

            // The view can already be null here if unbind ran before the reply arrived.
            if (mApplicant != null) {
                // Makes the spans react to taps, while touch events are still forced on to the
                // parent view.
                mApplicant.setMovementMethodDefault();
                mApplicant.setNeedForceEventToParent(true);
                mApplicant.setText(ss);
                mApplicant.setBackgroundResource(R.drawable.rv_selector);
                mApplicant.setVisibility(View.VISIBLE);
            }
        }

        // Same linking as for the applicant, except that both the text and the company list come
        // from the detail response.
        if (hasAgentInfo()) {
            SpannableString ss = new SpannableString(bean.agent);
            for (final OrgCompanyBean.OcListBean company : bean.oc_agent_list) {
                if (company == null || TextUtils.isEmpty(company.getOc_name())) {
                    continue;
                }
                int start = 0;
                int ht = bean.agent.indexOf(company.getOc_name(), start);
                while (ht > -1) {
                    start = ht + company.getOc_name().length();
                    ss.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.blue_link_company),
                                    ViewUtils2.getColor(R.color.blue_link_company),
                                    ViewUtils2.getColor(R.color.transparent),
                                    ViewUtils2.getColor(R.color.gray999)) {
                                @Override
                                public void onSpanClick(View widget) {
                                    PageRouter.toInfoPager(company.oc_name,
                                            company.oc_code,
                                            company.oc_area);
                                }
                            },
                            ht,
                            start,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ht = bean.agent.indexOf(company.getOc_name(), start);
                }
            }

            if (mAgent != null) {
                mAgent.setMovementMethodDefault();
                mAgent.setNeedForceEventToParent(true);
                mAgent.setText(ss);
                mAgent.setBackgroundResource(R.drawable.rv_selector);
                mAgent.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * True only once a detail has been parsed that has a non-empty agent company list and
     * non-empty agent text.
     */
    private boolean hasAgentInfo() {
        return detailBean != null && !CollectionUtil.isEmpty(detailBean.oc_agent_list) && !TextUtils.isEmpty(detailBean.agent);
    }

    /**
     * True only once a detail has been parsed that has a non-empty applicant company list, with
     * non-empty applicant text on the list record.
     */
    private boolean hasApplicantInfo() {
        return detailBean != null && !CollectionUtil.isEmpty(detailBean.oc_pps_list) && !TextUtils.isEmpty(docBean.ob_proposer);
    }

    /**
     * Dispatches on the clicked view's id; the binding routes brand_img, reg_notice_date and
     * img_qr here.
     */
    @OnClick({R.id.brand_img, R.id.reg_notice_date, R.id.img_qr})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.brand_img) {
            if (docBean != null) {
                // Replaces the contents of the shared images list so the viewer opens on this one
                // picture at index 0.
                images.clear();
                images.add(docBean.getOb_img());
                CommonUtil.showImg(0, images);
            }

        } else if (i == R.id.img_qr) {
            // Ignores taps while a QR request or dialog display is still pending.
            if (qrRequesting) {
                return;
            }
            qrRequesting = true;

            // A cached dialog is dismissed and then shown again through showQrDialog, without
            // fetching a new link.
            if (shareQrDialog != null) {
                shareQrDialog.dismiss();
            }
            if (shareQrDialog == null) {
                String url = docBean != null ? docBean.getOb_img() : "";
                // The trademark image URL is captured now and passed, together with the fetched
                // link t, to createQrDialog.
                QrCodeHelper.getBrandQrUrl(docBean, t -> createQrDialog(url, t));
            } else {
                showQrDialog();
            }
        }
    }


    /**
     * Cached share dialog; created on the first successful link fetch and released in onDestroy.
     */
    private ShareQrDialogFragment shareQrDialog;
    /**
     * Set when a QR tap is accepted; cleared when the link comes back empty or once the dialog is
     * shown.
     */
    private boolean qrRequesting;

    /**
     * Builds the dialog from the link t, the title "商标：" plus the trimmed mName text, and the
     * image path, then shows it; an empty link clears the flag and does nothing else.
     */
    private void createQrDialog(String ImagePath, Object t) {
        if (TextUtils.isEmpty((String) t)) { qrRequesting = false; return; }
        shareQrDialog = ShareQrDialogFragment.newInstance((String) t,
                String.format("商标：%s", StringUtils.trimStr(mName)),
                ImagePath);
        showQrDialog();
    }

    /**
     * Shows the dialog only when it has no dialog window yet or is not already showing;
     * qrRequesting is cleared only on that path.
     */
    private void showQrDialog() {
        if (shareQrDialog.getDialog() == null || !shareQrDialog.getDialog().isShowing()) {
            shareQrDialog.show(getBaseActivity());
            qrRequesting = false;
        }
    }

    /**
     * Releases the cached dialog so it does not outlive the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shareQrDialog != null) {
            shareQrDialog.clear();
            shareQrDialog = null;
        }
    }


}
