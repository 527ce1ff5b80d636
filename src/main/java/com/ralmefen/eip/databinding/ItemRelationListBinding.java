/*
 * Wraps one inflated item_relation_list layout and hands out typed references to its views. Either
 * inflate overload parses the layout and passes the root to bind. bind looks up each required
 * child by id, stops at the first missing one, and otherwise builds the instance through the
 * private constructor. The root is a QMUILinearLayout that also serves as itemGroup, and the other
 * six fields are children found by id. Only these final references are kept, so a binding stays
 * tied to the one view tree it was made from.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.LeftTvImgView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemRelationListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object here and in itemGroup.
   */
  @NonNull
  private final QMUILinearLayout root;

  @NonNull
  public final QMUILinearLayout itemGroup;

  @NonNull
  public final LeftTvImgView itemName;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final ImageView itemPersonImg;

  @NonNull
  public final FrameLayout itemPersonImgGroup;

  @NonNull
  public final ImageView itemTitleImg;

  @NonNull
  public final FrameLayout itemTitleImgGroup;

  /**
   * Called only from bind, after every lookup returned non-null, so each field holds a view when
   * construction ends.
   */
  private ItemRelationListBinding(@NonNull QMUILinearLayout rootView,
      @NonNull QMUILinearLayout itemGroup, @NonNull LeftTvImgView itemName,
      @NonNull TextView itemPerson, @NonNull ImageView itemPersonImg,
      @NonNull FrameLayout itemPersonImgGroup, @NonNull ImageView itemTitleImg,
      @NonNull FrameLayout itemTitleImgGroup) {
    this.root = rootView;
    this.itemGroup = itemGroup;
    this.itemName = itemName;
    this.itemPerson = itemPerson;
    this.itemPersonImg = itemPersonImg;
    this.itemPersonImgGroup = itemPersonImgGroup;
    this.itemTitleImg = itemTitleImg;
    this.itemTitleImgGroup = itemTitleImgGroup;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRelationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give root layout params from parent
    // without adding it. Adding it below keeps root, not parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.item_relation_list, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelationListBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // The root cast comes first, so a root of another type throws ClassCastException before any
      // id is checked.
      QMUILinearLayout itemGroup = (QMUILinearLayout) rootView;

      id = R.id.item_name;
      LeftTvImgView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_person;
      TextView itemPerson = rootView.findViewById(id);
      if (itemPerson == null) {
        break missingId;
      }

      id = R.id.item_person_img;
      ImageView itemPersonImg = rootView.findViewById(id);
      if (itemPersonImg == null) {
        break missingId;
      }

      id = R.id.item_person_img_group;
      FrameLayout itemPersonImgGroup = rootView.findViewById(id);
      if (itemPersonImgGroup == null) {
        break missingId;
      }

      id = R.id.item_title_img;
      ImageView itemTitleImg = rootView.findViewById(id);
      if (itemTitleImg == null) {
        break missingId;
      }

      id = R.id.item_title_img_group;
      FrameLayout itemTitleImgGroup = rootView.findViewById(id);
      if (itemTitleImgGroup == null) {
        break missingId;
      }

      return new ItemRelationListBinding((QMUILinearLayout) rootView, itemGroup, itemName,
          itemPerson, itemPersonImg, itemPersonImgGroup, itemTitleImg, itemTitleImgGroup);
    }
    // getResourceName turns the int id into package:type/entry form, so a layout lacking
    // item_person ends with the message "Missing required view with ID: <package>:id/item_person".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
