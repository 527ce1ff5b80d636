/*
 * Holds typed references to the views of the item_viporder layout, so callers can reach them
 * without searching the tree again. An instance comes from one of the inflate methods, which build
 * the layout and pass its root to bind, or from bind called directly on a root that is already
 * inflated. bind requires every listed child id to be present. It stops at the first absent one
 * and throws a NullPointerException naming it, so a returned instance never holds a null view. The
 * root is a QMUIRelativeLayout that serves as both rootView and itemGroup.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemViporderBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final ImageView imgInvalid;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemFriengPhone;

  /**
   * This is the same object as rootView, because bind passes the cast root for both constructor
   * arguments.
   */
  @NonNull
  public final QMUIRelativeLayout itemGroup;

  @NonNull
  public final TextView itemLittleTimeOrPaytype;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemPeopel;

  @NonNull
  public final TextView itemSpile;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTicketMoney;

  @NonNull
  public final TextView itemTitle;

  /**
   * The constructor is private and only bind calls it, so the null checks in bind always run
   * before an instance exists.
   */
  private ItemViporderBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull ImageView imgInvalid, @NonNull TextView itemDate,
      @NonNull TextView itemFriengPhone, @NonNull QMUIRelativeLayout itemGroup,
      @NonNull TextView itemLittleTimeOrPaytype, @NonNull TextView itemMoney,
      @NonNull TextView itemPeopel, @NonNull TextView itemSpile, @NonNull TextView itemState,
      @NonNull TextView itemTicketMoney, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.imgInvalid = imgInvalid;
    this.itemDate = itemDate;
    this.itemFriengPhone = itemFriengPhone;
    this.itemGroup = itemGroup;
    this.itemLittleTimeOrPaytype = itemLittleTimeOrPaytype;
    this.itemMoney = itemMoney;
    this.itemPeopel = itemPeopel;
    this.itemSpile = itemSpile;
    this.itemState = itemState;
    this.itemTicketMoney = itemTicketMoney;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViporderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViporderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent only shapes the root's layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_viporder, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViporderBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves the absent view's id behind for the
    // message. Lookups run in a fixed order and only the first absent view is reported. For
    // example, if item_date and item_money are both absent, id ends as R.id.item_date.
    missingId: {
      id = R.id.img_invalid;
      ImageView imgInvalid = rootView.findViewById(id);
      if (imgInvalid == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_frieng_phone;
      TextView itemFriengPhone = rootView.findViewById(id);
      if (itemFriengPhone == null) {
        break missingId;
      }

      // The root itself is the group view, so no lookup is needed. If the root is not a
      // QMUIRelativeLayout, this throws ClassCastException, but only after img_invalid, item_date
      // and item_frieng_phone have all been found.
      QMUIRelativeLayout itemGroup = (QMUIRelativeLayout) rootView;

      id = R.id.item_little_time_or_paytype;
      TextView itemLittleTimeOrPaytype = rootView.findViewById(id);
      if (itemLittleTimeOrPaytype == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_peopel;
      TextView itemPeopel = rootView.findViewById(id);
      if (itemPeopel == null) {
        break missingId;
      }

      id = R.id.item_spile;
      TextView itemSpile = rootView.findViewById(id);
      if (itemSpile == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_ticket_money;
      TextView itemTicketMoney = rootView.findViewById(id);
      if (itemTicketMoney == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // itemGroup is passed twice, once as the root and once as the group field.
      return new ItemViporderBinding(itemGroup, imgInvalid, itemDate, itemFriengPhone, itemGroup,
          itemLittleTimeOrPaytype, itemMoney, itemPeopel, itemSpile, itemState, itemTicketMoney,
          itemTitle);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
