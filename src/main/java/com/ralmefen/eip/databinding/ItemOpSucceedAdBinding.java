/*
 * Binds the item_op_succeed_ad layout, a FrameLayout root holding an image view, so callers reach
 * both through final fields. The inflate overloads inflate the layout and delegate to bind; bind
 * fails with the missing id's resource name only when the image is absent.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemOpSucceedAdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView image;

  /**
   * Refers to the same object as root; bind fills both from the bound view.
   */
  @NonNull
  public final FrameLayout itemGroup;

  private ItemOpSucceedAdBinding(@NonNull FrameLayout rootView, @NonNull ImageView img,
      @NonNull FrameLayout itemGroup) {
    this.root = rootView;
    this.image = img;
    this.itemGroup = itemGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOpSucceedAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpSucceedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_op_succeed_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpSucceedAdBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // No lookup is done for this field: the bound view itself serves as the group, so the cast
      // throws ClassCastException if the root is not a FrameLayout.
      FrameLayout itemGroup = (FrameLayout) rootView;

      return new ItemOpSucceedAdBinding((FrameLayout) rootView, img, itemGroup);
    }
    // Only the img lookup can break out, so this message can only ever name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
