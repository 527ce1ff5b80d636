/*
 * Binds the item_middle_say_auth_choose row, a LinearLayout root with a single TextView,
 * item_name. inflate creates the row and calls bind, which looks that view up and either returns
 * the binding or throws.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemMiddleSayAuthChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView itemName;

  private ItemMiddleSayAuthChooseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemName) {
    this.root = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMiddleSayAuthChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddleSayAuthChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment, when requested, is done by the addView
    // below.
    View root = inflater.inflate(R.layout.item_middle_say_auth_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddleSayAuthChooseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // The binding keeps the same view objects, so text set through itemName shows in the row
      // returned by getRoot.
      return new ItemMiddleSayAuthChooseBinding((LinearLayout) rootView, itemName);
    }
    // id can only be R.id.item_name here, so the message always names that view. getResourceName
    // expands the id into its package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
