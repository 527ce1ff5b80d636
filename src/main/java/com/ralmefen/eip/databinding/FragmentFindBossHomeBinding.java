/*
 * Wraps the views of the fragment_find_boss_home layout in typed, final fields, so callers reach
 * them without repeated lookups. Either inflate overload expands the layout and passes the result
 * to bind. bind looks up six child ids in a fixed order and builds the instance through the
 * private constructor only when every one is found. The first id that yields no view aborts
 * construction with a NullPointerException naming that id, and getRoot returns the RelativeLayout
 * root.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class FragmentFindBossHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a plain View, so bind accepts whatever widget class item_bg_top has in the layout.
   */
  @NonNull
  public final View itemBgTop;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView pullRefreshList;

  @NonNull
  public final ForwardPullRefreshLayout refresh;

  @NonNull
  public final ImageView searchMap;

  @NonNull
  public final TextView tvInput;

  private FragmentFindBossHomeBinding(@NonNull RelativeLayout rootView, @NonNull View itemBgTop,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView pullRefreshList,
      @NonNull ForwardPullRefreshLayout refresh, @NonNull ImageView searchMap,
      @NonNull TextView tvInput) {
    this.rootView = rootView;
    this.itemBgTop = itemBgTop;
    this.progressBar = progressBar;
    this.pullRefreshList = pullRefreshList;
    this.refresh = refresh;
    this.searchMap = searchMap;
    this.tvInput = tvInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBossHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the inflated root without parent-derived layout params and
    // never attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBossHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the inflater returns
    // the layout root rather than the parent. A non-null parent still supplies the root's layout
    // params, and the addView below does the attaching, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_find_boss_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBossHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_bg_top;
      View itemBgTop = rootView.findViewById(id);
      if (itemBgTop == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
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

      id = R.id.search_map;
      ImageView searchMap = rootView.findViewById(id);
      if (searchMap == null) {
        break missingId;
      }

      id = R.id.tv_input;
      TextView tvInput = rootView.findViewById(id);
      if (tvInput == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException after all lookups succeed.
      return new FragmentFindBossHomeBinding((RelativeLayout) rootView, itemBgTop, progressBar,
          pullRefreshList, refresh, searchMap, tvInput);
    }
    // getResourceName yields the full package:type/entry name, so a missing tv_input gives a
    // message ending in id/tv_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
