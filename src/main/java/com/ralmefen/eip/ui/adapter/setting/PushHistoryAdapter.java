/*
 * Lists push history entries with their send date, message text and a shared circular icon. Top
 * spacing comes from a configurable default that the margin helper applies according to each row's
 * position.
 */
package com.ralmefen.eip.ui.adapter.setting;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.core.AppManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.GlideImageLoader;
import app.util2.ViewUtils;

import java.util.List;

import app.model.PushHistoryBean;

/**
 * 我的 消息推送 - 推送历史记录
 */
public class PushHistoryAdapter extends BaseQuickAdapter<PushHistoryBean.Item, BaseViewHolder> {

    public PushHistoryAdapter(int layoutResId, @Nullable List<PushHistoryBean.Item> data){
        super(layoutResId, data);
    }

    /** 条目最上方的默认间隔 */
    private int defaultMarginTop = 12;

    public void setDefaultMarginTop(int defaultMarginTop) {
        this.defaultMarginTop = defaultMarginTop;
    }

    @Override
    public void convert(BaseViewHolder helper, PushHistoryBean.Item item) {
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group), helper.getLayoutPosition(), defaultMarginTop);

        helper.setText(R.id.item_date, item.getOus_date())
                .setText(R.id.item_msg, item.getOus_sendContent())
                .setVisible(R.id.item_img, true)
        ;
        // The item_img view is made visible just above on each bind, and every row gets the same
        // bundled icon as a circle.
        GlideImageLoader.loadCircle(AppManager.getAppManager().getTopActivity(), (ImageView) helper.getView(R.id.item_img), R.drawable.icon_laun6);
    }

}
