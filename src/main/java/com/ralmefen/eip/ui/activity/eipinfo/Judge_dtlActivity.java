/*
 * Shows the detail page of one court judgment document. initView sets the layout and binds the
 * views. initData reads the list entry passed under the intent key "REPORT" and fills the title,
 * the source and date line, and the heading. initQueryBean and initBean then post the user id and
 * document id to the detail endpoint. The JSON reply is parsed into detail, and refreshDetail
 * unpacks the Base64 gzip body, turns each mention of a related company or law firm into a
 * clickable span, and lists those names under their own headers.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.data.bean.OrgCompanyBean;
import com.ralmefen.eip.data.bean.WdBean;
import com.ralmefen.eip.ui.activity.base.BaseScreenAndBackHomeActivity;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import app.util2.ApiUrls;
import app.util2.CollectionUtil;
import app.util2.ViewUtils2;

import app.helper.HtmlUtils;
import app.helper.PageRouter;
import app.helper.UserSession;

import app.json.DateUtils2;
import app.json.JsonUtil;

import app.util3.StringUtils;

import app.model.PatentDetail;
import app.model.TrademarkRecord;

import net.jalvovia.JsonCallback;

import span.ClickableColorSpan;

import app.compress.GzipUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 *  详情
 */

public class Judge_dtlActivity extends BaseScreenAndBackHomeActivity{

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
    @BindView(R.id.item_right_top_logo)
    public ImageView mItemRightTopLogo;
    @BindView(R.id.imgbtn_right_txt)
    public TextView mImgbtnRightTxt;
    @BindView(R.id.group_top)
    public RelativeLayout mGroupTop;
    @BindView(R.id.bottom_line)
    public View mBottomLine;
    @BindView(R.id.item_title)
    public TextView mItemTitle;
    @BindView(R.id.item_source_and_date)
    public TextView mItemSourceAndDate;
    /**
     * Span-aware text views, so the link spans set in refreshDetail can be tapped inside the
     * scrolling page.
     */
    @BindView(R.id.item_link_company)
    public QMUISpanTouchFixTextView mItemLinkCompany;
    @BindView(R.id.item_link_office)
    public QMUISpanTouchFixTextView mItemLinkOffice;
    @BindView(R.id.item_body_title)
    public TextView mItemBodyTitle;
    @BindView(R.id.item_content)
    public QMUISpanTouchFixTextView mItemContent;
    @BindView(R.id.scroll)
    public NestedScrollView mScroll;

    /**
     * List entry passed in by the caller; initData finishes the activity when it is missing, so
     * later methods read it without a null check.
     */
    private WdBean.DocsBean.DocBean report;

    /**
     * Request body for the detail query, rebuilt on each initQueryBean call.
     */
    private TrademarkRecord requestParams;

    /**
     * Parsed detail reply; null until onSucceed runs, and a null parse result makes refreshDetail
     * show only the placeholder.
     */
    private PatentDetail detail;

    /**
     * Views are bound right after setContentView, since the lookups need the layout in place; the
     * base class fields mBackBt and mScreenContentView are then pointed at the back button and
     * scroll view.
     */
    @Override
    public void initView() {
        super.initView();
        setContentView(R.layout.activity_judge_dtl);
        mUnbinder = ButterKnife.bind(this);

        mBackBt = mImgbtnLeftBack;
        mScreenContentView = mScroll;

        if (mTxtTitle != null) {
            mTxtTitle.setText("诉讼详情");
        }
    }

    /**
     * The title is stored with HTML markup and rendered through HtmlUtils; the fixed source and
     * date text set here may later be replaced by detail.jd_from.
     */
    @Override
    public void initData() {
        super.initData();
        showLoadingDialog();
        report =(WdBean.DocsBean.DocBean) getIntent().getSerializableExtra("REPORT");
        // Without a report there is no id to query, so the page closes before any view is filled.
        if(report == null){
            finish();
            return;
        }

        if (mItemTitle != null) {
            mItemTitle.setText(HtmlUtils.fromHtml(report.getJd_title()));
        }

        if (mItemSourceAndDate != null) {
            mItemSourceAndDate.setText("文书来源：中国裁判文书网\u3000"+ DateUtils2.isTtime(report.getJd_date()));
        }

        if (mItemBodyTitle != null) {
            mItemBodyTitle.setText(buildTitle());
        }

        // The network request starts last, after the header views are filled from the data passed
        // in.
        initQueryBean();

    }

    /**
     * Joins court name, subtitle and case number with newlines, skipping empty parts; court "X法院",
     * subtitle "民事判决书" and an empty number give "X法院\n民事判决书\n", trailing newline included.
     */
    private String buildTitle() {
        String subTitle = getSubtitle();

        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(report.jd_court)){
            builder.append(report.jd_court);
            builder.append("\n");
        }

        if (!TextUtils.isEmpty(subTitle)){
            builder.append(subTitle);
            builder.append("\n");
        }
        if (!TextUtils.isEmpty(report.jd_num)){
            builder.append(report.jd_num);
        }

        return builder.toString();
    }


    /**
     * Returns the part of the title after the procedure text. split reads jd_program as a regular
     * expression. For title "甲公司与乙公司合同纠纷一审民事判决书" and program "一审", the pieces are "甲公司与乙公司合同纠纷"
     * and "民事判决书", and the second is returned. A title ending in the program text splits to one
     * piece and gives "".
     */
    private String getSubtitle() {
        boolean containSearchKey = !TextUtils.isEmpty(report.jd_program) && report.jd_title.contains(report.jd_program);
        if (containSearchKey) {
            String[] subTitles = report.jd_title.split(report.jd_program);
            if (subTitles != null && subTitles.length > 1) {
                return subTitles[1];
            }
        }

        return "";
    }


    /**
     * Fills the query with the session user id and the report's document id, then sends it; report
     * must already be set.
     */
    public void initQueryBean(){
        requestParams = new TrademarkRecord();
        requestParams.setU_id(UserSession.getUid());
        requestParams.setS_id(report.getJd_id());
        initBean();
    }

    /**
     * Posts requestParams to the detail endpoint; on success the reply is parsed into detail and
     * the body is redrawn.
     */
    public void initBean(){
        RxHttp.req(ViewUtils2.getContext(),requestParams, ApiUrls.INSTANCE.getQUERY_judge_dtl(), RxHttp.HttpMethod.POST, new JsonCallback(){
            @Override
            public void onSucceed(String data) {
                super.onSucceed(data);
                detail = JsonUtil.parseObject(data, PatentDetail.class);
                refreshDetail();
            }
        });
    }

    private void refreshDetail() {
        if (detail == null) {
            mItemContent.setText("暂无文书内容");
            return;
        }

        // The outer catch takes only the checked encoding exception. UTF-8 is a charset every Java
        // platform must support.
        try{
            // A non-empty source from the server replaces the default source and date line set in
            // initData.
            if (!TextUtils.isEmpty(detail.jd_from) && mItemSourceAndDate != null) {
                mItemSourceAndDate.setText(detail.jd_from);
            }

            String content;
            try {
                // The body arrives as Base64 text wrapping gzip bytes; it is decoded, unpacked,
                // then read as UTF-8.
                byte[] gzipDate = Base64.decode(detail.content, Base64.DEFAULT);
                byte[] deBuf = GzipUtils.deGzip(gzipDate);
                content = new String(deBuf, "UTF-8");
            } catch (RuntimeException e) {
                // Content that cannot be unpacked shows the placeholder below.
                content = null;
            }

            // HTML tags are removed and leading newlines dropped, so the body shown starts with
            // text; the placeholder is handed to StringUtils.getFirstStr together with the
            // content.
            String str = HtmlUtils.delHTMLTag(StringUtils.getFirstStr(content, "暂无文书内容"));
            while (str.startsWith("\n")) {
                str = str.substring(1);
            }


            SpannableString string = new SpannableString(str);
            StringBuilder companyBuilder = new StringBuilder();
            StringBuilder officeBuilder = new StringBuilder();
            List<OrgCompanyBean.OcListBean> companyList = detail.oc_list;
            List<OrgCompanyBean.OcListBean> officeList = detail.of_list;

            // Duplicates by oc_code are dropped. For non-empty lists this also removes them from
            // detail.oc_list and detail.of_list themselves, which the link-list loops below read
            // again.
            companyList = removeDuplicate(companyList);
            officeList = removeDuplicate(officeList);

            if (CollectionUtil.getSize(companyList) > 0){
                companyBuilder.append("关联公司");
                companyBuilder.append("\n");

                for (int i = 0; i < CollectionUtil.getSize(companyList); i++) {
                    if (CollectionUtil.checkListPosition(companyList,i)) {
                        OrgCompanyBean.OcListBean company = companyList.get(i);
                        if (company != null && !TextUtils.isEmpty(company.oc_name)) {
                            // Each pass searches from just past the previous match, so every
                            // occurrence of the name in the body becomes a link; the empty-name
                            // check above keeps this loop from matching an empty string forever.
                            int searchStart = 0;

                            while (true){
                                int found = indexOfKeyword(str, company.oc_name, searchStart);
                                if (found <= -1){
                                    break;
                                }
                                // The span end uses the original name length, which also fits the
                                // bracket variants indexOfKeyword may find, since each bracket is
                                // swapped for one character; a 10-character name found at 40 spans
                                // 40 to 50, and the next search starts at 50.
                                searchStart = found + company.oc_name.length();

                                string.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.blue_link_company),
                                        ViewUtils2.getColor(R.color.blue_link_company),
                                        ViewUtils2.getColor(R.color.transparent),
                                        ViewUtils2.getColor(R.color.app_bg_all)) {
                                    @Override
                                    public void onSpanClick(View widget) {
                                        // Tapping a link opens the info page for that name, code
                                        // and area.
                                        PageRouter.toInfoPager(company.oc_name,company.oc_code,company.oc_area);
                                    }
                                }, found, searchStart, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        }
                        // The name goes into the list text even when the body has no occurrence of
                        // it; every name but the last is followed by a newline.
                        companyBuilder.append(company.oc_name);
                        if (i != CollectionUtil.getSize(companyList)-1) {
                            companyBuilder.append("\n");
                        }
                    }
                }
            }

            // Law firms go through the same linking and listing steps as companies, under the
            // header 关联律所.
            if (CollectionUtil.getSize(officeList) > 0){
                officeBuilder.append("关联律所");
                officeBuilder.append("\n");

                for (int i = 0; i < CollectionUtil.getSize(officeList); i++) {
                    if (CollectionUtil.checkListPosition(officeList,i)){
                        OrgCompanyBean.OcListBean office = officeList.get(i);
                        if (office != null && !TextUtils.isEmpty(office.oc_name)) {
                            int searchStart = 0;
                            while (true){
                                int found = indexOfKeyword(str, office.oc_name, searchStart);
                                if (found <= -1){
                                    break;
                                }
                                searchStart = found + office.oc_name.length();

                                string.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.blue_link_company),
                                        ViewUtils2.getColor(R.color.blue_link_company),
                                        ViewUtils2.getColor(R.color.transparent),
                                        ViewUtils2.getColor(R.color.app_bg_all)) {
                                    @Override
                                    public void onSpanClick(View widget) {
                                        PageRouter.toInfoPager(office.oc_name,office.oc_code,office.oc_area);
                                    }
                                }, found, searchStart, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        }
                        officeBuilder.append(office.oc_name);
                        if (i != CollectionUtil.getSize(officeList)-1) {
                            officeBuilder.append("\n");
                        }
                    }
                }

            }

            // The default movement method makes the spans clickable, and touches not taken by a
            // span are passed on to the parent.
            if (mItemContent != null) {
                mItemContent.setMovementMethodDefault();
                mItemContent.setNeedForceEventToParent(true);
                mItemContent.setText(string);
            }

            // Links each name inside the list text. startGs moves past each match so names are
            // found in list order: for "甲公司分公司\n甲公司", the second name is searched from 6 and found
            // at 7, not at 0 inside the first. These spans differ from the body links only in the
            // last colour.
            String txtLinkCompany = companyBuilder.toString();
            if (!TextUtils.isEmpty(txtLinkCompany)){
                SpannableString txtSpannable = new SpannableString(txtLinkCompany);
                int startGs = 0;
                for (int i = 0; i < CollectionUtil.getSize(detail.oc_list); i++) {
                    if (CollectionUtil.checkListPosition(detail.oc_list,i)) {
                        OrgCompanyBean.OcListBean oc = detail.oc_list.get(i);
                        if (oc != null && !TextUtils.isEmpty(oc.oc_name)) {
                            int endLocation = txtLinkCompany.indexOf(oc.oc_name, startGs);

                            if (endLocation > -1) {
                                startGs = endLocation + oc.oc_name.length();

                                txtSpannable.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.blue_link_company),
                                        ViewUtils2.getColor(R.color.blue_link_company),
                                        ViewUtils2.getColor(R.color.transparent),
                                        ViewUtils2.getColor(R.color.gray999)) {
                                    @Override
                                    public void onSpanClick(View widget) {
                                        PageRouter.toInfoPager(oc.oc_name,oc.oc_code,oc.oc_area);
                                    }
                                }, endLocation, startGs, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                }

                if (mItemLinkCompany != null) {
                    mItemLinkCompany.setMovementMethodDefault();
                    mItemLinkCompany.setNeedForceEventToParent(true);
                    mItemLinkCompany.setText(txtSpannable);
                    // The list view is only shown when at least one name produced list text.
                    mItemLinkCompany.setVisibility(View.VISIBLE);
                }
            }


            // Same linking pass over the law-firm list text.
            String txtLinkOffice = officeBuilder.toString();
            if (!TextUtils.isEmpty(txtLinkOffice)){
                SpannableString txtSpannableOffice = new SpannableString(txtLinkOffice);
                int startGs = 0;
                for (int i = 0; i < CollectionUtil.getSize(detail.of_list); i++) {
                    if (CollectionUtil.checkListPosition(detail.of_list,i)) {
                        OrgCompanyBean.OcListBean oc = detail.of_list.get(i);
                        if (oc != null && !TextUtils.isEmpty(oc.oc_name)) {
                            int endLocation = txtLinkOffice.indexOf(oc.oc_name, startGs);

                            if (endLocation > -1) {
                                startGs = endLocation + oc.oc_name.length();

                                txtSpannableOffice.setSpan(new ClickableColorSpan(ViewUtils2.getColor(R.color.blue_link_company),
                                        ViewUtils2.getColor(R.color.blue_link_company),
                                        ViewUtils2.getColor(R.color.transparent),
                                        ViewUtils2.getColor(R.color.gray999)) {
                                    @Override
                                    public void onSpanClick(View widget) {
                                        PageRouter.toInfoPager(oc.oc_name, oc.oc_code, oc.oc_area);
                                    }
                                }, endLocation, startGs, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                }

                if (mItemLinkOffice != null) {
                    mItemLinkOffice.setMovementMethodDefault();
                    mItemLinkOffice.setNeedForceEventToParent(true);
                    mItemLinkOffice.setText(txtSpannableOffice);
                    mItemLinkOffice.setVisibility(View.VISIBLE);
                }
            }

        } catch (UnsupportedEncodingException e) {
            // Only the body gets the placeholder here; the source line may already have been
            // changed above.
            if (mItemContent != null) {
                mItemContent.setText("暂无文书内容");
            }
        }

    }

    /**
     * Returns a new list keeping the first entry for each oc_code in order, and removes later
     * duplicates from the passed list itself. Codes A, B, A, C leave both lists as A, B, C. An
     * empty list yields a new empty list.
     */
    public List<OrgCompanyBean.OcListBean> removeDuplicate(List<OrgCompanyBean.OcListBean> list){
        if (CollectionUtil.isEmpty(list)){
            return new ArrayList<>();
        }
        List<OrgCompanyBean.OcListBean> staffs = new ArrayList<>();
        for (int i = 0; i < CollectionUtil.getSize(list); i++) {
            boolean hasDuplicate = false;
            for (OrgCompanyBean.OcListBean staff: staffs) {
                if (CollectionUtil.checkListPosition(list,i) && list.get(i).oc_code.equals(staff.oc_code)) {
                    hasDuplicate = true;
                    // Removing shifts the next element into index i, so i is stepped back to
                    // examine that element on the next pass.
                    list.remove(i);
                    i--;
                    break;
                }
            }
            if (!hasDuplicate && CollectionUtil.checkListPosition(list,i)) {
                staffs.add(list.get(i));
            }
        }

        return staffs;
    }

    // Tries the keyword as is, then with half-width and then with full-width brackets
    private int indexOfKeyword(String str, String key, int searchStart) {
        int endIndex = str.indexOf(key, searchStart);
        if (endIndex <= -1) {
            // A key such as "甲（北京）公司" not found as is, is retried as "甲(北京)公司" and then as
            // "甲（北京）公司"; a key mixing both bracket forms can match either uniform form.
            String keyChar1 = key.replaceAll("[\\(（]", "(")
                    .replaceAll("[\\)）]", ")");
            endIndex = str.indexOf(keyChar1, searchStart);
        }

        if (endIndex <= -1) {
            String keyChar2 = key.replaceAll("[\\(（]", "（")
                    .replaceAll("[\\)）]", "）");
            endIndex = str.indexOf(keyChar2, searchStart);
        }
        // Returns -1 when none of the three forms occurs from searchStart on.
        return endIndex;
    }
}
