/*
 * Connects ChannelAdActivity's annotated fields to views and routes its clicks. The constructor
 * looks up each view by id under a root view (the window's decor view by default) and stores it in
 * the activity field. It gives the commit and back buttons debouncing click listeners that call
 * onViewClicked. unbind reverses this: it clears the target, nulls every field and detaches both
 * listeners, and it works only once.
 */
package com.ralmefen.eip.ui.activity.ad;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.jkb.rollinglayout.RollingLayout;

public class ChannelAdActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private ChannelAdActivity target;

  /**
   * Kept so unbind can detach the listener after the activity field has been nulled;
   * imgbtnLeftBackView serves the same purpose.
   */
  private View itemCommitView;

  private View imgbtnLeftBackView;

  @UiThread
  public ChannelAdActivity_ViewBinding(ChannelAdActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChannelAdActivity_ViewBinding(final ChannelAdActivity target, View source) {
    this.target = target;

    View view;
    // The lookup fails with the quoted description if the id is absent or the view has another
    // type.
    target.mItemTitle = Utils.findRequiredViewAsType(source, R.id.item_title, "field 'mItemTitle'", TextView.class);
    // Clickable views are looked up and cast in two steps so the raw view can be kept for the
    // listener.
    view = Utils.findRequiredView(source, R.id.item_commit, "field 'mItemCommit' and method 'onViewClicked'");
    target.mItemCommit = Utils.castView(view, R.id.item_commit, "field 'mItemCommit'", TextView.class);
    itemCommitView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mItemRecycler = Utils.findRequiredViewAsType(source, R.id.item_recycler, "field 'mItemRecycler'", RecyclerView.class);
    target.mScrollText = Utils.findRequiredViewAsType(source, R.id.adImg, "field 'mScrollText'", RollingLayout.class);
    target.mItemVipTitle = Utils.findRequiredViewAsType(source, R.id.item_vip_title, "field 'mItemVipTitle'", TextView.class);
    target.mItemCommitTopTip = Utils.findRequiredViewAsType(source, R.id.item_commit_top_tip, "field 'mItemCommitTopTip'", TextView.class);
    target.mItemWebview = Utils.findRequiredViewAsType(source, R.id.item_webview, "field 'mItemWebview'", FrameLayout.class);
    target.mScroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack' and method 'onViewClicked'");
    target.mImgbtnLeftBack = Utils.castView(view, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
    imgbtnLeftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mItemErrorTip = Utils.findRequiredViewAsType(source, R.id.item_error_tip, "field 'mItemErrorTip'", TextView.class);
    target.mGroupError = Utils.findRequiredViewAsType(source, R.id.group_error, "field 'mGroupError'", LinearLayout.class);
    target.mItemErrorImg = Utils.findRequiredViewAsType(source, R.id.item_error_img, "field 'mItemErrorImg'", ImageView.class);
    target.mGroupOk = Utils.findRequiredViewAsType(source, R.id.group_ok, "field 'mGroupOk'", LinearLayout.class);
    target.mItemTitleTop = Utils.findRequiredViewAsType(source, R.id.item_title_top, "field 'mItemTitleTop'", TextView.class);
    target.mItemTitlebar = Utils.findRequiredViewAsType(source, R.id.item_titlebar, "field 'mItemTitlebar'", TextView.class);
    target.mGroupTitle = Utils.findRequiredViewAsType(source, R.id.group_title, "field 'mGroupTitle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelAdActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemTitle = null;
    target.mItemCommit = null;
    target.mItemRecycler = null;
    target.mScrollText = null;
    target.mItemVipTitle = null;
    target.mItemCommitTopTip = null;
    target.mItemWebview = null;
    target.mScroll = null;
    target.mImgbtnLeftBack = null;
    target.mItemErrorTip = null;
    target.mGroupError = null;
    target.mItemErrorImg = null;
    target.mGroupOk = null;
    target.mItemTitleTop = null;
    target.mItemTitlebar = null;
    target.mGroupTitle = null;

    // Listeners are removed through the saved views, since the activity's fields were nulled
    // above.
    itemCommitView.setOnClickListener(null);
    itemCommitView = null;
    imgbtnLeftBackView.setOnClickListener(null);
    imgbtnLeftBackView = null;
  }
}
