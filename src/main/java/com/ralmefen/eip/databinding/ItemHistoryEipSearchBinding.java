/*
 * Exposes the item_history_eip_search layout, whose root is a single TextView. itemName and
 * getRoot therefore return the same object, and bind performs no id lookups.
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

public final class ItemHistoryEipSearchBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  @NonNull
  public final TextView itemName;

  private ItemHistoryEipSearchBinding(@NonNull TextView rootView, @NonNull TextView itemName) {
    this.root = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemHistoryEipSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching and added here when attachToParent is true, so parent
   * must then be non-null.
   */
  @NonNull
  public static ItemHistoryEipSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_eip_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryEipSearchBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is what rejects a null root, throwing with the
    // message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // A root that is not a TextView fails here with ClassCastException.
    TextView itemName = (TextView) rootView;

    return new ItemHistoryEipSearchBinding((TextView) rootView, itemName);
  }
}
