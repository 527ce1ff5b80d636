/*
 * Shows each URL string in the list as the text of one row; tapping the row hands that string to
 * PageRouter.toWebPagerByApp to open it in the app's web page.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.app.Activity;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.DetailSuss;

import java.util.List;

import app.helper.PageRouter;

public class MoreUrlAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MoreUrlAdapter(int layoutResId, List<String> data, Activity activity) {
        super(layoutResId, data);

    }

    public MoreUrlAdapter(int layoutResId, List<String> data, Activity activity, DetailSuss detailSuss) {
        super(layoutResId, data);

    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, final String bean) {
        baseViewHolder
                .setText(R.id.item_url, bean)
                .setOnClickListener(R.id.item_group, view ->
                {
                    // TextUtils.isEmpty is true for both null and zero-length strings, so a blank
                    // row is still shown but its tap does nothing.
                    if (!TextUtils.isEmpty(bean)) {
                        PageRouter.toWebPagerByApp(bean);
                    }

                });
    }
}
