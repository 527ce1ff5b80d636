/*
 * Gives typed references to the views of the item_namecard_auth layout: its RelativeLayout root, a
 * clear icon and an image. bind looks up the two images by ID and throws if either is absent. The
 * inflate overloads create the tree first and then go through bind.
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

public final class ItemNamecardAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView icClear;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout group;

  private ItemNamecardAuthBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icClear,
      @NonNull ImageView image, @NonNull RelativeLayout group) {
    this.root = rootView;
    this.icClear = icClear;
    this.image = image;
    this.group = group;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNamecardAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNamecardAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_namecard_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNamecardAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ic_clear;
      ImageView icClear = rootView.findViewById(id);
      if (icClear == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // group is the root cast to RelativeLayout, so it is the same view as getRoot(). A root of
      // another type throws ClassCastException here.
      RelativeLayout group = (RelativeLayout) rootView;

      return new ItemNamecardAuthBinding((RelativeLayout) rootView, icClear, image, group);
    }
    // On failure id is R.id.ic_clear or R.id.image, whichever lookup returned null first. Its
    // resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
