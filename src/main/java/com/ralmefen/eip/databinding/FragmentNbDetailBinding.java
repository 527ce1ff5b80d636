/*
 * Binds the fragment_nb_detail layout, rooted at a CoordinatorLayout, to a RecyclerView and a
 * ForwardPullRefreshLayout. inflate builds the tree and passes its root to bind. bind finds both
 * views by ID and returns them in a holder with final fields, or throws a NullPointerException
 * that names the ID it could not find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class FragmentNbDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout root;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Found under R.id.refresh; the field name and the ID differ.
   */
  @NonNull
  public final ForwardPullRefreshLayout refreshLayout;

  private FragmentNbDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ForwardPullRefreshLayout refreshLayout) {
    this.root = rootView;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentNbDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no container layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; the addView below attaches,
    // when requested, before bind runs.
    View root = inflater.inflate(R.layout.fragment_nb_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNbDetailBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error as soon as a required child is not found.
    int id;
    missingId: {
      // recycler is checked first, so if both views are missing the error names recycler.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      ForwardPullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentNbDetailBinding((CoordinatorLayout) rootView, recycler, refreshLayout);
    }
    // Resolves the failing numeric ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
