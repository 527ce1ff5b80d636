/*
 * Gathers the views of the activity_info_detail_ layout behind a RelativeLayout root: a
 * LinearLayout group, a TextView, a ViewPager, and a nested top-tab binding. Either inflate method
 * ends in bind. bind looks the views up in a fixed order and throws an exception naming the first
 * id it cannot find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralmefen.eip.R;

public final class ActivityInfoDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupCenter;

  @NonNull
  public final IncludeTopTabBinding includeTopTab;

  @NonNull
  public final TextView itemUnknow;

  /**
   * Filled from the id viewpager, passed in through the constructor parameter of that name.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityInfoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupCenter, @NonNull IncludeTopTabBinding include,
      @NonNull TextView itemUnknow, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.groupCenter = groupCenter;
    this.includeTopTab = include;
    this.itemUnknow = itemUnknow;
    this.viewPager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Refers to activity_info_detail_ with its trailing underscore. As with the other layouts, the
    // root is attached by hand afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_info_detail_, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_center;
      LinearLayout groupCenter = rootView.findViewById(id);
      if (groupCenter == null) {
        break missingId;
      }

      // The include view is found first and then handed to IncludeTopTabBinding.bind. This happens
      // before item_unknow and viewpager are checked, so a missing include is reported ahead of
      // them.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      IncludeTopTabBinding includeTopTab = IncludeTopTabBinding.bind(include);

      id = R.id.item_unknow;
      TextView itemUnknow = rootView.findViewById(id);
      if (itemUnknow == null) {
        break missingId;
      }

      // The view must be a ViewPager. A view with this id of another type fails the assignment
      // with a ClassCastException.
      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. The cast requires a RelativeLayout root.
      return new ActivityInfoDetailBinding((RelativeLayout) rootView, groupCenter, includeTopTab,
          itemUnknow, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
