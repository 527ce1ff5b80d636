/*
 * Binds the views of the item_xxq layout, whose root is a RelativeLayout, to final fields so
 * callers can fill its eight TextViews and one ImageView directly. inflate builds the view tree
 * and forwards its root to bind. bind looks up the nine children by id in a fixed order and either
 * returns a fully populated instance or throws, naming the first id it could not find. rootView
 * and itemGroup end up holding the same root object.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemXxqBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final TextView itemContact;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final TextView itemEmail;

  /**
   * This is the same object as rootView, because bind casts the root and passes it for both.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView tagContact;

  @NonNull
  public final TextView tagEmail;

  @NonNull
  public final TextView tagPhone;

  /**
   * The constructor is private, so instances exist only after bind has found every child.
   */
  private ItemXxqBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemCompany,
      @NonNull TextView itemContact, @NonNull TextView itemDes, @NonNull TextView itemEmail,
      @NonNull RelativeLayout itemGroup, @NonNull ImageView itemImg, @NonNull TextView itemPhone,
      @NonNull TextView tagContact, @NonNull TextView tagEmail, @NonNull TextView tagPhone) {
    this.rootView = rootView;
    this.itemCompany = itemCompany;
    this.itemContact = itemContact;
    this.itemDes = itemDes;
    this.itemEmail = itemEmail;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemPhone = itemPhone;
    this.tagContact = tagContact;
    this.tagEmail = tagEmail;
    this.tagPhone = tagPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXxqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXxqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root itself. The parent
    // only supplies layout params, and attaching is done by the step below.
    View root = inflater.inflate(R.layout.item_xxq, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXxqBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id behind for the
    // message. For example, if only tag_phone is absent, all eight earlier lookups succeed and id
    // is R.id.tag_phone at the break.
    missingId: {
      id = R.id.item_company;
      TextView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_contact;
      TextView itemContact = rootView.findViewById(id);
      if (itemContact == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_email;
      TextView itemEmail = rootView.findViewById(id);
      if (itemEmail == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException. That happens
      // only after item_company through item_email have been found.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.tag_contact;
      TextView tagContact = rootView.findViewById(id);
      if (tagContact == null) {
        break missingId;
      }

      id = R.id.tag_email;
      TextView tagEmail = rootView.findViewById(id);
      if (tagEmail == null) {
        break missingId;
      }

      id = R.id.tag_phone;
      TextView tagPhone = rootView.findViewById(id);
      if (tagPhone == null) {
        break missingId;
      }

      // The root is cast again here, so the rootView and itemGroup arguments refer to one object.
      return new ItemXxqBinding((RelativeLayout) rootView, itemCompany, itemContact, itemDes,
          itemEmail, itemGroup, itemImg, itemPhone, tagContact, tagEmail, tagPhone);
    }
    // This is reached only through a break. The numeric id is turned into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
