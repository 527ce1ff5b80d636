/*
 * Binds the activity_sub_new_com_history_pay layout, whose only required children are a
 * RecyclerView and a ForwardPullRefreshLayout. inflate builds the tree and passes it to bind,
 * which finds both by ID, recycler first. bind either returns a binding with both fields non-null
 * or throws a NullPointerException naming the first missing ID.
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

public final class ActivitySubNewComHistoryPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ForwardPullRefreshLayout refreshLayout;

  private ActivitySubNewComHistoryPayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ForwardPullRefreshLayout refresh) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshLayout = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubNewComHistoryPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubNewComHistoryPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so parent only lends layout parameters here.
    // attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_sub_new_com_history_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubNewComHistoryPayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The field is named refreshLayout, while the ID looked up is refresh.
      id = R.id.refresh;
      ForwardPullRefreshLayout refreshLayout = (ForwardPullRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivitySubNewComHistoryPayBinding((LinearLayout) rootView, recycler,
          refreshLayout);
    }
    // id holds whichever lookup broke out of the block; with both views present, this line is
    // never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
