/*
 * Holds typed references to the activity_favoritegroups layout: an included top tab wrapped in its
 * own binding, a RecyclerView and a ForwardPullRefreshLayout. inflate creates the layout and hands
 * its root to bind, which resolves all three ids or throws naming the first missing one. getRoot
 * returns the LinearLayout root.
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

public final class ActivityFavoritegroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included top tab, built from the include's root view.
   */
  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ForwardPullRefreshLayout refresh;

  private ActivityFavoritegroupsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTopTabBinding include, @NonNull RecyclerView recycler,
      @NonNull ForwardPullRefreshLayout refresh) {
    this.rootView = rootView;
    this.include = include;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritegroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritegroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, so the inflated root is
    // returned and passed to bind. Attaching happens through addView when requested, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_favoritegroups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritegroupsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The include is checked first and bound right away, so its nested lookups run before
      // recycler and refresh are checked.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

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

      // The cast needs the layout's top element to be a LinearLayout.
      return new ActivityFavoritegroupsBinding((LinearLayout) rootView, binding_include, recycler,
          refresh);
    }
    // For example, with refresh absent, id still holds R.id.refresh and its resource name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
