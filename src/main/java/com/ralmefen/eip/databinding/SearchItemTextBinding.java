/*
 * Wraps the search_item_text layout: a QMUILinearLayout root, exposed also as itemGroup, that
 * holds two TextViews, itemLine and itemName. inflate creates the views without attaching and then
 * binds them. bind casts the root, finds the two children by id in order, and throws
 * NullPointerException with the first missing id's resource name.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class SearchItemTextBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final QMUILinearLayout itemGroup;

  @NonNull
  public final TextView itemLine;

  @NonNull
  public final TextView itemName;

  private SearchItemTextBinding(@NonNull QMUILinearLayout rootView,
      @NonNull QMUILinearLayout itemGroup, @NonNull TextView itemLine, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.itemLine = itemLine;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that only the addView below attaches; parent otherwise just shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.search_item_text, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemTextBinding bind(@NonNull View rootView) {
    // The root view itself is the item group.
    QMUILinearLayout itemGroup = (QMUILinearLayout) rootView;

    // A missing view breaks out with its id kept for the error message.
    int id;
    // The root cast above runs first, so a wrong root type throws ClassCastException before any
    // lookup; among the lookups, item_line is checked before item_name.
    missingId: {
      id = R.id.item_line;
      TextView itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // itemGroup and the cast rootView are one object, so getRoot() and itemGroup return the same
      // view.
      return new SearchItemTextBinding((QMUILinearLayout) rootView, itemGroup, itemLine, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
