/*
 * Inflates or wraps the export record item layout and returns typed references to its two
 * LinearLayout groups, nine text views and the QMUIFrameLayout root, which also serves as
 * itemGroup. bind walks the required ids in a fixed order and checks each findViewById result. The
 * first null leaves the labeled block with id still set to that view's id. That id becomes its
 * resource name in the NullPointerException, so a layout missing several views reports only the
 * earliest. Once all are found, the private constructor stores them.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ItemVipexportBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final LinearLayout groupItem;

  @NonNull
  public final LinearLayout groupMenu;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDownload;

  /**
   * Same object as the root view; bind takes it by cast, not by lookup.
   */
  @NonNull
  public final QMUIFrameLayout itemGroup;

  @NonNull
  public final TextView itemKeyword;

  @NonNull
  public final TextView itemKeywordTag;

  @NonNull
  public final TextView itemSend;

  @NonNull
  public final TextView itemShare;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private, so a binding exists only once bind has confirmed all eleven looked-up views are
   * present.
   */
  private ItemVipexportBinding(@NonNull QMUIFrameLayout rootView,
      @NonNull LinearLayout groupItem, @NonNull LinearLayout groupMenu,
      @NonNull TextView itemCount, @NonNull TextView itemDate, @NonNull TextView itemDownload,
      @NonNull QMUIFrameLayout itemGroup, @NonNull TextView itemKeyword,
      @NonNull TextView itemKeywordTag, @NonNull TextView itemSend, @NonNull TextView itemShare,
      @NonNull TextView itemState, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.groupItem = groupItem;
    this.groupMenu = groupMenu;
    this.itemCount = itemCount;
    this.itemDate = itemDate;
    this.itemDownload = itemDownload;
    this.itemGroup = itemGroup;
    this.itemKeyword = itemKeyword;
    this.itemKeywordTag = itemKeywordTag;
    this.itemSend = itemSend;
    this.itemShare = itemShare;
    this.itemState = itemState;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipexportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params declared on the root in XML are not applied; prefer the
    // three-argument form when adding to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipexportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens below, and attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_vipexport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipexportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_item;
      LinearLayout groupItem = rootView.findViewById(id);
      if (groupItem == null) {
        break missingId;
      }

      id = R.id.group_menu;
      LinearLayout groupMenu = rootView.findViewById(id);
      if (groupMenu == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = rootView.findViewById(id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_download;
      TextView itemDownload = rootView.findViewById(id);
      if (itemDownload == null) {
        break missingId;
      }

      // Placed between lookups, so a root that isn't a QMUIFrameLayout throws ClassCastException
      // only after group_item through item_download have been found.
      QMUIFrameLayout itemGroup = (QMUIFrameLayout) rootView;

      id = R.id.item_keyword;
      TextView itemKeyword = rootView.findViewById(id);
      if (itemKeyword == null) {
        break missingId;
      }

      id = R.id.item_keyword_tag;
      TextView itemKeywordTag = rootView.findViewById(id);
      if (itemKeywordTag == null) {
        break missingId;
      }

      id = R.id.item_send;
      TextView itemSend = rootView.findViewById(id);
      if (itemSend == null) {
        break missingId;
      }

      id = R.id.item_share;
      TextView itemShare = rootView.findViewById(id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemVipexportBinding((QMUIFrameLayout) rootView, groupItem, groupMenu, itemCount,
          itemDate, itemDownload, itemGroup, itemKeyword, itemKeywordTag, itemSend, itemShare,
          itemState, itemTitle);
    }
    // For example, a layout lacking both item_send and item_title reports item_send, since it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
