/*
 * Wraps the item_eip_list_new layout, a RelativeLayout root with ten children that bind finds by
 * id. Both inflate methods inflate the layout detached, optionally attach it to parent, and then
 * call bind. bind checks each lookup in a fixed order and creates the instance only when all ten
 * are present. Otherwise it throws, naming the first missing id. Unlike the sibling bindings,
 * itemGroup here is a separate LinearLayout found under the root.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ItemEipListNewBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is a different object from itemGroup in this layout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView itemAddr;

  @NonNull
  public final QMUISpanTouchFixTextView itemDes;

  @NonNull
  public final TextView itemEmail;

  /**
   * Typed as plain View, so the item_fill_bottom lookup accepts any view class under that id.
   */
  @NonNull
  public final View fillBottom;

  /**
   * Found by the item_group id inside the root, not aliased to the root as in the other item
   * bindings.
   */
  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final TextView itemHy;

  @NonNull
  public final TextView itemOther;

  @NonNull
  public final TextView itemTel;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final TextView morePhone;

  /**
   * Private, so only bind builds instances, and only after every lookup returned non-null.
   */
  private ItemEipListNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemAddr,
      @NonNull QMUISpanTouchFixTextView itemDes, @NonNull TextView itemEmail,
      @NonNull View fillBottom, @NonNull LinearLayout itemGroup, @NonNull TextView itemHy,
      @NonNull TextView itemOther, @NonNull TextView itemTel, @NonNull ImageView ivMark,
      @NonNull TextView morePhone) {
    this.root = rootView;
    this.itemAddr = itemAddr;
    this.itemDes = itemDes;
    this.itemEmail = itemEmail;
    this.fillBottom = fillBottom;
    this.itemGroup = itemGroup;
    this.itemHy = itemHy;
    this.itemOther = itemOther;
    this.itemTel = itemTel;
    this.ivMark = ivMark;
    this.morePhone = morePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEipListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides the root's layout params, while the false flag leaves attaching to the
    // branch below. A true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_eip_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipListNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_addr;
      TextView itemAddr = rootView.findViewById(id);
      if (itemAddr == null) {
        break missingId;
      }

      id = R.id.item_des;
      // findViewById returns a generic type, so a view with this id that is not a
      // QMUISpanTouchFixTextView throws ClassCastException at this assignment.
      QMUISpanTouchFixTextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_email;
      TextView itemEmail = rootView.findViewById(id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_fill_bottom;
      View fillBottom = rootView.findViewById(id);
      if (fillBottom == null) {
        break missingId;
      }

      // Unlike item_group lookups elsewhere, this one can fail, and a missing item_group is
      // reported like any other child.
      id = R.id.item_group;
      LinearLayout itemGroup = rootView.findViewById(id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.item_hy;
      TextView itemHy = rootView.findViewById(id);
      if (itemHy == null) {
        break missingId;
      }

      id = R.id.item_other;
      TextView itemOther = rootView.findViewById(id);
      if (itemOther == null) {
        break missingId;
      }

      id = R.id.item_tel;
      TextView itemTel = rootView.findViewById(id);
      if (itemTel == null) {
        break missingId;
      }

      id = R.id.iv_mark;
      ImageView ivMark = rootView.findViewById(id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.more_phone;
      TextView morePhone = rootView.findViewById(id);
      if (morePhone == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups succeed. A root that is not a RelativeLayout
      // therefore throws ClassCastException instead of the missing-view error.
      return new ItemEipListNewBinding((RelativeLayout) rootView, itemAddr, itemDes, itemEmail,
          fillBottom, itemGroup, itemHy, itemOther, itemTel, ivMark, morePhone);
    }
    // id still holds the failed lookup. For example, if nine views are found and more_phone is
    // not, the message names more_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
