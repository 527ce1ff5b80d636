/*
 * Binds the fragment_my_hdb layout, rooted at a RelativeLayout, to a progress bar, a RecyclerView
 * and a ForwardPullRefreshLayout. inflate builds the tree and passes its root to bind. bind finds
 * the three views by ID in that order and returns them in a holder with final fields. If a view is
 * absent, bind throws a NullPointerException that names the first missing ID.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class FragmentMyHdbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView pullRefreshList;

  /**
   * Located by R.id.refresh, not by an ID matching the field name.
   */
  @NonNull
  public final ForwardPullRefreshLayout refreshLayout;

  private FragmentMyHdbBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView pullRefreshList,
      @NonNull ForwardPullRefreshLayout refreshLayout) {
    this.root = rootView;
    this.progressBar = progressBar;
    this.pullRefreshList = pullRefreshList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMyHdbBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHdbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only provides layout params; the addView below
    // performs any attach before binding.
    View root = inflater.inflate(R.layout.fragment_my_hdb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHdbBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error as soon as a required child is not found.
    int id;
    missingId: {
      // id is updated before every lookup so the error path reports the one that failed.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      RecyclerView pullRefreshList = rootView.findViewById(id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.refresh;
      ForwardPullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this is reached only after
      // all three lookups succeed.
      return new FragmentMyHdbBinding((RelativeLayout) rootView, progressBar, pullRefreshList,
          refreshLayout);
    }
    // For example, if refresh is missing, the resolved resource name ends in id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
