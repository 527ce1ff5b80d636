/*
 * Exposes the views of the item_history layout, a LinearLayout root holding two TextViews, an
 * EipHeadImageView3 and a plain divider View, as final fields. Both inflate overloads inflate the
 * layout and pass the result to bind. bind looks up each child by id in a fixed order and throws
 * on the first one it cannot find. The itemGroup field is the root itself, so it and getRoot
 * return the same LinearLayout.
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
import com.ralmefen.eip.ui.view.EipHeadImageView3;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final EipHeadImageView3 itemPhoto;

  @NonNull
  public final View viewBottomLine;

  private ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDate,
      @NonNull LinearLayout itemGroup, @NonNull TextView itemName,
      @NonNull EipHeadImageView3 itemPhoto, @NonNull View viewBottomLine) {
    this.root = rootView;
    this.itemDate = itemDate;
    this.itemGroup = itemGroup;
    this.itemName = itemName;
    this.itemPhoto = itemPhoto;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters, because the inflater never attaches. When
   * attachToParent is true, addView runs here and parent must then be non-null.
   */
  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      // itemGroup comes from casting the root, not from a lookup. This throws ClassCastException
      // if the layout's root is not a LinearLayout.
      LinearLayout itemGroup = (LinearLayout) rootView;

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_photo;
      EipHeadImageView3 itemPhoto = rootView.findViewById(id);
      if (itemPhoto == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      // Typed as plain View, so any view class with this id satisfies the lookup.
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      return new ItemHistoryBinding((LinearLayout) rootView, itemDate, itemGroup, itemName,
          itemPhoto, viewBottomLine);
    }
    // id holds the view that was not found. For example, if item_date, item_name and item_photo
    // resolve but view_bottom_line does not, the message names view_bottom_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
