/*
 * Wraps an inflated fragment_tiezi layout and keeps direct references to its RelativeLayout root
 * and four child views. Both inflate methods end in bind, and a caller can also call bind on a
 * root it already has. bind looks up each child by id in a fixed order and stops at the first one
 * it cannot find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class FragmentTieziBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final TextView itemComment;

  @NonNull
  public final RecyclerView pullRefreshList;

  @NonNull
  public final ForwardPullRefreshLayout refresh;

  private FragmentTieziBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fab,
      @NonNull TextView itemComment, @NonNull RecyclerView pullRefreshList,
      @NonNull ForwardPullRefreshLayout refresh) {
    this.root = rootView;
    this.fab = fab;
    this.itemComment = itemComment;
    this.pullRefreshList = pullRefreshList;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTieziBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTieziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root and not the parent. A
    // given parent only supplies layout params, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_tiezi, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTieziBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    missingId: {
      id = R.id.fab;
      ImageView fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.item_comment;
      TextView itemComment = rootView.findViewById(id);
      if (itemComment == null) {
        break missingId;
      }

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

      // The cast runs only after all four lookups succeed, and it throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentTieziBinding((RelativeLayout) rootView, fab, itemComment, pullRefreshList,
          refresh);
    }
    // id still holds the last id tried. For example, if fab is present and item_comment is
    // missing, the message names item_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
