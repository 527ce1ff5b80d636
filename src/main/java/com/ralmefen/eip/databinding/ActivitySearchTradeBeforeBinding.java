/*
 * Binds the activity_search_trade_before layout: a NestedScrollView, a top section wrapped in
 * IncludeSearchTopDeafultBinding, a menu LinearLayout with two buttons, three RecyclerViews and a
 * SearchHistoryView. Callers inflate through either overload or bind an existing tree. bind checks
 * the nine views in order and creates the binding only after all are found, so every public field
 * is non-null once an instance exists. The root has to be a RelativeLayout and each child must
 * match its declared type, since every lookup result is cast.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.SearchHistoryView;

public final class ActivitySearchTradeBeforeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView groupStandard;

  @NonNull
  public final IncludeSearchTopDeafultBinding includeTop;

  @NonNull
  public final LinearLayout menu;

  @NonNull
  public final Button menuCheckall;

  @NonNull
  public final Button menuSearch;

  @NonNull
  public final RecyclerView recyclerExhibit;

  @NonNull
  public final RecyclerView recyclerGb;

  @NonNull
  public final RecyclerView recyclerQz;

  @NonNull
  public final SearchHistoryView viewHistory;

  /**
   * Only bind calls this constructor, after every view has been resolved, so the fields are set
   * once and never hold null.
   */
  private ActivitySearchTradeBeforeBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView groupStandard, @NonNull IncludeSearchTopDeafultBinding includeTop,
      @NonNull LinearLayout menu, @NonNull Button menuCheckall, @NonNull Button menuSearch,
      @NonNull RecyclerView recyclerExhibit, @NonNull RecyclerView recyclerGb,
      @NonNull RecyclerView recyclerQz, @NonNull SearchHistoryView viewHistory) {
    this.rootView = rootView;
    this.groupStandard = groupStandard;
    this.includeTop = includeTop;
    this.menu = menu;
    this.menuCheckall = menuCheckall;
    this.menuSearch = menuSearch;
    this.recyclerExhibit = recyclerExhibit;
    this.recyclerGb = recyclerGb;
    this.recyclerQz = recyclerQz;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchTradeBeforeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchTradeBeforeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout's own root, which bind
    // needs to cast. Adding to the parent is done afterwards, only if asked.
    View root = inflater.inflate(R.layout.activity_search_trade_before, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchTradeBeforeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.group_standard;
      NestedScrollView groupStandard = (NestedScrollView) rootView.findViewById(id);
      if (groupStandard == null) {
        break missingId;
      }

      // The include is found as a plain View and only its binding is stored, so callers reach the
      // top section's views through includeTop.
      id = R.id.include_top;
      View includeTop = rootView.findViewById(id);
      if (includeTop == null) {
        break missingId;
      }
      // The nested binding is created as soon as its view is found, before the remaining lookups.
      // If a later view is missing, that nested binding is dropped when the exception is thrown.
      IncludeSearchTopDeafultBinding binding_includeTop = IncludeSearchTopDeafultBinding.bind(includeTop);

      id = R.id.menu;
      LinearLayout menu = (LinearLayout) rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menu_checkall;
      Button menuCheckall = (Button) rootView.findViewById(id);
      if (menuCheckall == null) {
        break missingId;
      }

      id = R.id.menu_search;
      Button menuSearch = (Button) rootView.findViewById(id);
      if (menuSearch == null) {
        break missingId;
      }

      id = R.id.recycler_exhibit;
      RecyclerView recyclerExhibit = (RecyclerView) rootView.findViewById(id);
      if (recyclerExhibit == null) {
        break missingId;
      }

      id = R.id.recycler_gb;
      RecyclerView recyclerGb = (RecyclerView) rootView.findViewById(id);
      if (recyclerGb == null) {
        break missingId;
      }

      id = R.id.recycler_qz;
      RecyclerView recyclerQz = (RecyclerView) rootView.findViewById(id);
      if (recyclerQz == null) {
        break missingId;
      }

      // This is the last lookup, so a layout missing only view_history passes every other check
      // and fails here with that id.
      id = R.id.view_history;
      SearchHistoryView viewHistory = (SearchHistoryView) rootView.findViewById(id);
      if (viewHistory == null) {
        break missingId;
      }

      return new ActivitySearchTradeBeforeBinding((RelativeLayout) rootView, groupStandard,
          binding_includeTop, menu, menuCheckall, menuSearch, recyclerExhibit, recyclerGb,
          recyclerQz, viewHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
