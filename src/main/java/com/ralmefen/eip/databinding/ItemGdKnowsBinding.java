/*
 * Exposes the views of the item_gd_knows layout, a LinearLayout root holding two TextViews and an
 * EipHeadImageView3, as final fields. Both inflate overloads inflate the layout and pass the
 * result to bind, which finds each child by id in a fixed order and throws on the first one it
 * cannot find. The itemGroup field is the root view itself rather than a separate child.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipHeadImageView3;

public final class ItemGdKnowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final EipHeadImageView3 itemIcon;

  @NonNull
  public final TextView itemName;

  private ItemGdKnowsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCompany,
      @NonNull LinearLayout itemGroup, @NonNull EipHeadImageView3 itemIcon,
      @NonNull TextView itemName) {
    this.root = rootView;
    this.itemCompany = itemCompany;
    this.itemGroup = itemGroup;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGdKnowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters. When
   * attachToParent is true, addView runs here, which requires a non-null parent.
   */
  @NonNull
  public static ItemGdKnowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gd_knows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdKnowsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_company;
      TextView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      // itemGroup needs no lookup because it is the root cast to LinearLayout. A root of any other
      // type fails here with ClassCastException.
      LinearLayout itemGroup = (LinearLayout) rootView;

      id = R.id.item_icon;
      EipHeadImageView3 itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemGdKnowsBinding((LinearLayout) rootView, itemCompany, itemGroup, itemIcon,
          itemName);
    }
    // id is left at the first failed lookup. For example, if item_company and item_icon resolve
    // but item_name does not, the message names item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
