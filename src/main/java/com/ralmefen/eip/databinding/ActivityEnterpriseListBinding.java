/*
 * Holds typed references to the views of the activity_enterprise_list layout, so callers reach
 * them as fields instead of looking each one up by id. Both inflate overloads create the layout
 * and pass its root to bind. bind looks up every required view, wraps the included search bar in
 * its own binding and builds the holder, and getRoot hands that root back for use as a content
 * view. bind either returns an object whose looked-up views were all found or throws, so callers
 * never get a partly filled binding.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class ActivityEnterpriseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView exportVip;

  @NonNull
  public final TextView filter;

  @NonNull
  public final ConstraintLayout groupCount;

  @NonNull
  public final RelativeLayout groupFiltter;

  /**
   * Binding for the included search bar, built from the include's root view, so that section's
   * child views are reached through this nested object rather than from here.
   */
  @NonNull
  public final IncludeSearchTopDeafultBinding includeTop;

  @NonNull
  public final TextView itemSearchCount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerFiltter;

  @NonNull
  public final ForwardPullRefreshLayout refresh;

  private ActivityEnterpriseListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView exportVip, @NonNull TextView filter,
      @NonNull ConstraintLayout groupCount, @NonNull RelativeLayout groupFiltter,
      @NonNull IncludeSearchTopDeafultBinding includeTop, @NonNull TextView itemSearchCount,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerFiltter, @NonNull ForwardPullRefreshLayout refresh) {
    this.rootView = rootView;
    this.exportVip = exportVip;
    this.filter = filter;
    this.groupCount = groupCount;
    this.groupFiltter = groupFiltter;
    this.includeTop = includeTop;
    this.itemSearchCount = itemSearchCount;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.recyclerFiltter = recyclerFiltter;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller then adds getRoot() to a container or
    // sets it as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attachToRoot is always
    // false here. Inflating with true would return the parent instead of the new root, which is
    // not what bind must receive, so attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_enterprise_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Views are checked in a fixed order and each one found is kept in a local. If export_vip is
      // present but filter is absent, id becomes R.id.filter, the break skips every later lookup,
      // and the message below names filter.
      id = R.id.export_vip;
      TextView exportVip = rootView.findViewById(id);
      if (exportVip == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.group_count;
      ConstraintLayout groupCount = rootView.findViewById(id);
      if (groupCount == null) {
        break missingId;
      }

      id = R.id.group_filtter;
      RelativeLayout groupFiltter = rootView.findViewById(id);
      if (groupFiltter == null) {
        break missingId;
      }

      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, so its own lookups run before
      // the views after it here are checked.
      IncludeSearchTopDeafultBinding binding_includeTop = IncludeSearchTopDeafultBinding.bind(includeTop);

      id = R.id.item_search_count;
      TextView itemSearchCount = rootView.findViewById(id);
      if (itemSearchCount == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_filtter;
      RecyclerView recyclerFiltter = rootView.findViewById(id);
      if (recyclerFiltter == null) {
        break missingId;
      }

      id = R.id.refresh;
      ForwardPullRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ActivityEnterpriseListBinding((RelativeLayout) rootView, exportVip, filter,
          groupCount, groupFiltter, binding_includeTop, itemSearchCount, progressBar, recycler,
          recyclerFiltter, refresh);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
