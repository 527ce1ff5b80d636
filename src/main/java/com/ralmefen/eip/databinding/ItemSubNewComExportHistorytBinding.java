/*
 * Binds the export history list item, with a QMUIFrameLayout root, to seven typed view references.
 * Both inflate overloads inflate the same layout and pass its root to bind. bind fills each
 * reference by id lookup in a fixed order, or throws a NullPointerException naming the first id it
 * could not find, so no partly filled instance is ever returned.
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
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ItemSubNewComExportHistorytBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot typed as QMUIFrameLayout.
   */
  @NonNull
  private final QMUIFrameLayout root;

  @NonNull
  public final LinearLayout groupItem;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemExport;

  /**
   * Shares its object with root; it comes from the root view itself, not from an id lookup.
   */
  @NonNull
  public final QMUIFrameLayout itemGroup;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTitle;

  private ItemSubNewComExportHistorytBinding(@NonNull QMUIFrameLayout rootView,
      @NonNull LinearLayout groupItem, @NonNull TextView itemCount, @NonNull TextView itemDate,
      @NonNull TextView itemExport, @NonNull QMUIFrameLayout itemGroup, @NonNull TextView itemName,
      @NonNull TextView itemTitle) {
    this.root = rootView;
    this.groupItem = groupItem;
    this.itemCount = itemCount;
    this.itemDate = itemDate;
    this.itemExport = itemExport;
    this.itemGroup = itemGroup;
    this.itemName = itemName;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSubNewComExportHistorytBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller is responsible for placing getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubNewComExportHistorytBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams, with attachToRoot false, so the inflater returns
    // the layout root. The manual addView below does the attaching, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_sub_new_com_export_historyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubNewComExportHistorytBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id pointing at the view that was
      // absent.
      id = R.id.group_item;
      LinearLayout groupItem = rootView.findViewById(id);
      if (groupItem == null) {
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

      id = R.id.item_export;
      TextView itemExport = rootView.findViewById(id);
      if (itemExport == null) {
        break missingId;
      }

      // This cast runs only after group_item, item_count, item_date and item_export have been
      // found. A root of the wrong type therefore throws ClassCastException at this point, not at
      // the start.
      QMUIFrameLayout itemGroup = (QMUIFrameLayout) rootView;

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // All six lookups succeeded; the root is cast again for the private root field.
      return new ItemSubNewComExportHistorytBinding((QMUIFrameLayout) rootView, groupItem,
          itemCount, itemDate, itemExport, itemGroup, itemName, itemTitle);
    }
    // For example, if every lookup up to item_name succeeds and item_title returns null, id holds
    // R.id.item_title, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
