/*
 * Binds the item_eip_group_add layout, a QMUILinearLayout root with choose and name texts, to
 * typed fields. inflate and bind form one path: inflation, optional attaching, then ID checks
 * before the private constructor runs.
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

public final class ItemEipGroupAddBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final TextView choose;

  @NonNull
  public final QMUILinearLayout itemGroup;

  @NonNull
  public final TextView itemName;

  private ItemEipGroupAddBinding(@NonNull QMUILinearLayout rootView, @NonNull TextView choose,
      @NonNull QMUILinearLayout itemGroup, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.choose = choose;
    this.itemGroup = itemGroup;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipGroupAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipGroupAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root. parent, if
    // given, only supplies layout parameters until addView below, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_eip_group_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipGroupAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // choose is checked before the root cast below, so a missing choose is reported even when
      // the root has the wrong type.
      id = R.id.choose;
      TextView choose = rootView.findViewById(id);
      if (choose == null) {
        break missingId;
      }

      // The root is used as item_group directly, so it must be a QMUILinearLayout or this cast
      // throws ClassCastException.
      QMUILinearLayout itemGroup = (QMUILinearLayout) rootView;

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemEipGroupAddBinding((QMUILinearLayout) rootView, choose, itemGroup, itemName);
    }
    // Converts the failed ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
