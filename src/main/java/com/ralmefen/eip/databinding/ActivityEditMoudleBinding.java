/*
 * Wraps the activity_edit_moudle layout, exposing its root RelativeLayout plus a back button, a
 * SlidingTabLayout, a ViewPager and two text views as typed fields. inflate runs the layout
 * inflater and passes its result to bind. bind finds all five children or throws before any object
 * exists.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralmefen.eip.R;

public final class ActivityEditMoudleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fillTop;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final ViewPager viewpager;

  private ActivityEditMoudleBinding(@NonNull RelativeLayout rootView, @NonNull TextView fillTop,
      @NonNull ImageButton ivBack, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvManage, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.fillTop = fillTop;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvManage = tvManage;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditMoudleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent to resolve its layout parameters against and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditMoudleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can build layout parameters;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_edit_moudle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditMoudleBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in the same order as the fields; the first null ends the block with its
    // id and skips every later lookup.
    missingId: {
      TextView fillTop = rootView.findViewById(R.id.fill_top);
      if (fillTop == null) {
        id = R.id.fill_top;
        break missingId;
      }

      ImageButton ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        id = R.id.iv_back;
        break missingId;
      }

      SlidingTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        id = R.id.tabLayout;
        break missingId;
      }

      TextView tvManage = rootView.findViewById(R.id.tv_manage);
      if (tvManage == null) {
        id = R.id.tv_manage;
        break missingId;
      }

      ViewPager viewpager = rootView.findViewById(R.id.viewpager);
      if (viewpager == null) {
        id = R.id.viewpager;
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // bound root is not a RelativeLayout.
      return new ActivityEditMoudleBinding((RelativeLayout) rootView, fillTop, ivBack, tabLayout,
          tvManage, viewpager);
    }
    // Converts the numeric id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
