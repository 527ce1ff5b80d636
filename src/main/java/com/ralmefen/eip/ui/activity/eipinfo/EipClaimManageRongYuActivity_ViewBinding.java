/*
 * Binds the views of EipClaimManageRongYuActivity's layout into the activity's fields and attaches
 * click listeners to four of them. The constructor does all the work at creation time. Every
 * required view is looked up by id, type-checked and assigned to a target field. The back button,
 * the right-hand text, cancel and next all forward their clicks to the single
 * target.onViewClicked(View). The four clickable views are also kept here so that unbind() can
 * detach their listeners. unbind() may run only once: it nulls every bound field on the activity,
 * removes the listeners and drops the target, and a second call throws.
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

public class EipClaimManageRongYuActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings; it stays non-null until unbind(), and null afterwards
   * marks the bindings as already cleared.
   */
  private EipClaimManageRongYuActivity target;

  /**
   * This and the next three fields hold the views given a click listener, because unbind() must
   * reach them to remove the listener after the target's own fields are nulled.
   */
  private View imgbtnLeftBackView;

  private View imgbtnRightTxtView;

  private View itemCancelView;

  private View itemNextView;

  @UiThread
  public EipClaimManageRongYuActivity_ViewBinding(EipClaimManageRongYuActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EipClaimManageRongYuActivity_ViewBinding(final EipClaimManageRongYuActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the description string only
    // names the field and method in that error message.
    view = Utils.findRequiredView(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack' and method 'onViewClicked'");
    // castView checks the found view against ImageButton and fails with the same kind of
    // descriptive message on a type mismatch.
    target.mImgbtnLeftBack = Utils.castView(view, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
    imgbtnLeftBackView = view;
    // The debouncing listener collapses rapid repeated taps into one call instead of firing the
    // handler for each.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same method, so the activity must tell the buttons apart by
        // the clicked view's id.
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
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mItemInput = Utils.findRequiredViewAsType(source, R.id.item_input, "field 'mItemInput'", EipSpaceInputView.class);
    target.mFullImage = Utils.findRequiredViewAsType(source, R.id.full_image, "field 'mFullImage'", PhotoView.class);
    view = Utils.findRequiredView(source, R.id.item_cancel, "field 'mItemCancel' and method 'onViewClicked'");
    target.mItemCancel = Utils.castView(view, R.id.item_cancel, "field 'mItemCancel'", TextView.class);
    itemCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_next, "field 'mItemNext' and method 'onViewClicked'");
    target.mItemNext = Utils.castView(view, R.id.item_next, "field 'mItemNext'", TextView.class);
    itemNextView = view;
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

  @Override
  @CallSuper
  public void unbind() {
    EipClaimManageRongYuActivity target = this.target;
    // Guards against a second unbind, which would otherwise hit the already-nulled click views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later call fail fast at the check above.
    this.target = null;

    // Releasing the activity's view fields lets the view tree be collected together with the
    // activity.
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

    // Listeners are removed because each anonymous listener captures the target activity and would
    // keep it reachable through the view.
    imgbtnLeftBackView.setOnClickListener(null);
    imgbtnLeftBackView = null;
    imgbtnRightTxtView.setOnClickListener(null);
    imgbtnRightTxtView = null;
    itemCancelView.setOnClickListener(null);
    itemCancelView = null;
    itemNextView.setOnClickListener(null);
    itemNextView = null;
  }
}
