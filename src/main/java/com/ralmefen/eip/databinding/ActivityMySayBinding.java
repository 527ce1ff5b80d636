/*
 * Wraps the inflated activity_my_say layout, exposing a top tab include, a RecyclerView and a
 * ForwardPullRefreshLayout as final fields. Both inflate overloads end in bind. bind resolves the
 * three ids in order, throws on the first one that is absent, and casts the root to
 * RelativeLayout.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class ActivityMySayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Nested binding built from the view with id include, so callers reach the tab's own views
   * through it.
   */
  @NonNull
  public final IncludeTopTabBinding includeTopTab;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ForwardPullRefreshLayout refresh;

  private ActivityMySayBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTopTabBinding includeTopTab, @NonNull RecyclerView recycler,
      @NonNull ForwardPullRefreshLayout refresh) {
    this.root = rootView;
    this.includeTopTab = includeTopTab;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMySayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets parent supply layout params. The view is added only
   * when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityMySayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySayBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here. For example, with include and recycler present but refresh
    // absent, id ends as R.id.refresh and the exception names that id.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Checks only that the include container exists; its inner views are resolved by
      // IncludeTopTabBinding.bind.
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

      return new ActivityMySayBinding((RelativeLayout) rootView, includeTopTab, recycler, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
