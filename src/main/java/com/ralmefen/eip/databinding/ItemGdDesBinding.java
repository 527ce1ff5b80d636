/*
 * Binds the item_gd_des layout, a LinearLayout root holding three text views, to typed fields. The
 * inflate overloads create the tree and pass its root to bind. bind finds item_bottom_line,
 * item_des and item_title in that order and throws on the first one missing. Only getRoot exposes
 * the root.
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

public final class ItemGdDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBottomLine;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final TextView itemTitle;

  private ItemGdDesBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBottomLine,
      @NonNull TextView itemDes, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBottomLine = itemBottomLine;
    this.itemDes = itemDes;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemGdDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false. A true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_gd_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdDesBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Breaking out skips the constructor call and leaves id at the failed lookup. For example, a
    // missing item_des yields a message naming item_des even if item_title is also absent.
    missingId: {
      id = R.id.item_bottom_line;
      TextView itemBottomLine = rootView.findViewById(id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // only after all three children have been found.
      return new ItemGdDesBinding((LinearLayout) rootView, itemBottomLine, itemDes, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
