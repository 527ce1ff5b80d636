/*
 * Binds the views of the fragment_exchange layout, whose root must be a RelativeLayout. inflate
 * builds the tree and calls bind. bind finds the drop-down menu, the list, the refresh container
 * and the count text by ID in that order, throwing with the name of the first one absent.
 * Otherwise it builds the binding through the private constructor.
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
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;
import com.ralmefen.eip.ui.view.other.DropDownMenu;

public final class FragmentExchangeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ForwardPullRefreshLayout refreshLayout;

  @NonNull
  public final TextView countText;

  private FragmentExchangeBinding(@NonNull RelativeLayout rootView,
      @NonNull DropDownMenu dropDownMenu, @NonNull RecyclerView recyclerView,
      @NonNull ForwardPullRefreshLayout refreshLayout, @NonNull TextView countText) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.countText = countText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies layout params for the root. Attaching is a separate addView
   * call, so passing true for attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExchangeBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break leaves the missing view's ID for the error after
    // the block.
    missingId: {
      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = (DropDownMenu) rootView.findViewById(id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh;
      ForwardPullRefreshLayout refreshLayout = (ForwardPullRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView countText = (TextView) rootView.findViewById(id);
      if (countText == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after every lookup has passed, so a root of the wrong type
      // throws ClassCastException instead of the missing-view error.
      return new FragmentExchangeBinding((RelativeLayout) rootView, dropDownMenu, recyclerView,
          refreshLayout, countText);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
