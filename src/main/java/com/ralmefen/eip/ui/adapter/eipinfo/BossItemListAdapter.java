/*
 * Binds each related-company member to a row: the name goes into the title view, the description
 * and state labels appear only when they have text, the state label is coloured by its text, and
 * tapping the row opens that company's info page.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.LeftTvImgView;

import app.helper.CompanyDataHelper;
import app.helper.HtmlUtils;
import app.helper.PageRouter;
import app.model.EnterpriseSearchResult;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.List;

/**
 * 老板 关联企业 适配器
 */

public class BossItemListAdapter extends BaseQuickAdapter<EnterpriseSearchResult.EntPartedGroup.ClusterMember, BaseViewHolder> {


    public BossItemListAdapter(int id, List<EnterpriseSearchResult.EntPartedGroup.ClusterMember> clusterMembers) {
        super(id, clusterMembers);
    }

    @Override
    public void convert(BaseViewHolder helper, final EnterpriseSearchResult.EntPartedGroup.ClusterMember item) {
        // A null member returns early, so the recycled row keeps whatever its previous binding
        // set.
        if (item == null)
            return;
        // setGone takes a visible flag, so each label shows only when its text is non-empty.
        // getDes runs twice: once parsed as HTML for display and once raw for the emptiness test.
        helper.setText(R.id.item_des, HtmlUtils.fromHtml(CompanyDataHelper.getDes(item)))
                .setText(R.id.item_state, item.od_ext)
                .setGone(R.id.item_state, !TextUtils.isEmpty(item.od_ext))
                .setGone(R.id.item_des, !TextUtils.isEmpty(CompanyDataHelper.getDes(item)));
        final LeftTvImgView leftTvImgView = helper.getView(R.id.ei_item_title);
        leftTvImgView.setText(item.name);
        ViewUtils.setPadding(leftTvImgView, 0, 0, 30, 0);

        // State text containing either marker character gets orange text on blue_shapett. Any
        // other text, including empty, gets green on blue_shapet. Both branches set colours
        // because rows are recycled.
        if (!TextUtils.isEmpty(item.od_ext) && (item.od_ext.contains("销") || item.od_ext.contains("停")))
            helper.setTextColor(R.id.item_state, ViewUtils2.getColor(R.color.sw_orange))
                    .setBackgroundRes(R.id.item_state, R.drawable.blue_shapett);
        else
            helper.setTextColor(R.id.item_state, ViewUtils2.getColor(R.color.green_text))
                    .setBackgroundRes(R.id.item_state, R.drawable.blue_shapet);

        helper.getView(R.id.item_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The info page receives name, code and area in that order. item is final so the
                // anonymous listener can capture it.
                PageRouter.toInfoPager(new String[]{item.name, item.code, item.area});
            }
        });
    }
}
