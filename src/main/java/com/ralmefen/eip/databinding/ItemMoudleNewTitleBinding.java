/*
 * Binds the item_moudle_new_title layout, whose LinearLayout root is exposed both as the root and
 * as itemGroupTitle, alongside a required name text view. inflate creates the tree and delegates
 * to bind. bind verifies the name view and builds the instance, or it throws when the name view is
 * absent.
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

public final class ItemMoudleNewTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout itemGroupTitle;

  @NonNull
  public final TextView itemName;

  private ItemMoudleNewTitleBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout itemGroupTitle, @NonNull TextView itemName) {
    this.root = root;
    this.itemGroupTitle = itemGroupTitle;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMoudleNewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root's layout_* attributes yield no layout params, so
    // whatever container later adds this view supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoudleNewTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching happens in the addView call below, so a
    // true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_moudle_new_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoudleNewTitleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root row is the title group, so itemGroupTitle and getRoot return the same object; a
      // root that is not a LinearLayout fails here.
      LinearLayout itemGroupTitle = (LinearLayout) rootView;

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemMoudleNewTitleBinding((LinearLayout) rootView, itemGroupTitle, itemName);
    }
    // Reached only after item_name was not found, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
