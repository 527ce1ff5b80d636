/*
 * Fills each row with a single image loaded from the item's mate_url; rows carry no text and no
 * click wiring.
 */
package com.ralmefen.eip.ui.adapter.setting;

import android.widget.ImageView;

import app.core.AppManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.GlideImageLoader;

import java.util.List;

import app.model.MateTransfer;

public class OpSucceedAdAdapter extends BaseQuickAdapter<MateTransfer, BaseViewHolder> {

    public OpSucceedAdAdapter(int layoutResId, List<MateTransfer> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(BaseViewHolder helper, MateTransfer item) {
        // Glide is given the current top activity as its context, not a context held by the
        // adapter.
        GlideImageLoader.load(AppManager.getAppManager().getTopActivity(), (ImageView) helper.getView(R.id.img), item.mate_url);
    }
}
