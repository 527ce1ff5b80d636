/*
 * Looks up each view of an XzcfXyzgActivity screen by resource id, stores it in the matching
 * activity field, and clears those fields again in unbind. The one-argument constructor searches
 * the window's decor view, while the two-argument one searches any root it is given. Either way
 * the layout must already be set before binding runs. Every lookup is required: if an id is absent
 * or its view has another type, ButterKnife's Utils throws and binding stops at that field. unbind
 * may be called only once, because a second call throws.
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

public class XzcfXyzgActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. unbind sets it to null, and that null also marks
   * the bindings as already cleared.
   */
  private XzcfXyzgActivity activity;

  @UiThread
  public XzcfXyzgActivity_ViewBinding(XzcfXyzgActivity activity) {
    // The decor view is the top of the window's view tree, so every id placed there by
    // setContentView can be found from it.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public XzcfXyzgActivity_ViewBinding(XzcfXyzgActivity activity, View source) {
    // Kept so that unbind can reach the same fields later.
    this.activity = activity;
    activity.mImgbtnLeftBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
    activity.mImgbtnLeftBackText = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back_text, "field 'mImgbtnLeftBackText'", TextView.class);
    activity.mLeftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mLeftImg'", FrameLayout.class);
    activity.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'mLeftTitle'", TextView.class);
    activity.mLeftHeadimg = Utils.findRequiredViewAsType(source, R.id.left_headimg, "field 'mLeftHeadimg'", ImageView.class);
    activity.mLeftVipimg = Utils.findRequiredViewAsType(source, R.id.left_vipimg, "field 'mLeftVipimg'", ImageView.class);
    activity.mLeftImgGroup = Utils.findRequiredViewAsType(source, R.id.left_img_group, "field 'mLeftImgGroup'", RelativeLayout.class);
    activity.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    activity.mImgbtnRightTxt = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
    activity.mImgbtnRightMenu = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_menu, "field 'mImgbtnRightMenu'", ImageButton.class);
    activity.mItemRightTopLogo = Utils.findRequiredViewAsType(source, R.id.item_right_top_logo, "field 'mItemRightTopLogo'", ImageView.class);
    activity.mGroupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'mGroupTop'", RelativeLayout.class);
    // The bottom line is kept as a plain View, so no type check is made for it.
    activity.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    // All the detail rows from here through mBasis are NormalItemView. If the layout gave one of
    // these ids another view class, the failure would show up here, not at first use.
    activity.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", NormalItemView.class);
    activity.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", NormalItemView.class);
    activity.mCause = Utils.findRequiredViewAsType(source, R.id.cause, "field 'mCause'", NormalItemView.class);
    activity.mDatePublic = Utils.findRequiredViewAsType(source, R.id.date_public, "field 'mDatePublic'", NormalItemView.class);
    activity.mDateUpdate = Utils.findRequiredViewAsType(source, R.id.date_update, "field 'mDateUpdate'", NormalItemView.class);
    activity.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", NormalItemView.class);
    activity.mPeriod = Utils.findRequiredViewAsType(source, R.id.period, "field 'mPeriod'", NormalItemView.class);
    activity.mResult = Utils.findRequiredViewAsType(source, R.id.result, "field 'mResult'", NormalItemView.class);
    activity.mOrgin = Utils.findRequiredViewAsType(source, R.id.orgin, "field 'mOrgin'", NormalItemView.class);
    activity.mBasis = Utils.findRequiredViewAsType(source, R.id.basis, "field 'mBasis'", NormalItemView.class);
    activity.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so the field can be cleared while the remaining steps work on the
    // local copy.
    XzcfXyzgActivity activity = this.activity;
    if (activity == null) {
      // A second unbind fails loudly instead of quietly nulling the fields again.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so any later call hits the check above.
    this.activity = null;
    // Dropping each view reference lets the view tree be freed even if the activity object lives
    // on. Code that reads these fields after unbind gets null.
    activity.mImgbtnLeftBack = null;
    activity.mImgbtnLeftBackText = null;
    activity.mLeftImg = null;
    activity.mLeftTitle = null;
    activity.mLeftHeadimg = null;
    activity.mLeftVipimg = null;
    activity.mLeftImgGroup = null;
    activity.mTxtTitle = null;
    activity.mImgbtnRightTxt = null;
    activity.mImgbtnRightMenu = null;
    activity.mItemRightTopLogo = null;
    activity.mGroupTop = null;
    activity.mBottomLine = null;
    activity.mName = null;
    activity.mNumber = null;
    activity.mCause = null;
    activity.mDatePublic = null;
    activity.mDateUpdate = null;
    activity.mType = null;
    activity.mPeriod = null;
    activity.mResult = null;
    activity.mOrgin = null;
    activity.mBasis = null;
    activity.mScrollView = null;
  }
}
