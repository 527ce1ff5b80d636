/*
 * Gives callers direct, typed references to the views of the activity_invoice layout, so no code
 * has to look them up again. The inflate overloads build a new view tree and pass it to bind; bind
 * can also be called on a tree that already exists. bind looks up the recycler, refresh, search
 * and tag_tip ids in that order and gives the views it finds to the private constructor, which
 * only stores them. All fields are final, so an instance keeps pointing at the tree it was built
 * from.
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

public final class ActivityInvoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ForwardPullRefreshLayout refreshLayout;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView tagTip;

  private ActivityInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ForwardPullRefreshLayout refreshLayout,
      @NonNull TextView search, @NonNull TextView tagTip) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.tagTip = tagTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that the inflater can build layout params
    // from parent but still return the inflated root, not the parent. The addView call then
    // attaches it. If attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      ForwardPullRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.tag_tip;
      TextView tagTip = rootView.findViewById(id);
      if (tagTip == null) {
        break missingId;
      }

      return new ActivityInvoiceBinding((RelativeLayout) rootView, recyclerView, refreshLayout,
          search, tagTip);
    }
    // When the block is left by a break, id still holds the lookup that failed. For example, if
    // recycler is found but refresh is not, the message ends with the resource name for refresh,
    // written as package:id/refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
