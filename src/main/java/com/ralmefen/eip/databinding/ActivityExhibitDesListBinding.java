/*
 * Holds typed references to the activity_exhibit_des_list layout: a RecyclerView and two included
 * sections, a top tab and an export area, each wrapped in its own nested binding. inflate creates
 * the layout and bind resolves the three ids, throwing if any is absent. getRoot returns the
 * ConstraintLayout root.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityExhibitDesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeTopTabBinding include;

  /**
   * Nested binding for the included export section, so its child views are reached through this
   * object.
   */
  @NonNull
  public final IncludeExportDataBinding includeExport;

  @NonNull
  public final RecyclerView recycler;

  private ActivityExhibitDesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTopTabBinding include, @NonNull IncludeExportDataBinding includeExport,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.include = include;
    this.includeExport = includeExport;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExhibitDesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExhibitDesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToRoot stays false so bind gets the new root, and
    // addView below attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_exhibit_des_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExhibitDesListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Each include is turned into its nested binding right after it is found, before the next id
      // is checked.
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.include_export;
      View includeExport = rootView.findViewById(id);
      if (includeExport == null) {
        break missingId;
      }
      IncludeExportDataBinding binding_includeExport = IncludeExportDataBinding.bind(includeExport);

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Reached only when both includes and the recycler were found; the cast needs a
      // ConstraintLayout root.
      return new ActivityExhibitDesListBinding((ConstraintLayout) rootView, binding_include,
          binding_includeExport, recycler);
    }
    // For example, if only recycler is missing, id still holds R.id.recycler here and the message
    // reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
