/*
 * Exposes the item_hdb_hy_item layout, whose root is a single TextView. tvValue and getRoot
 * therefore return the same object, and bind needs no id lookups.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

import java.util.Objects;

public final class ItemHdbHyItemBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView tvValue;

  private ItemHdbHyItemBinding(@NonNull TextView rootView, @NonNull TextView tvValue) {
    this.root = rootView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemHdbHyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added here rather
   * than by the inflater.
   */
  @NonNull
  public static ItemHdbHyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hdb_hy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHdbHyItemBinding bind(@NonNull View rootView) {
    // Fails fast with an exception whose message is "rootView", because there is no child lookup
    // that would otherwise detect a null root.
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a TextView throws ClassCastException here.
    TextView tvValue = (TextView) rootView;

    return new ItemHdbHyItemBinding((TextView) rootView, tvValue);
  }
}
