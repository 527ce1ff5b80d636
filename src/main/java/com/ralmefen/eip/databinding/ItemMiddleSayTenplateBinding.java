/*
 * Exposes the item_middle_say_tenplate layout, whose root is a RelativeLayout holding two
 * ImageViews. The inflate overloads load the layout and forward the root to bind. bind uses the
 * root for itemGroup and looks up itemImg and then itemSeleted by ID. It throws a
 * NullPointerException naming the first ID that is missing.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemMiddleSayTenplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the private rootView.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemSeleted;

  private ItemMiddleSayTenplateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemGroup, @NonNull ImageView itemImg,
      @NonNull ImageView itemSeleted) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemSeleted = itemSeleted;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiddleSayTenplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddleSayTenplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and attached by hand, so the root view is what reaches
    // bind.
    View root = inflater.inflate(R.layout.item_middle_say_tenplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddleSayTenplateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a RelativeLayout fails with
      // ClassCastException before any lookup runs.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      // Checked only after item_img is found; if both are missing, the message names item_img.
      id = R.id.item_seleted;
      ImageView itemSeleted = rootView.findViewById(id);
      if (itemSeleted == null) {
        break missingId;
      }

      return new ItemMiddleSayTenplateBinding((RelativeLayout) rootView, itemGroup, itemImg,
          itemSeleted);
    }
    // Example: if item_img is found but item_seleted is not, id holds R.id.item_seleted, and the
    // message shows its package:id/item_seleted name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
