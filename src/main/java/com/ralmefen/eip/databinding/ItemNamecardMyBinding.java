/*
 * Gives typed references to the views of the item_namecard_my layout, whose root is a
 * RelativeLayout. It covers sixteen children: a QMUIRelativeLayout group, a FrameLayout, an image
 * and thirteen text views. The inflate overloads create the tree and then call bind. bind finds
 * each child by ID in a fixed order and builds the instance only once every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the first missing ID. Unlike the other item
 * layouts, no field here is set to the root itself, so groupMyNamecard is a real child found by
 * ID.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

/**
 * Apart from getRoot(), every reference comes from a findViewById lookup. Each is fixed at
 * construction and is never null once an instance exists.
 */
public final class ItemNamecardMyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final QMUIRelativeLayout groupMyNamecard;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final TextView itemEdit;

  @NonNull
  public final TextView itemEmail;

  @NonNull
  public final TextView itemHy;

  @NonNull
  public final FrameLayout itemNamecardAdd;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView itemPosition;

  @NonNull
  public final ImageView ncImg;

  @NonNull
  public final TextView tagAddTxt;

  @NonNull
  public final TextView tagCompany;

  @NonNull
  public final TextView tagEmail;

  @NonNull
  public final TextView tagHy;

  @NonNull
  public final TextView tagNamecardTitle;

  @NonNull
  public final TextView tagPhone;

  /**
   * The parameters follow the order of the lookups in bind. Adding a view means adding a field, a
   * parameter, an assignment and a lookup, in step with each other.
   */
  private ItemNamecardMyBinding(@NonNull RelativeLayout rootView, @NonNull TextView cardName,
      @NonNull QMUIRelativeLayout groupMyNamecard, @NonNull TextView itemCompany,
      @NonNull TextView itemEdit, @NonNull TextView itemEmail, @NonNull TextView itemHy,
      @NonNull FrameLayout itemNamecardAdd, @NonNull TextView itemPhone,
      @NonNull TextView itemPosition, @NonNull ImageView ncImg, @NonNull TextView tagAddTxt,
      @NonNull TextView tagCompany, @NonNull TextView tagEmail, @NonNull TextView tagHy,
      @NonNull TextView tagNamecardTitle, @NonNull TextView tagPhone) {
    this.root = rootView;
    this.cardName = cardName;
    this.groupMyNamecard = groupMyNamecard;
    this.itemCompany = itemCompany;
    this.itemEdit = itemEdit;
    this.itemEmail = itemEmail;
    this.itemHy = itemHy;
    this.itemNamecardAdd = itemNamecardAdd;
    this.itemPhone = itemPhone;
    this.itemPosition = itemPosition;
    this.ncImg = ncImg;
    this.tagAddTxt = tagAddTxt;
    this.tagCompany = tagCompany;
    this.tagEmail = tagEmail;
    this.tagHy = tagHy;
    this.tagNamecardTitle = tagNamecardTitle;
    this.tagPhone = tagPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNamecardMyBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as calling the three-argument overload with no parent and no
    // attach. The root's XML layout params are then not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNamecardMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. Attaching happens
    // separately, just below, and only when requested, so bind always gets the item root.
    View root = inflater.inflate(R.layout.item_namecard_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNamecardMyBinding bind(@NonNull View rootView) {
    // The sixteen lookups run in declaration order. For example, if tag_email and tag_phone are
    // both missing, lookups through tag_company succeed, the break happens at tag_email, and that
    // name is reported.
    int id;
    missingId: {
      id = R.id.card_name;
      TextView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.group_my_namecard;
      // groupMyNamecard must be found by ID because the root here is a plain RelativeLayout. The
      // root is not this QMUIRelativeLayout.
      QMUIRelativeLayout groupMyNamecard = rootView.findViewById(id);
      if (groupMyNamecard == null) {
        break missingId;
      }

      // Lookups are confined to rootView's subtree. An item_company ID used by another layout does
      // not clash, as long as it appears once inside this item.
      id = R.id.item_company;
      TextView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_edit;
      TextView itemEdit = rootView.findViewById(id);
      if (itemEdit == null) {
        break missingId;
      }

      id = R.id.item_email;
      TextView itemEmail = rootView.findViewById(id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_hy;
      TextView itemHy = rootView.findViewById(id);
      if (itemHy == null) {
        break missingId;
      }

      id = R.id.item_namecard_add;
      // The assignment to FrameLayout casts the result. A view with this ID but another type would
      // throw ClassCastException here rather than the missing-view exception.
      FrameLayout itemNamecardAdd = rootView.findViewById(id);
      if (itemNamecardAdd == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_position;
      TextView itemPosition = rootView.findViewById(id);
      if (itemPosition == null) {
        break missingId;
      }

      id = R.id.nc_img;
      ImageView ncImg = rootView.findViewById(id);
      if (ncImg == null) {
        break missingId;
      }

      id = R.id.tag_add_txt;
      TextView tagAddTxt = rootView.findViewById(id);
      if (tagAddTxt == null) {
        break missingId;
      }

      id = R.id.tag_company;
      TextView tagCompany = rootView.findViewById(id);
      if (tagCompany == null) {
        break missingId;
      }

      id = R.id.tag_email;
      TextView tagEmail = rootView.findViewById(id);
      if (tagEmail == null) {
        break missingId;
      }

      id = R.id.tag_hy;
      TextView tagHy = rootView.findViewById(id);
      if (tagHy == null) {
        break missingId;
      }

      id = R.id.tag_namecard_title;
      TextView tagNamecardTitle = rootView.findViewById(id);
      if (tagNamecardTitle == null) {
        break missingId;
      }

      id = R.id.tag_phone;
      TextView tagPhone = rootView.findViewById(id);
      if (tagPhone == null) {
        break missingId;
      }

      // Only the root cast remains after all sixteen lookups succeed. A root that is not a
      // RelativeLayout fails here, after every child has been found.
      return new ItemNamecardMyBinding((RelativeLayout) rootView, cardName, groupMyNamecard,
          itemCompany, itemEdit, itemEmail, itemHy, itemNamecardAdd, itemPhone, itemPosition, ncImg,
          tagAddTxt, tagCompany, tagEmail, tagHy, tagNamecardTitle, tagPhone);
    }
    // The message is built from the ID left in id, which is the first lookup in order that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
