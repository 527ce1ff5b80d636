/*
 * Lays out local videos in a three-column grid of square thumbnails, each with the video name. An
 * entry whose path is the marker string other is drawn as an upload button without a name.
 */
package com.ralmefen.eip.ui.adapter.community;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.core.AppManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.dao.VideoInfoBean;

import app.util2.ScreenUtils;
import app.util2.GlideImageLoader;
import app.util2.ViewUtils2;

import java.util.List;

public class VideoSelectAdapter extends BaseQuickAdapter<VideoInfoBean, BaseViewHolder> {

    /**
     * Computed once per adapter: the screen width minus 48 dp, split into three cells. If
     * dip2px(48) returns 144 on a 1080 px screen, each cell is 936 / 3 = 312 px.
     */
    private final int itemSize = (ScreenUtils.getScreenW()-ViewUtils2.dip2px(48))/3;

    public VideoSelectAdapter(int layoutResId, List<VideoInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, VideoInfoBean bean) {
        final ImageView imageview = (ImageView) baseViewHolder.getView(R.id.item_img);
        // The thumbnail path wins; a video without one loads from its own file path.
        String filePath = TextUtils.isEmpty(bean.thumbPath) ? bean.videoPath : bean.thumbPath;
        baseViewHolder.setText(R.id.item_name, bean.videoName)
                .setGone(R.id.item_name, !"other".equals(filePath));
        if ("other".equals(filePath)) {
            // Images load against the activity AppManager reports as on top.
            GlideImageLoader.load(AppManager.getAppManager().getTopActivity(), imageview, R.drawable.icon_upload_video);
        } else {
            GlideImageLoader.load(AppManager.getAppManager().getTopActivity(), imageview, filePath);
        }
        ViewGroup.LayoutParams layoutParams = imageview.getLayoutParams();
        layoutParams.width = layoutParams.height = itemSize;
        imageview.setLayoutParams(layoutParams);
    }

}
