/*
 * Binds brief company records to link-coloured names; tapping a name opens that company's info
 * page through PageRouter.
 */
package com.ralmefen.eip.ui.adapter.home;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.MapBean;

import app.util2.ViewUtils2;

import java.util.List;

import app.helper.HtmlUtils;
import app.helper.PageRouter;

import app.util3.StringUtils;

public class MapCompanyLinkAdapter
    extends BaseQuickAdapter<MapBean.CompanyBrief, BaseViewHolder> {
  public MapCompanyLinkAdapter(int layoutResId,
      List<MapBean.CompanyBrief> data) {
    super(layoutResId, data);
  }

  @Override public void convert(BaseViewHolder helper, MapBean.CompanyBrief item) {
    // The candidates are the highlighted name, then the plain name, then the literal "--" as the
    // last choice for rows with neither name.
    helper.setText(R.id.item_name,
        HtmlUtils.fromHtml(StringUtils.getFirstStr(item.ochn_companyName_h, item.ochn_companyName, "--")))
        .setTextColor(R.id.item_name,ViewUtils2.getColor(R.color.blue_link_company))
        .setOnClickListener(R.id.item_name, view -> {
          // The click passes the plain name, not the highlighted one shown, along with the code
          // and area.
          PageRouter.toInfoPager(item.ochn_companyName, item.ochn_code, item.ochn_area);
        });
  }
}
