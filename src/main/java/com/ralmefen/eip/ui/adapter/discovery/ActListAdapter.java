/*
 * Binds each MateTransfer row: the item_group view gets the shared list margin for its position,
 * and the img view loads item.mate_url through GlideImageLoader.
 */
package com.ralmefen.eip.ui.adapter.discovery;

import android.view.View;
import android.widget.ImageView;

import app.core.AppManager;

import app.model.MateTransfer;

import app.util2.GlideImageLoader;
import app.util2.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import java.util.List;

public class ActListAdapter extends BaseQuickAdapter<MateTransfer, BaseViewHolder> {

    public ActListAdapter(int layoutResId, List<MateTransfer> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MateTransfer item) {
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group),helper.getLayoutPosition(),15);

        View img = helper.getView(R.id.img);
        // The load context is the activity AppManager reports on top, not the view holder's own
        // context.
        GlideImageLoader.load(AppManager.getAppManager().getTopActivity(),(ImageView)img,item.mate_url);
    }
}
