/*
 * Holds references to the views of layout_wd_item, whose QMUIRelativeLayout root contains nine
 * TextViews, two ImageViews and a LinearLayout. inflate builds the tree and hands the root to
 * bind. bind looks up twelve child ids in a fixed order and throws a NullPointerException naming
 * the first absent one, so a returned instance has every field set. The root is stored twice, as
 * rootView and as itemGroup.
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

public final class LayoutWdItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final TextView item1;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView item4Left;

  @NonNull
  public final TextView item4Right;

  @NonNull
  public final TextView item5;

  @NonNull
  public final TextView item6;

  /**
   * This is the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final QMUIRelativeLayout itemGroup;

  @NonNull
  public final LinearLayout itemGroupName;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTag;

  @NonNull
  public final ImageView tagRightArrow;

  /**
   * The constructor is private, so only bind builds instances, and only after all twelve lookups
   * succeed.
   */
  private LayoutWdItemBinding(@NonNull QMUIRelativeLayout rootView, @NonNull TextView item1,
      @NonNull TextView item2, @NonNull TextView item3, @NonNull TextView item4Left,
      @NonNull TextView item4Right, @NonNull TextView item5, @NonNull TextView item6,
      @NonNull QMUIRelativeLayout itemGroup, @NonNull LinearLayout itemGroupName,
      @NonNull ImageView itemImg, @NonNull TextView itemName, @NonNull TextView itemTag,
      @NonNull ImageView tagRightArrow) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.item4Left = item4Left;
    this.item4Right = item4Right;
    this.item5 = item5;
    this.item6 = item6;
    this.itemGroup = itemGroup;
    this.itemGroupName = itemGroupName;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemTag = itemTag;
    this.tagRightArrow = tagRightArrow;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned rather than the parent. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.layout_wd_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWdItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup sets id before searching, so a break leaves the failing id behind. For example,
    // if item_name is absent, the nine lookups before it succeed and id is R.id.item_name at the
    // break.
    missingId: {
      id = R.id.item1;
      TextView item1 = rootView.findViewById(id);
      if (item1 == null) {
        break missingId;
      }

      id = R.id.item2;
      TextView item2 = rootView.findViewById(id);
      if (item2 == null) {
        break missingId;
      }

      id = R.id.item3;
      TextView item3 = rootView.findViewById(id);
      if (item3 == null) {
        break missingId;
      }

      id = R.id.item4_left;
      TextView item4Left = rootView.findViewById(id);
      if (item4Left == null) {
        break missingId;
      }

      id = R.id.item4_right;
      TextView item4Right = rootView.findViewById(id);
      if (item4Right == null) {
        break missingId;
      }

      id = R.id.item5;
      TextView item5 = rootView.findViewById(id);
      if (item5 == null) {
        break missingId;
      }

      id = R.id.item6;
      TextView item6 = rootView.findViewById(id);
      if (item6 == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root of another type, but only after the seven
      // lookups item1 through item6 have succeeded.
      QMUIRelativeLayout itemGroup = (QMUIRelativeLayout) rootView;

      id = R.id.item_group_name;
      LinearLayout itemGroupName = rootView.findViewById(id);
      if (itemGroupName == null) {
        break missingId;
      }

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

      id = R.id.item_tag;
      TextView itemTag = rootView.findViewById(id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.tag_right_arrow;
      ImageView tagRightArrow = rootView.findViewById(id);
      if (tagRightArrow == null) {
        break missingId;
      }

      // The root is cast again here, so the rootView and itemGroup arguments refer to one object.
      return new LayoutWdItemBinding((QMUIRelativeLayout) rootView, item1, item2, item3, item4Left,
          item4Right, item5, item6, itemGroup, itemGroupName, itemImg, itemName, itemTag,
          tagRightArrow);
    }
    // This is reached only through a break. getResourceName turns id into its package:type/entry
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
