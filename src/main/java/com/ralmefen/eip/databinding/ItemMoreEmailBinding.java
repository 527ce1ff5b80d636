/*
 * Binds the item_more_email layout, a RelativeLayout root with one required TextView. bind looks
 * up item_email and fails with a NullPointerException naming it if it is absent. The root itself
 * becomes itemGroup.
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

public final class ItemMoreEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemEmail;

  /**
   * Filled from the root view, not by ID, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  private ItemMoreEmailBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemEmail,
      @NonNull RelativeLayout itemGroup) {
    this.rootView = rootView;
    this.itemEmail = itemEmail;
    this.itemGroup = itemGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no LayoutParams from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so that bind always receives the layout root; parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_more_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so the error path can name it; here item_email is the only ID
      // that can be reported.
      id = R.id.item_email;
      TextView itemEmail = rootView.findViewById(id);
      if (itemEmail == null) {
        break missingId;
      }

      // Runs after the lookup, so a root that is not a RelativeLayout throws ClassCastException
      // only once item_email was found.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      return new ItemMoreEmailBinding((RelativeLayout) rootView, itemEmail, itemGroup);
    }
    // getResourceName gives the full package:id/item_email form of the numeric ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
