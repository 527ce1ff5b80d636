/*
 * Shows system notices in a list, each row carrying the title, date, a fixed system-message label,
 * a shared circular icon and an unread marker.
 */
package com.ralmefen.eip.ui.adapter.setting;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.core.AppManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.NoticeSystemBean;

import app.util2.GlideImageLoader;
import app.util2.ViewUtils;

import java.util.List;

/**
 * 我的 消息推送 - 系统消息表
 */
public class NoticeSystemAdapter extends BaseQuickAdapter<NoticeSystemBean, BaseViewHolder> {

    public NoticeSystemAdapter(int layoutResId, @Nullable List<NoticeSystemBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, NoticeSystemBean item) {
        // The margin helper works out top spacing from the row's layout position, with 12 as the
        // default.
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group), helper.getLayoutPosition(),12);
        // When the notice is read, the unread marker is INVISIBLE rather than GONE, so the row
        // layout does not shift.
        helper.setText(R.id.item_name, item.getTitle())
                .setText(R.id.msm_name, "系统消息")
                .setText(R.id.msm_data, item.date)
                .setVisible(R.id.msm_img, true)
                .setVisible(R.id.isviewed, !item.isIsread())
        ;
        // All rows use the same local drawable, cropped to a circle in the top activity's context.
        GlideImageLoader.loadCircle(AppManager.getAppManager().getTopActivity(), (ImageView) helper.getView(R.id.msm_img), R.drawable.icon_laun6);
    }

}
