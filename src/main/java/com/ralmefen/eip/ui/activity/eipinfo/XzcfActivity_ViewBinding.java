/*
 * Connects XzcfActivity's public view fields to its layout. The constructor finds each required id
 * under a root view and assigns it to the matching field, and unbind clears them all. No click
 * listeners are attached here, so these views are only assigned, not wired to events. The object
 * holds the activity until unbind, which may be called once.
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
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.NormalItemView;

public class XzcfActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; its null value marks the bindings as already released.
   */
  private XzcfActivity target;

  @UiThread
  public XzcfActivity_ViewBinding(XzcfActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this
    // constructor runs; initView calls setContentView before ButterKnife.bind for that reason.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XzcfActivity_ViewBinding(XzcfActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // type, with the quoted field name in the message. A broken layout therefore fails here
    // instead of leaving a null row for initData to hit.
    target.mImgbtnLeftBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
    target.mImgbtnLeftBackText = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back_text, "field 'mImgbtnLeftBackText'", TextView.class);
    target.mLeftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mLeftImg'", FrameLayout.class);
    target.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'mLeftTitle'", TextView.class);
    target.mLeftHeadimg = Utils.findRequiredViewAsType(source, R.id.left_headimg, "field 'mLeftHeadimg'", ImageView.class);
    target.mLeftVipimg = Utils.findRequiredViewAsType(source, R.id.left_vipimg, "field 'mLeftVipimg'", ImageView.class);
    target.mLeftImgGroup = Utils.findRequiredViewAsType(source, R.id.left_img_group, "field 'mLeftImgGroup'", RelativeLayout.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mImgbtnRightTxt = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
    target.mImgbtnRightMenu = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_menu, "field 'mImgbtnRightMenu'", ImageButton.class);
    target.mItemRightTopLogo = Utils.findRequiredViewAsType(source, R.id.item_right_top_logo, "field 'mItemRightTopLogo'", ImageView.class);
    target.mGroupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'mGroupTop'", RelativeLayout.class);
    // Looked up without a type check, so any view with this id is accepted.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", NormalItemView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", NormalItemView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", NormalItemView.class);
    target.mDateJd = Utils.findRequiredViewAsType(source, R.id.date_jd, "field 'mDateJd'", NormalItemView.class);
    target.mDataGs = Utils.findRequiredViewAsType(source, R.id.data_gs, "field 'mDataGs'", NormalItemView.class);
    target.mJdjg = Utils.findRequiredViewAsType(source, R.id.jdjg, "field 'mJdjg'", NormalItemView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XzcfActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so any of its code that reads
    // them afterwards gets null.
    target.mImgbtnLeftBack = null;
    target.mImgbtnLeftBackText = null;
    target.mLeftImg = null;
    target.mLeftTitle = null;
    target.mLeftHeadimg = null;
    target.mLeftVipimg = null;
    target.mLeftImgGroup = null;
    target.mTxtTitle = null;
    target.mImgbtnRightTxt = null;
    target.mImgbtnRightMenu = null;
    target.mItemRightTopLogo = null;
    target.mGroupTop = null;
    target.mBottomLine = null;
    target.mNumber = null;
    target.mType = null;
    target.mContent = null;
    target.mDateJd = null;
    target.mDataGs = null;
    target.mJdjg = null;
    target.mScrollView = null;
  }
}
