/*
 * Binds the pager_my layout's views under a RelativeLayout root: a title group and its text, a
 * progress bar, a NestedScrollView and a SwipeRefreshLayout. inflate creates the tree and calls
 * bind. bind resolves five children by id and returns the holder only when all of them are found;
 * otherwise it throws, naming the first missing id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class PagerMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupTitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private PagerMyBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout groupTitle,
      @NonNull TextView itemTitle, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scroll, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.itemTitle = itemTitle;
    this.progressBar = progressBar;
    this.scroll = scroll;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so the returned root stays the layout's own root. addView
    // attaches it only on request, and that step requires a non-null parent.
    View root = inflater.inflate(R.layout.pager_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerMyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A null lookup breaks to the throw; id then holds the id that was not found.
    missingId: {
      id = R.id.group_title;
      LinearLayout groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // Looked up last, so if both this and scroll are absent, the error names scroll.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // All five children exist at this point. The cast still throws ClassCastException if the
      // root is not a RelativeLayout.
      return new PagerMyBinding((RelativeLayout) rootView, groupTitle, itemTitle, progressBar,
          scroll, swipeRefreshLayout);
    }
    // getResourceName gives the entry name for the failing id, which makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
