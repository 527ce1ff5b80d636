/*
 * Binds each saved login history entry to a list row, showing its phone number and avatar and
 * exposing two child views for separate clicks.
 */
package com.ralmefen.eip.ui.adapter.setting;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralmefen.eip.R;
import com.ralmefen.eip.data.bean.dao.LoginHistory;

import app.util2.GlideImageLoader;
import app.util2.ViewUtils2;

import java.util.List;

public class LoginUnameAdapter extends BaseQuickAdapter<LoginHistory, BaseViewHolder> {

    public LoginUnameAdapter(int layoutResId, List<LoginHistory> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, LoginHistory item) {
        // Registering both ids routes taps on the name area and on the avatar tag to the host's
        // item-child click listener, so each can act on the row separately.
        helper.setText(R.id.username, item.u_phone)
                .addOnClickListener(R.id.group_uname)
                .addOnClickListener(R.id.headimg_tag);

        // The avatar comes from u_face through the head-image loader, using the app-wide context
        // rather than an activity.
        GlideImageLoader.loadHeadImg(ViewUtils2.getContext(), (ImageView) helper.getView(R.id.img_head), item.u_face);
    }
}
