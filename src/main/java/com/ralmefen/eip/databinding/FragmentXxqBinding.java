/*
 * Wraps an inflated fragment_xxq layout whose root is a ConstraintLayout and exposes two
 * TextViews, a ProgressBar, a RecyclerView and a ForwardPullRefreshLayout. Both inflate methods
 * end in bind, which looks up the five ids in order. The first one it cannot find produces a
 * NullPointerException naming that id's resource. Fields are final and set only through the
 * private constructor.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class FragmentXxqBinding implements ViewBinding {
  /**
   * The root is typed as ConstraintLayout, so getRoot needs no cast by callers. bind therefore
   * requires the layout root to be exactly that type or a subclass.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView itemClaim;

  @NonNull
  public final TextView itemHow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView pullRefreshList;

  @NonNull
  public final ForwardPullRefreshLayout refresh;

  private FragmentXxqBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemClaim,
      @NonNull TextView itemHow, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView pullRefreshList, @NonNull ForwardPullRefreshLayout refresh) {
    this.root = rootView;
    this.itemClaim = itemClaim;
    this.itemHow = itemHow;
    this.progressBar = progressBar;
    this.pullRefreshList = pullRefreshList;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentXxqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXxqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is what reaches bind. A given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_xxq, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXxqBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    missingId: {
      id = R.id.item_claim;
      TextView itemClaim = rootView.findViewById(id);
      if (itemClaim == null) {
        break missingId;
      }

      id = R.id.item_how;
      TextView itemHow = rootView.findViewById(id);
      if (itemHow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The refresh layout is found by its own id here, unlike a layout whose root is the refresh
      // view.
      id = R.id.pull_refresh_list;
      RecyclerView pullRefreshList = rootView.findViewById(id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.refresh;
      ForwardPullRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The cast happens after all five lookups, so a missing view is reported before a
      // non-ConstraintLayout root raises ClassCastException.
      return new FragmentXxqBinding((ConstraintLayout) rootView, itemClaim, itemHow, progressBar,
          pullRefreshList, refresh);
    }
    // id names the first missing view. For example, it is R.id.progressBar when the two TextViews
    // exist but the progress bar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
