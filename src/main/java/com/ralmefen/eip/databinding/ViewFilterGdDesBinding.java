/*
 * Binds the larger filter layout view_filter_gd_des to typed fields. These are a title text and
 * the ImageView ivClose, a show-map group with its text and its own ImageView, five
 * MoreFliterListView2 views (area, money, office, state and trade), a scroll container, and the
 * reset and commit texts. inflate builds the view tree and passes its root to bind. bind looks up
 * fourteen children by ID in a fixed order and hands them to the private constructor. The root
 * RelativeLayout is also stored as itemGroup, so getRoot and itemGroup return the same object.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.MoreFliterListView2;

public final class ViewFilterGdDesBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout; the same object is also held in
   * itemGroup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final LinearLayout groupCommit;

  @NonNull
  public final RelativeLayout groupShowMap;

  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final TextView itemShowMap;

  @NonNull
  public final ImageView itemShowMapClose;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MoreFliterListView2 mfArea;

  @NonNull
  public final MoreFliterListView2 mfMoney;

  @NonNull
  public final MoreFliterListView2 mfOffice;

  @NonNull
  public final MoreFliterListView2 mfState;

  @NonNull
  public final MoreFliterListView2 mfTrade;

  @NonNull
  public final TextView reset;

  @NonNull
  public final NestedScrollView scrollLayout;

  private ViewFilterGdDesBinding(@NonNull RelativeLayout rootView, @NonNull TextView commit,
      @NonNull LinearLayout groupCommit, @NonNull RelativeLayout groupShowMap,
      @NonNull RelativeLayout itemGroup, @NonNull TextView itemShowMap,
      @NonNull ImageView itemShowMapClose, @NonNull TextView itemTitle, @NonNull ImageView ivClose,
      @NonNull MoreFliterListView2 mfArea, @NonNull MoreFliterListView2 mfMoney,
      @NonNull MoreFliterListView2 mfOffice, @NonNull MoreFliterListView2 mfState,
      @NonNull MoreFliterListView2 mfTrade, @NonNull TextView reset,
      @NonNull NestedScrollView scrollLayout) {
    this.rootView = rootView;
    this.commit = commit;
    this.groupCommit = groupCommit;
    this.groupShowMap = groupShowMap;
    this.itemGroup = itemGroup;
    this.itemShowMap = itemShowMap;
    this.itemShowMapClose = itemShowMapClose;
    this.itemTitle = itemTitle;
    this.ivClose = ivClose;
    this.mfArea = mfArea;
    this.mfMoney = mfMoney;
    this.mfOffice = mfOffice;
    this.mfState = mfState;
    this.mfTrade = mfTrade;
    this.reset = reset;
    this.scrollLayout = scrollLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterGdDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the layout root's own layout_ attributes are then not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterGdDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the layout's root comes back rather than parent. It is added to
    // parent only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_filter_gd_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterGdDesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.group_commit;
      LinearLayout groupCommit = rootView.findViewById(id);
      if (groupCommit == null) {
        break missingId;
      }

      // The order of lookups decides only which missing ID is reported, since the first null ends
      // the block.
      id = R.id.group_show_map;
      RelativeLayout groupShowMap = rootView.findViewById(id);
      if (groupShowMap == null) {
        break missingId;
      }

      // item_group is the root itself, so it is cast, not searched for. A non-RelativeLayout root
      // throws ClassCastException.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.item_show_map;
      TextView itemShowMap = rootView.findViewById(id);
      if (itemShowMap == null) {
        break missingId;
      }

      id = R.id.item_show_map_close;
      ImageView itemShowMapClose = rootView.findViewById(id);
      if (itemShowMapClose == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mf_area;
      MoreFliterListView2 mfArea = rootView.findViewById(id);
      if (mfArea == null) {
        break missingId;
      }

      id = R.id.mf_money;
      MoreFliterListView2 mfMoney = rootView.findViewById(id);
      if (mfMoney == null) {
        break missingId;
      }

      id = R.id.mf_office;
      MoreFliterListView2 mfOffice = rootView.findViewById(id);
      if (mfOffice == null) {
        break missingId;
      }

      id = R.id.mf_state;
      MoreFliterListView2 mfState = rootView.findViewById(id);
      if (mfState == null) {
        break missingId;
      }

      id = R.id.mf_trade;
      MoreFliterListView2 mfTrade = rootView.findViewById(id);
      if (mfTrade == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The arguments must follow the
      // constructor's order: several parameters share a type, so a swap would still compile. For
      // example, mfArea and mfMoney are both MoreFliterListView2, and exchanging them would
      // silently bind each field to the other view.
      return new ViewFilterGdDesBinding((RelativeLayout) rootView, commit, groupCommit,
          groupShowMap, itemGroup, itemShowMap, itemShowMapClose, itemTitle, ivClose, mfArea,
          mfMoney, mfOffice, mfState, mfTrade, reset, scrollLayout);
    }
    // Only the first missing ID is reported. If both item_title and iv_close were absent, the
    // message names only item_title, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
