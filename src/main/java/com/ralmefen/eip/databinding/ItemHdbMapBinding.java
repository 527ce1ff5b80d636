/*
 * Exposes the views of the item_hdb_map layout, a RelativeLayout root holding two TextViews and
 * two ImageViews, as final fields. Both inflate overloads inflate the layout and pass the result
 * to bind, which finds the four children by id and throws on the first one it cannot find. No
 * field refers to the root except through getRoot.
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

public final class ItemHdbMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivCheck;

  private ItemHdbMapBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemDes,
      @NonNull ImageView itemImg, @NonNull TextView itemTitle, @NonNull ImageView ivCheck) {
    this.root = rootView;
    this.itemDes = itemDes;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
    this.ivCheck = ivCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHdbMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the parent only supplies layout parameters. When
   * attachToParent is true the view is added here, which requires a non-null parent.
   */
  @NonNull
  public static ItemHdbMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hdb_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHdbMapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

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

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a wrong root type fails here
      // rather than before the id checks.
      return new ItemHdbMapBinding((RelativeLayout) rootView, itemDes, itemImg, itemTitle, ivCheck);
    }
    // id still holds the failed lookup. For example, if item_des, item_img and item_title resolve
    // but iv_check does not, the message names iv_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
