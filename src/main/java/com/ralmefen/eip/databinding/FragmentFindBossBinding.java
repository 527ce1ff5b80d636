/*
 * Gives typed access to the views of the fragment_find_boss layout, whose root must be a
 * RelativeLayout. inflate builds the tree and hands its root to bind. bind looks up six required
 * children by ID and throws naming the first one absent. Otherwise it passes them all to the
 * private constructor. The drop-down menu, list, refresh container and search-history view are all
 * descendants of the root, not the root itself.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;
import com.ralmefen.eip.ui.view.SearchHistoryView;
import com.ralmefen.eip.ui.view.other.DropDownMenu;

public final class FragmentFindBossBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final TextView searchCountText;

  /**
   * Found under the ID progressBarForBoss, not progressBar, so the layout must use that exact ID.
   */
  @NonNull
  public final ProgressBar bossProgressBar;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ForwardPullRefreshLayout refreshLayout;

  @NonNull
  public final SearchHistoryView searchHistoryView;

  private FragmentFindBossBinding(@NonNull RelativeLayout rootView,
      @NonNull DropDownMenu dropDownMenu, @NonNull TextView searchCountText,
      @NonNull ProgressBar bossProgressBar, @NonNull RecyclerView recyclerList,
      @NonNull ForwardPullRefreshLayout refreshLayout,
      @NonNull SearchHistoryView searchHistoryView) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.searchCountText = searchCountText;
    this.bossProgressBar = bossProgressBar;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
    this.searchHistoryView = searchHistoryView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when non-null, only lends layout params during inflation. attachToParent true
   * triggers addView on it, so that case needs a non-null parent.
   */
  @NonNull
  public static FragmentFindBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is dropDownMenu, item_search_count, progressBarForBoss, pull_refresh_list,
   * refresh, view_history. When several are absent, the earliest in this order is the one
   * reported.
   */
  @NonNull
  public static FragmentFindBossBinding bind(@NonNull View rootView) {
    // id is assigned before each findViewById, so breaking out of the labeled block leaves it
    // holding the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = (DropDownMenu) rootView.findViewById(id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.item_search_count;
      TextView searchCountText = (TextView) rootView.findViewById(id);
      if (searchCountText == null) {
        break missingId;
      }

      id = R.id.progressBarForBoss;
      ProgressBar bossProgressBar = (ProgressBar) rootView.findViewById(id);
      if (bossProgressBar == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      RecyclerView recyclerList = (RecyclerView) rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refresh;
      ForwardPullRefreshLayout refreshLayout = (ForwardPullRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.view_history;
      SearchHistoryView searchHistoryView = (SearchHistoryView) rootView.findViewById(id);
      if (searchHistoryView == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view error.
      return new FragmentFindBossBinding((RelativeLayout) rootView, dropDownMenu, searchCountText,
          bossProgressBar, recyclerList, refreshLayout, searchHistoryView);
    }
    // Converts the integer ID into a package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
