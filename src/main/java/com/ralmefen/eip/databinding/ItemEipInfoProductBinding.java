/*
 * Wraps the item_eip_info_product layout: bind finds seven child views by id and keeps them,
 * together with the root, as typed final fields. Both inflate methods inflate the layout detached
 * and then pass it to bind. bind is also the entry point for a root that was inflated elsewhere.
 * Lookups run in a fixed order, and the first one that returns null stops construction with an
 * exception naming that id. The root must be a QMUIRelativeLayout, which also serves as itemGroup.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemEipInfoProductBinding implements ViewBinding {
  /**
   * Same object as itemGroup, because bind passes the root for both.
   */
  @NonNull
  private final QMUIRelativeLayout root;

  @NonNull
  public final LinearLayout groupCodeImg;

  @NonNull
  public final LinearLayout groupName;

  @NonNull
  public final TextView itemCode;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final QMUIRelativeLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView tagRightArrow;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemEipInfoProductBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull LinearLayout groupCodeImg, @NonNull LinearLayout groupName,
      @NonNull TextView itemCode, @NonNull TextView itemDes, @NonNull QMUIRelativeLayout itemGroup,
      @NonNull ImageView itemImg, @NonNull TextView itemName, @NonNull ImageView tagRightArrow) {
    this.root = rootView;
    this.groupCodeImg = groupCodeImg;
    this.groupName = groupName;
    this.itemCode = itemCode;
    this.itemDes = itemDes;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.tagRightArrow = tagRightArrow;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEipInfoProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipInfoProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left to the check below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_eip_info_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipInfoProductBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.group_code_img;
      LinearLayout groupCodeImg = rootView.findViewById(id);
      if (groupCodeImg == null) {
        break missingId;
      }

      id = R.id.group_name;
      LinearLayout groupName = rootView.findViewById(id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.item_code;
      TextView itemCode = rootView.findViewById(id);
      if (itemCode == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      // itemGroup is the root rather than a child, so there is no null check. A root of another
      // type fails this cast with ClassCastException.
      QMUIRelativeLayout itemGroup = (QMUIRelativeLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.tag_right_arrow;
      ImageView tagRightArrow = rootView.findViewById(id);
      if (tagRightArrow == null) {
        break missingId;
      }

      return new ItemEipInfoProductBinding((QMUIRelativeLayout) rootView, groupCodeImg, groupName,
          itemCode, itemDes, itemGroup, itemImg, itemName, tagRightArrow);
    }
    // id holds the last id assigned before the break. For example, a layout missing only
    // tag_right_arrow reports that name, because all six earlier lookups passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
