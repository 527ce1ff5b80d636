/*
 * Binds NameCardAddActivity's annotated fields to views from its layout and routes clicks on the
 * two right header text views to onViewClicked. The constructor fills every field and fails fast
 * if an id is missing or a view has the wrong type. unbind reverses that work by clearing the
 * fields and removing the two click listeners, and it may run only once for each binding. The
 * click handlers capture target, so they keep the activity reachable until unbind detaches them.
 */
package com.ralmefen.eip.ui.activity.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipSpaceNameCardItemView;

public class NameCardAddActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as
   * released.
   */
  private NameCardAddActivity target;

  /**
   * Kept only so that unbind can detach the click listener installed on this view.
   */
  private View rightTxtView;

  /**
   * Plays the same role for imgbtn_right_txt2.
   */
  private View rightTxt2View;

  @UiThread
  public NameCardAddActivity_ViewBinding(NameCardAddActivity target) {
    // Uses the activity's decor view as the lookup root, so the content view must already be set
    // on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NameCardAddActivity_ViewBinding(final NameCardAddActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field in its message, when the id is
    // absent or the view has a different type.
    target.mImgbtnLeftBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
    target.mImgbtnLeftBackText = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back_text, "field 'mImgbtnLeftBackText'", TextView.class);
    target.mLeftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mLeftImg'", FrameLayout.class);
    target.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'mLeftTitle'", TextView.class);
    target.mLeftHeadimg = Utils.findRequiredViewAsType(source, R.id.left_headimg, "field 'mLeftHeadimg'", ImageView.class);
    target.mLeftVipimg = Utils.findRequiredViewAsType(source, R.id.left_vipimg, "field 'mLeftVipimg'", ImageView.class);
    target.mLeftImgGroup = Utils.findRequiredViewAsType(source, R.id.left_img_group, "field 'mLeftImgGroup'", RelativeLayout.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // A view that has both a field and a click handler is fetched untyped first and then cast, so
    // the same View can also receive the listener.
    view = Utils.findRequiredView(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt' and method 'onViewClicked'");
    target.mImgbtnRightTxt = Utils.castView(view, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
    rightTxtView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so only the first of a burst
    // reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_right_txt2, "field 'mImgbtnRightTxt2' and method 'onViewClicked'");
    target.mImgbtnRightTxt2 = Utils.castView(view, R.id.imgbtn_right_txt2, "field 'mImgbtnRightTxt2'", TextView.class);
    rightTxt2View = view;
    // imgbtn_right_txt2 forwards to the same method, which decides by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgbtnRightMenu = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_menu, "field 'mImgbtnRightMenu'", ImageButton.class);
    target.mItemRightTopLogo = Utils.findRequiredViewAsType(source, R.id.item_right_top_logo, "field 'mItemRightTopLogo'", ImageView.class);
    target.mGroupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'mGroupTop'", RelativeLayout.class);
    // mBottomLine is a plain View, so no cast is needed.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mItemHeadimg = Utils.findRequiredViewAsType(source, R.id.item_headimg, "field 'mItemHeadimg'", EipSpaceNameCardItemView.class);
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mItemName'", EipSpaceNameCardItemView.class);
    target.mItemPosition = Utils.findRequiredViewAsType(source, R.id.item_position, "field 'mItemPosition'", EipSpaceNameCardItemView.class);
    target.mItemPhone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'mItemPhone'", EipSpaceNameCardItemView.class);
    target.mItemEmail = Utils.findRequiredViewAsType(source, R.id.item_email, "field 'mItemEmail'", EipSpaceNameCardItemView.class);
    target.mItemWechat = Utils.findRequiredViewAsType(source, R.id.item_wechat, "field 'mItemWechat'", EipSpaceNameCardItemView.class);
    target.mItemQq = Utils.findRequiredViewAsType(source, R.id.item_qq, "field 'mItemQq'", EipSpaceNameCardItemView.class);
    target.mTagTip = Utils.findRequiredViewAsType(source, R.id.tag_tip, "field 'mTagTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameCardAddActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding reads as released from here on.
    this.target = null;

    // Nulling the fields drops the binding's hold on the views, and the activity must not use them
    // after this.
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
    target.mItemHeadimg = null;
    target.mItemName = null;
    target.mItemPosition = null;
    target.mItemPhone = null;
    target.mItemEmail = null;
    target.mItemWechat = null;
    target.mItemQq = null;
    target.mTagTip = null;

    // Removes the listeners, which hold the activity through the captured target.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    rightTxt2View.setOnClickListener(null);
    rightTxt2View = null;
  }
}
