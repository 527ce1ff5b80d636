/*
 * Binds exhibition search results into rows. The title view shows the HTML-rendered name on one
 * line with a fixed "展" head label. The address line joins the hall with the start time, and the
 * trade goes on its own line. A search-highlight snippet is shown when one exists, and the phone
 * line is hidden. Left icons are reapplied to the four text views on every bind.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.text.TextUtils;
import android.widget.TextView;

import app.helper.HtmlUtils;
import app.model.ExhibitSearchResult;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.LeftTvImgView;

import java.util.List;

public class ExhibitAdapter extends BaseQuickAdapter<ExhibitSearchResult.Exhibit, BaseViewHolder> {
    public ExhibitAdapter(int layoutResId, List<ExhibitSearchResult.Exhibit> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final ExhibitSearchResult.Exhibit item) {
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group), helper.getLayoutPosition(), 40);
        LeftTvImgView leftImgView = (LeftTvImgView) helper.getView(R.id.ei_item_title);
        leftImgView.getTitleTv().setLines(1);
        leftImgView.setText(HtmlUtils.fromHtml(item.getE_name()),item.getE_name());
        leftImgView.setHeadText("展");
        // The snippet prefers the e_name highlight, then e_hall. If hits is null or has neither
        // key, hitTxt stays empty.
        CharSequence hitTxt = "";
        if (null != item.hits && item.hits.containsKey("e_name")) {
            hitTxt = HtmlUtils.fromHtml(item.hits.get("e_name"));
        } else if (null != item.hits && item.hits.containsKey("e_hall")) {
            hitTxt = HtmlUtils.fromHtml(item.hits.get("e_hall"));
        }
        // In this adapter library, setGone(id, visible) shows the view when the flag is true.
        // img_hits is therefore visible only with a non-empty snippet, and phone is always hidden.
        helper.setText(R.id.ei_item_addr, HtmlUtils.fromHtml(item.getE_hall()) + " ：" + item.getE_start())
                .setText(R.id.ei_item_hy, item.getE_trade())
                .setText(R.id.img_hits, hitTxt)
                .setGone(R.id.img_hits, !TextUtils.isEmpty(hitTxt))
                .setGone(R.id.phone, false);
        ViewUtils2.setLeftImg((TextView) helper.getView(R.id.ei_item_addr), R.drawable.android_96px_21, 15, 15);
        ViewUtils2.setLeftImg((TextView) helper.getView(R.id.phone), R.drawable.icon_phone, 15, 15);
        ViewUtils2.setLeftImg((TextView) helper.getView(R.id.ei_item_hy), R.drawable.ic_subject_black_24dp, 15, 15);
        ViewUtils2.setLeftImg((TextView) helper.getView(R.id.img_hits), R.drawable.ic_attach_file_green_500_24dp, 15, 15);
    }

}
