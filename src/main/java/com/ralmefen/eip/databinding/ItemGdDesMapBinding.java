/*
 * Exposes the views of the item_gd_des_map layout as final fields so callers can use them without
 * repeated lookups. Both inflate overloads inflate the layout and pass the result to bind, which
 * finds each child by id and throws if any is absent. The itemGroup field is the root view itself,
 * so itemGroup and getRoot return the same LinearLayout.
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

public final class ItemGdDesMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout groupImg;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  private ItemGdDesMapBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout groupImg,
      @NonNull LinearLayout itemGroup, @NonNull ImageView itemImg, @NonNull TextView itemTitle) {
    this.root = rootView;
    this.groupImg = groupImg;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemGdDesMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed only to supply layout parameters, and the inflater never attaches the
   * view. When attachToParent is true the view is added here instead, so parent must then be
   * non-null.
   */
  @NonNull
  public static ItemGdDesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gd_des_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdDesMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.group_img;
      RelativeLayout groupImg = rootView.findViewById(id);
      if (groupImg == null) {
        break missingId;
      }

      // The root itself serves as itemGroup, so this cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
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

      return new ItemGdDesMapBinding((LinearLayout) rootView, groupImg, itemGroup, itemImg,
          itemTitle);
    }
    // This line is reached only through a break, so id still holds the failed lookup. For example,
    // if group_img is found but item_img is not, the message names item_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
