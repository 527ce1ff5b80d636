/*
 * Binds the fragment_qyb layout, rooted at a RelativeLayout, to four typed views. inflate builds
 * the tree and passes its root to bind. bind finds item_send, progressBar, pull_refresh_list and
 * refresh in that order and returns them in a holder with final fields. Otherwise it throws a
 * NullPointerException naming the first ID that is missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class FragmentQybBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView itemSend;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView pullRefreshList;

  /**
   * Found under R.id.refresh; the field name and the ID differ.
   */
  @NonNull
  public final ForwardPullRefreshLayout refreshLayout;

  private FragmentQybBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemSend,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView pullRefreshList,
      @NonNull ForwardPullRefreshLayout refreshLayout) {
    this.root = rootView;
    this.itemSend = itemSend;
    this.progressBar = progressBar;
    this.pullRefreshList = pullRefreshList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root typed as RelativeLayout, so callers need no cast.
    return root;
  }

  @NonNull
  public static FragmentQybBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQybBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the parent only supplies layout params; any attaching happens in the
    // addView below, before binding.
    View root = inflater.inflate(R.layout.fragment_qyb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQybBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error as soon as a required child is not found.
    int id;
    missingId: {
      // id records each ID before its lookup so the error path can report it.
      id = R.id.item_send;
      TextView itemSend = rootView.findViewById(id);
      if (itemSend == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root is not a RelativeLayout; this is reached only once
      // all four views exist.
      return new FragmentQybBinding((RelativeLayout) rootView, itemSend, progressBar,
          pullRefreshList, refreshLayout);
    }
    // For example, a missing item_send gives a message ending in id/item_send.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
