/*
 * Exposes the views of the item_history_find_boss layout as final fields: a LinearLayout root
 * holding two TextViews, an EipHeadImageView3 and a plain divider View. Both inflate overloads
 * inflate the layout and pass the result to bind. bind looks up the children by id in a fixed
 * order and throws on the first one it cannot find. The itemGroup field is the root itself rather
 * than a separate child.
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

public final class ItemHistoryFindBossBinding implements ViewBinding {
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

  private ItemHistoryFindBossBinding(@NonNull LinearLayout rootView, @NonNull TextView itemDate,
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
  public static ItemHistoryFindBossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so the parent only supplies layout parameters. When
   * attachToParent is true the view is added here, which requires a non-null parent.
   */
  @NonNull
  public static ItemHistoryFindBossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_find_boss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryFindBossBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      // The root serves as itemGroup. This cast runs after item_date is found, and throws
      // ClassCastException if the root is not a LinearLayout.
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
      // Typed as plain View, so whatever view carries this id is accepted.
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      return new ItemHistoryFindBossBinding((LinearLayout) rootView, itemDate, itemGroup, itemName,
          itemPhoto, viewBottomLine);
    }
    // Only a break reaches here, and id then names the first child not found. For example, if
    // item_date resolves but item_name does not, the message names item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
