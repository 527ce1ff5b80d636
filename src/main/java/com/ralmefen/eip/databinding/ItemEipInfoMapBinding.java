/*
 * Binds the item_eip_info_map layout, a LinearLayout root with an image container, an image and a
 * title, to typed fields. inflate ends in bind, which checks group_img, item_img and item_title in
 * that order and builds the instance only if all three are found.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemEipInfoMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container looked up by the group_img ID; item_img is found by a separate lookup from the root,
   * not from inside this view.
   */
  @NonNull
  public final RelativeLayout groupImg;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  private ItemEipInfoMapBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout groupImg,
      @NonNull LinearLayout itemGroup, @NonNull ImageView itemImg, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.groupImg = groupImg;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipInfoMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without parent or attaching, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipInfoMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below instead of being passed on, so the returned root is
    // the layout's own view. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_eip_info_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipInfoMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.group_img;
      RelativeLayout groupImg = rootView.findViewById(id);
      if (groupImg == null) {
        break missingId;
      }

      // The root serves as item_group and must be a LinearLayout. This cast runs after group_img
      // was found, so a missing group_img is reported first.
      LinearLayout itemGroup = (LinearLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemEipInfoMapBinding((LinearLayout) rootView, groupImg, itemGroup, itemImg,
          itemTitle);
    }
    // id here is the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
