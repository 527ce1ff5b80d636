/*
 * Binds a layout whose root is a RelativeLayout to typed fields for five texts and an
 * EipHeadImageView2 logo. The inflate overloads create the root and hand it to bind. bind looks up
 * each child by id and throws a NullPointerException naming the first one it cannot find, so a
 * returned binding has every field set.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipHeadImageView2;

public final class IncludeEipListHeadMapCompanyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBrand;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final EipHeadImageView2 itemLogo;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemState;

  private IncludeEipListHeadMapCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemBrand, @NonNull TextView itemDes, @NonNull TextView itemDistance,
      @NonNull EipHeadImageView2 itemLogo, @NonNull TextView itemName,
      @NonNull TextView itemState) {
    this.rootView = rootView;
    this.itemBrand = itemBrand;
    this.itemDes = itemDes;
    this.itemDistance = itemDistance;
    this.itemLogo = itemLogo;
    this.itemName = itemName;
    this.itemState = itemState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEipListHeadMapCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must place getRoot into a layout
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEipListHeadMapCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout params from parent while
    // the call still returns the new root that bind needs.
    View root = inflater.inflate(R.layout.include_eip_list_head_map_company, parent, false);
    // A true flag requires a non-null parent; a null one throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEipListHeadMapCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this labelled block with id left at the failing lookup, so
    // checks run in the order item_brand, item_des, item_distance, item_logo, item_name,
    // item_state; if both item_des and item_state are missing, only item_des is reported.
    missingId: {
      id = R.id.item_brand;
      TextView itemBrand = (TextView) rootView.findViewById(id);
      if (itemBrand == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = (TextView) rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_distance;
      TextView itemDistance = (TextView) rootView.findViewById(id);
      if (itemDistance == null) {
        break missingId;
      }

      id = R.id.item_logo;
      EipHeadImageView2 itemLogo = (EipHeadImageView2) rootView.findViewById(id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = (TextView) rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      // Casting the root here means a non-RelativeLayout root fails with ClassCastException
      // instead of the missing-view exception.
      return new IncludeEipListHeadMapCompanyBinding((RelativeLayout) rootView, itemBrand, itemDes,
          itemDistance, itemLogo, itemName, itemState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
