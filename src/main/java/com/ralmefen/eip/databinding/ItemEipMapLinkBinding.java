/*
 * Wraps the item_eip_map_link layout, whose LinearLayout root is the only view it exposes, as both
 * getRoot and itemGroup. The inflate methods inflate the layout detached, optionally attach it to
 * parent, and call bind. Because there are no child lookups, bind cannot fail on a missing view.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

import java.util.Objects;

public final class ItemEipMapLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout itemGroup;

  /**
   * root and itemGroup receive the same object from bind.
   */
  private ItemEipMapLinkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemGroup) {
    this.root = rootView;
    this.itemGroup = itemGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEipMapLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipMapLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and it must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_eip_map_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipMapLinkBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so a null root is rejected here with a
    // NullPointerException whose message is rootView.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout itemGroup = (LinearLayout) rootView;

    return new ItemEipMapLinkBinding((LinearLayout) rootView, itemGroup);
  }
}
