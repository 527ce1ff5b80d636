/*
 * Binds job-search results to rows showing company, position, area, salary, experience, headcount
 * and date, preferring highlighted hit fields over plain document fields. Tapping a row logs an
 * analytics event and opens JobdtlActivity with the job's plain document values.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.activity.home.JobdtlActivity;
import com.umeng.analytics.MobclickAgent;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.List;

import app.helper.HtmlUtils;
import app.helper.PageRouter;

import app.model.SearchResult;

import app.util3.StringUtils;

public class JobListAdapter extends BaseQuickAdapter<SearchResult.Document2, BaseViewHolder> {
  public JobListAdapter(int layoutResId, List<SearchResult.Document2> data) {
    super(layoutResId, data);
  }

  @Override public void convert(BaseViewHolder helper, SearchResult.Document2 item) {
    ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group),
        helper.getLayoutPosition(), 40);

    String ep_pubdate = StringUtils.getFirstStr(item.doc.ep_pubdate_s, "");
    // With no district, only the city is shown; otherwise the two are joined, so city "A" and
    // district "B" give "A•B".
    String ep_city = TextUtils.isEmpty(item.doc.ep_district)
        ? item.doc.ep_city : item.doc.ep_city + "•" + item.doc.ep_district;
    // A count of zero shows as "若干人" instead of "0人"; any other count n becomes "n人".
    String count = item.doc.ep_count == 0 ? "若干人" : item.doc.ep_count + "人";
    // A hit value is used only when hits is non-null and that field is non-empty. A null hits
    // object or an empty hit falls back to the document field.
    String oc_name = item.hits != null && !TextUtils.isEmpty(item.hits.oc_name)
        ? item.hits.oc_name : item.doc.oc_name;
    String ep_name_s = item.hits != null && !TextUtils.isEmpty(item.hits.ep_name_s)
        ? item.hits.ep_name_s : item.doc.ep_name;
    helper.setText(R.id.item_title, HtmlUtils.fromHtml(oc_name))
        .setText(R.id.item_position, HtmlUtils.fromHtml("职位：" + ep_name_s))
        .setText(R.id.item_area, "地区：" + ep_city)
        .setText(R.id.item_salary, "薪资：" + item.doc.ep_salary)
        .setText(R.id.item_experience, "经验：" + item.doc.ep_workyear)
        .setText(R.id.item_count, "招聘：" + count)
        .setText(R.id.item_date, ep_pubdate)
        .setOnClickListener(R.id.item_group, new View.OnClickListener() {
          @Override public void onClick(View v) {
            MobclickAgent.onEvent(ViewUtils2.getContext(),"ID_Click_Item_Employ");
            // The extras come from item.doc, not from the hits, so the detail page receives the
            // plain company name rather than the highlighted text shown in the row.
            PageRouter.startActivity(JobdtlActivity.class,
                "mCiId", item.doc.ep_md5,
                "oc_name", item.doc.oc_name,
                "oc_code", item.doc.oc_code,
                "oc_area", item.doc.ep_area,
                "INPUT_TYPE", "TYPE_HOME_JOB_LIST");
          }
        });
  }
}
