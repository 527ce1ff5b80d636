/*
 * Wraps the inflated activity_mydata_tablayout layout, whose root is a LinearLayout. It exposes a
 * tip group with a close icon, a back button, a CommonTabLayout and a CustomViewPager. Both
 * inflate overloads delegate to bind, which resolves five ids in order and throws, naming the
 * first missing one.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.CustomViewPager;

public final class ActivityMydataTablayoutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and the cast in bind needs it.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout groupTip;

  @NonNull
  public final ImageButton imgbtnLeftBack;

  @NonNull
  public final ImageView ivClose;

  /**
   * Filled from the resource id tab, not tabLayout; a change to that id in the layout needs this
   * lookup changed too.
   */
  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final CustomViewPager viewpager;

  private ActivityMydataTablayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupTip, @NonNull ImageButton imgbtnLeftBack,
      @NonNull ImageView ivClose, @NonNull CommonTabLayout tabLayout,
      @NonNull CustomViewPager viewpager) {
    this.root = rootView;
    this.groupTip = groupTip;
    this.imgbtnLeftBack = imgbtnLeftBack;
    this.ivClose = ivClose;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMydataTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent supplies layout params, then attaches manually
   * only when requested. Attaching needs a non-null parent.
   */
  @NonNull
  public static ActivityMydataTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mydata_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMydataTablayoutBinding bind(@NonNull View rootView) {
    // id holds the current lookup, so the error path can name the first missing view.
    int id;
    missingId: {
      id = R.id.group_tip;
      RelativeLayout groupTip = rootView.findViewById(id);
      if (groupTip == null) {
        break missingId;
      }

      id = R.id.imgbtn_left_back;
      ImageButton imgbtnLeftBack = rootView.findViewById(id);
      if (imgbtnLeftBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Example: with group_tip, imgbtn_left_back and iv_close present but tab absent, the break
      // leaves id as R.id.tab and the message names tab.
      id = R.id.tab;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityMydataTablayoutBinding((LinearLayout) rootView, groupTip, imgbtnLeftBack,
          ivClose, tabLayout, viewpager);
    }
    // getResourceName turns the int id into package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
