/*
 * Binds the views of a GqczActivity layout to the activity's fields and later clears them,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by resource id
 * under a source view and assigns it to the matching field on the target. Any id that is absent,
 * or any view of the wrong type, makes the lookup throw. Afterwards, unbind() must be called once
 * to null every field, so the activity stops holding its views.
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

public class GqczActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind(); a null value is how unbind() recognises that the
   * bindings were already cleared.
   */
  private GqczActivity target;

  @UiThread
  public GqczActivity_ViewBinding(GqczActivity target) {
    // The decor view is the root of the whole window, so the activity's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GqczActivity_ViewBinding(GqczActivity target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the id is not found under
    // source, so the layout must contain every id bound here.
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
    // Bound as a plain View with no type check, unlike the other fields, so any view type under
    // this id is accepted.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'mNumber'", NormalItemView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.state, "field 'mState'", NormalItemView.class);
    target.mCzr = Utils.findRequiredViewAsType(source, R.id.czr, "field 'mCzr'", NormalItemView.class);
    target.mCzrIdcard = Utils.findRequiredViewAsType(source, R.id.czr_idcard, "field 'mCzrIdcard'", NormalItemView.class);
    target.mCzrCountGq = Utils.findRequiredViewAsType(source, R.id.czr_count_gq, "field 'mCzrCountGq'", NormalItemView.class);
    target.mZqr = Utils.findRequiredViewAsType(source, R.id.zqr, "field 'mZqr'", NormalItemView.class);
    target.mZqrIdcard = Utils.findRequiredViewAsType(source, R.id.zqr_idcard, "field 'mZqrIdcard'", NormalItemView.class);
    target.mCzrq = Utils.findRequiredViewAsType(source, R.id.czrq, "field 'mCzrq'", NormalItemView.class);
    target.mGsrq = Utils.findRequiredViewAsType(source, R.id.gsrq, "field 'mGsrq'", NormalItemView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GqczActivity target = this.target;
    // A second call to unbind() fails loudly here instead of silently nulling fields on an
    // activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the guard above rejects any later
    // call.
    this.target = null;

    // Mirrors the constructor field for field; a field added to the constructor must also be
    // nulled here, or the activity keeps a reference to that view.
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
    target.mState = null;
    target.mCzr = null;
    target.mCzrIdcard = null;
    target.mCzrCountGq = null;
    target.mZqr = null;
    target.mZqrIdcard = null;
    target.mCzrq = null;
    target.mGsrq = null;
    // After this point the activity must not read any of these fields, because each one is now
    // null.
    target.mScrollView = null;
  }
}
