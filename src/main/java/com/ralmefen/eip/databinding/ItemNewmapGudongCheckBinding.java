/*
 * Binds the item_newmap_gudong_check layout, whose root must be a RelativeLayout, to one check box
 * and one text view held in final fields. The inflate overloads inflate the layout and pass its
 * root to bind; bind looks up both children by id and throws with the name of the first one
 * missing. No listener or checked state is set here, so callers configure the check box
 * themselves.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemNewmapGudongCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView itemName;

  private ItemNewmapGudongCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox itemCheckbox, @NonNull TextView itemName) {
    this.root = rootView;
    // The field is named checkBox but is filled from the view with id item_checkbox.
    this.checkBox = itemCheckbox;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNewmapGudongCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewmapGudongCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only supplies layout parameters, and a non-null parent is
    // needed when attachToParent is true.
    View root = inflater.inflate(R.layout.item_newmap_gudong_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewmapGudongCheckBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_checkbox;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Both lookups must pass before this cast; a root that is not a RelativeLayout throws
      // ClassCastException here instead.
      return new ItemNewmapGudongCheckBinding((RelativeLayout) rootView, checkBox, itemName);
    }
    // If item_checkbox is missing, item_name is never looked up, so the message names only
    // item_checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
