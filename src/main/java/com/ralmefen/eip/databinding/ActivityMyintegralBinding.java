/*
 * Wraps the inflated activity_myintegral layout, whose LinearLayout root holds a top tab include,
 * a RecyclerView and a ForwardPullRefreshLayout. Both inflate overloads end in bind. bind resolves
 * the three ids in order and either builds the binding or throws, naming the first absent id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class ActivityMyintegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Nested binding created from the include view, through which the tab's own views are reached.
   */
  @NonNull
  public final IncludeTopTabBinding includeTopTab;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ForwardPullRefreshLayout refresh;

  private ActivityMyintegralBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTopTabBinding includeTopTab, @NonNull RecyclerView recycler,
      @NonNull ForwardPullRefreshLayout refresh) {
    this.root = rootView;
    this.includeTopTab = includeTopTab;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyintegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached so that parent's layout params apply. It is added to parent
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityMyintegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myintegral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyintegralBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks to the throw below with id still set to the failed lookup.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Only the include container's existence is checked here; IncludeTopTabBinding.bind resolves
      // what is inside it.
      IncludeTopTabBinding includeTopTab = IncludeTopTabBinding.bind(include);

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      ForwardPullRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only if all three lookups succeeded; the cast needs a LinearLayout root.
      return new ActivityMyintegralBinding((LinearLayout) rootView, includeTopTab, recycler,
          refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
