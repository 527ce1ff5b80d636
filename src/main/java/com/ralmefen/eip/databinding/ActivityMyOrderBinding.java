/*
 * Wraps the inflated activity_my_order layout, exposing its refresh container, list, progress bar,
 * filter view and two grouping views as final fields. Callers use either inflate overload, and
 * both end in bind. bind checks six ids in a fixed order and throws, naming the first one that is
 * absent. Otherwise it builds the binding around the RelativeLayout root.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.DropdownFilterView;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class ActivityMyOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Held as a plain View because bind asks for nothing more specific than View for
   * fill_view_recycler_order.
   */
  @NonNull
  public final View fillViewRecyclerOrder;

  @NonNull
  public final LinearLayout groupRecyclerOrder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ForwardPullRefreshLayout refresh;

  @NonNull
  public final DropdownFilterView viewOrder;

  /**
   * Private, so instances come only from bind once all six lookups have returned non-null.
   */
  private ActivityMyOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull View fillViewRecyclerOrder, @NonNull LinearLayout groupRecyclerOrder,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler,
      @NonNull ForwardPullRefreshLayout refresh, @NonNull DropdownFilterView viewOrder) {
    this.root = rootView;
    this.fillViewRecyclerOrder = fillViewRecyclerOrder;
    this.groupRecyclerOrder = groupRecyclerOrder;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.refresh = refresh;
    this.viewOrder = viewOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the parent's layout params apply, then attaches manually
   * when asked. A null parent with attachToParent true makes addView throw.
   */
  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being searched so that the error path can report the exact missing view.
    int id;
    missingId: {
      id = R.id.fill_view_recycler_order;
      View fillViewRecyclerOrder = rootView.findViewById(id);
      if (fillViewRecyclerOrder == null) {
        break missingId;
      }

      id = R.id.group_recycler_order;
      LinearLayout groupRecyclerOrder = rootView.findViewById(id);
      if (groupRecyclerOrder == null) {
        break missingId;
      }

      // Uses the resource id progressBar as spelled, in camel case unlike the snake-case ids
      // around it.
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

      id = R.id.refresh;
      ForwardPullRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.view_order;
      DropdownFilterView viewOrder = rootView.findViewById(id);
      if (viewOrder == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; the cast needs the layout root to be a
      // RelativeLayout.
      return new ActivityMyOrderBinding((RelativeLayout) rootView, fillViewRecyclerOrder,
          groupRecyclerOrder, progressBar, recycler, refresh, viewOrder);
    }
    // Turns the numeric id into its package:id/name resource string for the exception text, for
    // example ending in id/view_order when the filter view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
