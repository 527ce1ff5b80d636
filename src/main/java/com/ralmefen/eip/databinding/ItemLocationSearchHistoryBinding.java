/*
 * Binds the item_location_search_history row: the root LinearLayout, which is exposed both as root
 * and as itemGroup, and the tag_text TextView inside it. inflate builds the row from the layout
 * and passes it to bind. bind throws a NullPointerException naming tag_text if that view cannot be
 * found.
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

public final class ItemLocationSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final TextView tagText;

  private ItemLocationSearchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemGroup, @NonNull TextView tagText) {
    this.root = rootView;
    this.itemGroup = itemGroup;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLocationSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLocationSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_location_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLocationSearchHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The group is the root itself rather than a child that was looked up, so it needs no
      // missing-id check. A root of another type throws ClassCastException here.
      LinearLayout itemGroup = (LinearLayout) rootView;

      id = R.id.tag_text;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      return new ItemLocationSearchHistoryBinding((LinearLayout) rootView, itemGroup, tagText);
    }
    // This is reached only after a break, with id holding R.id.tag_text, the single lookup in this
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
