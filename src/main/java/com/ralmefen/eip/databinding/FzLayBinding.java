/*
 * Wraps an inflated fz_lay layout whose root is itself a ForwardPullRefreshLayout, and exposes a
 * DropDownMenu, a FlowLayout, a LinearLayout and a RecyclerView from inside it. Both inflate
 * methods end in bind, which looks up those four ids in order and throws at the first one missing.
 * The refresh field is not looked up but taken from the root, so refresh and getRoot() return the
 * same object.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;
import com.ralmefen.eip.ui.view.other.DropDownMenu;
import com.ralmefen.eip.ui.view.other.FlowLayout;

public final class FzLayBinding implements ViewBinding {
  @NonNull
  private final ForwardPullRefreshLayout root;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayout groupParent;

  @NonNull
  public final RecyclerView pullRefreshList;

  /**
   * This field is the same instance that getRoot returns. Changing one changes the other, and it
   * can never be reported as a missing view.
   */
  @NonNull
  public final ForwardPullRefreshLayout refresh;

  private FzLayBinding(@NonNull ForwardPullRefreshLayout rootView,
      @NonNull DropDownMenu dropDownMenu, @NonNull FlowLayout flowLayout,
      @NonNull LinearLayout groupParent, @NonNull RecyclerView pullRefreshList,
      @NonNull ForwardPullRefreshLayout refresh) {
    this.root = rootView;
    this.dropDownMenu = dropDownMenu;
    this.flowLayout = flowLayout;
    this.groupParent = groupParent;
    this.pullRefreshList = pullRefreshList;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public ForwardPullRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FzLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FzLayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so bind receives the inflated root. That root is needed here because
    // it doubles as refresh.
    View root = inflater.inflate(R.layout.fz_lay, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FzLayBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    missingId: {
      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = rootView.findViewById(id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.group_parent;
      LinearLayout groupParent = rootView.findViewById(id);
      if (groupParent == null) {
        break missingId;
      }

      // This is the last id checked. After it, no lookup remains that could fail.
      id = R.id.pull_refresh_list;
      RecyclerView pullRefreshList = rootView.findViewById(id);
      if (pullRefreshList == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      ForwardPullRefreshLayout refresh = (ForwardPullRefreshLayout) rootView;

      // Both casts apply to the same rootView, so a root of another type throws ClassCastException
      // once, at the cast that builds refresh above.
      return new FzLayBinding((ForwardPullRefreshLayout) rootView, dropDownMenu, flowLayout,
          groupParent, pullRefreshList, refresh);
    }
    // Only the four looked-up ids can reach this point. For example, if flow_layout is absent, id
    // is R.id.flow_layout and group_parent is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
