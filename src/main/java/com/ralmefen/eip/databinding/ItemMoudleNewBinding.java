/*
 * Binds the item_moudle_new layout, a RelativeLayout row holding an inner group, an icon, several
 * image badges, a name label and a guide view. inflate builds the tree and passes it to bind. bind
 * resolves each required child in a fixed order and stops at the first one absent, and only when
 * all seven children are found does it construct the binding. The root is exposed both through
 * getRoot and through the itemGroup field.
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

public final class ItemMoudleNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout groupInner;

  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemImgHot;

  @NonNull
  public final ImageView itemImgNew;

  @NonNull
  public final ImageView itemImgRedPoint;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final View viewGuide;

  private ItemMoudleNewBinding(@NonNull RelativeLayout root, @NonNull RelativeLayout groupInner,
      @NonNull RelativeLayout itemGroup, @NonNull ImageView itemIcon, @NonNull ImageView itemImg,
      @NonNull ImageView itemImgHot, @NonNull ImageView itemImgNew,
      @NonNull ImageView itemImgRedPoint, @NonNull TextView itemName, @NonNull View viewGuide) {
    this.root = root;
    this.groupInner = groupInner;
    this.itemGroup = itemGroup;
    this.itemIcon = itemIcon;
    this.itemImg = itemImg;
    this.itemImgHot = itemImgHot;
    this.itemImgNew = itemImgNew;
    this.itemImgRedPoint = itemImgRedPoint;
    this.itemName = itemName;
    this.viewGuide = viewGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMoudleNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoudleNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params here; when attachToParent is true the
    // view is attached by the addView call, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_moudle_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoudleNewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, and the first null one ends the block, so that is the id
      // reported. For example, if item_icon and item_name are both absent, the exception names
      // item_icon.
      id = R.id.group_inner;
      RelativeLayout groupInner = rootView.findViewById(id);
      if (groupInner == null) {
        break missingId;
      }

      // No lookup here, because itemGroup is the root itself cast to RelativeLayout; a root of any
      // other type throws a ClassCastException once group_inner has been found.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_hot;
      ImageView itemImgHot = rootView.findViewById(id);
      if (itemImgHot == null) {
        break missingId;
      }

      id = R.id.item_img_new;
      ImageView itemImgNew = rootView.findViewById(id);
      if (itemImgNew == null) {
        break missingId;
      }

      id = R.id.item_img_red_point;
      ImageView itemImgRedPoint = rootView.findViewById(id);
      if (itemImgRedPoint == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // viewGuide is typed as plain View, so any widget carrying this id satisfies the check. For
      // the other children, a view of the wrong class makes the assignment throw a
      // ClassCastException.
      id = R.id.viewGuide;
      View viewGuide = rootView.findViewById(id);
      if (viewGuide == null) {
        break missingId;
      }

      return new ItemMoudleNewBinding((RelativeLayout) rootView, groupInner, itemGroup, itemIcon,
          itemImg, itemImgHot, itemImgNew, itemImgRedPoint, itemName, viewGuide);
    }
    // id still holds the id of the lookup that failed, so this resolves to that resource's
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
