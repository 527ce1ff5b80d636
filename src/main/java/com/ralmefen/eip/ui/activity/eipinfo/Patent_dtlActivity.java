/*
 * Shows the details of one patent: search-result fields are shown at once, then the full record
 * from the server is filled in. initView inflates and binds the layout, and initData reads the
 * patent passed in the intent, fills the header fields and calls initBean. initBean posts a query,
 * parses a PatentDetail into the detail field and refreshes the views, the legal-status list and
 * the clickable applicant and agency names. Clicks read the shared doc and detail state to open
 * the image, download and open the PDF, toggle the abstract, or fetch and show a share QR dialog.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.text.SpannableString;
import android.text.Spanned;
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
import com.ralmefen.eip.ui.view.dialog.ShareQrDialogFragment;
import com.ralmefen.eip.ui.view.other.NormalItemView;
import com.ralmefen.eip.ui.view.other.ObservableScrollView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import app.model.PatentDetail;
import app.model.TrademarkRecord;

import app.util2.ApiUrls;
import app.util2.FileOpenUtils;
import app.util2.GlideImageLoader;
import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import app.helper.CommonUtil;
import app.helper.HtmlUtils;
import app.helper.PageRouter;
import app.helper.QrCodeHelper;
import app.helper.UserSession;

import app.json.DateUtils2;
import app.json.JsonUtil;
import app.json.RotateAnimationHelper;

import app.util3.FileStorage;
import app.util3.Logger2;
import app.util3.StringUtils;
import app.util3.ToastUtils;

import span.ClickableColorSpan;

import net.jalvovia.DownloadCallback;
import net.jalvovia.JsonCallback;

import java.io.File;

/**
 * Fields marked with BindView are filled by ButterKnife.bind in initView, so they stay null until
 * then.
 */
public class Patent_dtlActivity extends BaseScreenAndBackHomeActivity {
    @BindView(R.id.item_left1)
    public NormalItemView mItemLeft1;
    @BindView(R.id.item_right1)
    public NormalItemView mItemRight1;
    @BindView(R.id.item_left2)
    public NormalItemView mItemLeft2;
    @BindView(R.id.item_right2)
    public NormalItemView mItemRight2;

    @BindView(R.id.hide_show_detail)
    public ImageView mHideShowDetail;
    @BindView(R.id.detail)
    public TextView mDetail;
    @BindView(R.id.group_detail)
    public LinearLayout mGroupDetail;

    @BindView(R.id.item_img)
    public ImageView mItemImg;
    @BindView(R.id.item_img_tag)
    public TextView mItemImgTag;
    @BindView(R.id.name)
    public TextView mName;
    @BindView(R.id.inventer)
    public TextView mInventer;
    @BindView(R.id.type)
    public TextView mType;
    @BindView(R.id.applicant)
    public QMUISpanTouchFixTextView mApplicant;

    @BindView(R.id.status_text)
    public TextView mStatusText;
    @BindView(R.id.category)
    public TextView mCategory;
    @BindView(R.id.agency)
    public QMUISpanTouchFixTextView mAgency;

    @BindView(R.id.pull_refresh_process_text)
    public RecyclerView mPullRefreshProcessText;

    @BindView(R.id.group_progress)
    public LinearLayout mGroupProgress;
    @BindView(R.id.tag_progress_nothing)
    public TextView mTagProgressNothing;

    @BindView(R.id.show_pdf)
    public TextView mShowPdf;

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
    @BindView(R.id.scroll_view_c)
    public ObservableScrollView mScrollViewC;
    @BindView(R.id.progress_title)
    public TextView mProgressTitle;

    /**
     * Request body for the detail query, rebuilt on every initBean call.
     */
    private TrademarkRecord request;
    /**
     * Patent summary taken from the intent; the code assumes it is non-null after initData.
     */
    private WdBean.DocsBean.DocBean doc;
    /**
     * Server detail; stays null until the query succeeds and parses. Checked before any use in
     * click handlers.
     */
    private PatentDetail detail;
    /**
     * Cached share dialog, reused on later QR taps and cleared in onDestroy.
     */
    private ShareQrDialogFragment shareQrDialog;
    /**
     * Set when a QR tap starts and reset once a dialog is shown or no URL comes back, so repeated
     * taps are ignored meanwhile.
     */
    private boolean qrRequesting;

    private String cleanAbstract(String des) {
        // 去掉文本开头的“摘要”，并去掉空白字符
        if (des.startsWith("摘要")) {
            // The prefix is two characters long, so substring(2) removes exactly it.
            des = des.substring(2);
        }
        // Removes CR, tab, newline and ASCII space anywhere in the text, not only at the ends.
        // Example: "摘要 An abstract\n" becomes " An abstract\n" and then "Anabstract".
        return des.replaceAll("[\\r\\t\\n ]", "");
    }

    /**
     * Turns the applicant and agency texts into spans where every occurrence of each known
     * organization name is a link to that organization's info page. It reads both doc and detail,
     * so it runs only after detail has been parsed.
     */
    private void bindOrgLinks() {
        if (hasApplicant()) {
            // Prefers the applicant name from the search result; the server's organization list is
            // a fallback.
            String applicant = StringUtils.getFirstStrFromList("", doc.patent_sqr);
            if (TextUtils.isEmpty(applicant)) {
                //为空时，用详情接口返回的机构名拼接
                for (OrgCompanyBean.OcListBean ocBean : detail.oc_pps_list) {
                    // Joins names with a trailing space. Example: organizations "A" and "B" give
                    // "A B ".
                    applicant += ocBean.oc_name + " ";
                }
            }
            if (!TextUtils.isEmpty(applicant)) {
                SpannableString ss = new SpannableString(applicant);
                // Every organization in the list is searched for in the text, whichever source the
                // text came from.
                for (final OrgCompanyBean.OcListBean ocBean : detail.oc_pps_list) {
                    // Skipping empty names also prevents an endless loop, since an empty match
                    // would leave index1 unchanged.
                    if (ocBean != null && !TextUtils.isEmpty(ocBean.getOc_name())) {
                        //机构名每次出现处都设为可点击
                        int index1 = 0;
                        // Example: in "X Co Y X Co" with name "X Co", matches start at 0 and 7,
                        // giving spans [0,4) and [7,11). The search then returns -1 and the loop
                        // ends.
                        while ((index1 = applicant.indexOf(ocBean.getOc_name(), index1)) > -1) {
                            int endIndex = index1 + ocBean.getOc_name().length();
                            ss.setSpan(new ClickableColorSpan(
                                    ViewUtils2.getColor(R.color.blue_link_company),
                                    ViewUtils2.getColor(R.color.blue_link_company),
                                    ViewUtils2.getColor(R.color.transparent),
                                    ViewUtils2.getColor(R.color.gray999)) {
                                @Override
                                public void onSpanClick(View widget) {
                                    PageRouter.toInfoPager(ocBean.oc_name,
                                            ocBean.oc_code,
                                            ocBean.oc_area);
                                }
                            }, index1, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            // Resuming after the match keeps the search moving forward, so each
                            // occurrence is spanned once.
                            index1 = endIndex;
                        }
                    }
                }
                // The default movement method makes the spans clickable; forwarding events to the
                // parent keeps taps outside the links reaching the surrounding views.
                mApplicant.setMovementMethodDefault();
                mApplicant.setNeedForceEventToParent(true);
                mApplicant.setText(ss);
                mApplicant.setVisibility(View.VISIBLE);
            }
        }

        // Same steps as for the applicant, using the agency name list and the mAgency view.
        if (hasAgent()) {
            String agent = StringUtils.getFirstStrFromList("", doc.patent_dljg);
            if (TextUtils.isEmpty(agent)) {
                for (OrgCompanyBean.OcListBean ocBean : detail.oc_agent_list) {
                    agent += ocBean.oc_name + " ";
                }
            }
            if (!TextUtils.isEmpty(agent)) {
                SpannableString ss = new SpannableString(agent);
                for (final OrgCompanyBean.OcListBean ocBean : detail.oc_agent_list) {
                    if (ocBean != null && !TextUtils.isEmpty(ocBean.getOc_name())) {
                        int index1 = 0;
                        while ((index1 = agent.indexOf(ocBean.getOc_name(), index1)) > -1) {
                            int endIndex = index1 + ocBean.getOc_name().length();
                            ss.setSpan(new ClickableColorSpan(
                                    ViewUtils2.getColor(R.color.blue_link_company),
                                    ViewUtils2.getColor(R.color.blue_link_company),
                                    ViewUtils2.getColor(R.color.transparent),
                                    ViewUtils2.getColor(R.color.gray999)) {
                                @Override
                                public void onSpanClick(View widget) {
                                    PageRouter.toInfoPager(ocBean.oc_name,
                                            ocBean.oc_code,
                                            ocBean.oc_area);
                                }
                            }, index1, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                            index1 = endIndex;
                        }
                    }
                }
                mAgency.setMovementMethodDefault();
                mAgency.setNeedForceEventToParent(true);
                mAgency.setText(ss);
                mAgency.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs only when the server gave a PDF path. It saves the file under the app's documents
     * folder and opens it with an external app on success.
     */
    private void downloadPdf() {
        if (detail != null && !TextUtils.isEmpty(detail.getPath_pdf_file())) {
            // Fallback name if the extension cannot be taken from the path.
            String fileName = doc.patent_gkh + ".pdf";
            try {
                //取文件地址的扩展名
                String[] fileNameArr = detail.getPath_pdf_file().split("\\.");
                // Uses the part after the last dot of the path as the extension. Example:
                // ".../x.pdf" gives name + gkh + ".pdf". The gkh-only name is kept if the part
                // after the last dot holds a slash, or if the split throws, for example when the
                // path is all dots and the array is empty.
                String ext = fileNameArr[fileNameArr.length - 1];
                if (!ext.contains("/")) {
                    // Removes HTML markup and slashes from the title so the name cannot create
                    // subfolders under the documents folder.
                    String name = HtmlUtils.fromHtml(doc.patent_name).toString().replace("/", "");
                    fileName = name + doc.patent_gkh + "." + ext;
                }
            } catch (Exception e) {
                Logger2.e(e);
            }
            // The download target; the success callback opens this same path.
            final String pathName = FileStorage.dirDocuments(ViewUtils2.getContext()) + "/" + fileName;
            ToastUtils.longToast(ViewUtils2.getContext(), "正在下载");
            // Results are only reported by toast; a failure leaves no file to open.
            RxHttp.downLoadFile(detail.getPath_pdf_file(), pathName, new DownloadCallback() {
                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    super.onError(ex, isOnCallback);
                    ToastUtils.shortToast(ViewUtils2.getContext(), "下载失败");
                }

                @Override
                public void onSuccess(File result) {
                    super.onSuccess(result);
                    // Opens the saved file at pathName, not the File the callback received.
                    FileOpenUtils.openFileByThird(getBaseActivity(), new File(pathName));
                    ToastUtils.shortToast(ViewUtils2.getContext(), "下载成功");
                }
            });
        }
    }

    /**
     * True only when detail has agency organizations and the search result gives a non-empty
     * agency string; "--" is the default passed to the helper here.
     */
    private boolean hasAgent() {
        return null != detail && !CollectionUtil.isEmpty(detail.oc_agent_list) && !TextUtils.isEmpty(StringUtils.getFirstStrFromList("--", doc.patent_dljg));
    }

    /**
     * Same test for applicants, using the applicant organization list and the applicant field.
     */
    private boolean hasApplicant() {
        return null != detail && !CollectionUtil.isEmpty(detail.oc_pps_list) && !TextUtils.isEmpty(StringUtils.getFirstStrFromList("--", doc.patent_sqr));
    }

    /**
     * Callback for the QR URL lookup; the URL arrives as an Object and is cast to String.
     */
    private void showShareQr(String imgUrl, Object url) {
        // With no URL, clears the flag so the user can tap again.
        if (TextUtils.isEmpty((String) url)) { qrRequesting = false; return; }
        // The title uses the patent name as shown in mName.
        shareQrDialog = ShareQrDialogFragment.newInstance((String) url, String.format("专利：%s", StringUtils.trimStr(mName)), imgUrl);
        showQrDialog();
    }

    private void showQrDialog() {
        // Avoids showing the same fragment twice. qrRequesting is reset when the dialog is
        // actually shown, or in showShareQr when no URL came back.
        if (shareQrDialog.getDialog() == null || !shareQrDialog.getDialog().isShowing()) {
            // The dialog is shown from this activity; the flag is then cleared so later taps work.
            shareQrDialog.show(getBaseActivity());
            qrRequesting = false;
        }
    }

    /**
     * 请求网络,获取到json格式数据,封装为javabean
     */
    public void initBean() {
        // Identifies the patent by user ID, patent number and publication number, all read from
        // doc.
        request = new TrademarkRecord();
        request.setU_id(UserSession.getUid());
        request.setP_no(doc.getPatent_no());
        request.setM_cat(doc.getPatent_gkh());
        RxHttp.req(ViewUtils2.getContext(), request, ApiUrls.INSTANCE.getQUERY_patent_dtl(),
                RxHttp.HttpMethod.POST, new JsonCallback() {
                    @Override
                    public void onSucceed(String data) {
                        super.onSucceed(data);
                        // A parse failure leaves detail null, and the views keep the values
                        // initData set from doc.
                        detail = JsonUtil.parseObject(data, PatentDetail.class);
                        if (detail == null) {
                            return;
                        }
                        //设置控件
                        ViewUtils.setViewAble(!TextUtils.isEmpty(detail.getImg()), mItemImgTag);
                        // The image tag is shown only when an image URL exists.
                        GlideImageLoader.load(getBaseActivity(), mItemImg, detail.getImg());
                        // These fields overwrite the values initData set from the search result.
                        ViewUtils.setText(mInventer, detail.inventer);
                        ViewUtils.setText(mType, detail.type);
                        ViewUtils.setText(mStatusText, detail.status);
                        ViewUtils.setText(mDetail, cleanAbstract(detail.getDetail()));
                        //流程状态
                        if (CollectionUtil.isEmpty(detail.getList_his())) {
                            ViewUtils.setViewAble(false, mGroupProgress);
                            ViewUtils.setViewAble(true, mTagProgressNothing);
                        } else {
                            ViewUtils.setViewAble(true, mGroupProgress);
                            ViewUtils.setViewAble(false, mTagProgressNothing);
                            // The layout manager was set in initData, so only the adapter is
                            // attached here.
                            BrandProcessAdapter adapter = new BrandProcessAdapter(R.layout.layout_proces_item, detail.getList_his());
                            mPullRefreshProcessText.setAdapter(adapter);
                        }
                        // Called after detail is assigned because it reads detail's organization
                        // lists.
                        bindOrgLinks();

                        //文件下载
                        if (detail != null && !TextUtils.isEmpty(detail.getPath_pdf_file())) {
                            mShowPdf.setVisibility(View.VISIBLE);
                        } else {
                            mShowPdf.setVisibility(View.GONE);
                        }
                    }
                });
    }


    @Override
    public void initData() {
        super.initData();
        // Starts the loading indicator before the intent check and the network request.
        showLoadingDialog();
        // Without the REPORT extra there is nothing to show, so the activity closes at once.
        doc = (WdBean.DocsBean.DocBean) getIntent().getSerializableExtra("REPORT");
        if (null == doc) {
            finish();
            return;
        }
        // The patent name may hold HTML markup, so it is rendered from HTML.
        mName.setText(HtmlUtils.fromHtml(doc.patent_name));
        mItemLeft1.setDes(doc.patent_no);
        mItemRight1.setDes(DateUtils2.isTtime(doc.patent_date));
        mItemLeft2.setDes(doc.patent_gkh);
        mItemRight2.setDes(doc.patent_gkr);
        ViewUtils.setText(mApplicant, doc.patent_sqr);
        ViewUtils.setText(mAgency, doc.patent_dljg);
        ViewUtils.setText(mInventer, doc.patent_sjr);
        //专利类型
        ViewUtils.setText(mType, doc.patent_type);
        ViewUtils.setText(mStatusText, doc.patent_status);
        ViewUtils.setText(mCategory, doc.patent_flh);

        // Set before initBean so the adapter attached in the callback has a layout manager.
        mPullRefreshProcessText.setLayoutManager(new LinearLayoutManager(getBaseActivity()));

        // Called last because the request reads doc.
        initBean();
    }

    @Override
    public void initView() {
        super.initView();
        // The layout must be inflated before ButterKnife.bind can find the views.
        setContentView(R.layout.activity_patent_dtl);
        mUnbinder = ButterKnife.bind(this);
        // Passes the back button and scroll view to fields inherited from the base activity.
        mBackBt = mImgbtnLeftBack;
        mScreenContentView = mScrollViewC;
        mTxtTitle.setText("专利详情");
        mProgressTitle.setText("法律状态");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cached dialog so it does not outlive the activity.
        if (shareQrDialog != null) {
            shareQrDialog.clear();
            shareQrDialog = null;
        }
    }

    @OnClick({R.id.item_img, R.id.show_pdf, R.id.hide_show_detail, R.id.img_qr})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_img:
                if (detail != null) {
                    // images is an inherited list; clearing it first makes the current patent
                    // image the only entry, opened at index 0.
                    images.clear();
                    images.add(detail.getImg());
                    CommonUtil.showImg(0, images);
                }
                break;
            case R.id.show_pdf:
                downloadPdf();
                break;
            case R.id.hide_show_detail:
                // Toggles the abstract: shows it if any part is hidden, otherwise hides it, and
                // rotates the arrow to match.
                boolean isShow = !ViewUtils.isAllViewShowing(mGroupDetail);
                ViewUtils.setViewAble(isShow, mGroupDetail);
                RotateAnimationHelper.shutAndDown(isShow, mHideShowDetail);
                // Scrolls to the group's top plus 100 pixels.
                mScrollViewC.scrollTo(0, (int) mGroupDetail.getY() + 100);
                break;
            case R.id.img_qr:
                // Ignores taps while a QR request or dialog display is in progress.
                if (qrRequesting) {
                    return;
                }
                qrRequesting = true;
                // An existing dialog is dismissed and then shown again through showQrDialog, which
                // reuses it instead of fetching a new URL.
                if (shareQrDialog != null) {
                    shareQrDialog.dismiss();
                }
                if (shareQrDialog == null) {
                    // If the details have not loaded yet, the dialog gets an empty image URL.
                    String imgUrl = detail != null ? detail.getImg() : "";
                    QrCodeHelper.getPatentQrUrl(doc, url -> showShareQr(imgUrl, url));
                } else {
                    showQrDialog();
                }
                break;
        }
    }
}
