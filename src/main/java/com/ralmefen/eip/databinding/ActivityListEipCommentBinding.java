/*
 * Gives typed access to the views of the activity_list_eip_comment layout. Either inflate overload
 * builds it and calls bind, which finds the included top tab, a RecyclerView and a
 * ForwardPullRefreshLayout by id and passes them to the private constructor.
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

public final class ActivityListEipCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeTopTabBinding includeTopTab;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ForwardPullRefreshLayout refreshLayout;

  /**
   * Private, so the only way to get an instance is bind, after all three views were found.
   */
  private ActivityListEipCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTopTabBinding includeTopTab, @NonNull RecyclerView recycler,
      @NonNull ForwardPullRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.includeTopTab = includeTopTab;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListEipCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListEipCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout's own root; parent only supplies layout
    // params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_eip_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListEipCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks out of this block with id left at the failing id, and the lookups after
    // it never run. For example, a layout missing refresh still binds the top tab and recycler,
    // then reports refresh.
    missingId: {
      id = R.id.include;
      View includeTopTab = rootView.findViewById(id);
      if (includeTopTab == null) {
        break missingId;
      }
      // The include is first found as a plain View and then wrapped by IncludeTopTabBinding.bind.
      IncludeTopTabBinding binding_includeTopTab = IncludeTopTabBinding.bind(includeTopTab);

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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityListEipCommentBinding((RelativeLayout) rootView, binding_includeTopTab,
          recycler, refreshLayout);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
