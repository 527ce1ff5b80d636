/*
 * Binds the item_eip_claim layout: a FrameLayout root whose item_group RelativeLayout holds an
 * ImageView, a LeftTvImgView and two TextViews. The inflate methods inflate the layout and pass
 * the root to bind. bind finds all five children by id, in field order, and stops at the first one
 * missing to throw with that id's resource name. Unlike several other bindings, itemGroup here is
 * found by its own id rather than being the root.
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
import com.ralmefen.eip.ui.view.other.LeftTvImgView;

public final class ItemEipClaimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by the item_group id, so it is a different view from the FrameLayout root. The exception
   * is when the root itself carries that id, since findViewById checks the root first.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final LeftTvImgView itemName;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemTag;

  private ItemEipClaimBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout itemGroup,
      @NonNull ImageView itemImg, @NonNull LeftTvImgView itemName, @NonNull TextView itemPerson,
      @NonNull TextView itemTag) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemPerson = itemPerson;
    this.itemTag = itemTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root. attachToParent true then
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_eip_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipClaimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order item_group, item_img, item_name, item_person, item_tag. If
      // item_img and item_tag are both absent, the exception names item_img.
      id = R.id.item_group;
      RelativeLayout itemGroup = (RelativeLayout) rootView.findViewById(id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = (ImageView) rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      // The result is cast to the custom LeftTvImgView. A view with this id but another class
      // throws ClassCastException rather than reaching the missing-view exception.
      LeftTvImgView itemName = (LeftTvImgView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_person;
      TextView itemPerson = (TextView) rootView.findViewById(id);
      if (itemPerson == null) {
        break missingId;
      }

      id = R.id.item_tag;
      TextView itemTag = (TextView) rootView.findViewById(id);
      if (itemTag == null) {
        break missingId;
      }

      // Reached only when all five children were found. The root is cast to FrameLayout, which
      // throws ClassCastException if the layout's root has another type.
      return new ItemEipClaimBinding((FrameLayout) rootView, itemGroup, itemImg, itemName,
          itemPerson, itemTag);
    }
    // Turns the id of the failed lookup into its full resource name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
