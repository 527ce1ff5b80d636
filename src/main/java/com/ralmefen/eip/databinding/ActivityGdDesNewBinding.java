/*
 * Collects the views of the activity_gd_des_new layout, whose root is a RelativeLayout, into one
 * immutable object. bind looks up a CoordinatorLayout, the included top tab, a
 * MoreFilterViewGdDes, a progress bar and a plain View by id, wrapping the include in
 * IncludeTopTabBinding. inflate builds the tree first and then calls bind. A missing id stops
 * binding with a NullPointerException naming that id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.MoreFilterViewGdDes;

public final class ActivityGdDesNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final MoreFilterViewGdDes itemMoreFilter;

  @NonNull
  public final ProgressBar progressBarFindBoss;

  @NonNull
  public final View splitLineCompany;

  private ActivityGdDesNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull IncludeTopTabBinding include,
      @NonNull MoreFilterViewGdDes itemMoreFilter, @NonNull ProgressBar progressBarFindBoss,
      @NonNull View splitLineCompany) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.include = include;
    this.itemMoreFilter = itemMoreFilter;
    this.progressBarFindBoss = progressBarFindBoss;
    this.splitLineCompany = splitLineCompany;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdDesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdDesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so inflate returns the new root, not the parent. Attaching is done by
    // addView only when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_gd_des_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdDesNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.item_more_filter;
      // The cast requires the view with this id to be a MoreFilterViewGdDes or a subclass; another
      // view type throws ClassCastException instead of the missing-view error.
      MoreFilterViewGdDes itemMoreFilter = (MoreFilterViewGdDes) rootView.findViewById(id);
      if (itemMoreFilter == null) {
        break missingId;
      }

      id = R.id.progressBarFindBoss;
      ProgressBar progressBarFindBoss = (ProgressBar) rootView.findViewById(id);
      if (progressBarFindBoss == null) {
        break missingId;
      }

      id = R.id.split_line_company;
      // splitLineCompany is kept as a plain View with no cast, so any view type with this id is
      // accepted.
      View splitLineCompany = rootView.findViewById(id);
      if (splitLineCompany == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching the getRoot return type.
      return new ActivityGdDesNewBinding((RelativeLayout) rootView, coordinatorLayout,
          binding_include, itemMoreFilter, progressBarFindBoss, splitLineCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if item_more_filter is absent, id is R.id.item_more_filter and the message ends in
    // its package:id/item_more_filter name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
