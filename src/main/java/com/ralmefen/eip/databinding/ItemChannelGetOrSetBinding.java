/*
 * Binds the item_channel_get_or_set layout, a FrameLayout root with a single required TextView.
 * inflate creates the root and passes it to bind, which looks up item_value, throws if it is
 * absent and otherwise returns a binding holding both views.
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

public final class ItemChannelGetOrSetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemValue;

  /**
   * Private, so the only way to obtain an instance is through bind.
   */
  private ItemChannelGetOrSetBinding(@NonNull FrameLayout rootView, @NonNull TextView itemValue) {
    this.rootView = rootView;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelGetOrSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelGetOrSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the layout root is returned, then added to the
    // parent by hand when attachToParent is true; a non-null parent is then required.
    View root = inflater.inflate(R.layout.item_channel_get_or_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelGetOrSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single lookup; if it returns null, the break leaves id set to item_value for the error
      // message.
      id = R.id.item_value;
      TextView itemValue = rootView.findViewById(id);
      if (itemValue == null) {
        break missingId;
      }

      return new ItemChannelGetOrSetBinding((FrameLayout) rootView, itemValue);
    }
    // Resolves item_value to its resource name and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
