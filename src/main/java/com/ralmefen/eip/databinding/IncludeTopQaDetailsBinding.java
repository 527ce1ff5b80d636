/*
 * Binds the include_top_qa_details layout, whose root is a QMUIRelativeLayout, to typed fields.
 * inflate builds the tree, using the parent only for layout params, optionally adds it to the
 * parent, and then calls bind. bind casts the root to serve as groupTopQa, then looks up the nine
 * other children in a fixed order. It stops at the first absent child and throws with that child's
 * resource name. A binding is built only once every view is found, so all of its fields are
 * non-null.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class IncludeTopQaDetailsBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final QMUIRelativeLayout groupTopQa;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ImageView itemFollow;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemLink;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemQaTitle;

  @NonNull
  public final RecyclerView recyclerHot;

  @NonNull
  public final TextView tagImgQ;

  @NonNull
  public final TextView tagLink;

  private IncludeTopQaDetailsBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIRelativeLayout groupTopQa, @NonNull TextView itemDate,
      @NonNull ImageView itemFollow, @NonNull ImageView itemImg, @NonNull TextView itemLink,
      @NonNull TextView itemName, @NonNull TextView itemQaTitle, @NonNull RecyclerView recyclerHot,
      @NonNull TextView tagImgQ, @NonNull TextView tagLink) {
    this.rootView = rootView;
    this.groupTopQa = groupTopQa;
    this.itemDate = itemDate;
    this.itemFollow = itemFollow;
    this.itemImg = itemImg;
    this.itemLink = itemLink;
    this.itemName = itemName;
    this.itemQaTitle = itemQaTitle;
    this.recyclerHot = recyclerHot;
    this.tagImgQ = tagImgQ;
    this.tagLink = tagLink;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopQaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied, and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopQaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the returned root is the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.include_top_qa_details, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopQaDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // id is set before each findViewById, so breaking out of this block leaves it on the view that
    // was missing. For example, if recycler_hot is absent, the six lookups before it passed and
    // the message names recycler_hot.
    missingId: {
      // Done first and without a search, because the root is this group. Any other root type
      // throws ClassCastException before any lookup runs.
      QMUIRelativeLayout groupTopQa = (QMUIRelativeLayout) rootView;

      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_follow;
      ImageView itemFollow = rootView.findViewById(id);
      if (itemFollow == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_link;
      TextView itemLink = rootView.findViewById(id);
      if (itemLink == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_qa_title;
      TextView itemQaTitle = rootView.findViewById(id);
      if (itemQaTitle == null) {
        break missingId;
      }

      id = R.id.recycler_hot;
      RecyclerView recyclerHot = rootView.findViewById(id);
      if (recyclerHot == null) {
        break missingId;
      }

      id = R.id.tag_img_q;
      TextView tagImgQ = rootView.findViewById(id);
      if (tagImgQ == null) {
        break missingId;
      }

      id = R.id.tag_link;
      TextView tagLink = rootView.findViewById(id);
      if (tagLink == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as groupTopQa.
      return new IncludeTopQaDetailsBinding((QMUIRelativeLayout) rootView, groupTopQa, itemDate,
          itemFollow, itemImg, itemLink, itemName, itemQaTitle, recyclerHot, tagImgQ, tagLink);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
