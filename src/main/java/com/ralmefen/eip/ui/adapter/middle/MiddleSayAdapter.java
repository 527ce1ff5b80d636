/*
 * Binds feed posts to shadowed cards with author, company, tags, like and comment counts, and an
 * expandable description. Font and card-shadow setup happens once when a holder is created, while
 * convert fills in data on every bind. A map keyed by post id keeps the value the description view
 * reports through its callback and feeds it back in when that post rebinds, so the state outlasts
 * recycling. Taps on likes, comments, company, share and the card go to the item-child click
 * listener.
 */
package com.ralmefen.eip.ui.adapter.middle;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;
import com.ralmefen.eip.ui.view.ShowMoreTextQysView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

import app.util3.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.FeedResponse;

import app.util2.GlideImageLoader;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

public class MiddleSayAdapter extends BaseQuickAdapter<FeedResponse.FeedPost, BaseViewHolder> {

    private int lastPosition;
    /**
     * Keys are "say_" plus the post's says_id. Entries are only added or overwritten here, so the
     * map grows with the posts whose description reported a value.
     */
    private final Map<String, Integer> positionMap = new HashMap<>();

    public MiddleSayAdapter(int layoutResId, List<FeedResponse.FeedPost> data) {
        super(layoutResId, data);
    }

    // Stores the value reported by ShowMoreTextQysView under the item's key
    private void savePosition(String key, Object position) {
        positionMap.put(key, (Integer) position);
    }

    @Override
    public BaseViewHolder createBaseViewHolder(View view) {
        View viewById = view.findViewById(R.id.item_des);
        if (viewById instanceof ShowMoreTextQysView) {
            ((ShowMoreTextQysView) viewById).setFont();
        }
        View viewById1 = view.findViewById(R.id.item_group);
        if (viewById1 instanceof QMUIRelativeLayout) {
            ViewUtils.setRadiusAndShadowForQys(((QMUIRelativeLayout) viewById1));
        }

        return super.createBaseViewHolder(view);
    }

    @Override
    public void convert(BaseViewHolder helper, final FeedResponse.FeedPost feedPost) {
        // The first card gets 20dp above it and later cards get 5dp, with 10dp below each, so
        // consecutive cards sit 15dp apart.
        if (helper.getLayoutPosition() == 0) {
            ViewUtils.setMargin(helper.getView(R.id.item_group),
                    ViewUtils2.dip2px(20), ViewUtils2.dip2px(20),
                    ViewUtils2.dip2px(20), ViewUtils2.dip2px(10));
        } else {
            ViewUtils.setMargin(helper.getView(R.id.item_group),
                    ViewUtils2.dip2px(20), ViewUtils2.dip2px(5),
                    ViewUtils2.dip2px(20),
                    ViewUtils2.dip2px(10));
        }
        String es_title = StringUtils.getFirstStr(feedPost.es_title_h, feedPost.es_content, "--");
        // A zero count yields an empty label so only the icon shows, while 12 likes become "12".
        String zanStr = feedPost.like_count == 0 ? "" : feedPost.like_count + "";
        int zan_direction = feedPost.has_liked ? R.drawable.icon_middle_say_zan1 : R.drawable.icon_middle_say_zan_un1;
        int zan_color = feedPost.has_liked ? R.color.green_text : R.color.grayA;
        ViewUtils2.setLeftImg((TextView) helper.getView(R.id.item_zan), zan_direction, 14, 14);
        String commentStr = feedPost.answer_count != 0 ? feedPost.answer_count + "" : "";
        int comment_direction = R.drawable.icon_middle_say_comment_un;
        // The comment icon is the same for every post, and only the text colour marks posts with
        // at least one answer.
        int comment_color = feedPost.answer_count > 0 ? R.color.grayba : R.color.grayA;
        ViewUtils2.setLeftImg((TextView) helper.getView(R.id.item_comment), comment_direction,
                14, 14);
        helper.setText(R.id.item_name, StringUtils.getFirstStr(feedPost.es_createUser, "--"))
                .setText(R.id.item_auth_type, StringUtils.getFirstStr(feedPost.oc_name, "--"))
                .setText(R.id.item_des_tag, StringUtils.getFirstStr(feedPost.es_tags, "--"))
                .setText(R.id.item_zan, zanStr)
                .setTextColor(R.id.item_zan, ViewUtils2.getColor(zan_color))
                .addOnClickListener(R.id.item_zan)
                .setText(R.id.item_comment, commentStr)
                .setTextColor(R.id.item_comment, ViewUtils2.getColor(comment_color))
                .addOnClickListener(R.id.item_comment)
                .addOnClickListener(R.id.item_auth_type)
                .addOnClickListener(R.id.item_share)
                .addOnClickListener(R.id.item_group);

        String key = "say_" + feedPost.says_id;
        int lastPosition = 0;
        // The value defaults to 0 for a post with nothing stored. It is then copied into
        // finalLastPosition because the reassigned local cannot be captured as effectively final.
        if (positionMap != null && !positionMap.isEmpty() && positionMap.get(key) != null)
            lastPosition = positionMap.get(key);
        ShowMoreTextQysView showHideLinesTv = (ShowMoreTextQysView) helper.getView(R.id.item_des);
        int finalLastPosition = lastPosition;
        // The callback writes the view's reported value back under this post's key, so the next
        // bind of the same post restores it.
        showHideLinesTv.setContent(es_title, finalLastPosition, o -> savePosition(key, o));

        helper.setGone(R.id.group_des_tag, !TextUtils.isEmpty(feedPost.es_tags));
        TextView authTypeTv = helper.getView(R.id.item_auth_type);
        // a_type arrives as a string and is converted to an int before QzTypeUtil styles the
        // company label.
        QzTypeUtil.isPersonlAuth(authTypeTv, StringUtils.strToInt(feedPost.a_type));

        ImageView imageView = helper.getView(R.id.item_img);
        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), imageView, feedPost.u_head);
    }
}
