/*
 * Binds selectable identity entries. Each shows an HTML-rendered name with a company or person
 * icon on the left and, when selected, a check mark on the right.
 */
package com.ralmefen.eip.ui.adapter.middle;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;

import app.util3.StringUtils;

import app.helper.HtmlUtils;

import java.util.List;

import app.model.PostResponses;

import app.util2.ViewUtils2;

public class MiddleSayAuthAdapter extends BaseQuickAdapter<PostResponses.IndustryItem, BaseViewHolder> {

    public MiddleSayAuthAdapter(int layoutResId, List<PostResponses.IndustryItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(final BaseViewHolder helper, final PostResponses.IndustryItem bean) {
        TextView view = helper.getView(R.id.item_name);
        helper.setText(R.id.item_name, HtmlUtils.fromHtml(StringUtils.getFirstStr(bean.oc_name, "--")));
        // Entries whose a_type equals the COMPANY value get company icons, and any other value
        // falls through to person icons.
        if (bean.a_type == QzTypeUtil.MiddleSayAuthType.COMPANY.getValue()) {
            if (bean.selected) {
                ViewUtils2.setLRImg(view, R.drawable.icon_middle_say_company, 18, 18, R.drawable.icon_middle_say_seleted,12, 12);
            } else {
                // An unselected row still sets a 12x12 transparent right drawable, keeping the
                // text area the same as a selected row so names don't shift when selection
                // changes.
                ViewUtils2.setLRImg(view, R.drawable.icon_middle_say_company_un, 18, 18, R.drawable.transparent, 12,12);
            }
        } else {
            if (bean.selected) {
                ViewUtils2.setLRImg(view, R.drawable.icon_middle_say_person, 18, 18, R.drawable.icon_middle_say_seleted, 12, 12);
            } else {
                ViewUtils2.setLRImg(view, R.drawable.icon_middle_say_person_un, 18, 18, R.drawable.transparent, 12, 12);
            }
        }
    }
}
