/*
 * Binds views in an activity's layout to the activity's fields and sends clicks on four of them to
 * the activity's onViewClicked method, using Butter Knife's Utils lookups. The constructor looks
 * up each required view by id under a source view, checks it against the field's type and assigns
 * it. The four clickable views are also kept in this object's own fields. unbind clears every
 * field it set on the activity, detaches the four click listeners, and may succeed only once per
 * instance.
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

public class EipClaimManageFengCaiActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private EipClaimManageFengCaiActivity target;

  /**
   * The four clickable views are kept here so unbind can still remove their listeners after the
   * activity's own fields are nulled.
   */
  private View viewImgbtnLeftBack;

  private View viewItemCancel;

  private View viewImgbtnRightTxt;

  private View viewItemNext;

  @UiThread
  public EipClaimManageFengCaiActivity_ViewBinding(EipClaimManageFengCaiActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EipClaimManageFengCaiActivity_ViewBinding(final EipClaimManageFengCaiActivity target,
          View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that includes this description if the id is not under
    // source, so a layout missing any id fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack' and method 'onViewClicked'");
    // castView throws, naming the field, if the found view is not an ImageButton.
    target.mImgbtnLeftBack = Utils.castView(view, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
    viewImgbtnLeftBack = view;
    // A debouncing listener ignores a click that arrives while an earlier debounced click is still
    // awaiting its reset, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four click bindings call this one method, so onViewClicked has to tell them apart by
        // the view passed in, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.mImgbtnLeftBackText = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back_text, "field 'mImgbtnLeftBackText'", TextView.class);
    target.mLeftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mLeftImg'", FrameLayout.class);
    target.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'mLeftTitle'", TextView.class);
    target.mLeftHeadimg = Utils.findRequiredViewAsType(source, R.id.left_headimg, "field 'mLeftHeadimg'", ImageView.class);
    target.mLeftVipimg = Utils.findRequiredViewAsType(source, R.id.left_vipimg, "field 'mLeftVipimg'", ImageView.class);
    target.mLeftImgGroup = Utils.findRequiredViewAsType(source, R.id.left_img_group, "field 'mLeftImgGroup'", RelativeLayout.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt' and method 'onViewClicked'");
    target.mImgbtnRightTxt = Utils.castView(view, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
    viewImgbtnRightTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImgbtnRightTxt2 = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_txt2, "field 'mImgbtnRightTxt2'", TextView.class);
    target.mImgbtnRightMenu = Utils.findRequiredViewAsType(source, R.id.imgbtn_right_menu, "field 'mImgbtnRightMenu'", ImageButton.class);
    target.mItemRightTopLogo = Utils.findRequiredViewAsType(source, R.id.item_right_top_logo, "field 'mItemRightTopLogo'", ImageView.class);
    target.mGroupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'mGroupTop'", RelativeLayout.class);
    // Bound as a plain View with no type check, so any view type with this id is accepted.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mItemInput = Utils.findRequiredViewAsType(source, R.id.item_input, "field 'mItemInput'", EipSpaceInputView.class);
    target.mFullImage = Utils.findRequiredViewAsType(source, R.id.full_image, "field 'mFullImage'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.item_cancel, "field 'mItemCancel' and method 'onViewClicked'");
    target.mItemCancel = Utils.castView(view, R.id.item_cancel, "field 'mItemCancel'", TextView.class);
    viewItemCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_next, "field 'mItemNext' and method 'onViewClicked'");
    target.mItemNext = Utils.castView(view, R.id.item_next, "field 'mItemNext'", TextView.class);
    viewItemNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGroupPreview = Utils.findRequiredViewAsType(source, R.id.group_preview, "field 'mGroupPreview'", RelativeLayout.class);
    target.mGroupDropTip = Utils.findRequiredViewAsType(source, R.id.group_drop_tip, "field 'mGroupDropTip'", LinearLayout.class);
    target.mGroupDropTipBottom = Utils.findRequiredViewAsType(source, R.id.group_drop_tip_bottom, "field 'mGroupDropTipBottom'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this one so the fields and listeners below are still
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    EipClaimManageFengCaiActivity target = this.target;
    // A second call throws here, because the first call sets target to null on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields means any access after unbinding sees null instead of a view.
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

    // Listeners are removed through this object's stored references, since the activity's fields
    // were cleared above; without this the views would keep listeners that reach the activity.
    viewImgbtnLeftBack.setOnClickListener(null);
    viewImgbtnLeftBack = null;
    viewImgbtnRightTxt.setOnClickListener(null);
    viewImgbtnRightTxt = null;
    viewItemCancel.setOnClickListener(null);
    viewItemCancel = null;
    viewItemNext.setOnClickListener(null);
    viewItemNext = null;
  }
}
