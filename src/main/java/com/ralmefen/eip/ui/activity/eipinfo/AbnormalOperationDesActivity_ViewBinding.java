/*
 * Fills the twenty-one view fields of an AbnormalOperationDesActivity from a root view and clears
 * them again on unbind. Every lookup is required, so the constructor throws if any id is missing
 * from the layout or has an unexpected type. No listeners are attached here, so unbinding only
 * sets the activity's fields to null. It can be done once, since the cleared target makes a second
 * call throw.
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

public class AbnormalOperationDesActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private AbnormalOperationDesActivity target;

  @UiThread
  public AbnormalOperationDesActivity_ViewBinding(AbnormalOperationDesActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbnormalOperationDesActivity_ViewBinding(AbnormalOperationDesActivity target,
      View source) {
    this.target = target;

    // Fields are filled one by one in this order, so a failed lookup leaves the earlier fields set
    // and the later ones null.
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
    // The divider is bound as a plain View, so its type is not checked.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", NormalItemView.class);
    target.mDateIn = Utils.findRequiredViewAsType(source, R.id.date_in, "field 'mDateIn'", NormalItemView.class);
    target.mReasonIn = Utils.findRequiredViewAsType(source, R.id.reason_in, "field 'mReasonIn'", NormalItemView.class);
    target.mMechanismIn = Utils.findRequiredViewAsType(source, R.id.mechanism_in, "field 'mMechanismIn'", NormalItemView.class);
    target.mDateOut = Utils.findRequiredViewAsType(source, R.id.date_out, "field 'mDateOut'", NormalItemView.class);
    target.mReasonOut = Utils.findRequiredViewAsType(source, R.id.reason_out, "field 'mReasonOut'", NormalItemView.class);
    target.mMechanismOut = Utils.findRequiredViewAsType(source, R.id.mechanism_out, "field 'mMechanismOut'", NormalItemView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbnormalOperationDesActivity target = this.target;
    // Rejects a second unbind rather than silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the guard above.
    this.target = null;

    // Dropping each view reference keeps the activity from holding views of a layout it no longer
    // uses once unbind has run.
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
    target.mName = null;
    target.mDateIn = null;
    target.mReasonIn = null;
    target.mMechanismIn = null;
    target.mDateOut = null;
    target.mReasonOut = null;
    target.mMechanismOut = null;
    target.mScrollView = null;
  }
}
