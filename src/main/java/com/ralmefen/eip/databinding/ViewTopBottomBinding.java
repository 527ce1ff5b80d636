/*
 * Binds the view_top_bottom layout, whose ConstraintLayout root holds the TextViews itemTitle and
 * itemMore, the QMUISpanTouchFixTextView itemDes and the FlowLayout itemFlow. inflate creates the
 * tree, and bind finds each child by ID, returning the binding or throwing with the first missing
 * ID's name.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.FlowLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ViewTopBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUISpanTouchFixTextView itemDes;

  @NonNull
  public final FlowLayout itemFlow;

  /**
   * Not an ID lookup: bind stores the root here, so it is the same ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout itemGroup;

  @NonNull
  public final TextView itemMore;

  @NonNull
  public final TextView itemTitle;

  private ViewTopBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUISpanTouchFixTextView itemDes, @NonNull FlowLayout itemFlow,
      @NonNull ConstraintLayout itemGroup, @NonNull TextView itemMore, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemDes = itemDes;
    this.itemFlow = itemFlow;
    this.itemGroup = itemGroup;
    this.itemMore = itemMore;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent only shapes the root's LayoutParams; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_top_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the four child lookups in the order item_des, item_flow, item_more, item_title; the first
   * null stops the search, so with item_flow and item_title both missing only item_flow is
   * reported.
   */
  @NonNull
  public static ViewTopBottomBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_des;
      QMUISpanTouchFixTextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_flow;
      FlowLayout itemFlow = rootView.findViewById(id);
      if (itemFlow == null) {
        break missingId;
      }

      // Taken from the root by a cast with no ID check; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout itemGroup = (ConstraintLayout) rootView;

      id = R.id.item_more;
      TextView itemMore = rootView.findViewById(id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // rootView and itemGroup receive the same object, cast twice.
      return new ViewTopBottomBinding((ConstraintLayout) rootView, itemDes, itemFlow, itemGroup,
          itemMore, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
