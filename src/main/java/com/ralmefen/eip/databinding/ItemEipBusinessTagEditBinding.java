/*
 * Binds the item_eip_business_tag_edit layout: a QMUIFrameLayout root holding four TextViews.
 * inflate builds the layout and passes its root to bind. bind looks up item_del, item_drop,
 * item_more and tag_text in that order, and throws with the first missing id. itemGroup is the
 * root itself, so it and getRoot() return one object.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ItemEipBusinessTagEditBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final TextView itemDel;

  @NonNull
  public final TextView itemDrop;

  /**
   * Holds the same QMUIFrameLayout as rootView. bind assigns it by casting the root, with no id
   * lookup.
   */
  @NonNull
  public final QMUIFrameLayout itemGroup;

  @NonNull
  public final TextView itemMore;

  @NonNull
  public final TextView tagText;

  private ItemEipBusinessTagEditBinding(@NonNull QMUIFrameLayout rootView,
      @NonNull TextView itemDel, @NonNull TextView itemDrop, @NonNull QMUIFrameLayout itemGroup,
      @NonNull TextView itemMore, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.itemDel = itemDel;
    this.itemDrop = itemDrop;
    this.itemGroup = itemGroup;
    this.itemMore = itemMore;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipBusinessTagEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipBusinessTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching returns the layout's root rather than parent. The later
    // addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_eip_business_tag_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipBusinessTagEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each break leaves id set to the failed lookup. For example, if item_drop and tag_text are
      // both missing, item_drop is reported.
      id = R.id.item_del;
      TextView itemDel = (TextView) rootView.findViewById(id);
      if (itemDel == null) {
        break missingId;
      }

      id = R.id.item_drop;
      TextView itemDrop = (TextView) rootView.findViewById(id);
      if (itemDrop == null) {
        break missingId;
      }

      // The root cannot be null here, so there is no check. A root that is not a QMUIFrameLayout
      // throws ClassCastException.
      QMUIFrameLayout itemGroup = (QMUIFrameLayout) rootView;

      id = R.id.item_more;
      TextView itemMore = (TextView) rootView.findViewById(id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = (TextView) rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      // Every TextView passed here has already been checked for null, and the root fills both
      // rootView and itemGroup.
      return new ItemEipBusinessTagEditBinding((QMUIFrameLayout) rootView, itemDel, itemDrop,
          itemGroup, itemMore, tagText);
    }
    // Reached only through a break, so id is always the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
