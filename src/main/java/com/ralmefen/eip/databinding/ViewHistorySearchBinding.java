/*
 * Binds the view_history_search layout to a RelativeLayout root, two TextViews and a RecyclerView.
 * bind checks the children by ID and builds an immutable holder only once all are found, and both
 * inflate overloads route through it, so callers get the same result however the view was created.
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

public final class ViewHistorySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearHistory;

  /**
   * Refers to the root view, not a separate child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout groupTagHistory;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final TextView tagHistory;

  private ViewHistorySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearHistory, @NonNull RelativeLayout groupTagHistory,
      @NonNull RecyclerView recyclerHistory, @NonNull TextView tagHistory) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.groupTagHistory = groupTagHistory;
    this.recyclerHistory = recyclerHistory;
    this.tagHistory = tagHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; attaching is left to the check below so
    // inflate returns the layout root.
    View root = inflater.inflate(R.layout.view_history_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistorySearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.clear_history;
      TextView clearHistory = rootView.findViewById(id);
      if (clearHistory == null) {
        break missingId;
      }

      // Taken from the root instead of a lookup, so it cannot be absent and the id variable is not
      // updated for it.
      RelativeLayout groupTagHistory = (RelativeLayout) rootView;

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = rootView.findViewById(id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.tag_history;
      TextView tagHistory = rootView.findViewById(id);
      if (tagHistory == null) {
        break missingId;
      }

      return new ViewHistorySearchBinding((RelativeLayout) rootView, clearHistory, groupTagHistory,
          recyclerHistory, tagHistory);
    }
    // getResourceName gives the package:id/entry name, e.g. ending in id/recycler_history when the
    // list is not in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
