/*
 * Binds the inlcude_history_list layout, whose root is a NestedScrollView, to four history section
 * views. inflate creates the tree and defers to bind, which resolves item_browse, item_hot,
 * item_recommend_service and item_search in that order. The first one missing aborts binding with
 * a NullPointerException carrying its resource name, so a caller gets either a complete binding or
 * none.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.HistoryBrowseView;
import com.ralmefen.eip.ui.view.HistoryHotView;
import com.ralmefen.eip.ui.view.HistoryRecommendServiceView;
import com.ralmefen.eip.ui.view.HistorySearchView;

public final class InlcudeHistoryListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final HistoryBrowseView itemBrowse;

  @NonNull
  public final HistoryHotView itemHot;

  @NonNull
  public final HistoryRecommendServiceView itemRecommendService;

  @NonNull
  public final HistorySearchView itemSearch;

  private InlcudeHistoryListBinding(@NonNull NestedScrollView rootView,
      @NonNull HistoryBrowseView itemBrowse, @NonNull HistoryHotView itemHot,
      @NonNull HistoryRecommendServiceView itemRecommendService,
      @NonNull HistorySearchView itemSearch) {
    this.root = rootView;
    this.itemBrowse = itemBrowse;
    this.itemHot = itemHot;
    this.itemRecommendService = itemRecommendService;
    this.itemSearch = itemSearch;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  @NonNull
  public static InlcudeHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlcudeHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a true attachToParent is honoured by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.inlcude_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlcudeHistoryListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each step stores the id before searching so the error path below can name it. findViewById
    // searches the root and all its descendants, so these views may sit at any depth under the
    // scroll view.
    missingId: {
      id = R.id.item_browse;
      HistoryBrowseView itemBrowse = rootView.findViewById(id);
      if (itemBrowse == null) {
        break missingId;
      }

      id = R.id.item_hot;
      HistoryHotView itemHot = rootView.findViewById(id);
      if (itemHot == null) {
        break missingId;
      }

      id = R.id.item_recommend_service;
      HistoryRecommendServiceView itemRecommendService = rootView.findViewById(id);
      if (itemRecommendService == null) {
        break missingId;
      }

      id = R.id.item_search;
      HistorySearchView itemSearch = rootView.findViewById(id);
      if (itemSearch == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a missing id is reported
      // before a root of the wrong type would raise ClassCastException.
      return new InlcudeHistoryListBinding((NestedScrollView) rootView, itemBrowse, itemHot,
          itemRecommendService, itemSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
