/*
 * Holds typed references to the views of the layout_wd_item_patent layout, so callers reach them
 * as fields instead of repeated lookups. Either inflate overload builds the view tree and passes
 * it to bind. bind can also be called directly on a tree inflated elsewhere. It finds each
 * required child by id and builds the holder, or throws rather than return a partly filled one.
 * The root must be a QMUIRelativeLayout, and it also serves as itemGroup, so those two fields
 * refer to the same object.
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
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class LayoutWdItemPatentBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final TextView item2;

  @NonNull
  public final TextView item3;

  @NonNull
  public final TextView item4Left;

  @NonNull
  public final TextView item5;

  @NonNull
  public final TextView item6;

  /**
   * Not found by id: bind assigns the root view itself, so this always equals getRoot().
   */
  @NonNull
  public final QMUIRelativeLayout itemGroup;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTag;

  @NonNull
  public final ImageView tagRightArrow;

  private LayoutWdItemPatentBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull TextView item2, @NonNull TextView item3, @NonNull TextView item4Left,
      @NonNull TextView item5, @NonNull TextView item6, @NonNull QMUIRelativeLayout itemGroup,
      @NonNull TextView itemName, @NonNull TextView itemTag, @NonNull ImageView tagRightArrow) {
    this.rootView = rootView;
    this.item2 = item2;
    this.item3 = item3;
    this.item4Left = item4Left;
    this.item5 = item5;
    this.item6 = item6;
    this.itemGroup = itemGroup;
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
  public static LayoutWdItemPatentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWdItemPatentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params for the
    // root; attaching happens below through addView when asked. parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_wd_item_patent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWdItemPatentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed. Lookups run in this order, so if both item2 and item5
    // are absent, the message names item2.
    missingId: {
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

      // The root itself is the group, so no lookup is needed. The cast throws ClassCastException
      // if the layout's root is any other type.
      QMUIRelativeLayout itemGroup = (QMUIRelativeLayout) rootView;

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

      return new LayoutWdItemPatentBinding((QMUIRelativeLayout) rootView, item2, item3, item4Left,
          item5, item6, itemGroup, itemName, itemTag, tagRightArrow);
    }
    // getResourceName turns the numeric id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
