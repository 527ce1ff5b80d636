/*
 * Connects the views of MapNewsDetailsActivity's layout to the activity's fields and later
 * releases them, following ButterKnife's Unbinder contract. The constructor looks up each view by
 * resource ID under a root view and writes it into a field of the target activity, and unbind
 * nulls those same fields and drops the target reference. Both lists must stay in step: every
 * field assigned in the constructor is cleared in unbind. A binding can be unbound once only.
 */
package com.ralmefen.eip.ui.activity.eipinfo;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipHeadImageView2;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

/**
 * Holds the bound activity until unbind; a null value marks the binding as already released.
 */
public class MapNewsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first thing in unbind, so a second unbind call sees null
   * and fails.
   */
  private MapNewsDetailsActivity target;

  /**
   * Binds against the window's decor view, so every ID below must exist somewhere in the
   * activity's window hierarchy.
   */
  @UiThread
  public MapNewsDetailsActivity_ViewBinding(MapNewsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches for each view under source. findRequiredViewAsType throws IllegalStateException, with
   * the quoted field description in the message, when an ID is missing or the view has the wrong
   * type.
   */
  @UiThread
  public MapNewsDetailsActivity_ViewBinding(MapNewsDetailsActivity target, View source) {
    this.target = target;

    // Assignments write straight into the activity's fields, so those fields must be visible from
    // this package rather than private.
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
    // Looked up without a type check because mBottomLine is declared as a plain View.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", EipHeadImageView2.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mHot = Utils.findRequiredViewAsType(source, R.id.hot, "field 'mHot'", ImageView.class);
    target.mSource = Utils.findRequiredViewAsType(source, R.id.source, "field 'mSource'", TextView.class);
    target.mArrow = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'mArrow'", ImageView.class);
    target.mGroupContent = Utils.findRequiredViewAsType(source, R.id.group_content, "field 'mGroupContent'", RelativeLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    // Requires the layout element with this ID to be a QMUIRelativeLayout; any other type fails
    // the cast check at bind time.
    target.mGroupRecycler = Utils.findRequiredViewAsType(source, R.id.group_recycler, "field 'mGroupRecycler'", QMUIRelativeLayout.class);
    target.mGroupLinkTag = Utils.findRequiredViewAsType(source, R.id.group_link_tag, "field 'mGroupLinkTag'", RelativeLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mItemLinkCount2 = Utils.findRequiredViewAsType(source, R.id.item_link_count2, "field 'mItemLinkCount2'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this method so the target is still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the field into a local so the field can be cleared before the views are nulled.
    MapNewsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view reference so the activity no longer holds the view tree after unbinding;
    // this list mirrors the constructor's assignments.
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
    target.mImg = null;
    target.mTitle = null;
    target.mHot = null;
    target.mSource = null;
    target.mArrow = null;
    target.mGroupContent = null;
    target.mRecycler = null;
    target.mGroupRecycler = null;
    target.mGroupLinkTag = null;
    target.mProgressBar = null;
    target.mItemLinkCount2 = null;
  }
}
