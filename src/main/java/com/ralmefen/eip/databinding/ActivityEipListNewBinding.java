/*
 * Binds the activity_eip_list_new layout and exposes its drop-down menu, tab strip, order filter,
 * search history and container views as typed fields. inflate produces the tree and delegates to
 * bind, which looks up the eight required children in a fixed order. bind throws for the first one
 * missing and otherwise builds an instance around the RelativeLayout root. fillViewRecyclerOrder
 * and lineTabLayout are typed as plain View, so bind accepts a view of any class under those IDs.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.DropdownFilterView;
import com.ralmefen.eip.ui.view.SearchHistoryView;
import com.ralmefen.eip.ui.view.other.DropDownMenu;

public final class ActivityEipListNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  /**
   * Held only as a plain View, so callers get View methods such as visibility changes but nothing
   * specific to its real class without a cast.
   */
  @NonNull
  public final View fillViewRecyclerOrder;

  @NonNull
  public final FrameLayout groupInputTip;

  @NonNull
  public final LinearLayout groupRecyclerOrder;

  @NonNull
  public final View lineTabLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final SearchHistoryView viewHistory;

  @NonNull
  public final DropdownFilterView viewOrder;

  /**
   * bind is the only caller, and every argument has already passed a null check there.
   */
  private ActivityEipListNewBinding(@NonNull RelativeLayout rootView,
      @NonNull DropDownMenu dropDownMenu, @NonNull View fillViewRecyclerOrder,
      @NonNull FrameLayout groupInputTip, @NonNull LinearLayout groupRecyclerOrder,
      @NonNull View lineTabLayout, @NonNull CommonTabLayout tabLayout,
      @NonNull SearchHistoryView viewHistory, @NonNull DropdownFilterView viewOrder) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.fillViewRecyclerOrder = fillViewRecyclerOrder;
    this.groupInputTip = groupInputTip;
    this.groupRecyclerOrder = groupRecyclerOrder;
    this.lineTabLayout = lineTabLayout;
    this.tabLayout = tabLayout;
    this.viewHistory = viewHistory;
    this.viewOrder = viewOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEipListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEipListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; attachment happens only through addView below,
    // and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_eip_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEipListNewBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order of the constructor's parameters, so the ID reported is the first
    // absent one in this sequence.
    missingId: {
      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = rootView.findViewById(id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.fill_view_recycler_order;
      View fillViewRecyclerOrder = rootView.findViewById(id);
      if (fillViewRecyclerOrder == null) {
        break missingId;
      }

      id = R.id.group_input_tip;
      FrameLayout groupInputTip = rootView.findViewById(id);
      if (groupInputTip == null) {
        break missingId;
      }

      id = R.id.group_recycler_order;
      LinearLayout groupRecyclerOrder = rootView.findViewById(id);
      if (groupRecyclerOrder == null) {
        break missingId;
      }

      id = R.id.line_tabLayout;
      View lineTabLayout = rootView.findViewById(id);
      if (lineTabLayout == null) {
        break missingId;
      }

      // tabLayout and line_tabLayout are distinct IDs; a missing tabLayout is reported only after
      // line_tabLayout has been found.
      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_history;
      SearchHistoryView viewHistory = rootView.findViewById(id);
      if (viewHistory == null) {
        break missingId;
      }

      id = R.id.view_order;
      DropdownFilterView viewOrder = rootView.findViewById(id);
      if (viewOrder == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a root that is not a RelativeLayout
      // fails with ClassCastException only after all eight children were found.
      return new ActivityEipListNewBinding((RelativeLayout) rootView, dropDownMenu,
          fillViewRecyclerOrder, groupInputTip, groupRecyclerOrder, lineTabLayout, tabLayout,
          viewHistory, viewOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
