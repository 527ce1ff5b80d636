/*
 * Binds each company-area entry to a card that shows a name and an optional company line, giving
 * the first card a larger top margin than the rest.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util3.StringUtils;

import java.util.List;

import app.model.CompanySearch;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

public class StarPartnerAdapter extends BaseQuickAdapter<CompanySearch.CompanyAreaInfo, BaseViewHolder> {
    public StarPartnerAdapter(int layoutResId, List<CompanySearch.CompanyAreaInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CompanySearch.CompanyAreaInfo bean) {
        // The first row gets 15dp above it and later rows get 5dp, so with the 10dp bottom margin
        // consecutive cards sit 15dp apart.
        if (helper.getLayoutPosition() == 0) {
            ViewUtils.setMargin(helper.getView(R.id.item_group), ViewUtils2.dip2px(20), ViewUtils2.dip2px(15), ViewUtils2.dip2px(20), ViewUtils2.dip2px(10));
        } else {
            ViewUtils.setMargin(helper.getView(R.id.item_group), ViewUtils2.dip2px(20), ViewUtils2.dip2px(5), ViewUtils2.dip2px(20), ViewUtils2.dip2px(10));
        }
        // The company line is visible only when oc_name is non-empty, because setGone hides the
        // view when its flag is false.
        helper.setText(R.id.item_name, StringUtils.getFirstStr(bean.p_name, "--"))
                .setText(R.id.item_company, bean.oc_name)
                .setGone(R.id.item_company, !TextUtils.isEmpty(bean.oc_name));
    }
}
