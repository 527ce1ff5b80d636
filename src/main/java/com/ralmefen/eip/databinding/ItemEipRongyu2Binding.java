/*
 * Holds the views of the item_eip_rongyu2 layout: the RelativeLayout root (also exposed as
 * itemGroup), an icon and a name text. Inflation always goes through bind, which checks both
 * children and throws if either is missing.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemEipRongyu2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemNameText;

  private ItemEipRongyu2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemGroup, @NonNull ImageView itemIcon,
      @NonNull TextView itemNameText) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.itemIcon = itemIcon;
    this.itemNameText = itemNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipRongyu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipRongyu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent even though the view is not attached here. A true flag
    // adds the view afterwards, and then a null parent fails.
    View root = inflater.inflate(R.layout.item_eip_rongyu2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipRongyu2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up so that a missing view can be reported by name.
    int id;
    missingId: {
      // Casting first means a root of the wrong type fails with ClassCastException before any
      // child is looked up.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      // item_img is checked before item_name, so if both are absent the message names item_img.
      id = R.id.item_img;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemNameText = rootView.findViewById(id);
      if (itemNameText == null) {
        break missingId;
      }

      return new ItemEipRongyu2Binding((RelativeLayout) rootView, itemGroup, itemIcon,
          itemNameText);
    }
    // The message carries the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
