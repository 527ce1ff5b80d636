/*
 * Binds the view_normal_item_h layout: a RelativeLayout root with three TextViews,
 * item_bottom_line, item_des and item_title. Unlike ViewNormalItemBinding, item_des here is a
 * plain TextView and the root has no separate field besides getRoot. bind checks the three IDs in
 * order and throws a NullPointerException naming the first one that is missing.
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

public final class ViewNormalItemHBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBottomLine;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final TextView itemTitle;

  private ViewNormalItemHBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemBottomLine, @NonNull TextView itemDes, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBottomLine = itemBottomLine;
    this.itemDes = itemDes;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNormalItemHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNormalItemHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root for bind; the addView below needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_normal_item_h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNormalItemHBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several views are missing.
    missingId: {
      id = R.id.item_bottom_line;
      TextView itemBottomLine = rootView.findViewById(id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ViewNormalItemHBinding((RelativeLayout) rootView, itemBottomLine, itemDes,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
