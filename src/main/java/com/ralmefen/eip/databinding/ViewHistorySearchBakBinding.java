/*
 * Binds the view_history_search_bak layout to a RelativeLayout root, two TextViews and a
 * FlowLayout. Each inflate path ends in bind, which looks up the children in a fixed order and
 * builds the holder only when all are present; otherwise it throws, naming the first ID not found.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.FlowLayout;

public final class ViewHistorySearchBakBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final FlowLayout flowHistory;

  /**
   * Set to the root view itself, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout groupTagHistory;

  @NonNull
  public final TextView tagHistory;

  private ViewHistorySearchBakBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearHistory, @NonNull FlowLayout flowHistory,
      @NonNull RelativeLayout groupTagHistory, @NonNull TextView tagHistory) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.flowHistory = flowHistory;
    this.groupTagHistory = groupTagHistory;
    this.tagHistory = tagHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistorySearchBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistorySearchBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_history_search_bak, parent, false);
    // Adds the view only after inflating with false, so the binding is built from the layout root
    // rather than from the parent the inflater would otherwise return.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistorySearchBakBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // The order of lookups sets which ID is reported: with both flow_history and tag_history
    // absent, only flow_history is named.
    missingId: {
      id = R.id.clear_history;
      TextView clearHistory = rootView.findViewById(id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.flow_history;
      FlowLayout flowHistory = rootView.findViewById(id);
      if (flowHistory == null) {
        break missingId;
      }

      RelativeLayout groupTagHistory = (RelativeLayout) rootView;

      id = R.id.tag_history;
      TextView tagHistory = rootView.findViewById(id);
      if (tagHistory == null) {
        break missingId;
      }

      return new ViewHistorySearchBakBinding((RelativeLayout) rootView, clearHistory, flowHistory,
          groupTagHistory, tagHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
