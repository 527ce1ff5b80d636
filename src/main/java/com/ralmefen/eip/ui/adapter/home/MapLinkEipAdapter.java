/*
 * Binds organisation items to rows with a logo, a highlighted name, a status label and a one-line
 * summary built by buildSummary. EipTextFormatter is applied after the status text is set. Any
 * exception thrown while binding is caught and dropped.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.OrgCompanyBean;
import com.ralmefen.eip.ui.view.EipHeadImageView2;

import java.util.List;

import app.helper.CompanyDataHelper;
import app.helper.HtmlUtils;
import app.helper.EipTextFormatter;

import app.util3.StringUtils;

public class MapLinkEipAdapter
    extends BaseQuickAdapter<OrgCompanyBean.OcListBean, BaseViewHolder> {
  public MapLinkEipAdapter(int layoutResId, List<OrgCompanyBean.OcListBean> data) {
    super(layoutResId, data);
  }

  @Override public void convert(BaseViewHolder helper, OrgCompanyBean.OcListBean item) {
    try {
      EipHeadImageView2 logoImg = (EipHeadImageView2) helper.getView(R.id.item_logo);
      // The logo view receives the URL, the short name with the full name as its fallback
      // candidate, and the company code.
      logoImg
          .setTextSize(12.0f)
          .centerCrop(true)
          .load(item.getLogo_url(),
              StringUtils.getFirstStr(item.oc_name_less, item.oc_name), item.oc_code);

      helper.setText(R.id.item_name, HtmlUtils.fromHtml(CompanyDataHelper.getHitStr(item, "oc_name", item.getOc_name())))
          .setText(R.id.item_des, HtmlUtils.fromHtml(buildSummary(item)))
          .setText(R.id.item_state, item.getOc_status());
      EipTextFormatter.setEipState(helper, item);
    } catch (Exception e) {
    }
  }

  /**
   * 法人 · 资本 · 日期
   */
  private String buildSummary(OrgCompanyBean.OcListBean item) {
    StringBuffer summary = new StringBuffer();
    // A name longer than 8 characters is cut to its first 7 plus "…", so a 10-character name
    // becomes 7 characters and the ellipsis. An 8-character name is kept whole.
    String name = !TextUtils.isEmpty(item.getOc_art_person()) &&
        item.getOc_art_person().length() > 8 ? item.getOc_art_person().substring(0, 7) + "…" :
        item.getOc_art_person();
    // A highlighted od_faren hit found by getHitStr replaces the shortened name. An empty result
    // or "--" leaves the person out of the summary.
    String flName = CompanyDataHelper.getHitStr(item, "od_faren", name);
    if (!TextUtils.isEmpty(flName) && !"--".equals(flName)) {
      summary.append(flName);
      summary.append("  ·  ");
    }
    if(!TextUtils.isEmpty(item.getOc_reg_capital())){
      summary.append(item.getOc_reg_capital());
      summary.append("  ·  ");
    }
    if(!TextUtils.isEmpty(item.getOc_issue_time())){
      summary.append(item.getOc_issue_time());
    }
    String result = summary.toString();
    // Each part except the date adds a separator, so a missing date leaves one trailing separator.
    // For example, "Li" and "100" give "Li  ·  100  ·  ", which is cut back to "Li  ·  100".
    if (result.endsWith("  ·  ")) {
      result = result.substring(0, result.length() - "  ·  ".length());
    }
    return result.trim();
  }
}
