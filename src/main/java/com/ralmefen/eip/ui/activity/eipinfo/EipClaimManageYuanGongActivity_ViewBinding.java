/*
 * Wires an EipClaimManageYuanGongActivity to its layout. The constructor looks up each required
 * view by resource id, casts it to the field's type and stores it on the activity. It also gives
 * the two right-hand text buttons debounced click listeners, and both call the activity's
 * onViewClicked with the clicked view. Those two views are kept here as well so unbind can detach
 * their listeners. unbind is valid exactly once after binding: it nulls every view field it set on
 * the activity and removes both listeners.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipSpaceInputView;
import com.github.chrisbanes.photoview.PhotoView;

public class EipClaimManageYuanGongActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private EipClaimManageYuanGongActivity target;

  /**
   * Same instance as mImgbtnRightTxt, kept separately so unbind can still reach it to remove the
   * listener after the activity's field is nulled.
   */
  private View rightTxtView;

  /**
   * Counterpart of rightTxtView for mImgbtnRightTxt2.
   */
  private View rightTxt2View;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  @UiThread
  public EipClaimManageYuanGongActivity_ViewBinding(EipClaimManageYuanGongActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent under source or the view is not of the
   * requested class, so the layout must contain all of these ids.
   */
  @UiThread
  public EipClaimManageYuanGongActivity_ViewBinding(final EipClaimManageYuanGongActivity target,
      View source) {
    this.target = target;

    target.mImgbtnLeftBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
    target.mImgbtnLeftBackText = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back_text, "field 'mImgbtnLeftBackText'", TextView.class);
    target.mLeftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mLeftImg'", FrameLayout.class);
    target.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'mLeftTitle'", TextView.class);
    target.mLeftHeadimg = Utils.findRequiredViewAsType(source, R.id.left_headimg, "field 'mLeftHeadimg'", ImageView.class);
    target.mLeftVipimg = Utils.findRequiredViewAsType(source, R.id.left_vipimg, "field 'mLeftVipimg'", ImageView.class);
    target.mLeftImgGroup = Utils.findRequiredViewAsType(source, R.id.left_img_group, "field 'mLeftImgGroup'", RelativeLayout.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // Found once as a plain View so the same instance can be cast for the field and also receive
    // the listener; the description string is used only in the error raised when the view is
    // missing.
    View view = Utils.findRequiredView(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt' and method 'onViewClicked'");
    target.mImgbtnRightTxt = Utils.castView(view, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
    rightTxtView = view;
    // The debouncing listener ignores clicks arriving before its reset runs, so a quick double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local is reused for the second button; rightTxtView already holds the first, so nothing
    // is lost.
    view = Utils.findRequiredView(source, R.id.imgbtn_right_txt2, "field 'mImgbtnRightTxt2' and method 'onViewClicked'");
    target.mImgbtnRightTxt2 = Utils.castView(view, R.id.imgbtn_right_txt2, "field 'mImgbtnRightTxt2'", TextView.class);
    rightTxt2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgbtnRightMenu = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_menu, "field 'mImgbtnRightMenu'", ImageButton.class);
    target.mItemRightTopLogo = Utils.findRequiredViewAsType(source, R.id.item_right_top_logo, "field 'mItemRightTopLogo'", ImageView.class);
    target.mGroupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'mGroupTop'", RelativeLayout.class);
    // No type check here: the field is a plain View, so any view class under this id is accepted.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mItemInput = Utils.findRequiredViewAsType(source, R.id.item_input, "field 'mItemInput'", EipSpaceInputView.class);
    target.mFullImage = Utils.findRequiredViewAsType(source, R.id.full_image, "field 'mFullImage'", PhotoView.class);
    target.mItemCancel = Utils.findRequiredViewAsType(source, R.id.item_cancel, "field 'mItemCancel'", TextView.class);
    target.mItemNext = Utils.findRequiredViewAsType(source, R.id.item_next, "field 'mItemNext'", TextView.class);
    target.mGroupPreview = Utils.findRequiredViewAsType(source, R.id.group_preview, "field 'mGroupPreview'", RelativeLayout.class);
    target.mGroupDropTip = Utils.findRequiredViewAsType(source, R.id.group_drop_tip, "field 'mGroupDropTip'", LinearLayout.class);
    target.mGroupDropTipBottom = Utils.findRequiredViewAsType(source, R.id.group_drop_tip_bottom, "field 'mGroupDropTipBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EipClaimManageYuanGongActivity target = this.target;
    // A second call finds target already null from the first and fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.mImgbtnRightTxt2 = null;
    target.mImgbtnRightMenu = null;
    target.mItemRightTopLogo = null;
    target.mGroupTop = null;
    target.mBottomLine = null;
    target.mRecycler = null;
    target.mItemInput = null;
    target.mFullImage = null;
    target.mItemCancel = null;
    target.mItemNext = null;
    target.mGroupPreview = null;
    target.mGroupDropTip = null;
    target.mGroupDropTipBottom = null;

    // Listeners are removed through the saved views because the activity fields were nulled above;
    // otherwise the anonymous listeners would keep a reference to the activity.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
    rightTxt2View.setOnClickListener(null);
    rightTxt2View = null;
  }
}
