/*
 * Binds the item_gd_company layout (a FrameLayout root holding a LeftTvImgView and five text
 * views) to typed fields. inflate creates the view tree and hands its root to bind, and bind can
 * also take a root inflated elsewhere. Lookups run in a fixed order, and the first absent id
 * aborts with an exception, so a returned instance has every field set. itemGroup is not looked up
 * by id: it is the root itself, the same object that getRoot returns.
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
import com.ralmefen.eip.ui.view.other.LeftTvImgView;

public final class ItemGdCompanyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LeftTvImgView eiItemTitle;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final FrameLayout itemGroup;

  @NonNull
  public final TextView itemHy;

  @NonNull
  public final TextView itemRatioPositin;

  @NonNull
  public final TextView itemState;

  private ItemGdCompanyBinding(@NonNull FrameLayout rootView, @NonNull LeftTvImgView eiItemTitle,
      @NonNull TextView itemAddress, @NonNull TextView itemDes, @NonNull FrameLayout itemGroup,
      @NonNull TextView itemHy, @NonNull TextView itemRatioPositin, @NonNull TextView itemState) {
    this.rootView = rootView;
    this.eiItemTitle = eiItemTitle;
    this.itemAddress = itemAddress;
    this.itemDes = itemDes;
    this.itemGroup = itemGroup;
    this.itemHy = itemHy;
    this.itemRatioPositin = itemRatioPositin;
    this.itemState = itemState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemGdCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the new FrameLayout and not the parent. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_gd_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdCompanyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A break leaves this block with id set to the lookup that failed. For example, a missing
    // item_hy means ei_item_title, item_address and item_des were all found, and the message names
    // item_hy.
    missingId: {
      id = R.id.ei_item_title;
      LeftTvImgView eiItemTitle = rootView.findViewById(id);
      if (eiItemTitle == null) {
        break missingId;
      }

      id = R.id.item_address;
      TextView itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      // The root is reused rather than found by id, so this step cannot end the lookup chain. A
      // root that is not a FrameLayout throws ClassCastException here instead.
      FrameLayout itemGroup = (FrameLayout) rootView;

      id = R.id.item_hy;
      TextView itemHy = rootView.findViewById(id);
      if (itemHy == null) {
        break missingId;
      }

      id = R.id.item_ratio_positin;
      TextView itemRatioPositin = rootView.findViewById(id);
      if (itemRatioPositin == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      return new ItemGdCompanyBinding((FrameLayout) rootView, eiItemTitle, itemAddress, itemDes,
          itemGroup, itemHy, itemRatioPositin, itemState);
    }
    // Resolves the numeric id to its resource name so the message reads as the XML id, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
