/*
 * Shows template images in a grid of fixed-size tiles and marks the tile whose layout position
 * matches currentPosition.
 */
package com.ralmefen.eip.ui.adapter.middle;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import java.util.List;

import app.util2.GlideImageLoader;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

public class MiddleSayTemplateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int selectedPosition;
    /**
     * The value -1 matches no layout position, so no tile is marked until the host sets one.
     */
    private int currentPosition = -1;

    public MiddleSayTemplateAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * The size is computed in pixels when the adapter is constructed. On a 1080px-wide screen each
     * tile is (1080 - 20) / 2 = 530 wide and 530 * 130 / 180 = 382 high after integer division.
     */
    private final int itemSize = (ScreenUtils.getScreenW() - 20) / 2;

    /**
     * This only stores the value, so rows show the change once they are rebound, for example after
     * the host refreshes the adapter.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    @Override
    public void convert(BaseViewHolder helper, final String bean) {
        Context context = ViewUtils2.getContext();
        GlideImageLoader.loadCenterCrop(context, ((ImageView) helper.getView(R.id.item_img)), bean);
        View view = helper.getView(R.id.item_img);
        ViewUtils.setViewSize(view, itemSize, itemSize * 130 / 180);
        boolean isSel = helper.getLayoutPosition() == currentPosition;
        helper.setGone(R.id.item_seleted, isSel);
    }
}
