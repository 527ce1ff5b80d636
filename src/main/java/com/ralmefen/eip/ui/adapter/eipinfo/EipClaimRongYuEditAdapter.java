/*
 * Binds album entries as an image plus title in an even/odd grid, with drag reordering from
 * BaseItemDraggableAdapter; edit mode shows item_del and item_drop with their icons. With
 * showClickDialog, taps on delete, name and image are forwarded to the child-click listener.
 * Otherwise, an image tap builds fresh URL and title lists from getData() and opens the preview at
 * that entry. albumUrls and albumTitles are filled once in the constructor, while the preview
 * works from its own local lists built on each tap.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.AppManager;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.ClaimEipDetailBean;

import app.helper.CommonUtil;
import app.util2.GlideImageLoader;
import app.util2.CollectionUtil;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.util3.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EipClaimRongYuEditAdapter extends BaseItemDraggableAdapter<ClaimEipDetailBean.ExItem, BaseViewHolder> {

    private boolean editMode;
    private final int albumCount;
    private final List<String> albumUrls;
    private final List<String> albumTitles;
    /**
     * False unless the four-argument constructor sets it; it decides between child-click
     * forwarding and the built-in preview.
     */
    private boolean showClickDialog;

    public EipClaimRongYuEditAdapter(int id, List<ClaimEipDetailBean.ExItem> exItems) {
        super(id, exItems);

        albumCount = CollectionUtil.getSize(exItems);
        albumUrls = new ArrayList<>();
        albumTitles = new ArrayList<>();
        // Only non-null entries with a non-empty album URL are collected, keeping each URL paired
        // with its title by index. A null exItems would throw on this for-each.
        for (ClaimEipDetailBean.ExItem bean : exItems) {
            if (bean == null)
                continue;
            if (bean.album != null && !TextUtils.isEmpty(bean.album.albumUrl)) {
                albumUrls.add(bean.album.albumUrl);
                albumTitles.add(bean.album.albumTitle);
            }
        }
    }

    /**
     * @param editMode 设置编辑模式
     */
    public EipClaimRongYuEditAdapter(int id, List<ClaimEipDetailBean.ExItem> list, boolean editMode) {
        this(id, list);
        this.editMode = editMode;
    }

    public EipClaimRongYuEditAdapter(int id, List<ClaimEipDetailBean.ExItem> list, boolean editMode, boolean showClickDialog) {
        this(id, list);
        this.editMode = editMode;
        this.showClickDialog = showClickDialog;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ClaimEipDetailBean.ExItem item) {
        int marginTop = 0;
        // Example: position 1 is odd and in the first row, giving 0, 20, 20, 15 before dip2px;
        // position 4 gives 20, 0, 20, 15.
        if (baseViewHolder.getLayoutPosition() == 0 || baseViewHolder.getLayoutPosition() == 1) marginTop = 20;
        if (baseViewHolder.getLayoutPosition() % 2 == 0) {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_group), ViewUtils2.dip2px(20), ViewUtils2.dip2px(marginTop), ViewUtils2.dip2px(20), ViewUtils2.dip2px(15));
        } else {
            ViewUtils.setMargin(baseViewHolder.getView(R.id.item_group), 0, ViewUtils2.dip2px(marginTop), ViewUtils2.dip2px(20), ViewUtils2.dip2px(15));
        }
        /**
         * 编辑模式，显示
         * 遍历模式，隐藏
         */
        baseViewHolder.setGone(R.id.item_del, editMode)
                .setGone(R.id.item_drop, editMode);
        if (editMode) {
            ViewUtils2.setLeftImg(((TextView) baseViewHolder.getView(R.id.item_del)), R.drawable.icon_eip_space_del, 10, 11);
            ViewUtils2.setLeftImg(((TextView) baseViewHolder.getView(R.id.item_drop)), R.drawable.icon_eip_space_drop, 11, 11);
        }
        // Entries with no album get an empty image and name and no click handling.
        if (item != null && item.album != null) {
            GlideImageLoader.load(AppManager.getAppManager().getTopActivity(),
                    (ImageView) baseViewHolder.getView(R.id.item_img),
                    item.album.albumUrl);
            baseViewHolder.setText(R.id.item_name, StringUtils.getFirstStr(item.album.albumTitle, "暂无描述"));
            if (showClickDialog) {
                // These ids reach the listener set by setOnItemChildClickListener, which decides
                // what each tap does.
                baseViewHolder.addOnClickListener(R.id.item_del)
                        .addOnClickListener(R.id.item_name)
                        .addOnClickListener(R.id.item_img);
            } else {
                // The holder is captured, so its position is read at tap time and follows any drag
                // reordering since binding.
                baseViewHolder.setOnClickListener(R.id.item_img, view -> previewImage(baseViewHolder, view));
            }

        } else {
            baseViewHolder.setImageDrawable(R.id.item_img, null)
                    .setText(R.id.item_name, "")
                    .setOnClickListener(R.id.item_img, null)
                    .setOnClickListener(R.id.item_name, null)
                    .setOnClickListener(R.id.item_del, null);
        }
    }

    private void previewImage(BaseViewHolder baseViewHolder, View v) {

        // The preview lists are taken from the current data order, and the tapped position is
        // mapped to its index among the entries that have an album URL.
        int position = baseViewHolder.getLayoutPosition() - getHeaderLayoutCount();
        List<String> urls = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // index stays -1 when the tapped entry itself has no URL, even if other entries have one.
        int index = -1;
        List<ClaimEipDetailBean.ExItem> data = getData();
        for (int i = 0; i < data.size(); i++) {
            ClaimEipDetailBean.ExItem bean = data.get(i);
            if (bean != null && bean.album != null && !TextUtils.isEmpty(bean.album.albumUrl)) {
                // Example: with data A(url), B(album with empty URL), C(url), tapping C sets index
                // 1 and previews [A, C] from C. Tapping B leaves index at -1, so nothing opens.
                if (i == position)
                    index = urls.size();
                urls.add(bean.album.albumUrl);
                titles.add(bean.album.albumTitle);
            }
        }
        if (index < 0)
            return;
        CommonUtil.showImg(index, urls, titles);
    }
}
