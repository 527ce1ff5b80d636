/*
 * Connects EipCommentQaDetailsActivity's annotated fields to views of its layout and wires seven
 * of those views to its onViewClicked. The constructor looks each id up under a root view, casts
 * it to the field's type and stores it on the target. For each clickable view it also keeps its
 * own reference and sets a debouncing listener. unbind reverses this once: it nulls every field,
 * then detaches the seven listeners through those saved references.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.LeftRightTouchRefreshLayout;

public class EipCommentQaDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind is detected.
   */
  private EipCommentQaDetailsActivity target;

  /**
   * Kept apart from the target's fields because unbind nulls those fields before it removes the
   * click listeners.
   */
  private View viewImgbtnRightMenu;

  private View viewItemImg;

  private View viewItemName;

  private View viewItemLink;

  private View viewItemFollow;

  private View viewItemReply;

  private View viewGroupBottomReply;

  @UiThread
  public EipCommentQaDetailsActivity_ViewBinding(EipCommentQaDetailsActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EipCommentQaDetailsActivity_ViewBinding(final EipCommentQaDetailsActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the field, saved, then given its
    // listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field in its message, when
    // the id is absent from the layout or the view has another type.
    target.mImgbtnLeftBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
    target.mImgbtnLeftBackText = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back_text, "field 'mImgbtnLeftBackText'", TextView.class);
    target.mLeftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mLeftImg'", FrameLayout.class);
    target.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'mLeftTitle'", TextView.class);
    target.mLeftHeadimg = Utils.findRequiredViewAsType(source, R.id.left_headimg, "field 'mLeftHeadimg'", ImageView.class);
    target.mLeftVipimg = Utils.findRequiredViewAsType(source, R.id.left_vipimg, "field 'mLeftVipimg'", ImageView.class);
    target.mLeftImgGroup = Utils.findRequiredViewAsType(source, R.id.left_img_group, "field 'mLeftImgGroup'", RelativeLayout.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mImgbtnRightTxt = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
    target.mImgbtnRightTxt2 = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_txt2, "field 'mImgbtnRightTxt2'", TextView.class);
    // findRequiredView returns the untyped view, so the same object can be saved for unbind and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.imgbtn_right_menu, "field 'mImgbtnRightMenu' and method 'onViewClicked'");
    target.mImgbtnRightMenu = Utils.castView(view, R.id.imgbtn_right_menu, "field 'mImgbtnRightMenu'", ImageButton.class);
    viewImgbtnRightMenu = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes to the same onViewClicked, which tells them apart by id.
        target.onViewClicked(p0);
      }
    });
    target.mItemRightTopLogo = Utils.findRequiredViewAsType(source, R.id.item_right_top_logo, "field 'mItemRightTopLogo'", ImageView.class);
    target.mGroupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'mGroupTop'", RelativeLayout.class);
    // bottom_line is bound as a plain View, so no type cast is made.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    view = Utils.findRequiredView(source, R.id.item_img, "field 'mItemImg' and method 'onViewClicked'");
    target.mItemImg = Utils.castView(view, R.id.item_img, "field 'mItemImg'", ImageView.class);
    viewItemImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_name, "field 'mItemName' and method 'onViewClicked'");
    target.mItemName = Utils.castView(view, R.id.item_name, "field 'mItemName'", TextView.class);
    viewItemName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTagImgQ = Utils.findRequiredViewAsType(source, R.id.tag_img_q, "field 'mTagImgQ'", TextView.class);
    target.mItemQaTitle = Utils.findRequiredViewAsType(source, R.id.item_qa_title, "field 'mItemQaTitle'", TextView.class);
    target.mTagLink = Utils.findRequiredViewAsType(source, R.id.tag_link, "field 'mTagLink'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_link, "field 'mItemLink' and method 'onViewClicked'");
    target.mItemLink = Utils.castView(view, R.id.item_link, "field 'mItemLink'", TextView.class);
    viewItemLink = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recycler_hot is bound like the other non-clickable views, with no listener.
    target.mRecyclerHot = Utils.findRequiredViewAsType(source, R.id.recycler_hot, "field 'mRecyclerHot'", RecyclerView.class);
    target.mItemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'mItemDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_follow, "field 'mItemFollow' and method 'onViewClicked'");
    target.mItemFollow = Utils.castView(view, R.id.item_follow, "field 'mItemFollow'", ImageView.class);
    viewItemFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGroupTopQa = Utils.findRequiredViewAsType(source, R.id.group_top_qa, "field 'mGroupTopQa'", RelativeLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // Cast to the app's LeftRightTouchRefreshLayout; a view of another type under this id would
    // throw.
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", LeftRightTouchRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.item_reply, "field 'mItemReply' and method 'onViewClicked'");
    target.mItemReply = Utils.castView(view, R.id.item_reply, "field 'mItemReply'", TextView.class);
    viewItemReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.group_bottom_reply, "field 'mGroupBottomReply' and method 'onViewClicked'");
    target.mGroupBottomReply = Utils.castView(view, R.id.group_bottom_reply, "field 'mGroupBottomReply'", FrameLayout.class);
    viewGroupBottomReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shadow_bottom_reply is a plain View like bottom_line.
    target.mShadowBottomReply = Utils.findRequiredView(source, R.id.shadow_bottom_reply, "field 'mShadowBottomReply'");
    target.mTagReply = Utils.findRequiredViewAsType(source, R.id.tag_reply, "field 'mTagReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EipCommentQaDetailsActivity target = this.target;
    // A second unbind throws instead of working on the already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first drops this binding's hold on the activity.
    this.target = null;

    // The fields are nulled so the activity no longer holds the views after unbinding.
    target.mImgbtnLeftBack = null;
    target.mImgbtnLeftBackText = null;
    target.mLeftImg = null;
    target.mLeftTitle = null;
    target.mLeftHeadimg = null;
    target.mLeftVipimg = null;
    target.mLeftImgGroup = null;
    target.mTxtTitle = null;
    target.mImgbtnRightTxt = null;
    target.mImgbtnRightTxt2 = null;
    target.mImgbtnRightMenu = null;
    target.mItemRightTopLogo = null;
    target.mGroupTop = null;
    target.mBottomLine = null;
    target.mItemImg = null;
    target.mItemName = null;
    target.mTagImgQ = null;
    target.mItemQaTitle = null;
    target.mTagLink = null;
    target.mItemLink = null;
    target.mRecyclerHot = null;
    target.mItemDate = null;
    target.mItemFollow = null;
    target.mGroupTopQa = null;
    target.mRecycler = null;
    target.mRefresh = null;
    target.mItemReply = null;
    target.mGroupBottomReply = null;
    target.mShadowBottomReply = null;
    target.mTagReply = null;

    // Listeners are detached through the saved views, since the target fields are already null.
    viewImgbtnRightMenu.setOnClickListener(null);
    viewImgbtnRightMenu = null;
    viewItemImg.setOnClickListener(null);
    viewItemImg = null;
    viewItemName.setOnClickListener(null);
    viewItemName = null;
    viewItemLink.setOnClickListener(null);
    viewItemLink = null;
    viewItemFollow.setOnClickListener(null);
    viewItemFollow = null;
    viewItemReply.setOnClickListener(null);
    viewItemReply = null;
    // Each saved view is nulled after its listener is removed, leaving no view held by this
    // binding.
    viewGroupBottomReply.setOnClickListener(null);
    viewGroupBottomReply = null;
  }
}
