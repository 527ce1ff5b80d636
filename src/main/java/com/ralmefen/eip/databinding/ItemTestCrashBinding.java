/*
 * Binds the item_test_crash layout, a ConstraintLayout root with three text views, an image view
 * and three FrameLayout containers. bind, reached from both inflate overloads, finds each child by
 * id. It stops at the first missing child with a NullPointerException naming it, and otherwise
 * passes all views to the private constructor. itemGroup is the root cast to ConstraintLayout, not
 * a separate view.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemTestCrashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final FrameLayout itemDel;

  /**
   * Refers to the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final FrameLayout itemOpen;

  @NonNull
  public final FrameLayout itemShare;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView tagLine;

  private ItemTestCrashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemDate,
      @NonNull FrameLayout itemDel, @NonNull ConstraintLayout itemGroup, @NonNull ImageView itemImg,
      @NonNull FrameLayout itemOpen, @NonNull FrameLayout itemShare, @NonNull TextView itemTitle,
      @NonNull TextView tagLine) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemDel = itemDel;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemOpen = itemOpen;
    this.itemShare = itemShare;
    this.itemTitle = itemTitle;
    this.tagLine = tagLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestCrashBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestCrashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the inflater returns this layout's root. Attaching with
    // addView afterwards keeps that root as the view given to bind.
    View root = inflater.inflate(R.layout.item_test_crash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestCrashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_date;
      TextView itemDate = (TextView) rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_del;
      FrameLayout itemDel = (FrameLayout) rootView.findViewById(id);
      if (itemDel == null) {
        break missingId;
      }

      // Cast of the root itself. With a root that is not a ConstraintLayout, this throws
      // ClassCastException after item_date and item_del are found.
      ConstraintLayout itemGroup = (ConstraintLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = (ImageView) rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_open;
      FrameLayout itemOpen = (FrameLayout) rootView.findViewById(id);
      if (itemOpen == null) {
        break missingId;
      }

      id = R.id.item_share;
      FrameLayout itemShare = (FrameLayout) rootView.findViewById(id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.tag_line;
      TextView tagLine = (TextView) rootView.findViewById(id);
      if (tagLine == null) {
        break missingId;
      }

      return new ItemTestCrashBinding((ConstraintLayout) rootView, itemDate, itemDel, itemGroup,
          itemImg, itemOpen, itemShare, itemTitle, tagLine);
    }
    // getResourceName turns the stored numeric id into a full name such as <package>:id/item_img,
    // so the message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
