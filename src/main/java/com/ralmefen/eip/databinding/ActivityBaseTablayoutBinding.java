/*
 * Binds the base tab layout, rooted in a RelativeLayout, to a back ImageButton, a SlidingTabLayout
 * indicator, a CustomViewPager and a tag line view. inflate inflates detached, optionally
 * attaches, then calls bind, which resolves each child by ID and throws, naming the first missing
 * one. The group field is the root itself, so group and getRoot() return the same object.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.CustomViewPager;

/**
 * A view binding class for the layout R.layout.activity_base_tablayout.
 */
public final class ActivityBaseTablayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageButton back;

  /**
   * Same object as rootLayout; it is not looked up by ID.
   */
  @NonNull
  public final RelativeLayout group;

  @NonNull
  public final SlidingTabLayout indicator;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final View tagLine;

  private ActivityBaseTablayoutBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageButton back, @NonNull RelativeLayout group, @NonNull SlidingTabLayout indicator,
      @NonNull CustomViewPager pager, @NonNull View tagLine) {
    this.rootLayout = rootLayout;
    this.back = back;
    this.group = group;
    this.indicator = indicator;
    this.pager = pager;
    this.tagLine = tagLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityBaseTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView does the attaching, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_base_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseTablayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // group needs no lookup or null check because it is the root view cast to RelativeLayout. A
      // different root type throws ClassCastException here, before indicator is searched.
      RelativeLayout group = (RelativeLayout) rootView;

      id = R.id.indicator;
      SlidingTabLayout indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.pager;
      CustomViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tag_line;
      View tagLine = rootView.findViewById(id);
      if (tagLine == null) {
        break missingId;
      }

      return new ActivityBaseTablayoutBinding((RelativeLayout) rootView, back, group, indicator,
          pager, tagLine);
    }
    // id still holds the last attempted lookup, for example R.id.pager if back and indicator were
    // found but the pager was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
