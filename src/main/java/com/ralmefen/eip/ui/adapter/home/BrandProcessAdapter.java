/*
 * Renders a vertical timeline of PatentHistory entries, each with a dot, a date and a status. The
 * first row gets a larger head dot. Rows without a date hide the date line and pull the status up
 * into its place.
 */
package com.ralmefen.eip.ui.adapter.home;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.ViewUtils;
import app.util2.ViewUtils2;

import java.util.List;

import app.model.PatentHistory;

public class BrandProcessAdapter extends BaseQuickAdapter<PatentHistory, BaseViewHolder> {

    public BrandProcessAdapter(int layoutResId, @Nullable List<PatentHistory> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PatentHistory item) {
        // Position 0 uses the 12 by 12 head dot and every other row an 8 by 8 dot; both branches
        // set the background and the size, so recycled rows never keep the wrong style.
        if (helper.getLayoutPosition() == 0) {
            View circleView = helper.getView(R.id.yuan_num);
            helper.setBackgroundRes(R.id.yuan_num, R.drawable.shopping_cart_num_head);
            ViewUtils.setViewSize(circleView, 12, 12, false);
        } else {
            View circleView = helper.getView(R.id.yuan_num);
            helper.setBackgroundRes(R.id.yuan_num, R.drawable.shopping_cart_num);
            ViewUtils.setViewSize(circleView, 8, 8, false);
        }
        if (!TextUtils.isEmpty(item.date)) {
            ViewUtils.setMargin(helper.getView(R.id.status), 0, 0, 0, 0);
        } else {
            // A negative top margin of 3 dp lifts the status while the date line is hidden.
            ViewUtils.setMargin(helper.getView(R.id.status), 0, -ViewUtils2.dip2px(3), 0, 0);
        }
        // The date line is shown only when the date is non-empty, matching the margin choice
        // above.
        helper.setText(R.id.date_text, item.date)
                .setText(R.id.status, item.status)
                .setGone(R.id.date_text, !TextUtils.isEmpty(item.date));

    }
}
