/*
 * Binds shareholder change groups into list rows. Each row reads the first entry of the group's
 * list and the first detail inside that entry. When either level is missing, the text falls back
 * to "--". The row then shows the company, the parent and child type titles, the date and the
 * before/after text. hasGroup and hasDetail guard the nested list access, and hasLongText decides
 * whether the expand control is enabled. An exception anywhere in binding is swallowed, so the row
 * keeps whatever had been set before it.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.AppManager;
import app.helper.HtmlUtils;
import app.model.ShareholderChangeData;
import app.util2.GlideImageLoader;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.util3.StringUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import java.util.List;

public class ExchangeAdapter extends BaseQuickAdapter<ShareholderChangeData.ChangeGroup, BaseViewHolder> {
    public ExchangeAdapter(int layoutResId, List<ShareholderChangeData.ChangeGroup> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ShareholderChangeData.ChangeGroup item) {
        if (item == null) {
            return;
        }
        try {
            ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group), helper.getLayoutPosition(), 40);
            GlideImageLoader.loadCompanyLogo(AppManager.getAppManager().getTopActivity(), (ImageView) helper.getView(R.id.item_img), item.logo_url);
            ViewUtils2.setRightImg((TextView) helper.getView(R.id.item_open), R.drawable.icon_down_green, 9, 6);
            ViewUtils.setTextViewMaxLines((TextView) helper.getView(R.id.item_before), 4);
            ViewUtils.setTextViewMaxLines((TextView) helper.getView(R.id.item_after), 4);

            // title_father needs only the hasGroup check, while the other four values need the
            // deeper hasDetail check. A group whose inner list is empty therefore still shows its
            // parent type, with "--" for the title, texts and date.
            String title_father = hasGroup(item) ? item.list.get(0).type_n : "--";
            String title = hasDetail(item) ? item.list.get(0).list.get(0).type_n : "--";
            String before = hasDetail(item) ? item.list.get(0).list.get(0).text1 : "--";
            String after = hasDetail(item) ? item.list.get(0).list.get(0).text2 : "--";
            String date = hasDetail(item) ? item.list.get(0).list.get(0).date : "--";
            // item_more's text follows isShowAll, while item_open is reset to "展开" on every bind.
            // The three addOnClickListener calls route taps on item_des, item_more and item_open
            // to the adapter's item-child click listener.
            helper.setText(R.id.item_company, HtmlUtils.fromHtml(StringUtils.getFirstStr(item.oc_title, item.oc_name, "--")))
                    .setText(R.id.item_more, item.isShowAll ? "收起" : "查看更早的变更记录")
                    .addOnClickListener(R.id.item_des)
                    .addOnClickListener(R.id.item_more)
                    .addOnClickListener(R.id.item_open)
                    .setText(R.id.item_open, "展开")
                    .setText(R.id.item_title_father, title_father)
                    .setText(R.id.item_title, HtmlUtils.fromHtml(StringUtils.getFirstStr(title, "无")))
                    .setText(R.id.item_date, date)
                    .setText(R.id.item_before, HtmlUtils.fromHtml("变更前：<br>" + StringUtils.getFirstStr(before, "暂无变更详情")))
                    .setText(R.id.item_after, HtmlUtils.fromHtml("最新：<br>" + StringUtils.getFirstStr(after, "暂无变更详情")));

            // group_open is enabled only when the before or after text is longer than 35
            // characters.
            ViewUtils.setViewAble(hasLongText(before, after), new View[]{helper.getView(R.id.group_open)});
        } catch (Exception ignore) {
        }
    }

    /**
     * True when the group has a non-null first entry; hasDetail builds on this check before going
     * one level deeper.
     */
    private boolean hasGroup(ShareholderChangeData.ChangeGroup item) {
        return item.list != null && !item.list.isEmpty() && item.list.get(0) != null;
    }

    private boolean hasDetail(ShareholderChangeData.ChangeGroup item) {
        return hasGroup(item) && item.list.get(0).list != null && !item.list.get(0).list.isEmpty()
                && item.list.get(0).list.get(0) != null;
    }

    /**
     * Probes index 35 instead of reading a length, so charAt(35) succeeds only for strings of at
     * least 36 characters. A null or shorter string throws and falls through to the next check.
     * For example, a 36-character before returns true at once, while "--" for both texts returns
     * false.
     */
    private boolean hasLongText(String before, String after) {
        try {
            before.charAt(35);
            return true;
        } catch (Exception ignore) {
            try {
                after.charAt(35);
                return true;
            } catch (Exception ignore0) {
                return false;
            }
        }
    }
}
