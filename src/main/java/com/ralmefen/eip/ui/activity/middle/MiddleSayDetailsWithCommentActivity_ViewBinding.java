/*
 * Binds the views of the comment-details screen onto the fields of a
 * MiddleSayDetailsWithCommentActivity, and wires five of them to its onViewClicked(View) handler.
 * The constructor looks up each view by resource id under a source root and casts it to the
 * field's declared type. ButterKnife's Utils throws as soon as a required view is missing or has
 * the wrong type. The clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners after the activity's fields are cleared. A binding can be unbound only
 * once; a second unbind throws.
 */
package com.ralmefen.eip.ui.activity.middle;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.LeftRightTouchRefreshLayout;
import com.ralmefen.eip.ui.view.ShowMoreTextQysView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public class MiddleSayDetailsWithCommentActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets it to null, and that null is also how a
   * repeated unbind is detected.
   */
  private MiddleSayDetailsWithCommentActivity target;

  /**
   * Kept only so unbind can remove the auth-type view's click listener. The other View fields
   * below serve the same purpose for their own views.
   */
  private View itemAuthTypeView;

  private View itemZanView;

  private View itemCommentView;

  private View itemShareView;

  private View groupBottomReplyView;

  @UiThread
  public MiddleSayDetailsWithCommentActivity_ViewBinding(MiddleSayDetailsWithCommentActivity target) {
    // Uses the activity window's decor view as the search root, so the activity's content view
    // must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MiddleSayDetailsWithCommentActivity_ViewBinding(final MiddleSayDetailsWithCommentActivity target,
      View source) {
    // Lookups run in the order written and stop at the first missing or mistyped view. The
    // exception message carries the description string, for example "field 'mTxtTitle'".
    this.target = target;

    View view;
    target.mImgbtnLeftBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
    target.mImgbtnLeftBackText = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back_text, "field 'mImgbtnLeftBackText'", TextView.class);
    target.mLeftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mLeftImg'", FrameLayout.class);
    target.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'mLeftTitle'", TextView.class);
    target.mLeftHeadimg = Utils.findRequiredViewAsType(source, R.id.left_headimg, "field 'mLeftHeadimg'", ImageView.class);
    target.mLeftVipimg = Utils.findRequiredViewAsType(source, R.id.left_vipimg, "field 'mLeftVipimg'", ImageView.class);
    target.mLeftImgGroup = Utils.findRequiredViewAsType(source, R.id.left_img_group, "field 'mLeftImgGroup'", RelativeLayout.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mImgbtnRightTxt = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
    target.mGroupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'mGroupTop'", RelativeLayout.class);
    // Fetched without a type, so mBottomLine is held as a plain View and no cast is checked.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mItemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'mItemImg'", ImageView.class);
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", TextView.class);
    // A view with a click handler is fetched untyped once, then cast for the field and also stored
    // here. That way the same instance gets the listener now and has it removed later. The
    // description names both the field and the method, so an error points at both.
    view = Utils.findRequiredView(source, R.id.item_auth_type, "field 'mItemAuthType' and method 'onViewClicked'");
    target.mItemAuthType = Utils.castView(view, R.id.item_auth_type, "field 'mItemAuthType'", TextView.class);
    itemAuthTypeView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a rapid
    // double tap reaches the handler once. All five listeners call the same method and pass the
    // tapped view, which is the only way that method can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mItemDes = Utils.findRequiredViewAsType(source, R.id.item_des, "field 'mItemDes'", ShowMoreTextQysView.class);
    target.mItemDesTag = Utils.findRequiredViewAsType(source, R.id.item_des_tag, "field 'mItemDesTag'", TextView.class);
    target.mGroupDesTag = Utils.findRequiredViewAsType(source, R.id.group_des_tag, "field 'mGroupDesTag'", LinearLayout.class);
    target.mGroupDes = Utils.findRequiredViewAsType(source, R.id.group_des, "field 'mGroupDes'", LinearLayout.class);
    target.mItemPhoto = Utils.findRequiredViewAsType(source, R.id.item_photo, "field 'mItemPhoto'", ImageView.class);
    target.mGroupContentShare = Utils.findRequiredViewAsType(source, R.id.group_content_share, "field 'mGroupContentShare'", RelativeLayout.class);
    // Same pattern as the auth-type view: one untyped lookup, a cast into the field, a stored
    // reference for unbind, and a debounced listener.
    view = Utils.findRequiredView(source, R.id.item_zan, "field 'mItemZan' and method 'onViewClicked'");
    target.mItemZan = Utils.castView(view, R.id.item_zan, "field 'mItemZan'", TextView.class);
    itemZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_comment, "field 'mItemComment' and method 'onViewClicked'");
    target.mItemComment = Utils.castView(view, R.id.item_comment, "field 'mItemComment'", TextView.class);
    itemCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_share, "field 'mItemShare' and method 'onViewClicked'");
    target.mItemShare = Utils.castView(view, R.id.item_share, "field 'mItemShare'", ImageView.class);
    itemShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mItemGroup = Utils.findRequiredViewAsType(source, R.id.item_group, "field 'mItemGroup'", QMUIRelativeLayout.class);
    target.mCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'mCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mActivityCoorToolBar = Utils.findRequiredViewAsType(source, R.id.activity_coor_tool_bar, "field 'mActivityCoorToolBar'", CoordinatorLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", LeftRightTouchRefreshLayout.class);
    target.mItemReply = Utils.findRequiredViewAsType(source, R.id.item_reply, "field 'mItemReply'", TextView.class);
    // The fifth and last clickable view, a FrameLayout used as a tap target. It forwards to the
    // same onViewClicked as the item row views.
    view = Utils.findRequiredView(source, R.id.group_bottom_reply, "field 'mGroupBottomReply' and method 'onViewClicked'");
    target.mGroupBottomReply = Utils.castView(view, R.id.group_bottom_reply, "field 'mGroupBottomReply'", FrameLayout.class);
    groupBottomReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like mBottomLine, this is bound as an untyped View.
    target.mShadowBottomReply = Utils.findRequiredView(source, R.id.shadow_bottom_reply, "field 'mShadowBottomReply'");
    target.mGroupTopContent = Utils.findRequiredViewAsType(source, R.id.group_top_content, "field 'mGroupTopContent'", LinearLayout.class);
    target.mItemShareView = Utils.findRequiredViewAsType(source, R.id.item_share_view, "field 'mItemShareView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local before nulling it, so the clearing below still has the activity
    // to work on.
    MiddleSayDetailsWithCommentActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of touching
    // any views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field clearing, so once this line runs, any later call is refused even if
    // a step below throws.
    this.target = null;

    target.mImgbtnLeftBack = null;
    target.mImgbtnLeftBackText = null;
    target.mLeftImg = null;
    target.mLeftTitle = null;
    target.mLeftHeadimg = null;
    target.mLeftVipimg = null;
    target.mLeftImgGroup = null;
    target.mTxtTitle = null;
    target.mImgbtnRightTxt = null;
    target.mGroupTop = null;
    target.mBottomLine = null;
    target.mItemImg = null;
    target.mItemName = null;
    target.mItemAuthType = null;
    target.mItemDes = null;
    target.mItemDesTag = null;
    target.mGroupDesTag = null;
    target.mGroupDes = null;
    target.mItemPhoto = null;
    target.mGroupContentShare = null;
    target.mItemZan = null;
    target.mItemComment = null;
    target.mItemShare = null;
    target.mItemGroup = null;
    target.mCollapsingToolbarLayout = null;
    target.mAppbar = null;
    target.mRecycler = null;
    target.mActivityCoorToolBar = null;
    target.mRefresh = null;
    target.mItemReply = null;
    target.mGroupBottomReply = null;
    target.mShadowBottomReply = null;
    target.mGroupTopContent = null;
    target.mItemShareView = null;

    // Listeners are removed through the references stored here, because the matching activity
    // fields were just set to null. This also drops each anonymous listener's hold on the
    // activity.
    itemAuthTypeView.setOnClickListener(null);
    itemAuthTypeView = null;
    itemZanView.setOnClickListener(null);
    itemZanView = null;
    itemCommentView.setOnClickListener(null);
    itemCommentView = null;
    itemShareView.setOnClickListener(null);
    itemShareView = null;
    groupBottomReplyView.setOnClickListener(null);
    groupBottomReplyView = null;
  }
}
