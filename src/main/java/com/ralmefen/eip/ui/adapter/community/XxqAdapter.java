/*
 * Binds company entries of a claim detail to rows with a round logo, name, description, and phone,
 * contact and email fields. Missing brief data falls back to an empty logo URL and placeholder
 * texts. Only the first row gets a top gap.
 */
package com.ralmefen.eip.ui.adapter.community;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;

import app.util2.ViewUtils;
import app.util2.GlideImageLoader;
import app.util2.ViewUtils2;

import java.util.List;

import app.helper.HtmlUtils;

import app.json.WeakRefUtil;

import app.util3.StringUtils;

public class XxqAdapter extends BaseQuickAdapter<ClaimEipDetailBean.ExItem, BaseViewHolder> {
    public XxqAdapter(int layoutResId, List<ClaimEipDetailBean.ExItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, final ClaimEipDetailBean.ExItem bean) {

        // A null entry is skipped without touching the row.
        if (bean == null) {
            return;
        }

        // The zero margin in the else branch matters: without it, a recycled first row would carry
        // its 20 dp gap to another position.
        if (baseViewHolder.getLayoutPosition() == 0) {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_group), 0, ViewUtils2.dip2px(20), 0, 0);
        } else {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_group), 0, 0, 0, 0);
        }

        String logo_url_high = "";
        // Stays empty when brief or its logo URL is missing, so the round loader gets no picture
        // address.
        if (bean.brief != null && bean.brief.logoUrl != null) {
            logo_url_high = bean.brief.logoUrl;
        }

        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.item_img);
        // If WeakRefUtil returns null, both the logo loading and the 70 dp sizing are skipped.
        imageView = WeakRefUtil.getImageView(imageView);
        if (imageView != null) {
            GlideImageLoader.loadCircle(ViewUtils2.getContext(), imageView, logo_url_high);
            ViewUtils.setViewSize(baseViewHolder.getView(R.id.item_img), ViewUtils2.dip2px(70), ViewUtils2.dip2px(70), true);
        }

        // Placeholder description used when brief is absent or its text is empty.
        String des = "暂未填写简介";
        if (bean.brief != null && !TextUtils.isEmpty(bean.brief.CompanyBrief)) {
            des = bean.brief.CompanyBrief;
        }

        String name = StringUtils.getFirstStr(bean.oc_name_h, bean.oc_name);
        baseViewHolder
                .setText(R.id.item_company, HtmlUtils.fromHtml(name))
                .setText(R.id.item_des, des);

        // Icons above the three field labels, passed to setTopImg at 38 by 38.
        ViewUtils2.setTopImg((TextView) baseViewHolder.getView(R.id.tag_phone), R.drawable.icon_qyb_phone, 38, 38);
        ViewUtils2.setTopImg((TextView) baseViewHolder.getView(R.id.tag_contact), R.drawable.icon_qyb_contact, 38, 38);
        ViewUtils2.setTopImg((TextView) baseViewHolder.getView(R.id.tag_email), R.drawable.icon_qyb_email, 38, 38);

        // When brief is present, each field goes to getFirstStrAndSub with a limit of 13, 6 or 13
        // and the 暂无 fallback. Without brief, all three fields show 暂无 directly.
        if (bean.brief != null) {
            baseViewHolder
                    .setText(R.id.item_phone, StringUtils.getFirstStrAndSub(13, bean.brief.c_phone, "暂无"))
                    .setText(R.id.item_contact, StringUtils.getFirstStrAndSub(6, bean.brief.c_name, "暂无"))
                    .setText(R.id.item_email, StringUtils.getFirstStrAndSub(13, bean.brief.c_email, "暂无"));
        } else {
            baseViewHolder
                    .setText(R.id.item_phone, "暂无")
                    .setText(R.id.item_contact, "暂无")
                    .setText(R.id.item_email, "暂无");
        }
    }
}
