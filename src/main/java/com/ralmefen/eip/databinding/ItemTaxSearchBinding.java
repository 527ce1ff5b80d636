/*
 * Binds the item_tax_search layout, whose root is a QMUILinearLayout holding three FrameLayout
 * groups and five text views. inflate builds the tree and passes its root to bind. bind looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first absent one.
 * itemGroup is not looked up: it is the root itself, so itemGroup and getRoot return the same
 * object.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemTaxSearchBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final FrameLayout groupLeft;

  @NonNull
  public final FrameLayout groupMid;

  @NonNull
  public final FrameLayout groupRight;

  /**
   * Same object as rootView; set by casting the root in bind, with no id lookup.
   */
  @NonNull
  public final QMUILinearLayout itemGroup;

  @NonNull
  public final TextView itemLeft;

  @NonNull
  public final TextView itemMid;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNumber;

  @NonNull
  public final TextView itemRight;

  private ItemTaxSearchBinding(@NonNull QMUILinearLayout rootView, @NonNull FrameLayout groupLeft,
      @NonNull FrameLayout groupMid, @NonNull FrameLayout groupRight,
      @NonNull QMUILinearLayout itemGroup, @NonNull TextView itemLeft, @NonNull TextView itemMid,
      @NonNull TextView itemName, @NonNull TextView itemNumber, @NonNull TextView itemRight) {
    this.rootView = rootView;
    this.groupLeft = groupLeft;
    this.groupMid = groupMid;
    this.groupRight = groupRight;
    this.itemGroup = itemGroup;
    this.itemLeft = itemLeft;
    this.itemMid = itemMid;
    this.itemName = itemName;
    this.itemNumber = itemNumber;
    this.itemRight = itemRight;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaxSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaxSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The false flag keeps the inflater returning the
    // item root, which bind needs.
    View root = inflater.inflate(R.layout.item_tax_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaxSearchBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so that, after a break, the exception names the view
    // that was missing.
    missingId: {
      id = R.id.group_left;
      FrameLayout groupLeft = (FrameLayout) rootView.findViewById(id);
      if (groupLeft == null) {
        break missingId;
      }

      id = R.id.group_mid;
      FrameLayout groupMid = (FrameLayout) rootView.findViewById(id);
      if (groupMid == null) {
        break missingId;
      }

      id = R.id.group_right;
      FrameLayout groupRight = (FrameLayout) rootView.findViewById(id);
      if (groupRight == null) {
        break missingId;
      }

      // No null check is needed because the root itself is used. A root of another type throws
      // ClassCastException here, after the three groups are found and before the remaining lookups
      // run.
      QMUILinearLayout itemGroup = (QMUILinearLayout) rootView;

      id = R.id.item_left;
      TextView itemLeft = (TextView) rootView.findViewById(id);
      if (itemLeft == null) {
        break missingId;
      }

      id = R.id.item_mid;
      TextView itemMid = (TextView) rootView.findViewById(id);
      if (itemMid == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = (TextView) rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_right;
      TextView itemRight = (TextView) rootView.findViewById(id);
      if (itemRight == null) {
        break missingId;
      }

      return new ItemTaxSearchBinding((QMUILinearLayout) rootView, groupLeft, groupMid, groupRight,
          itemGroup, itemLeft, itemMid, itemName, itemNumber, itemRight);
    }
    // Example: if item_number is the first missing view, id holds R.id.item_number and item_right
    // is never searched for; the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
