/*
 * Gives typed access to the views of the detail_jb_new3 layout: inflate builds the view tree, bind
 * looks up each required child by id and passes them to the private constructor, and callers then
 * read the final fields directly. When bind finds every view, the returned binding's getRoot is
 * the layout's outer CoordinatorLayout. When a lookup comes back null, bind ends with a
 * NullPointerException naming the missing id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class DetailJbNew3Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final ImageView fabScrollTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerTab;

  @NonNull
  public final ForwardPullRefreshLayout refresh;

  private DetailJbNew3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView fabScrollTop, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerTab, @NonNull ForwardPullRefreshLayout refresh) {
    this.root = rootView;
    this.fabScrollTop = fabScrollTop;
    this.recycler = recycler;
    this.recyclerTab = recyclerTab;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailJbNew3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailJbNew3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent,
    // while the add below stays under this method's control; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.detail_jb_new3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailJbNew3Binding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Children are looked up in a fixed order and the first null stops the search, so only that
    // one id is reported even if later ones are also absent.
    missingId: {
      id = R.id.fab_scroll_top;
      ImageView fabScrollTop = rootView.findViewById(id);
      if (fabScrollTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerTab;
      RecyclerView recyclerTab = rootView.findViewById(id);
      if (recyclerTab == null) {
        break missingId;
      }

      id = R.id.refresh;
      ForwardPullRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The root must really be a CoordinatorLayout, or this cast throws ClassCastException.
      return new DetailJbNew3Binding((CoordinatorLayout) rootView, fabScrollTop, recycler,
          recyclerTab, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
