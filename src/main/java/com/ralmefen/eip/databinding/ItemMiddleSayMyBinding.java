/*
 * Gives typed access to the views of the item_middle_say_my layout, whose root is a LinearLayout.
 * The inflate overloads load the layout and hand the root to bind. bind looks up each required
 * child by ID in a fixed order and builds the binding only if all of them are found. Otherwise it
 * throws a NullPointerException naming the first ID it could not find. Like the other bindings in
 * this package, it stores references only and never changes the views.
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

public final class ItemMiddleSayMyBinding implements ViewBinding {
  /**
   * Same object as itemGroup; bind uses the root view for both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupContent;

  @NonNull
  public final LinearLayout groupDes;

  @NonNull
  public final LinearLayout groupDesTag;

  @NonNull
  public final TextView itemAuthType;

  @NonNull
  public final TextView itemDate;

  /**
   * Declared as a plain TextView here, so a layout that puts a different view class under item_des
   * would fail when bind assigns it.
   */
  @NonNull
  public final TextView itemDes;

  @NonNull
  public final TextView itemDesTag;

  /**
   * Filled by casting the root rather than by an ID lookup, so it cannot be missing, but the root
   * must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout itemGroup;

  /**
   * Unlike itemGroup, this QMUIRelativeLayout is a descendant found under item_group_cardview, not
   * the root.
   */
  @NonNull
  public final QMUIRelativeLayout itemGroupCardview;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemMore;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemPhoto;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView tagContentBottom;

  @NonNull
  public final TextView tagContentTop;

  /**
   * Only bind calls this, after checking that every view is non-null; the argument order must
   * match the order in the constructor call inside bind.
   */
  private ItemMiddleSayMyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupContent, @NonNull LinearLayout groupDes,
      @NonNull LinearLayout groupDesTag, @NonNull TextView itemAuthType, @NonNull TextView itemDate,
      @NonNull TextView itemDes, @NonNull TextView itemDesTag, @NonNull LinearLayout itemGroup,
      @NonNull QMUIRelativeLayout itemGroupCardview, @NonNull ImageView itemImg,
      @NonNull ImageView itemMore, @NonNull TextView itemName, @NonNull ImageView itemPhoto,
      @NonNull TextView itemState, @NonNull TextView tagContentBottom,
      @NonNull TextView tagContentTop) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.groupDes = groupDes;
    this.groupDesTag = groupDesTag;
    this.itemAuthType = itemAuthType;
    this.itemDate = itemDate;
    this.itemDes = itemDes;
    this.itemDesTag = itemDesTag;
    this.itemGroup = itemGroup;
    this.itemGroupCardview = itemGroupCardview;
    this.itemImg = itemImg;
    this.itemMore = itemMore;
    this.itemName = itemName;
    this.itemPhoto = itemPhoto;
    this.itemState = itemState;
    this.tagContentBottom = tagContentBottom;
    this.tagContentTop = tagContentTop;
  }

  /**
   * Returns the root as a LinearLayout, the type bind cast it to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiddleSayMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddleSayMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so the root view is returned rather than parent; attaching happens by
    // hand below so that both overloads end up in bind.
    View root = inflater.inflate(R.layout.item_middle_say_my, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddleSayMyBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when the block is left early it still names the ID that was
    // not found.
    int id;
    // Leaving this block by break is the only path to the exception below; success returns from
    // inside it.
    missingId: {
      id = R.id.group_content;
      LinearLayout groupContent = rootView.findViewById(id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.group_des;
      LinearLayout groupDes = rootView.findViewById(id);
      if (groupDes == null) {
        break missingId;
      }

      id = R.id.group_des_tag;
      LinearLayout groupDesTag = rootView.findViewById(id);
      if (groupDesTag == null) {
        break missingId;
      }

      id = R.id.item_auth_type;
      TextView itemAuthType = rootView.findViewById(id);
      if (itemAuthType == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_des_tag;
      TextView itemDesTag = rootView.findViewById(id);
      if (itemDesTag == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here; the seven lookups before
      // this point have already run.
      LinearLayout itemGroup = (LinearLayout) rootView;

      id = R.id.item_group_cardview;
      // The lookup is typed by the assignment, so a view of another class under this ID makes the
      // assignment fail instead of returning null.
      QMUIRelativeLayout itemGroupCardview = rootView.findViewById(id);
      if (itemGroupCardview == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_more;
      ImageView itemMore = rootView.findViewById(id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_photo;
      ImageView itemPhoto = rootView.findViewById(id);
      if (itemPhoto == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.tag_content_bottom;
      TextView tagContentBottom = rootView.findViewById(id);
      if (tagContentBottom == null) {
        break missingId;
      }

      id = R.id.tag_content_top;
      TextView tagContentTop = rootView.findViewById(id);
      if (tagContentTop == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new ItemMiddleSayMyBinding((LinearLayout) rootView, groupContent, groupDes,
          groupDesTag, itemAuthType, itemDate, itemDes, itemDesTag, itemGroup, itemGroupCardview,
          itemImg, itemMore, itemName, itemPhoto, itemState, tagContentBottom, tagContentTop);
    }
    // Example: if tag_content_top is the only view absent, every earlier check passes, id holds
    // R.id.tag_content_top, and the message ends with its package:id/tag_content_top name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
