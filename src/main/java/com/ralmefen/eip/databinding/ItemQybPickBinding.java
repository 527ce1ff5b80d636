/*
 * Binds the item_qyb_pick layout, rooted at a ConstraintLayout, to fields for a right guideline, a
 * tag image and three text views, plus the root itself. inflate builds the view tree and passes it
 * to bind. bind checks each id in order and builds the instance only once all of them resolve,
 * otherwise it throws with the absent id's resource name. itemGroup and getRoot both refer to the
 * root view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemQybPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Guideline found by id like the other children. The view under guide_right
   * must be of that class, or the typed assignment in bind throws.
   */
  @NonNull
  public final Guideline guideRight;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final ConstraintLayout itemGroup;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  /**
   * Private and without checks, so instances come only from bind after every lookup has succeeded.
   */
  private ItemQybPickBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideRight,
      @NonNull ImageView imgTag, @NonNull ConstraintLayout itemGroup, @NonNull TextView tvCompany,
      @NonNull TextView tvContent, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.guideRight = guideRight;
    this.imgTag = imgTag;
    this.itemGroup = itemGroup;
    this.tvCompany = tvCompany;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQybPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQybPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the parent only so layout parameters can be built for the root, and leaves
    // attaching to the addView below. That call requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_qyb_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQybPickBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to that view's id. For example, if tv_company
    // is missing, guide_right and img_tag have already been found, the break at tv_company skips
    // tv_content and tv_date, and the message names tv_company.
    missingId: {
      id = R.id.guide_right;
      Guideline guideRight = rootView.findViewById(id);
      if (guideRight == null) {
        break missingId;
      }

      id = R.id.img_tag;
      ImageView imgTag = rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      // The root doubles as itemGroup through this cast, so no lookup runs for it. A root that is
      // not a ConstraintLayout throws a ClassCastException.
      ConstraintLayout itemGroup = (ConstraintLayout) rootView;

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemQybPickBinding((ConstraintLayout) rootView, guideRight, imgTag, itemGroup,
          tvCompany, tvContent, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
