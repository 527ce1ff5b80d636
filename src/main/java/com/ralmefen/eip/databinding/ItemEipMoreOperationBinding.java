/*
 * Wraps the inflated item_eip_more_operation layout and exposes its views as typed fields. Both
 * inflate overloads build the view tree and pass it to bind, which looks up the one required child
 * and then constructs the holder.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemEipMoreOperationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout phoneCallGroup;

  @NonNull
  public final TextView itemText;

  private ItemEipMoreOperationBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout phoneCallGroup, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.phoneCallGroup = phoneCallGroup;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipMoreOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipMoreOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching happens
    // separately below, so when attachToParent is true a non-null parent is required.
    View root = inflater.inflate(R.layout.item_eip_more_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipMoreOperationBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as the group field, so this cast throws ClassCastException if the root is
      // not a FrameLayout.
      FrameLayout phoneCallGroup = (FrameLayout) rootView;

      id = R.id.tv_item;
      TextView itemText = rootView.findViewById(id);
      if (itemText == null) {
        break missingId;
      }

      return new ItemEipMoreOperationBinding((FrameLayout) rootView, phoneCallGroup, itemText);
    }
    // This is reached only through a break, so id names the missing child, and it is reported in
    // the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
