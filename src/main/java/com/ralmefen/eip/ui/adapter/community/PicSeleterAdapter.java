/*
 * Shows picked images, or a video's cover, as a draggable grid of thumbnails. The item string
 * "addPic" stands for the add-photo tile. Every other item gets a clear button while editing is
 * on. In video mode each thumbnail shows a frame from the path given to setImg; otherwise the item
 * itself is loaded as a URL or a local file.
 */
package com.ralmefen.eip.ui.adapter.community;

import android.view.View;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;

import app.util2.GlideImageLoader;
import app.util2.ViewUtils2;
import app.video.VideoUtils;

import java.io.File;
import java.util.List;

/**
 *图片
 */
public class PicSeleterAdapter extends BaseItemDraggableAdapter<String, BaseViewHolder> {
    private final int addPhotoIcon= R.drawable.icon_add_photo2;
    private String selectedPath;
    private String videoPath;
    private boolean sendVideo; //是否发送视频
    private boolean editAble;//是否可编辑
    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
    }
    /**
     * Holds only the most recently bound row's holder and is replaced on every convert.
     */
    private BaseViewHolder holder;

    public PicSeleterAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
    public PicSeleterAdapter(int layoutResId, List<String> data,boolean isSendVideo) {
        this(layoutResId, data);
        this.sendVideo= isSendVideo;

    }

    public void setImg(String coverPath) {
        this.videoPath=coverPath;
    }

    @Override
    public void convert(BaseViewHolder helper, final String item) {
        holder = helper;
        int pos = holder.getLayoutPosition();
        // Rows at layout position 10 or later are left unbound and get no clear-button click, so
        // at most positions 0 to 9 are drawn.
        if (pos>9){
            return;
        }
        if("addPic".equals(item)){
            // The add tile never shows a clear button.
            holder.getView(R.id.ic_clear).setVisibility(View.GONE);
            GlideImageLoader.loadCenterCrop(ViewUtils2.getContext(),holder.getView(R.id.image),addPhotoIcon);
        }
        else{
            // The clear button shows only when editAble is true.
            holder.setGone(R.id.ic_clear,editAble);
            //加载 预览图片
            if (sendVideo){
                GlideImageLoader.loadRound(ViewUtils2.getContext(),holder.getView(R.id.image), VideoUtils.getVideoPic(videoPath));
            }else {
                Object videoUrl=item;
                // Strings starting with "http", which includes "https", load as URLs. Anything
                // else is wrapped as a File, so "/sdcard/a.jpg" loads from local storage.
                if (!item.startsWith("http")){
                    videoUrl=new File(item);
                }
                GlideImageLoader.loadRound(ViewUtils2.getContext(),holder.getView(R.id.image),videoUrl);
            }

        }
        // Registered on every bound row, even when the button is hidden. The host identifies the
        // item through the child-click listener's position.
        holder.addOnClickListener(R.id.ic_clear);
    }
}
