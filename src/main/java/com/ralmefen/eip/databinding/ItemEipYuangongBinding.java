/*
 * Holds typed references to the views of the item_eip_yuangong layout, whose root is a
 * QMUIFrameLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both inflate methods end in bind, which looks up each
 * child by its resource ID and hands the results to the private constructor. Lookups stop at the
 * first ID that is not found, and bind then throws a NullPointerException naming it, so a binding
 * that is returned has every field set.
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
import com.ralmefen.eip.ui.view.EipSpaceShowMoreView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ItemEipYuangongBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the object that getRoot returns; it is the same view as
   * itemGroup.
   */
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final TextView itemDel;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final TextView itemDrop;

  @NonNull
  public final EipSpaceShowMoreView itemEmail;

  /**
   * Not looked up by ID: bind casts the root view itself into this field.
   */
  @NonNull
  public final QMUIFrameLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemMore;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final EipSpaceShowMoreView itemPhone;

  @NonNull
  public final EipSpaceShowMoreView itemQq;

  @NonNull
  public final EipSpaceShowMoreView itemWechat;

  @NonNull
  public final View viewDivider;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching here
   * is null.
   */
  private ItemEipYuangongBinding(@NonNull QMUIFrameLayout rootView, @NonNull TextView itemDel,
      @NonNull TextView itemDes, @NonNull TextView itemDrop,
      @NonNull EipSpaceShowMoreView itemEmail, @NonNull QMUIFrameLayout itemGroup,
      @NonNull ImageView itemImg, @NonNull TextView itemMore, @NonNull TextView itemName,
      @NonNull EipSpaceShowMoreView itemPhone, @NonNull EipSpaceShowMoreView itemQq,
      @NonNull EipSpaceShowMoreView itemWechat, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.itemDel = itemDel;
    this.itemDes = itemDes;
    this.itemDrop = itemDrop;
    this.itemEmail = itemEmail;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemMore = itemMore;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.itemQq = itemQq;
    this.itemWechat = itemWechat;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipYuangongBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipYuangongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout root rather than the parent. A non-null
    // parent still supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.item_eip_yuangong, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipYuangongBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    // A break out of this labelled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.item_del;
      TextView itemDel = rootView.findViewById(id);
      if (itemDel == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_drop;
      TextView itemDrop = rootView.findViewById(id);
      if (itemDrop == null) {
        break missingId;
      }

      id = R.id.item_email;
      EipSpaceShowMoreView itemEmail = rootView.findViewById(id);
      if (itemEmail == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a QMUIFrameLayout.
      QMUIFrameLayout itemGroup = (QMUIFrameLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_more;
      TextView itemMore = rootView.findViewById(id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      EipSpaceShowMoreView itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_qq;
      EipSpaceShowMoreView itemQq = rootView.findViewById(id);
      if (itemQq == null) {
        break missingId;
      }

      id = R.id.item_wechat;
      EipSpaceShowMoreView itemWechat = rootView.findViewById(id);
      if (itemWechat == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemEipYuangongBinding((QMUIFrameLayout) rootView, itemDel, itemDes, itemDrop,
          itemEmail, itemGroup, itemImg, itemMore, itemName, itemPhone, itemQq, itemWechat,
          viewDivider);
    }
    // Turns the numeric ID into its resource name for the message. For example, a layout without
    // item_qq passes the first eight lookups, breaks at item_qq, and reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
