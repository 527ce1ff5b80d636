/*
 * Binds company entries for a draggable invoice list. Each row shows the company name, its
 * taxpayer identification number and three action buttons with icons. Child clicks are registered
 * so the host screen can react through the adapter's item-child click callback. When the entry
 * carries search highlights, the highlighted name replaces the plain one.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.OrgCompanyBean;

import app.util3.StringUtils;

import app.helper.HtmlUtils;

import java.util.List;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

public class TaxInvoiceListAdapter extends BaseItemDraggableAdapter<OrgCompanyBean.OcListBean, BaseViewHolder> {

    public TaxInvoiceListAdapter(int layoutResId, List<OrgCompanyBean.OcListBean> data) {
        super(layoutResId, data);
    }

    public TaxInvoiceListAdapter(Activity mActivity, int layoutResId, List<OrgCompanyBean.OcListBean> data, boolean isTest) {
        this(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final OrgCompanyBean.OcListBean bean) {
        //---ItemMargin
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group), helper.getLayoutPosition(), 40);
        TextView tv_left = helper.getView(R.id.item_left);
        ViewUtils2.setLeftImg(tv_left, R.drawable.icon_item_copy1, 13, 13);
        TextView tv_mid = helper.getView(R.id.item_mid);
        ViewUtils2.setLeftImg(tv_mid, R.drawable.icon_item_save1, 13, 13);
        TextView tv_right = helper.getView(R.id.item_right);
        ViewUtils2.setLeftImg(tv_right, R.drawable.icon_item_share1, 13, 13);
        // The code is trimmed only for the emptiness test. A blank or whitespace-only value shows
        // as "--", and any other value is displayed untrimmed.
        String number = TextUtils.isEmpty(StringUtils.trimStr(bean.getDiv_creditcode())) ? "--" : bean.getDiv_creditcode();
        helper.setText(R.id.item_name, bean.getOc_name())
                .setText(R.id.item_number, "纳税人识别号：" + number)
                .addOnClickListener(R.id.group_left)
                .addOnClickListener(R.id.group_mid)
                .addOnClickListener(R.id.group_right)
                .addOnClickListener(R.id.item_group);
        TextView tv = helper.getView(R.id.item_name);
        // This runs after the plain name is set, so a non-empty oc_name entry in hits overrides it
        // with the HTML-rendered highlight.
        if (bean.getHits() != null && bean.getHits().containsKey("oc_name") && !TextUtils.isEmpty((CharSequence) bean.getHits().get(
                "oc_name"))) {
            tv.setText(HtmlUtils.fromHtml((String) bean.getHits().get("oc_name")));
        }
    }
}
