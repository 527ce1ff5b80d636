/*
 * Connects the reply details activity's public view fields to the views in its layout, looking
 * each one up by id and checking its type. Four of them (avatar, name, like button and bottom
 * reply bar) also get click listeners that forward to the activity's onViewClicked. unbind
 * reverses this by clearing every field and detaching those listeners, and it may run only once.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.LeftRightTouchRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;

public class EipCommentQaReplyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private EipCommentQaReplyDetailsActivity target;

    /**
     * The four clickable views are kept so unbind can remove their listeners after the activity's
     * fields have been cleared.
     */
    private View itemImgView;
    private View itemNameView;
    private View itemZanView;
    private View groupBottomReplyView;

    @UiThread
    public EipCommentQaReplyDetailsActivity_ViewBinding(EipCommentQaReplyDetailsActivity target) {
        // Uses the window's decor view as the lookup root, so the activity must have called
        // setContentView before binding, as its initView does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EipCommentQaReplyDetailsActivity_ViewBinding(final EipCommentQaReplyDetailsActivity target,
                                                  View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is absent
        // from the layout or the view has a different type.
        target.mImgbtnLeftBack = Utils.findRequiredViewAsType(source,
                R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
        target.mTxtTitle = Utils.findRequiredViewAsType(source,
                R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        View view;
        // The clickable views are first found as plain views so the same reference can be both
        // cast into the field and given a listener.
        view = Utils.findRequiredView(source, R.id.item_img, "field 'mItemImg' and method 'onViewClicked'");
        target.mItemImg = Utils.castView(view, R.id.item_img, "field 'mItemImg'", ImageView.class);
        itemImgView = view;
        // ButterKnife's debouncing listener filters rapid repeated clicks, so a double tap on the
        // like button reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_name, "field 'mItemName' and method 'onViewClicked'");
        target.mItemName = Utils.castView(view, R.id.item_name, "field 'mItemName'", TextView.class);
        itemNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mItemContent = Utils.findRequiredViewAsType(source, R.id.item_content, "field 'mItemContent'", TextView.class);
        target.mItemTime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'mItemTime'", TextView.class);
        target.mItemComment = Utils.findRequiredViewAsType(source, R.id.item_comment, "field 'mItemComment'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_zan, "field 'mItemZan' and method 'onViewClicked'");
        target.mItemZan = Utils.castView(view, R.id.item_zan, "field 'mItemZan'", TextView.class);
        itemZanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mItemReply = Utils.findRequiredViewAsType(source, R.id.item_reply, "field 'mItemReply'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mGroupRecycler = Utils.findRequiredViewAsType(source, R.id.group_recycler, "field 'mGroupRecycler'", LinearLayout.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", LeftRightTouchRefreshLayout.class);
        // The shadow and bottom line are plain View fields, so they need only a presence check and
        // no cast.
        target.mShadowBottomReply = Utils.findRequiredView(source, R.id.shadow_bottom_reply, "field 'mShadowBottomReply'");
        view = Utils.findRequiredView(source, R.id.group_bottom_reply, "field 'mGroupBottomReply' and method 'onViewClicked'");
        target.mGroupBottomReply = Utils.castView(view, R.id.group_bottom_reply, "field 'mGroupBottomReply'", FrameLayout.class);
        groupBottomReplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTagReply = Utils.findRequiredViewAsType(source, R.id.tag_reply, "field 'mTagReply'", TextView.class);
        target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
        target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EipCommentQaReplyDetailsActivity target = this.target;
        // A second unbind call throws instead of silently clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first so any later unbind attempt is rejected even if the steps
        // below fail.
        this.target = null;

        target.mImgbtnLeftBack = null;
        target.mTxtTitle = null;
        target.mItemImg = null;
        target.mItemName = null;
        target.mItemContent = null;
        target.mItemTime = null;
        target.mItemComment = null;
        target.mItemZan = null;
        target.mItemReply = null;
        target.mRecycler = null;
        target.mGroupRecycler = null;
        target.mRefresh = null;
        target.mShadowBottomReply = null;
        target.mGroupBottomReply = null;
        target.mTagReply = null;
        target.mBottomLine = null;
        target.mAppbar = null;

        // Removing the listeners drops each view's reference to the anonymous listener, which
        // would otherwise keep the activity reachable from the views.
        itemImgView.setOnClickListener(null);
        itemImgView = null;
        itemNameView.setOnClickListener(null);
        itemNameView = null;
        itemZanView.setOnClickListener(null);
        itemZanView = null;
        groupBottomReplyView.setOnClickListener(null);
        groupBottomReplyView = null;
    }
}
