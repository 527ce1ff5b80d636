/*
 * Connects the activity's annotated view fields and its onViewClicked handler to the inflated
 * layout. Each field is looked up by resource id under a root view and cast to its declared type.
 * The two clickable views, the back button and the right text button, get debounced listeners that
 * forward to onViewClicked. References to those two views are kept so that unbind can detach their
 * listeners; unbind also clears the target and every field, and a second call fails.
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

public class EipClaimManageBusinessTagActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; a null value marks the binding as already cleared.
   */
  private EipClaimManageBusinessTagActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on this view.
   */
  private View imgbtnLeftBackView;

  private View imgbtnRightTxtView;

  @UiThread
  public EipClaimManageBusinessTagActivity_ViewBinding(EipClaimManageBusinessTagActivity target) {
    // Views are looked up under the window's decor view, so the activity's content must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EipClaimManageBusinessTagActivity_ViewBinding(final EipClaimManageBusinessTagActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent; this view is stored
    // in a field and also wired to onViewClicked.
    view = Utils.findRequiredView(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack' and method 'onViewClicked'");
    target.mImgbtnLeftBack = Utils.castView(view, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
    imgbtnLeftBackView = view;
    // Quick repeated taps are debounced, so they reach onViewClicked as one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each plain field lookup fails if the view is missing or is not of the stated class.
    target.mImgbtnLeftBackText = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back_text, "field 'mImgbtnLeftBackText'", TextView.class);
    target.mLeftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mLeftImg'", FrameLayout.class);
    target.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'mLeftTitle'", TextView.class);
    target.mLeftHeadimg = Utils.findRequiredViewAsType(source, R.id.left_headimg, "field 'mLeftHeadimg'", ImageView.class);
    target.mLeftVipimg = Utils.findRequiredViewAsType(source, R.id.left_vipimg, "field 'mLeftVipimg'", ImageView.class);
    target.mLeftImgGroup = Utils.findRequiredViewAsType(source, R.id.left_img_group, "field 'mLeftImgGroup'", RelativeLayout.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt' and method 'onViewClicked'");
    target.mImgbtnRightTxt = Utils.castView(view, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
    imgbtnRightTxtView = view;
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
    // mBottomLine is declared as a plain View, so it needs no cast.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mGroupTitle = Utils.findRequiredViewAsType(source, R.id.group_title, "field 'mGroupTitle'", RelativeLayout.class);
    target.mGroupDropTip = Utils.findRequiredViewAsType(source, R.id.group_drop_tip, "field 'mGroupDropTip'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mGroupDropTipBottom = Utils.findRequiredViewAsType(source, R.id.group_drop_tip_bottom, "field 'mGroupDropTipBottom'", LinearLayout.class);
    target.mItemInput = Utils.findRequiredViewAsType(source, R.id.item_input, "field 'mItemInput'", EipSpaceInputView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EipClaimManageBusinessTagActivity target = this.target;
    // Clearing target before the field writes makes any later call to unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields removes the activity's references to the bound views.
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
    target.mGroupTitle = null;
    target.mGroupDropTip = null;
    target.mRecycler = null;
    target.mGroupDropTipBottom = null;
    target.mItemInput = null;

    // Removing the listeners stops them from calling onViewClicked on an activity that is no
    // longer bound.
    imgbtnLeftBackView.setOnClickListener(null);
    imgbtnLeftBackView = null;
    imgbtnRightTxtView.setOnClickListener(null);
    imgbtnRightTxtView = null;
  }
}
