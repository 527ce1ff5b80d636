/*
 * Binds the user's own posts, showing author, content in a heavy serif font, date, status, company
 * and tags. Clicks on the status and more buttons go to the item-child click listener. The host
 * sets the top margin used for list spacing through setDefaultMarginTop, and whether the status
 * label appears through isFromUserinfo. Both values are read during convert, so they take effect
 * on the next bind.
 */
package com.ralmefen.eip.ui.adapter.middle;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.app.util.FontUtil;
import com.ralmefen.eip.app.util.qz.QzTypeUtil;

import app.util3.StringUtils;

import app.helper.CommonUtil;

import java.util.List;

import app.model.FeedResponse;

import app.util2.GlideImageLoader;
import app.util2.SayHelper;
import app.util2.ViewUtils;
import app.util2.ViewUtils2;

public class MiddleSayMyAdapter extends BaseQuickAdapter<FeedResponse.FeedPost, BaseViewHolder> {

    private int defaultMarginTop = 15;

    private int position;

    /**
     * When this is true the status label is hidden. It defaults to false, so the label shows.
     */
    private boolean fromUserinfo = false;

    public void isFromUserinfo(boolean fromUserinfo) {
        this.fromUserinfo = fromUserinfo;
    }

    public MiddleSayMyAdapter(int layoutResId, List<FeedResponse.FeedPost> data) {
        super(layoutResId, data);
    }

    public void setDefaultMarginTop(int defaultMarginTop) {
        this.defaultMarginTop = defaultMarginTop;
    }

    @Override
    public void convert(BaseViewHolder helper, final FeedResponse.FeedPost bean) {
        //---ItemMargin
        ViewUtils.setDefaultListItemMargin(helper.getView(R.id.item_group), helper.getLayoutPosition(), defaultMarginTop,0, 0);

        helper.setText(R.id.item_name, StringUtils.getFirstStr(bean.es_createUser, "--"))
                .setText(R.id.item_des, StringUtils.getFirstStr(bean.es_content, "--"))
                .setText(R.id.item_date, StringUtils.getFirstStr(bean.time, "--"))
                .setText(R.id.item_state, StringUtils.getFirstStr(bean.apli_status, "--"))
                .setText(R.id.item_auth_type, StringUtils.getFirstStr(bean.oc_name, "--"))
                .setText(R.id.item_des_tag, StringUtils.getFirstStr(bean.es_tags, "--"))
                .addOnClickListener(R.id.item_state)
                .addOnClickListener(R.id.item_more);
        FontUtil.setFont((TextView) helper.getView(R.id.item_des), FontUtil.Type.HAN_SERIF_CN_HEAVY);

        helper.setGone(R.id.group_des_tag, !TextUtils.isEmpty(bean.es_tags));

        TextView authTypeTv = helper.getView(R.id.item_auth_type);
        QzTypeUtil.isPersonlAuth(authTypeTv, StringUtils.strToInt(bean.a_type));

        ImageView imageView = helper.getView(R.id.item_img);
        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), imageView, bean.u_head);

        CommonUtil.copy((TextView) helper.getView(R.id.item_des));
        // dealStateShow receives the label after its apli_status text is set, together with the
        // separate es_status value.
        SayHelper.dealStateShow((TextView) helper.getView(R.id.item_state), bean.es_status);

        // Visibility is set last, so the label is hidden whenever the adapter is used from user
        // info, however it was styled above.
        helper.setGone(R.id.item_state, !fromUserinfo);
    }
}
