/*
 * Binds topic posts as cards and opens the topic detail screen on tap, passing the whole post as
 * JSON. Each card's cover is the video screenshot, or else the first picture. A null entry is
 * drawn instead as a narrow cell with vertical text in item_more, whose tap goes to the adapter's
 * child-click listener. Margins follow either a two-column even/odd rule or a single-row rule
 * where only the first item differs.
 */
package com.ralmefen.eip.ui.adapter.eipinfo;

import android.widget.ImageView;

import app.core.AppManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.TieZiListBean;
import com.ralmefen.eip.data.bean.VideoBean;
import com.ralmefen.eip.ui.activity.community.TopicDetailQyb;

import app.helper.PageRouter;
import app.json.JsonUtil;
import app.util2.GlideImageLoader;
import app.util2.CollectionUtil;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;
import app.util3.StringUtils;

import java.util.ArrayList;
import java.util.List;

// 企业吧
public class EipClaimQybAdapter extends BaseQuickAdapter<TieZiListBean.TopicListBean, BaseViewHolder> {

    /**
     * False unless the three-argument constructor sets it, after the base constructor has already
     * run.
     */
    private boolean twoColumn;
    private final int itemCount;
    private final int itemWidth;
    private final List<String> imageUrls;
    private final List<String> contents;

    public EipClaimQybAdapter(int id, List<TieZiListBean.TopicListBean> list) {
        super(id, list);
        itemCount = CollectionUtil.getSize(list);
        // Cards are 40% of ScreenUtils.getScreenW(), truncated to int; a width of 1080 gives 432.
        itemWidth = (int) (ScreenUtils.getScreenW() * 0.4);
        imageUrls = new ArrayList<>();
        contents = new ArrayList<>();
        // A video screenshot takes priority over pictures, and only the first picture is used.
        // contents gets an entry for every non-null post even when no image was found, so the two
        // lists can differ in length and are not paired by index.
        for (TieZiListBean.TopicListBean bean : list) {
            if (bean == null)
                continue;
            VideoBean videoBean = bean.video;
            if (videoBean != null) {
                imageUrls.add(videoBean.screen_shot);
            } else if (!CollectionUtil.isEmpty(bean.pic_list)) {
                imageUrls.add(bean.pic_list.get(0));
            }
            contents.add(bean.topic_content);
        }
    }

    public EipClaimQybAdapter(int id, List<TieZiListBean.TopicListBean> list, boolean twoColumn) {
        this(id, list);
        this.twoColumn = twoColumn;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, TieZiListBean.TopicListBean item) {

        if (twoColumn) {
            int marginTop = 0;
            if (baseViewHolder.getLayoutPosition() == 0 || baseViewHolder.getLayoutPosition() == 1) marginTop = 20;
            if (baseViewHolder.getLayoutPosition() % 2 == 0) {
                ViewUtils.setMargin(baseViewHolder.getView(R.id.item_group), ViewUtils2.dip2px(20), ViewUtils2.dip2px(marginTop), ViewUtils2.dip2px(20), ViewUtils2.dip2px(15));
            } else {
                ViewUtils.setMargin(baseViewHolder.getView(R.id.item_group), 0, ViewUtils2.dip2px(marginTop), ViewUtils2.dip2px(20), ViewUtils2.dip2px(15));
            }
        } else {
            // In the single-row layout only position 0 gets 20dp as its first value; every item
            // gets 15, 15, 20 for the other three.
            if (baseViewHolder.getLayoutPosition() == 0)
                ViewUtils.setMargin(baseViewHolder.getView(R.id.item_group), ViewUtils2.dip2px(20), ViewUtils2.dip2px(15), ViewUtils2.dip2px(15), ViewUtils2.dip2px(20));
            else
                ViewUtils.setMargin(baseViewHolder.getView(R.id.item_group), 0, ViewUtils2.dip2px(15), ViewUtils2.dip2px(15), ViewUtils2.dip2px(20));
        }
        if (item != null) {
            if (item.video != null) {
                GlideImageLoader.load(AppManager.getAppManager().getTopActivity(), ((ImageView) baseViewHolder.getView(R.id.item_img)), item.video.screen_shot);
            } else if (!CollectionUtil.isEmpty(item.pic_list)) {
                GlideImageLoader.load(AppManager.getAppManager().getTopActivity(), ((ImageView) baseViewHolder.getView(R.id.item_img)), item.pic_list.get(0));
            } else {
                ((ImageView) baseViewHolder.getView(R.id.item_img)).setImageDrawable(null);
            }
            baseViewHolder.setText(R.id.item_name, StringUtils.getFirstStr(item.topic_content, "暂无描述"))
                    .setOnClickListener(R.id.item_group, view -> {
                        // JsonUtil serializes the whole post, which is passed under the
                        // TYPE_TIEZI_JSON key.
                        PageRouter.startActivity(TopicDetailQyb.class, new String[]{"TYPE_TIEZI_JSON", JsonUtil.toJSONString(item)});
                    })
                    .setGone(R.id.item_more, false)
                    .setGone(R.id.item_img, true)
                    .setGone(R.id.item_name, true);
            // The card is itemWidth wide with -2, the WRAP_CONTENT value, as height. Image and
            // name are made visible again because this holder may last have been the trailing
            // cell.
            ViewUtils.setViewSize(baseViewHolder.getView(R.id.item_group), itemWidth, -2, true);
        } else {
            // The newlines stack the label one character per line to fit the 50dp cell, whose -1
            // height is the MATCH_PARENT value.
            baseViewHolder.setText(R.id.item_more, "查\n看\n全\n部")
                    .setGone(R.id.item_more, true)
                    .setGone(R.id.item_img, false)
                    .setGone(R.id.item_name, false)
                    .addOnClickListener(R.id.item_more);
            ViewUtils.setViewSize(baseViewHolder.getView(R.id.item_group), ViewUtils2.dip2px(50), -1, true);
        }
    }

}
