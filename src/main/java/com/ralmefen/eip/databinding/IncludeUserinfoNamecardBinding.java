/*
 * Gives typed access to the include_userinfo_namecard layout: a root RelativeLayout, one ImageView
 * and eleven TextViews. The inflate overloads create the root, optionally add it to a parent, and
 * pass it to bind. bind walks the ids in a fixed order and throws as soon as one lookup returns
 * null. groupMyNamecard is not looked up; it is the root itself, so it always matches getRoot.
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

public final class IncludeUserinfoNamecardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cardName;

  /**
   * This holds the same object as rootView, because bind takes it from the root instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout groupMyNamecard;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final TextView itemEmail;

  @NonNull
  public final TextView itemHy;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView itemPosition;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final ImageView ncImg;

  @NonNull
  public final TextView tagCompany;

  @NonNull
  public final TextView tagEmail;

  @NonNull
  public final TextView tagHy;

  @NonNull
  public final TextView tagPhone;

  private IncludeUserinfoNamecardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cardName, @NonNull RelativeLayout groupMyNamecard,
      @NonNull TextView itemCompany, @NonNull TextView itemEmail, @NonNull TextView itemHy,
      @NonNull TextView itemPhone, @NonNull TextView itemPosition, @NonNull TextView itemState,
      @NonNull ImageView ncImg, @NonNull TextView tagCompany, @NonNull TextView tagEmail,
      @NonNull TextView tagHy, @NonNull TextView tagPhone) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.groupMyNamecard = groupMyNamecard;
    this.itemCompany = itemCompany;
    this.itemEmail = itemEmail;
    this.itemHy = itemHy;
    this.itemPhone = itemPhone;
    this.itemPosition = itemPosition;
    this.itemState = itemState;
    this.ncImg = ncImg;
    this.tagCompany = tagCompany;
    this.tagEmail = tagEmail;
    this.tagHy = tagHy;
    this.tagPhone = tagPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeUserinfoNamecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeUserinfoNamecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to compute layout parameters. Whether the view is attached
    // is decided solely by the check below.
    View root = inflater.inflate(R.layout.include_userinfo_namecard, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeUserinfoNamecardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Storing each id before its lookup lets the code after the block report exactly the view
      // whose lookup came back null.
      id = R.id.card_name;
      TextView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      // No lookup is needed for this field, but the cast throws ClassCastException at once if the
      // layout root is not a RelativeLayout. That failure comes before item_company is checked,
      // even if item_company is missing as well.
      RelativeLayout groupMyNamecard = (RelativeLayout) rootView;

      // From here the checks run in a fixed order. If item_email and tag_phone are both absent,
      // only item_email is reported, because the block breaks at the first null.
      id = R.id.item_company;
      TextView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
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

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.nc_img;
      ImageView ncImg = rootView.findViewById(id);
      if (ncImg == null) {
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

      id = R.id.tag_phone;
      TextView tagPhone = rootView.findViewById(id);
      if (tagPhone == null) {
        break missingId;
      }

      // Reached only when all twelve lookups have returned non-null views, so every field of the
      // new instance is set.
      return new IncludeUserinfoNamecardBinding((RelativeLayout) rootView, cardName,
          groupMyNamecard, itemCompany, itemEmail, itemHy, itemPhone, itemPosition, itemState,
          ncImg, tagCompany, tagEmail, tagHy, tagPhone);
    }
    // The message combines the fixed prefix with a name of the form package:id/entry, for example
    // one ending in id/nc_img when the image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
