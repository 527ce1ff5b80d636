/*
 * Wraps the item_eip_info_vendor layout, whose root is a QMUILinearLayout holding three
 * TopBottomItemView children. The inflate methods create the layout detached, attach it to parent
 * only on request, and hand it to bind. bind resolves the three children by id, reuses the root as
 * itemGroup, and throws naming the first child it cannot find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.TopBottomItemView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemEipInfoVendorBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as itemGroup.
   */
  @NonNull
  private final QMUILinearLayout root;

  @NonNull
  public final TopBottomItemView itemCode;

  @NonNull
  public final QMUILinearLayout itemGroup;

  @NonNull
  public final TopBottomItemView itemName;

  @NonNull
  public final TopBottomItemView itemState;

  private ItemEipInfoVendorBinding(@NonNull QMUILinearLayout rootView,
      @NonNull TopBottomItemView itemCode, @NonNull QMUILinearLayout itemGroup,
      @NonNull TopBottomItemView itemName, @NonNull TopBottomItemView itemState) {
    this.root = rootView;
    this.itemCode = itemCode;
    this.itemGroup = itemGroup;
    this.itemName = itemName;
    this.itemState = itemState;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEipInfoVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipInfoVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. It must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_eip_info_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipInfoVendorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_code;
      TopBottomItemView itemCode = rootView.findViewById(id);
      if (itemCode == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of any other type throws
      // ClassCastException before item_name is searched.
      QMUILinearLayout itemGroup = (QMUILinearLayout) rootView;

      id = R.id.item_name;
      TopBottomItemView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_state;
      TopBottomItemView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      return new ItemEipInfoVendorBinding((QMUILinearLayout) rootView, itemCode, itemGroup,
          itemName, itemState);
    }
    // Builds the error from the id of the lookup that broke out, for example item_state when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
