/*
 * Binds organisation search results to rows showing a company name and a related person, each with
 * its own add or remove tag icon. The shown text prefers hit entries over plain fields. Taps on
 * the two icon groups go to the adapter's child-click listener, while a tap on the row opens the
 * company info page.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.OrgCompanyBean;
import com.ralmefen.eip.ui.view.other.LeftTvImgView;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.HashMap;
import java.util.List;

import app.helper.HtmlUtils;
import app.helper.PageRouter;

public class RelationListAdapter
    extends BaseQuickAdapter<OrgCompanyBean.OcListBean, BaseViewHolder> {
  public RelationListAdapter(int layoutResId, List<OrgCompanyBean.OcListBean> data) {
    super(layoutResId, data);
  }

  @Override public void convert(BaseViewHolder helper, OrgCompanyBean.OcListBean item) {
    ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group),
        helper.getLayoutPosition(), 40);
    LeftTvImgView companyCyn = helper.getView(R.id.item_name);
    ViewUtils2.setLeftImg((TextView) helper.getView(R.id.item_person),
        R.drawable.android_96px_18, 15, 15);
    String finalCompany = "";
    String finalPerson = "";
    HashMap<String, String> dic = item.getHits();
    // The company name comes from the oc_name hit first, then from the plain oc_name if it is
    // non-empty, and otherwise from oc_name_hl.
    if ((dic != null && dic.size() > 0) && dic.containsKey("oc_name")) {
      finalCompany = dic.get("oc_name");
    } else if (!TextUtils.isEmpty(item.getOc_name())) {
      finalCompany = item.getOc_name();
    } else {
      finalCompany = item.getOc_name_hl();
    }
    if ((dic != null && dic.size() > 0) && dic.containsKey("od_faren")) {
      finalPerson = dic.get("od_faren");
    } else {
      finalPerson = item.getOc_art_person();
    }
    String gdNames = "";
    if ((dic != null && dic.size() > 0) && dic.containsKey("od_gds")) {
      gdNames = dic.get("od_gds");
    }
    String tzNames = "";
    if (dic != null && dic.size() > 0 && dic.containsKey("oc_members")) {
      tzNames = dic.get("oc_members");
    }
    // Person text precedence, highest first: od_gds hit, oc_members hit, od_faren hit, then
    // oc_art_person. For example, hits holding both od_faren and a non-empty od_gds show the
    // od_gds text.
    if (!TextUtils.isEmpty(gdNames)) {
      finalPerson = gdNames;
    } else if (!TextUtils.isEmpty(tzNames)) {
      finalPerson = tzNames;
    }
    // A checked flag shows the delete icon and an unchecked flag shows the add icon, decided
    // separately for the company and the person.
    int imgCn = item.is_check_company() ? R.drawable.icon_tag_del1 : R.drawable.icon_tag_add1;
    int imgPerson = item.is_check_person() ? R.drawable.icon_tag_del1 : R.drawable.icon_tag_add1;
    // The view receives the rendered name, which may be highlighted, plus the plain oc_name as a
    // separate argument.
    companyCyn.setText(HtmlUtils.fromHtml(finalCompany), item.getOc_name());
    helper.setText(R.id.item_person, HtmlUtils.fromHtml(finalPerson))
        .setBackgroundRes(R.id.item_title_img, imgCn)
        .setBackgroundRes(R.id.item_person_img, imgPerson)
        .addOnClickListener(R.id.item_title_img_group)
        .addOnClickListener(R.id.item_person_img_group)
        .setOnClickListener(R.id.item_group, new View.OnClickListener() {
          @Override public void onClick(View v) {
            PageRouter.toInfoPager(item.getOc_name(), item.getOc_code(), item.getOc_area());
          }
        });
  }
}
