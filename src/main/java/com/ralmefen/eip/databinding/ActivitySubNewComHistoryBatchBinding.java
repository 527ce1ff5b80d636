/*
 * Binds the activity_sub_new_com_history_batch layout, whose root is a RelativeLayout, unlike the
 * LinearLayout-rooted bindings beside it. bind resolves five children by id, in the same order as
 * the fields, and builds the binding only when all are found. A missing child stops the search and
 * produces an exception naming it. Both inflate overloads end in bind, so inflation and checking
 * happen together.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class ActivitySubNewComHistoryBatchBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, which is also the return type of getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout groupBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ForwardPullRefreshLayout refresh;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDownBatch;

  private ActivitySubNewComHistoryBatchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupBottom, @NonNull RecyclerView recycler,
      @NonNull ForwardPullRefreshLayout refresh, @NonNull TextView tvAll,
      @NonNull TextView tvDownBatch) {
    this.rootView = rootView;
    this.groupBottom = groupBottom;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvAll = tvAll;
    this.tvDownBatch = tvDownBatch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Callers get a RelativeLayout directly, with no cast needed.
    return rootView;
  }

  @NonNull
  public static ActivitySubNewComHistoryBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubNewComHistoryBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false in the inflater call, so the attach happens in one place: the
    // addView below, after the parent has shaped the root's layout params.
    View root = inflater.inflate(R.layout.activity_sub_new_com_history_batch, parent, false);
    // The parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubNewComHistoryBatchBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, which the error path reads.
    int id;
    missingId: {
      id = R.id.group_bottom;
      RelativeLayout groupBottom = (RelativeLayout) rootView.findViewById(id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The cast to the custom layout type throws ClassCastException if the view under this id is
      // of another class.
      ForwardPullRefreshLayout refresh = (ForwardPullRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_down_batch;
      TextView tvDownBatch = (TextView) rootView.findViewById(id);
      if (tvDownBatch == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a LinearLayout root would pass the child checks
      // and then fail on this cast.
      return new ActivitySubNewComHistoryBatchBinding((RelativeLayout) rootView, groupBottom,
          recycler, refresh, tvAll, tvDownBatch);
    }
    // Example: with tv_all present and tv_down_batch absent, id ends as R.id.tv_down_batch and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
