/*
 * Assigns every BindView field of KtggActivity the view with the matching id found under a root
 * view, and sets them all back to null on unbind. The one-argument constructor uses the activity
 * window's decor view as the root, so the content view must already be set when it runs. The
 * activity reference is the only state: the constructor sets it and unbind clears it, which lets a
 * second unbind be detected. Construction and unbinding are meant to run on the UI thread.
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

public class KtggActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to tell that the bindings are
   * already cleared.
   */
  private KtggActivity activity;

  @UiThread
  public KtggActivity_ViewBinding(KtggActivity target) {
    // Delegates with the decor view as the root, so views anywhere in the window's hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KtggActivity_ViewBinding(KtggActivity target, View source) {
    this.activity = target;

    // Each lookup throws when no view has the id or the view is not of the given class. The quoted
    // field name is used only in that error message. Because the lookups run in this order, the
    // first missing view in the list is the one reported.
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
    // mBottomLine is declared as a plain View, so it uses findRequiredView, which checks that the
    // view exists but needs no type cast.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mAy = Utils.findRequiredViewAsType(source, R.id.ay, "field 'mAy'", NormalItemView.class);
    target.mGgh = Utils.findRequiredViewAsType(source, R.id.ggh, "field 'mGgh'", NormalItemView.class);
    target.mKtrq = Utils.findRequiredViewAsType(source, R.id.ktrq, "field 'mKtrq'", NormalItemView.class);
    target.mDq = Utils.findRequiredViewAsType(source, R.id.dq, "field 'mDq'", NormalItemView.class);
    target.mPqrq = Utils.findRequiredViewAsType(source, R.id.pqrq, "field 'mPqrq'", NormalItemView.class);
    target.mYg = Utils.findRequiredViewAsType(source, R.id.yg, "field 'mYg'", NormalItemView.class);
    target.mBg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'mBg'", NormalItemView.class);
    target.mCbbm = Utils.findRequiredViewAsType(source, R.id.cbbm, "field 'mCbbm'", NormalItemView.class);
    target.mSpz = Utils.findRequiredViewAsType(source, R.id.spz, "field 'mSpz'", NormalItemView.class);
    target.mFy = Utils.findRequiredViewAsType(source, R.id.fy, "field 'mFy'", NormalItemView.class);
    target.mFt = Utils.findRequiredViewAsType(source, R.id.ft, "field 'mFt'", NormalItemView.class);
    target.mFygg = Utils.findRequiredViewAsType(source, R.id.fygg, "field 'mFygg'", NormalItemView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must also call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The activity reference is read and cleared before any field is touched, so a repeated unbind
    // throws IllegalStateException instead of clearing the fields again.
    KtggActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling each field drops the activity's references to its views. After this, any use of
    // these fields in KtggActivity gives a NullPointerException.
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
    target.mAy = null;
    target.mGgh = null;
    target.mKtrq = null;
    target.mDq = null;
    target.mPqrq = null;
    target.mYg = null;
    target.mBg = null;
    target.mCbbm = null;
    target.mSpz = null;
    target.mFy = null;
    target.mFt = null;
    target.mFygg = null;
    target.mScrollView = null;
  }
}
