/*
 * Inflates or wraps the comment item layout and hands back typed references to its nine views, the
 * root among them. Both inflate overloads end in bind, which looks up each required view by id in
 * a fixed order and throws at the first one that is absent. Only when all are found does bind
 * build the binding. The root must be a QMUIFrameLayout, which is also exposed as itemGroup.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ItemTieziCommentBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView itemContent;

  /**
   * Same object as the root view; bind casts the root instead of looking it up by id.
   */
  @NonNull
  public final QMUIFrameLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemLocation;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView tagComment;

  /**
   * Private so that instances come only from bind, after every view has been checked as non-null.
   */
  private ItemTieziCommentBinding(@NonNull QMUIFrameLayout rootView, @NonNull Guideline guideline,
      @NonNull Guideline guidelineRight, @NonNull TextView itemContent,
      @NonNull QMUIFrameLayout itemGroup, @NonNull ImageView itemImg,
      @NonNull TextView itemLocation, @NonNull TextView itemName, @NonNull TextView itemTime,
      @NonNull TextView tagComment) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guidelineRight = guidelineRight;
    this.itemContent = itemContent;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemLocation = itemLocation;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.tagComment = tagComment;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTieziCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the root in XML are not applied; use the
    // three-argument form when adding to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTieziCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params, then adds the root by
    // hand; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_tiezi_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTieziCommentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the failing id, e.g. a missing item_content leaves id as R.id.item_content.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      // A root that isn't a QMUIFrameLayout throws ClassCastException here rather than the
      // missing-view exception.
      QMUIFrameLayout itemGroup = (QMUIFrameLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_location;
      TextView itemLocation = rootView.findViewById(id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.tag_comment;
      TextView tagComment = rootView.findViewById(id);
      if (tagComment == null) {
        break missingId;
      }

      return new ItemTieziCommentBinding((QMUIFrameLayout) rootView, guideline, guidelineRight,
          itemContent, itemGroup, itemImg, itemLocation, itemName, itemTime, tagComment);
    }
    // Reached only by a break; when several views are missing, only the first in lookup order is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
