/*
 * Binds the list and its refresh wrapper from the activity_pick_top_qyb layout to typed fields.
 * inflate creates the tree and passes its root to bind, which finds recycler and then refresh, and
 * either builds the binding or throws an error naming whichever id was missing first.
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

public final class ActivityPickTopQybBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ForwardPullRefreshLayout refresh;

  private ActivityPickTopQybBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ForwardPullRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickTopQybBinding bind(@NonNull View view) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is updated before each search, so after a break it names the failed lookup; if only
    // refresh is absent, the message ends in id/refresh.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = view.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      ForwardPullRefreshLayout refresh = view.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // The given root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityPickTopQybBinding((RelativeLayout) view, recycler, refresh);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPickTopQybBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickTopQybBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root; attaching is done by addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pick_top_qyb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
