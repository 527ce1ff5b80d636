/*
 * Binds the item_mycenter layout, a ConstraintLayout row with eight required child views: text
 * labels, a bottom-line view, two side images and two red markers. inflate builds the tree and
 * passes it to bind, and bind resolves each child in order. bind stops at the first child that is
 * absent and names that child in a NullPointerException. The root is exposed both by getRoot and
 * as itemGroup.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemMycenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView itemBottomLine;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final ConstraintLayout itemGroup;

  @NonNull
  public final TextView itemRedTag;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView leftImg;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView tagRedPoint;

  @NonNull
  public final TextView titleTag;

  private ItemMycenterBinding(@NonNull ConstraintLayout root, @NonNull TextView itemBottomLine,
      @NonNull TextView itemDes, @NonNull ConstraintLayout itemGroup,
      @NonNull TextView itemRedTag, @NonNull TextView itemTitle, @NonNull ImageView leftImg,
      @NonNull ImageView rightImg, @NonNull TextView tagRedPoint, @NonNull TextView titleTag) {
    this.root = root;
    this.itemBottomLine = itemBottomLine;
    this.itemDes = itemDes;
    this.itemGroup = itemGroup;
    this.itemRedTag = itemRedTag;
    this.itemTitle = itemTitle;
    this.leftImg = leftImg;
    this.rightImg = rightImg;
    this.tagRedPoint = tagRedPoint;
    this.titleTag = titleTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMycenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and parent only for layout params; the explicit addView attaches the
    // row when attachToParent is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_mycenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycenterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // itemBottomLine is looked up as a TextView, so a view with this id of another class makes
      // the assignment throw a ClassCastException instead of returning null.
      id = R.id.item_bottom_line;
      TextView itemBottomLine = rootView.findViewById(id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      // The group needs no lookup because it is the root itself; this cast comes after
      // item_bottom_line and item_des, so a wrong root type is reported only once those two are
      // found.
      ConstraintLayout itemGroup = (ConstraintLayout) rootView;

      id = R.id.item_red_tag;
      TextView itemRedTag = rootView.findViewById(id);
      if (itemRedTag == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.left_img;
      ImageView leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      // Lookups follow a fixed order, so if left_img and right_img are both absent, the exception
      // names left_img, and right_img is never searched for.
      id = R.id.right_img;
      ImageView rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.tag_red_point;
      TextView tagRedPoint = rootView.findViewById(id);
      if (tagRedPoint == null) {
        break missingId;
      }

      id = R.id.title_tag;
      TextView titleTag = rootView.findViewById(id);
      if (titleTag == null) {
        break missingId;
      }

      // The root is cast again here for the root field, and itemGroup receives that same object.
      return new ItemMycenterBinding((ConstraintLayout) rootView, itemBottomLine, itemDes,
          itemGroup, itemRedTag, itemTitle, leftImg, rightImg, tagRedPoint, titleTag);
    }
    // id holds whichever lookup failed last before the break, so the message names exactly one
    // absent view even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
