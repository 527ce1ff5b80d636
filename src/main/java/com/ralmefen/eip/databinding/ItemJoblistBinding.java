/*
 * Holds typed references to the views of the item_joblist row so callers can fill a list item
 * without repeated lookups. A caller either uses inflate, which builds the row from the layout and
 * passes it to bind, or calls bind on a row it already has. bind finds each child by id and builds
 * the instance only when all seven are present; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemJoblistBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout root;

  @NonNull
  public final TextView itemArea;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemExperience;

  /**
   * This is the same object as root, because bind assigns the cast root view to both fields, so
   * changes made through either field affect one view.
   */
  @NonNull
  public final QMUILinearLayout itemGroup;

  @NonNull
  public final TextView itemPosition;

  @NonNull
  public final TextView itemSalary;

  @NonNull
  public final TextView itemTitle;

  private ItemJoblistBinding(@NonNull QMUILinearLayout rootView, @NonNull TextView itemArea,
      @NonNull TextView itemCount, @NonNull TextView itemDate, @NonNull TextView itemExperience,
      @NonNull QMUILinearLayout itemGroup, @NonNull TextView itemPosition,
      @NonNull TextView itemSalary, @NonNull TextView itemTitle) {
    this.root = rootView;
    this.itemArea = itemArea;
    this.itemCount = itemCount;
    this.itemDate = itemDate;
    this.itemExperience = itemExperience;
    this.itemGroup = itemGroup;
    this.itemPosition = itemPosition;
    this.itemSalary = itemSalary;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemJoblistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the row
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent while
    // leaving attachment to the explicit addView below, so a row is attached at most once.
    View root = inflater.inflate(R.layout.item_joblist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoblistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If item_area is present but
      // item_count is absent, id still holds R.id.item_count when the block is left, so the
      // exception names that id.
      id = R.id.item_area;
      TextView itemArea = rootView.findViewById(id);
      if (itemArea == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = rootView.findViewById(id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_experience;
      TextView itemExperience = rootView.findViewById(id);
      if (itemExperience == null) {
        break missingId;
      }

      // The group is the root itself, not a lookup. A root of another type throws
      // ClassCastException here instead of reaching the missing-id path.
      QMUILinearLayout itemGroup = (QMUILinearLayout) rootView;

      id = R.id.item_position;
      TextView itemPosition = rootView.findViewById(id);
      if (itemPosition == null) {
        break missingId;
      }

      id = R.id.item_salary;
      TextView itemSalary = rootView.findViewById(id);
      if (itemSalary == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemJoblistBinding((QMUILinearLayout) rootView, itemArea, itemCount, itemDate,
          itemExperience, itemGroup, itemPosition, itemSalary, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
