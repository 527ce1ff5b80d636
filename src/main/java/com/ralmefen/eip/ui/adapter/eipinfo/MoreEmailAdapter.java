/*
 * Lists email addresses and opens the mail app for a tapped address. Both constructors pass only
 * the layout and data to the base class.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.app.Activity;

import app.core.AppManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.DetailSuss;

import app.util2.IntentHelper;

import java.util.List;

import app.json.RegexUtils;

public class MoreEmailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public MoreEmailAdapter(int layoutResId, List<String> data, Activity activity) {
        super(layoutResId, data);

    }

    @Override
    public void convert(final BaseViewHolder baseViewHolder, final String bean) {
        // The tap is ignored unless the text passes RegexUtils.matcherEmail. The intent is started
        // from AppManager's top activity and is skipped if that activity is finishing.
        baseViewHolder.setText(R.id.item_email, bean).setOnClickListener(R.id.item_group, (view) -> {
            if (RegexUtils.matcherEmail(bean)) {
                Activity topActivity = AppManager.getAppManager().getTopActivity();
                if (!topActivity.isFinishing()) {
                    IntentHelper.openEmail(topActivity, bean);
                }
            }
        });
    }

    public MoreEmailAdapter(int layoutResId, List<String> data, Activity activity, DetailSuss detailSuss) {
        this(layoutResId, data, activity);
    }
}
