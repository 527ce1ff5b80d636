/*
 * Binds the item_gd_des_knows layout, a LinearLayout root with company and name text views and an
 * EipHeadImageView3 icon, to typed fields. Both inflate overloads create the tree and call bind,
 * which finds item_company, item_icon and item_name in that order. bind throws on the first one
 * absent, so a returned binding has every field set. itemGroup is the root itself and is the same
 * object getRoot returns.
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

public final class ItemGdDesKnowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final EipHeadImageView3 itemIcon;

  @NonNull
  public final TextView itemName;

  private ItemGdDesKnowsBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCompany,
      @NonNull LinearLayout itemGroup, @NonNull EipHeadImageView3 itemIcon,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemCompany = itemCompany;
    this.itemGroup = itemGroup;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemGdDesKnowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdDesKnowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the item view. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_gd_des_knows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdDesKnowsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id names the lookup in progress, and the exception reports it after a break. For example, a
    // missing item_name with the other two present yields a message naming item_name.
    missingId: {
      id = R.id.item_company;
      TextView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so this step adds no missing-id case. A root
      // of the wrong type throws ClassCastException here.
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

      return new ItemGdDesKnowsBinding((LinearLayout) rootView, itemCompany, itemGroup, itemIcon,
          itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
