/*
 * Connects VDetailActivity to its layout. Each annotated field gets the view found under a root
 * view, and three views get debouncing click listeners that forward to onViewClicked. The root is
 * either a given view or the window's decor view, so the activity's content must already be set
 * when binding runs. unbind reverses the work by clearing the fields and detaching the listeners,
 * and it can run only once per binding.
 */
package com.ralmefen.eip.ui.activity.setting;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;

public class VDetailActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields; null marks a binding that has already been
   * released.
   */
  private VDetailActivity activity;

  /**
   * Clickable views are held here so unbind can remove their listeners; group_openvip has no field
   * on the activity, so openVipView is its only reference.
   */
  private View leftBackView;
  private View rightTextView;
  private View openVipView;

  @UiThread
  public VDetailActivity_ViewBinding(VDetailActivity target) {
    // Delegates with the decor view as the search root, which covers every view in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VDetailActivity_ViewBinding(final VDetailActivity activity, View source) {
    this.activity = activity;
    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing,
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack' and method 'onViewClicked'");
    activity.mImgbtnLeftBack = Utils.castView(view, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
    leftBackView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks, so onViewClicked is not run
    // several times for one tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt' and method 'onViewClicked'");
    activity.mImgbtnRightTxt = Utils.castView(view, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
    rightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // These views are only read and never clicked, so each is looked up and cast in one step.
    activity.mTvOpenvip = Utils.findRequiredViewAsType(source, R.id.tv_openvip, "field 'mTvOpenvip'", TextView.class);
    activity.mFrame = Utils.findRequiredViewAsType(source, R.id.frame, "field 'mFrame'", LinearLayout.class);
    activity.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    activity.bottom_line = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottom_line'");
    activity.group_top = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'group_top'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.group_openvip, "method 'onViewClicked'");
    openVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VDetailActivity activity = this.activity;
    // A second unbind call finds activity null and throws instead of clearing twice.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.mImgbtnLeftBack = null;
    activity.mImgbtnRightTxt = null;
    activity.mTvOpenvip = null;
    activity.mFrame = null;
    activity.mTxtTitle = null;
    activity.bottom_line = null;
    activity.group_top = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    leftBackView.setOnClickListener(null);
    leftBackView = null;
    rightTextView.setOnClickListener(null);
    rightTextView = null;
    openVipView.setOnClickListener(null);
    openVipView = null;
  }
}
