/*
 * Binds company search results for the claim flow: the highlighted name, the legal person, and a
 * claim tag styled by claim_status (1 under review, 2 claimed) and by whether the claim belongs to
 * the current user. Taps on the tag or the avatar go through onClaimClicked to handleClaim, which
 * chooses editing, the space page, an under-review dialog or a new claim. Taps on the row open the
 * info page. The dialog and the login check need the Activity, so it must come through the
 * three-argument constructor.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.OrgCompanyBean;
import com.ralmefen.eip.ui.view.other.LeftTvImgView;
import com.belrenix.baselib.view.dialog.base.TitleAndContentDialogFragment;

import app.util2.GlideImageLoader;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.List;

import app.helper.CompanyDataHelper;
import app.helper.HtmlUtils;
import app.helper.PageRouter;
import app.helper.UserSession;

/**
 * 认领搜索 数据适配
 */
public class ClaimSearchAdapter extends BaseQuickAdapter<OrgCompanyBean.OcListBean, BaseViewHolder> {
    /**
     * Stays null when the adapter is built with the two-argument constructor; the under-review
     * dialog and the new-claim path then do nothing.
     */
    private Activity activity;

    public ClaimSearchAdapter(int layoutResId, List<OrgCompanyBean.OcListBean> data) {
        super(layoutResId, data);
    }

    public ClaimSearchAdapter(Activity activity, int layoutResId, List<OrgCompanyBean.OcListBean> data) {
        this(layoutResId, data);
        this.activity = activity;
    }

    @Override
    public void convert(BaseViewHolder helper, final OrgCompanyBean.OcListBean item) {
        final View itemView =helper.getView(R.id.item_group);
        ViewUtils.setDefaultListItemMargin(itemView,helper.getLayoutPosition(),40);

        LeftTvImgView tv = helper.getView(R.id.item_name);
        // The plain text for LeftTvImgView falls back from the name to the highlighted name, and
        // then to a single fixed character when both are empty.
        String txt = "企";
        if(!TextUtils.isEmpty(item.getOc_name())){
            txt = item.getOc_name();
        }else if(!TextUtils.isEmpty(item.getOc_name_hl())){
            txt = item.getOc_name_hl();
        }
        tv.setText(HtmlUtils.fromHtml(CompanyDataHelper.getHitStr(item, "oc_name", item.getOc_name())),txt);

        //认领状态（1 审核中 2 已认领）
        if (2 == item.claim_status) {
            //已认领
            helper.setBackgroundRes(R.id.item_tag, R.drawable.bg_bt_orange).setText(R.id.item_tag, "已认领");
            GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), (ImageView) helper.getView(R.id.item_img), item.getCuser_head_url());
        } else if (1 == item.claim_status && UserSession.getUid().equals(item.getCu_id())) {
            // Under review is shown only to the user who filed the claim; anyone else sees the row
            // as unclaimed.
            helper.setBackgroundRes(R.id.item_tag, R.drawable.bg_bt_orange).setText(R.id.item_tag, "审核中");
        } else {
            //未认领
            helper.setBackgroundRes(R.id.item_tag, R.drawable.bg_bt_green3).setText(R.id.item_tag, "认　领");
        }

        TextView textView = helper.getView(R.id.item_person);
        ViewUtils2.setLeftImg(textView, R.drawable.icon_eip_member_gray,16,16);
        // The avatar is visible only when claim_status is 2, which is also the only case where its
        // image is loaded.
        helper.setText(R.id.item_person, HtmlUtils.fromHtml(CompanyDataHelper.getHitStr(item, "od_faren", item.getOc_art_person())))
                .setGone(R.id.item_img, 2 == item.claim_status)
                .setOnClickListener(R.id.item_tag, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onClaimClicked(ClaimSearchAdapter.this, item);
                    }
                }).setOnClickListener(R.id.item_img, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClaimClicked(ClaimSearchAdapter.this, item);
            }
        }).setOnClickListener(R.id.item_group, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PageRouter.toInfoPager(item.getOc_name(), item.getOc_code(), item.getOc_area());
            }
        });

    }


    /**
     * Static entry point used by both the tag and the avatar listeners; it forwards to the
     * adapter's private handler.
     */
    public static void onClaimClicked(ClaimSearchAdapter adapter, OrgCompanyBean.OcListBean item) {
        adapter.handleClaim(item);
    }

    /**
     * Branches are checked in order, so the user's own claimed company goes to editing before the
     * general claimed case. For example, status 2 with a different cu_id opens the space page,
     * while status 0 with a logged-in activity opens the claim page.
     */
    private void handleClaim(OrgCompanyBean.OcListBean item) {
        //企业认领的状态为 以认领 且 是你自己的信息
        if (2 == item.claim_status && UserSession.getUid().equals(item.getCu_id())) {
            PageRouter.toClaimEditPager(item.getOc_name(), item.getOc_code());
        } else if (2 == item.claim_status) {
            //已认领并不是自己的信息
            PageRouter.toInfoPagerSpace(item.getOc_name(), item.getOc_code(), item.getOc_area());
        } else if (1 == item.claim_status && UserSession.getUid().equals(item.getCu_id())) {
            // The dialog needs a FragmentActivity to show on; any other host skips it.
            if (activity != null && activity instanceof FragmentActivity) {
                TitleAndContentDialogFragment.newInstance("温馨提示", "您的申请已经成功提交\n目前状态为：审核中")
                        .show((FragmentActivity) activity);
            }
        } else if (activity != null && UserSession.isLogin(activity)) {
            // Reached only for unclaimed rows or other users' pending claims, and only when an
            // Activity exists and UserSession.isLogin accepts it.
            PageRouter.toClaimPager(item.getOc_name(), item.getOc_code(), item.getOc_area());
        }
    }


}
