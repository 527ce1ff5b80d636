/*
 * Gives typed access to the views of the item_home_menu layout, a menu cell with a name text, five
 * image views, an inner group and a guide view. inflate builds the tree and hands it to bind. bind
 * looks up eight children in a fixed order, and any missing one ends it with a
 * NullPointerException naming that id. A binding is therefore created only when every view exists.
 * All fields are final and are set once by the private constructor.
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

public final class ItemHomeMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout groupInnerLayout;

  /**
   * Refers to the root RelativeLayout itself, not to a child; bind reuses rootView for it.
   */
  @NonNull
  public final RelativeLayout itemGroupLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final ImageView hotImage;

  @NonNull
  public final ImageView newImage;

  @NonNull
  public final ImageView redPointImage;

  @NonNull
  public final TextView nameText;

  /**
   * Typed as a plain View because bind applies no cast to it, so a view of any class with the
   * viewGuide id satisfies the lookup.
   */
  @NonNull
  public final View guideView;

  private ItemHomeMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupInner, @NonNull RelativeLayout itemGroup,
      @NonNull ImageView itemIcon, @NonNull ImageView itemImg, @NonNull ImageView itemImgHot,
      @NonNull ImageView itemImgNew, @NonNull ImageView itemImgRedPoint,
      @NonNull TextView itemName, @NonNull View viewGuide) {
    this.rootLayout = rootView;
    this.groupInnerLayout = groupInner;
    this.itemGroupLayout = itemGroup;
    this.iconImage = itemIcon;
    this.itemImage = itemImg;
    this.hotImage = itemImgHot;
    this.newImage = itemImgNew;
    this.redPointImage = itemImgRedPoint;
    this.nameText = itemName;
    this.guideView = viewGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only shapes its layout params.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first miss. If both item_img and
    // item_name were absent, only item_img would be reported.
    missingId: {
      id = R.id.group_inner;
      RelativeLayout groupInner = (RelativeLayout) rootView.findViewById(id);
      if (groupInner == null) {
        break missingId;
      }

      // A cast, not a search: a root that is not a RelativeLayout throws ClassCastException here,
      // after group_inner was already checked.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.item_icon;
      ImageView itemIcon = (ImageView) rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = (ImageView) rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_hot;
      ImageView itemImgHot = (ImageView) rootView.findViewById(id);
      if (itemImgHot == null) {
        break missingId;
      }

      id = R.id.item_img_new;
      ImageView itemImgNew = (ImageView) rootView.findViewById(id);
      if (itemImgNew == null) {
        break missingId;
      }

      id = R.id.item_img_red_point;
      ImageView itemImgRedPoint = (ImageView) rootView.findViewById(id);
      if (itemImgRedPoint == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.viewGuide;
      View viewGuide = rootView.findViewById(id);
      if (viewGuide == null) {
        break missingId;
      }

      return new ItemHomeMenuBinding((RelativeLayout) rootView, groupInner, itemGroup, itemIcon,
          itemImg, itemImgHot, itemImgNew, itemImgRedPoint, itemName, viewGuide);
    }
    // Turns the numeric id into its resource name, such as "com.ralmefen.eip:id/item_img_hot", so
    // the failure points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
