/*
 * Shows and edits a claimed company's basic profile: its logo, its brief, and its lists of phone
 * numbers, emails and websites. initData first writes the company name and binds any cached detail
 * bean, then requests fresh details; the reply is bound again through bindDetail. claimDetail
 * holds the last bean that was bound, and the click handlers read it. Taps lead to three places: a
 * contact add/edit screen, which sets needsRefresh so that onStart reloads the details; an intro
 * editor started for a result; or a photo picker. A picked image is read as base64, uploaded, and
 * its returned URL is saved through saveBriefAndLogo, which patches claimDetail when the server
 * reports success.
 */
package com.ralmefen.eip.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.RxHttp;
import com.ralmefen.eip.app.util.http.QzHttpClaim;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;
import com.ralmefen.eip.ui.fragment.LazyLoadFragment;
import com.ralmefen.eip.ui.view.ClaimEmailView;
import com.ralmefen.eip.ui.view.ClaimPhoneView;
import com.ralmefen.eip.ui.view.ClaimSiteView;
import com.ralmefen.eip.ui.view.dialog.HtmlTitleAndContentDialogFragment;
import com.ralmefen.eip.ui.view.dialog.MoreOperationBottomSheetDialogFragment;
import com.ralmefen.eip.ui.view.other.MyExpandableTextView;

import app.util2.ApiUrls;
import app.util2.ImageCompressor;
import app.util2.GlideImageLoader;
import app.util2.CollectionUtil;
import app.util2.PhotoPicker;
import app.util2.ViewUtils2;

import java.io.File;
import java.util.ArrayList;

import app.helper.CommonUtil;
import app.helper.EipTextFormatter;
import app.helper.PageRouter;

import app.model.CompanyInfo3;
import app.model.JobSearchParams;
import app.model.LeftRightPair;
import app.model.ResultStatus;

import app.util3.ToastUtils;
import app.json.JsonUtil;
import net.jalvovia.JsonCallback;
import bus.RxBus;
import repository.VideoRepository;

/**
 * Its arguments come from newInstance, and onCreate copies them into occode, ocname and showTip.
 */
public class ClaimBasicInfoFragment extends LazyLoadFragment {
    @BindView(R.id.iv_logo)
    public ImageView iv_logo;
    @BindView(R.id.tv_company_name)
    public TextView tv_company_name;
    @BindView(R.id.tv_company_intro)
    public MyExpandableTextView tv_company_intro;
    @BindView(R.id.tv_add_phone)
    public TextView tv_add_phone;
    @BindView(R.id.iv_edit_phone)
    public View iv_edit_phone;
    @BindView(R.id.tv_phone_size)
    public TextView tv_phone_size;
    @BindView(R.id.ll_add_phone)
    public LinearLayout ll_add_phone;
    @BindView(R.id.tv_add_email)
    public TextView tv_add_email;
    @BindView(R.id.tv_email_size)
    public TextView tv_email_size;
    @BindView(R.id.iv_edit_email)
    public View iv_edit_email;
    @BindView(R.id.ll_add_email)
    public LinearLayout ll_add_email;
    @BindView(R.id.tv_add_site)
    public TextView tv_add_site;
    @BindView(R.id.tv_site_size)
    public TextView tv_site_size;
    @BindView(R.id.iv_edit_site)
    public View iv_edit_site;
    @BindView(R.id.ll_add_site)
    public LinearLayout ll_add_site;

    /**
     * The last non-null bean passed to bindDetail. It stays null until the cache or the network
     * supplies one.
     */
    private ClaimEipDetailBean claimDetail;
    /**
     * When true, initData shows no loading dialog, even when the cache has nothing.
     */
    private boolean showTip;
    /**
     * Set by every contact add or edit tap. onStart clears it and calls initData once, so the
     * details reload on return from the contact screen.
     */
    private boolean needsRefresh = false;

    public ClaimBasicInfoFragment() {
    }

    /**
     * Packs the arguments into a Bundle so they survive fragment recreation. onCreate reads them
     * back under the same keys.
     */
    public static ClaimBasicInfoFragment newInstance(String occode, String ocname, boolean showTip) {
        Bundle args = new Bundle();
        args.putString("occode", occode);
        args.putString("ocname", ocname);
        args.putBoolean("showTip", showTip);
        ClaimBasicInfoFragment fragment = new ClaimBasicInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Closes the loading dialog opened by initData, then binds the reply. A null detail leaves the
     * screen as it was, because bindDetail returns early.
     */
    private void applyDetailCallback(Object detail) {
        dismissLoadingDialog();
        bindDetail((ClaimEipDetailBean) detail);
    }

    /**
     * Replaces claimDetail and rebuilds three sections in the same way. A non-empty list hides the
     * add prompt, shows the edit icon and the container, writes the count and adds one row view
     * per item. An empty or null list shows only the add prompt and clears the count. An exception
     * stops the remaining steps silently, so later sections keep their earlier content.
     */
    private void bindDetail(ClaimEipDetailBean detailBean) {
        if (detailBean == null) return;
        try {
            // The event is sent only when an earlier bean is being replaced, so the first bind is
            // not announced. For example, a cache hit followed by the network reply sends exactly
            // one event.
            if (claimDetail != null) {
                //通知详情已更新
                RxBus.getInstance().send(65, detailBean);
            }
            claimDetail = detailBean;

            // An empty logo URL falls back to the placeholder drawable rather than keeping the
            // previous image.
            if (!TextUtils.isEmpty(detailBean.ex_brief.logoUrl)) {
                GlideImageLoader.loadRound(getBaseActivity(), iv_logo, detailBean.ex_brief.logoUrl);//头像
            } else if (iv_logo != null) {
                iv_logo.setImageResource(R.drawable.eco_ic_photo);
            }
            if (tv_company_intro != null) {
                tv_company_intro.setText(detailBean.ex_brief.CompanyBrief);//简介
            }
            //电话
            if (!CollectionUtil.isEmpty(detailBean.ex_contactnumbers)) {
                tv_add_phone.setVisibility(View.GONE);
                iv_edit_phone.setVisibility(View.VISIBLE);
                ll_add_phone.setVisibility(View.VISIBLE);
                // Clearing first stops rows from doubling when a list is bound twice, as happens
                // with a cache bind followed by the network bind.
                ll_add_phone.removeAllViews();
                if (tv_phone_size != null) {
                    tv_phone_size.setText(String.valueOf(detailBean.ex_contactnumbers.size()));
                }
                for (int i = 0; i < detailBean.ex_contactnumbers.size(); i++) {
                    if (CollectionUtil.checkListPosition(detailBean.ex_contactnumbers, i)) {
                        ClaimEipDetailBean.ContactPhoneEmailBean item = detailBean.ex_contactnumbers.get(i);
                        ClaimPhoneView view = new ClaimPhoneView(getBaseActivity());
                        // Each row gets its index, a first-row flag, the whole list and the area.
                        // For example, three numbers give rows 0, 1 and 2, and only row 0 is
                        // flagged first.
                        view.setData(item, i == 0, i, detailBean.ex_contactnumbers, detailBean.oc_area);
                        ll_add_phone.addView(view);
                    }
                }
            } else {
                tv_add_phone.setVisibility(View.VISIBLE);
                ll_add_phone.setVisibility(View.GONE);
                iv_edit_phone.setVisibility(View.GONE);
                if (tv_phone_size != null) {
                    tv_phone_size.setText("");
                }
            }

            //邮箱
            if (!CollectionUtil.isEmpty(detailBean.ex_contactmails)) {
                tv_add_email.setVisibility(View.GONE);
                iv_edit_email.setVisibility(View.VISIBLE);
                ll_add_email.setVisibility(View.VISIBLE);
                ll_add_email.removeAllViews();
                if (tv_email_size != null) {
                    tv_email_size.setText(String.valueOf(detailBean.ex_contactmails.size()));
                }
                for (int i = 0; i < detailBean.ex_contactmails.size(); i++) {
                    if (CollectionUtil.checkListPosition(detailBean.ex_contactmails, i)) {
                        ClaimEipDetailBean.ContactPhoneEmailBean item = detailBean.ex_contactmails.get(i);
                        ClaimEmailView view = new ClaimEmailView(getBaseActivity());
                        view.setData(item, i == 0, i, detailBean.ex_contactmails, detailBean.oc_area);
                        ll_add_email.addView(view);
                    }
                }
            } else {
                if (tv_email_size != null) {
                    tv_email_size.setText("");
                }
                tv_add_email.setVisibility(View.VISIBLE);
                iv_edit_email.setVisibility(View.GONE);
                ll_add_email.setVisibility(View.GONE);
            }

            //网址
            if (!CollectionUtil.isEmpty(detailBean.ex_websites)) {
                tv_add_site.setVisibility(View.GONE);
                iv_edit_site.setVisibility(View.VISIBLE);
                ll_add_site.setVisibility(View.VISIBLE);
                ll_add_site.removeAllViews();
                if (tv_site_size != null) {
                    tv_site_size.setText(String.valueOf(detailBean.ex_websites.size()));
                }
                for (int i = 0; i < detailBean.ex_websites.size(); i++) {
                    if (CollectionUtil.checkListPosition(detailBean.ex_websites, i)) {
                        ClaimEipDetailBean.WebSiteBean item = detailBean.ex_websites.get(i);
                        ClaimSiteView view = new ClaimSiteView(getBaseActivity());
                        view.setData(item, i == 0, i, detailBean.ex_websites, detailBean.oc_area);
                        ll_add_site.addView(view);
                    }
                }
            } else {
                if (tv_site_size != null) {
                    tv_site_size.setText("");
                }
                tv_add_site.setVisibility(View.VISIBLE);
                iv_edit_site.setVisibility(View.GONE);
                ll_add_site.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            //忽略绑定异常
        }
    }

    /**
     * Dispatches the bound click ids. The contact branches open ClaimContactAddActivity with type
     * 0 for phones, 1 for emails and 2 for website adds. The website edit tap uses the overload
     * without a type.
     */
    @OnClick({R.id.iv_logo, R.id.iv_edit_intro, R.id.tv_company_intro, R.id.tv_add_phone, R.id.iv_edit_phone, R.id.tv_add_email, R.id.iv_edit_email, R.id.tv_add_site,
            R.id.iv_edit_site, R.id.tv_claim_rule})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.iv_logo) {
            // The contact branches read claimDetail, so they rely on a non-null bean having been
            // bound already. Before that, a logo tap picks a new image as if no logo were set.
            if (claimDetail == null || TextUtils.isEmpty(claimDetail.ex_brief.logoUrl)) {
                PhotoPicker.pickHeadImg(getBaseActivity());
            } else {
                // Menu index 0 picks a new image, and any other index shows the current logo full
                // size (see onLogoMenuSelected).
                MoreOperationBottomSheetDialogFragment.newInstance(new String[]{"从相册选择图片", "查看大图"}).setOnClickListener(i12 -> onLogoMenuSelected(i12)).show(this);
            }

        } else if (i == R.id.iv_edit_intro) {
            openIntroEditor();
        } else if (i == R.id.tv_company_intro) {
            // A brief that is empty or only whitespace opens no menu, while the separate edit icon
            // still opens the editor.
            if (TextUtils.isEmpty(tv_company_intro.getText().trim())) {
                return;
            }
            MoreOperationBottomSheetDialogFragment.newInstance(new String[]{"复制", "编辑"}).setOnClickListener(i1 -> onIntroMenuSelected(i1)).show(this);

        } else if (i == R.id.tv_add_phone) {
            needsRefresh = true;
            // A null list opens the screen for a new entry, whereas the edit icons pass the
            // current list.
            ClaimContactAddActivity.newInstance(getBaseActivity(), null, claimDetail.oc_code, claimDetail.oc_area, 0);

        } else if (i == R.id.iv_edit_phone) {
            needsRefresh = true;
            ClaimContactAddActivity.newInstance(getBaseActivity(), claimDetail.ex_contactnumbers, claimDetail.oc_code, claimDetail.oc_area, 0);

        } else if (i == R.id.tv_add_email) {
            needsRefresh = true;
            ClaimContactAddActivity.newInstance(getBaseActivity(), null, claimDetail.oc_code, claimDetail.oc_area, 1);

        } else if (i == R.id.iv_edit_email) {
            needsRefresh = true;
            ClaimContactAddActivity.newInstance(getBaseActivity(), claimDetail.ex_contactmails, claimDetail.oc_code, claimDetail.oc_area, 1);

        } else if (i == R.id.tv_add_site) {
            needsRefresh = true;
            ClaimContactAddActivity.newInstance(getBaseActivity(), null, claimDetail.oc_code, claimDetail.oc_area, 2);

        } else if (i == R.id.iv_edit_site) {
            needsRefresh = true;
            ClaimContactAddActivity.newInstance(getBaseActivity(), claimDetail.ex_websites, claimDetail.oc_code, claimDetail.oc_area);

        } else if (i == R.id.tv_claim_rule) {
            // The notice embeds a green colour read from resources in its HTML, and tapping the
            // dialog opens ClaimProtocolActivity.
            HtmlTitleAndContentDialogFragment.newInstance("", "此界面中的信息（包括文字和图片等），由该企业认领人自行上传和编辑，若有任何虚假、错误或涉嫌侵权的，企业认领人应当独立承担责任。具体请见您已阅读并同意的<font color=\"" + ViewUtils2.getColor(R.color.green_text) + "\">《企业认领服务协议》</font>").setOnClickListener(view1 -> PageRouter.startActivity(ClaimProtocolActivity.class)).show(this);

        }
    }

    /**
     * Static bridges that let the anonymous callbacks below reach this instance's members.
     */
    public static void dismissLoading(ClaimBasicInfoFragment claimBasicInfoFragment) {
        claimBasicInfoFragment.dismissLoadingDialog();
    }

    public static ClaimEipDetailBean getClaimDetail(ClaimBasicInfoFragment claimBasicInfoFragment) {
        return claimBasicInfoFragment.claimDetail;
    }

    public static void forwardBriefAndLogo(ClaimBasicInfoFragment claimBasicInfoFragment, String logourl, String brief) {
        claimBasicInfoFragment.saveBriefAndLogo(logourl, brief);
    }

    /**
     * Posts the company code and name plus whichever of logo and brief is non-empty; empty values
     * stay unset in the request. Only a true status copies the sent values into claimDetail, and
     * nothing is rebound here. The intro view was already updated by onActivityResult, and the
     * logo preview by onPicturesPicked. A false status shows the remark.
     */
    private void saveBriefAndLogo(final String logourl, final String brief) {
        CompanyInfo3 companyinfo = new CompanyInfo3();
        companyinfo.oc_code = occode;
        companyinfo.CompanyName = ocname;
        if (!TextUtils.isEmpty(logourl)) {
            companyinfo.logoUrl = logourl;//网址上传的路径
        }
        if (!TextUtils.isEmpty(brief)) {
            companyinfo.CompanyBrief = brief;
        }
        RxHttp.req(ViewUtils2.getContext(), companyinfo, ApiUrls.INSTANCE.getEIP_BRIEF_DESC_LOGO_OPERATE(), RxHttp.HttpMethod.POST, new JsonCallback() {
            @Override
            public void onSucceed(final String json) {
                super.onSucceed(json);
                // Dismissed before parsing, so any successful response also ends the upload dialog
                // opened by onPicturesPicked.
                dismissLoading(ClaimBasicInfoFragment.this);
                final ResultStatus resultStatus = JsonUtil.parseObject(json, ResultStatus.class);
                // An unparseable reply leaves claimDetail unchanged and shows no message.
                if (resultStatus == null) return;
                if (resultStatus.status) {
                    if (!TextUtils.isEmpty(logourl) && getClaimDetail(ClaimBasicInfoFragment.this) != null) {
                        getClaimDetail(ClaimBasicInfoFragment.this).ex_brief.logoUrl = logourl;
                    }
                    if (!TextUtils.isEmpty(brief) && getClaimDetail(ClaimBasicInfoFragment.this) != null) {
                        getClaimDetail(ClaimBasicInfoFragment.this).ex_brief.CompanyBrief = brief;
                    }
                } else {
                    ToastUtils.shortToast(getBaseActivity(), resultStatus.remark);
                    EipTextFormatter.showResuleToast(resultStatus.status, resultStatus.remark);
                }

            }
        });
    }

    /**
     * Index 0 picks a replacement image, and any other index opens the current logo URL full size.
     */
    private void onLogoMenuSelected(int i) {
        if (i == 0) {
            PhotoPicker.pickHeadImg(getBaseActivity());
        } else {
            CommonUtil.showImg(claimDetail.ex_brief.logoUrl);
        }
    }

    private void onIntroMenuSelected(int i) {
        if (i == 0) {
            CommonUtil.copy(tv_company_intro.getText());
        } else {
            openIntroEditor();
        }
    }

    /**
     * Sends the text currently shown. Request code 0x008a is matched again in onActivityResult to
     * read the edited intro.
     */
    private void openIntroEditor() {
        Intent intent = new Intent(getBaseActivity(), ClaimCompanyIntroEditActivity.class);
        intent.putExtra("intro", tv_company_intro.getText());
        startActivityForResult(intent, 0x008a);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_claim_basic_info;
    }

    /**
     * The cache key is derived from occode, and a cached bean is bound before the request so the
     * screen fills at once. The loading dialog appears only when the cache has nothing and showTip
     * is false. The request is always sent, so a cached screen is refreshed when the reply
     * arrives. onStart also calls this method.
     */
    @Override
    public void initData() {
        if (tv_company_name != null) {
            tv_company_name.setText(ocname);
        }
        String cachekey = QzHttpClaim.getClaimDesCacheKey(occode);
        ClaimEipDetailBean claimDetailBean = VideoRepository.cache.getCache(cachekey, ClaimEipDetailBean.class);
        bindDetail(claimDetailBean);
        if (!showTip && claimDetailBean == null) {
            showLoadingDialog("正在处理……");
        }
        QzHttpClaim.getClaimDetails(occode, detail -> applyDetailCallback(detail));
    }

    @Override
    public void initView(View view) {
        if (tv_company_intro != null) {
            tv_company_intro.getTextView().setTextColor(ContextCompat.getColor(getBaseActivity(), R.color.gray242333));
            tv_company_intro.getTextView().setHintTextColor(ContextCompat.getColor(getBaseActivity(), R.color.grayba));
            tv_company_intro.getTextView().setTextSize(14f);
            tv_company_intro.getTextView().setHint("输入企业简介，让客户更了解公司背景与实力");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo-picker results go to the upload path, and intro-editor results go to the brief
        // save.
        if (requestCode == PhotoPicker.requestPhotoCode && resultCode == Activity.RESULT_OK) {
            ArrayList<String> photolist = PhotoPicker.filterPhotoList(data);
            onPicturesPicked(photolist);
        } else if (resultCode == Activity.RESULT_OK && requestCode == 0x008a) {
            String intro = data.getStringExtra("intro");
            // Unchanged text saves nothing. Changed text updates the view first and then posts the
            // brief with a null logo, so only the brief is sent.
            if (tv_company_intro != null && !TextUtils.equals(tv_company_intro.getText(), intro)) {
                tv_company_intro.setText(intro);
                saveBriefAndLogo(null, intro);
            }
        }
    }

    /**
     * Only the first picked path is used. The preview shows the local file before the upload
     * finishes, so it stays even if the save does not succeed.
     */
    private void onPicturesPicked(final ArrayList<String> newimages) {
        // This dialog closes when the upload request ends, or at once when the image gives no base64.
        showLoadingDialog("正在上传……");
        GlideImageLoader.load(getBaseActivity(), iv_logo, newimages.get(0));//加载图片路径
        ImageCompressor.readFileToBase64(new File(newimages.get(0)), base64 -> uploadLogoFile(base64));
    }

    private void uploadLogoFile(String base64) {
        // An empty base64 result sends no request and closes the upload dialog.
        if (!TextUtils.isEmpty(base64)) {
            JobSearchParams jobSearchParams = new JobSearchParams();
            jobSearchParams.setImage(base64);
            RxHttp.req(ViewUtils2.getContext(), jobSearchParams, ApiUrls.INSTANCE.getSINGLE_IMAGE_UPLOAD(), RxHttp.HttpMethod.POST, new JsonCallback() {

                @Override
                public void onSucceed(final String json) {
                    super.onSucceed(json);
                    final LeftRightPair resultStatus = JsonUtil.parseObject(json, LeftRightPair.class);
                    if (resultStatus == null) return;
                    // Right is preferred and an empty Right falls back to Left; for example, Right
                    // "" with Left "a/b.png" saves "a/b.png". The brief is null, so only the logo
                    // is posted.
                    forwardBriefAndLogo(ClaimBasicInfoFragment.this, TextUtils.isEmpty(resultStatus.Right) ? resultStatus.Left : resultStatus.Right, null);
                }

            });
        } else {
            dismissLoadingDialog();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, occode and ocname keep their current values and showTip stays false.
        if (getArguments() != null) {
            occode = getArguments().getString("occode");
            ocname = getArguments().getString("ocname");
            showTip = getArguments().getBoolean("showTip");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The flag is cleared before reloading, so one return triggers one reload, and later
        // starts without a new tap do not reload.
        if (needsRefresh) {
            needsRefresh = false;
            initData();
        }
    }
}
