/*
 * Binds company search results to card rows. The name and address go through
 * CompanyDataHelper.getHitStr and then HtmlUtils.fromHtml, so highlighted matches render as styled
 * text. The founding date and trade fall back to a dash placeholder. Taps on the card and on the
 * address are registered as child clicks for the host to handle, and any exception while binding
 * leaves the row partly filled.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.OrgCompanyBean;

import app.util2.ViewUtils;

import java.util.List;

import app.helper.CompanyDataHelper;
import app.helper.HtmlUtils;

import app.util3.StringUtils;

public class AllNewEipDiscoveryAdapter extends BaseQuickAdapter<OrgCompanyBean.OcListBean, BaseViewHolder> {
    /**
     * Captured once from the constructor list and used to decide which row hides its divider, so
     * it does not follow later list changes.
     */
    private final int itemCount;

    public AllNewEipDiscoveryAdapter(int layoutResId, List<OrgCompanyBean.OcListBean> data) {
        super(layoutResId, data);
        this.itemCount = data == null ? 0 : data.size();
    }

    @Override
    public void convert(BaseViewHolder helper, final OrgCompanyBean.OcListBean item) {
        try {
            View view = helper.getView(R.id.item_group);
            ViewUtils.setRadiusAndShadow(view);
            String hy = "--";
            // Only the first trade category is shown; a null or empty list keeps the placeholder.
            if (item.getGb_trades() != null && item.getGb_trades().size() > 0) {
                hy = (String) item.getGb_trades().get(0);
            }
            // The divider shows on every row except the last one counted at construction; for
            // example, with 5 items, positions 0 to 3 show it and position 4 hides it.
            boolean isLineVisible = helper.getLayoutPosition() < itemCount - 1;
            helper.setText(R.id.item_name, HtmlUtils.fromHtml(CompanyDataHelper.
                    getHitStr(item, "oc_name", item.getOc_name())))
                    .setText(R.id.item_date, HtmlUtils.fromHtml("成立时间：" + StringUtils.
                            getFirstStr(item.getOc_issue_time(), "--")))
                    .setText(R.id.item_hy, HtmlUtils.fromHtml("行业：" + hy))
                    .setText(R.id.item_addr, HtmlUtils.fromHtml("地址：" + CompanyDataHelper.getHitStr(item, "oc_address", item.getOc_addr())))
                    .setVisible(R.id.item_line, isLineVisible)
                    .addOnClickListener(R.id.item_group)
                    .addOnClickListener(R.id.item_addr);
        } catch (Exception e) {
        }
    }
}
