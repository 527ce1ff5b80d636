/*
 * Binds the fragment_middle_say layout to typed references. inflate builds the view tree and
 * passes its root to bind. bind looks up four required children by ID and returns them, with the
 * root, in a holder whose fields are final. The root must be a ForwardPullRefreshLayout, and that
 * same object also fills refreshLayout. If a child is missing, binding stops with a
 * NullPointerException that names its ID.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class FragmentMiddleSayBinding implements ViewBinding {
  @NonNull
  private final ForwardPullRefreshLayout root;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final LinearLayout itemShareLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView pullRefreshList;

  /**
   * Same instance as the root: bind gets it by casting the root, not by looking up an ID.
   */
  @NonNull
  public final ForwardPullRefreshLayout refreshLayout;

  private FragmentMiddleSayBinding(@NonNull ForwardPullRefreshLayout rootView,
      @NonNull ImageView fab, @NonNull LinearLayout itemShareView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView pullRefreshListView, @NonNull ForwardPullRefreshLayout refresh) {
    this.root = rootView;
    this.fab = fab;
    this.itemShareLayout = itemShareView;
    this.progressBar = progressBar;
    this.pullRefreshList = pullRefreshListView;
    this.refreshLayout = refresh;
  }

  @Override
  @NonNull
  public ForwardPullRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMiddleSayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiddleSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // params here. The single addView below then attaches the root before binding.
    View root = inflater.inflate(R.layout.fragment_middle_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMiddleSayBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error as soon as a required child is not found.
    int id;
    missingId: {
      id = R.id.fab;
      ImageView fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.item_share_view;
      LinearLayout itemShareView = rootView.findViewById(id);
      if (itemShareView == null) {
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

      // Throws ClassCastException if the layout's root is not a ForwardPullRefreshLayout; this
      // check runs only after all four children were found.
      ForwardPullRefreshLayout refreshLayout = (ForwardPullRefreshLayout) rootView;

      return new FragmentMiddleSayBinding((ForwardPullRefreshLayout) rootView, fab, itemShareView,
          progressBar, pullRefreshList, refreshLayout);
    }
    // id still holds the last ID tried, so the message names the first missing child. For example,
    // if only item_share_view is absent, the resolved name ends in id/item_share_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
