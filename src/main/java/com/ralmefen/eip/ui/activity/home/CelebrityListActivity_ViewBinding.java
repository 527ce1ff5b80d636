/*
 * Binds CelebrityListActivity's views by id into its fields, wires clicks on the right title text
 * view to onViewClicked, and undoes both in unbind. Lookups run against the decor view or a given
 * root. Each lookup is required, so a missing id or a wrong type throws during construction. The
 * clicked view is kept in clickView so unbind can detach its listener, and unbind may run only
 * once.
 */
package com.ralmefen.eip.ui.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;

public class CelebrityListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as cleared.
   */
  private CelebrityListActivity activity;

  /**
   * The right title view, kept so its listener can be removed in unbind.
   */
  private View clickView;

  @UiThread
  public CelebrityListActivity_ViewBinding(CelebrityListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public CelebrityListActivity_ViewBinding(final CelebrityListActivity activity, View source) {
    this.activity = activity;
    activity.mImgbtnLeftBack = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'", ImageButton.class);
    activity.mImgbtnLeftBackText = Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back_text, "field 'mImgbtnLeftBackText'", TextView.class);
    activity.mLeftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mLeftImg'", FrameLayout.class);
    activity.mLeftTitle = Utils.findRequiredViewAsType(source, R.id.left_title, "field 'mLeftTitle'", TextView.class);
    activity.mLeftHeadimg = Utils.findRequiredViewAsType(source, R.id.left_headimg, "field 'mLeftHeadimg'", ImageView.class);
    activity.mLeftVipimg = Utils.findRequiredViewAsType(source, R.id.left_vipimg, "field 'mLeftVipimg'", ImageView.class);
    activity.mLeftImgGroup = Utils.findRequiredViewAsType(source, R.id.left_img_group, "field 'mLeftImgGroup'", RelativeLayout.class);
    activity.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    // Fetched first as a plain View because the same view serves both a field and a click
    // listener. The description names both, so an error shows which binding failed.
    View view = Utils.findRequiredView(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt' and method 'onViewClicked'");
    // castView checks that the view is a TextView before it is stored.
    activity.mImgbtnRightTxt = Utils.castView(view, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'", TextView.class);
    clickView = view;
    // DebouncingOnClickListener ignores a further click that arrives before the first one's
    // handling has been reset on the main thread. A rapid double tap therefore runs onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, and onViewClicked checks it by id.
        activity.onViewClicked(p0);
      }
    });
    activity.mGroupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'mGroupTop'", RelativeLayout.class);
    activity.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    activity.mFragmentStarList = Utils.findRequiredViewAsType(source, R.id.fragment_star_list, "field 'mFragmentStarList'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CelebrityListActivity activity = this.activity;
    if (activity == null) {
      // A second unbind fails here instead of touching fields that are already cleared.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;
    activity.mImgbtnLeftBack = null;
    activity.mImgbtnLeftBackText = null;
    activity.mLeftImg = null;
    activity.mLeftTitle = null;
    activity.mLeftHeadimg = null;
    activity.mLeftVipimg = null;
    activity.mLeftImgGroup = null;
    activity.mTxtTitle = null;
    activity.mImgbtnRightTxt = null;
    activity.mGroupTop = null;
    activity.mBottomLine = null;
    activity.mFragmentStarList = null;

    // Removing the listener stops the view from holding the anonymous listener, which in turn
    // refers to the activity.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
