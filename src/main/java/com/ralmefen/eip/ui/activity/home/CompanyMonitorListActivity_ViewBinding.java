/*
 * Fills the list activity's thirteen bound fields from a root view, stopping with an
 * IllegalStateException if any ID is missing or its view has the wrong class. It also attaches a
 * debounced click listener to the right title text that calls the activity's onViewClicked. unbind
 * nulls those fields, removes the listener and leaves the binding marked as cleared, so it can
 * succeed only once.
 */
package com.ralmefen.eip.ui.activity.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralmefen.eip.R;

public class CompanyMonitorListActivity_ViewBinding implements Unbinder {
  private CompanyMonitorListActivity target;

  /**
   * Kept only so that unbind can detach the listener set on this view.
   */
  private View rightTxtView;

  /**
   * Uses the decor view as root, so it must run after setContentView, as
   * CompanyMonitorListActivity.initView ensures before calling ButterKnife.bind.
   */
  @UiThread
  public CompanyMonitorListActivity_ViewBinding(CompanyMonitorListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyMonitorListActivity_ViewBinding(
      final CompanyMonitorListActivity target, View source) {
    this.target = target;

    target.mImgbtnLeftBack =
        Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back, "field 'mImgbtnLeftBack'",
            ImageButton.class);
    target.mImgbtnLeftBackText =
        Utils.findRequiredViewAsType(source, R.id.imgbtn_left_back_text, "field 'mImgbtnLeftBackText'",
            TextView.class);
    target.mLeftImg =
        Utils.findRequiredViewAsType(source, R.id.left_img, "field 'mLeftImg'",
            FrameLayout.class);
    target.mLeftTitle =
        Utils.findRequiredViewAsType(source, R.id.left_title, "field 'mLeftTitle'",
            TextView.class);
    target.mLeftHeadimg =
        Utils.findRequiredViewAsType(source, R.id.left_headimg, "field 'mLeftHeadimg'",
            ImageView.class);
    target.mLeftVipimg =
        Utils.findRequiredViewAsType(source, R.id.left_vipimg, "field 'mLeftVipimg'",
            ImageView.class);
    target.mLeftImgGroup =
        Utils.findRequiredViewAsType(source, R.id.left_img_group, "field 'mLeftImgGroup'",
            RelativeLayout.class);
    target.mTxtTitle =
        Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'",
            TextView.class);
    // Fetched untyped once, so the same view can be cast for the field and also given the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt' and method "
        + "'onViewClicked'");
    target.mImgbtnRightTxt =
        Utils.castView(view, R.id.imgbtn_right_txt, "field 'mImgbtnRightTxt'",
            TextView.class);
    rightTxtView = view;
    // The anonymous listener captures target, so the activity stays reachable from this view until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGroupTop =
        Utils.findRequiredViewAsType(source, R.id.group_top, "field 'mGroupTop'",
            RelativeLayout.class);
    // Accepted as any View class.
    target.mBottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'mBottomLine'");
    // The fragment container must be a LinearLayout in the layout, or the cast check fails.
    target.mFragmentStarList =
        Utils.findRequiredViewAsType(source, R.id.fragment_star_list, "field 'mFragmentStarList'",
            LinearLayout.class);
    target.progressBar =
        Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'",
            ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is taken into a local and the field nulled first, so a second call throws instead
    // of touching stale fields.
    CompanyMonitorListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mImgbtnLeftBack = null;
    target.mImgbtnLeftBackText = null;
    target.mLeftImg = null;
    target.mLeftTitle = null;
    target.mLeftHeadimg = null;
    target.mLeftVipimg = null;
    target.mLeftImgGroup = null;
    target.mTxtTitle = null;
    target.mImgbtnRightTxt = null;
    target.mGroupTop = null;
    target.mBottomLine = null;
    target.mFragmentStarList = null;
    target.progressBar = null;

    // Relies on the constructor having run. Detaching the listener here breaks the
    // view-to-activity reference it held.
    rightTxtView.setOnClickListener(null);
    rightTxtView = null;
  }
}
