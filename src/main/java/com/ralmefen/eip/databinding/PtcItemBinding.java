/*
 * Wraps the ptc_item layout, whose QMUILinearLayout root is exposed both as the root and as
 * itemGroup, together with two TextViews for name and number. bind casts the root first, then
 * finds the two text views by id. It throws NullPointerException with the id's resource name if
 * either text view is absent.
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

public final class PtcItemBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final QMUILinearLayout itemGroup;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  private PtcItemBinding(@NonNull QMUILinearLayout rootView, @NonNull QMUILinearLayout itemGroup,
      @NonNull TextView itemName, @NonNull TextView itemNum) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.itemName = itemName;
    this.itemNum = itemNum;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PtcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PtcItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps attaching to the optional addView below; parent is still used for the
    // root's layout params.
    View root = inflater.inflate(com.ralmefen.eip.R.layout.ptc_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PtcItemBinding bind(@NonNull View rootView) {
    // The root view itself is the item group.
    QMUILinearLayout itemGroup = (QMUILinearLayout) rootView;

    // A missing view breaks out with its id kept for the error message.
    int id;
    // Because the cast to QMUILinearLayout runs before this block, a root of the wrong type fails
    // with ClassCastException before any id is checked.
    missingId: {
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      // itemGroup and the cast rootView are the same object, so getRoot() and itemGroup return one
      // view.
      return new PtcItemBinding((QMUILinearLayout) rootView, itemGroup, itemName, itemNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
