/*
 * Maps the item_eip_qyb layout, rooted in a QMUIFrameLayout, onto a holder with delete, drop, more
 * and name texts and an icon. inflate creates the tree and hands it to bind. bind searches for
 * five children in a fixed order and builds the holder only if all are found; otherwise it throws,
 * naming the first absent id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ItemEipQybBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView dropText;

  @NonNull
  public final QMUIFrameLayout itemGroup;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView itemNameText;

  private ItemEipQybBinding(@NonNull QMUIFrameLayout rootView, @NonNull TextView deleteText,
      @NonNull TextView dropText, @NonNull QMUIFrameLayout itemGroup, @NonNull ImageView itemIcon,
      @NonNull TextView moreText, @NonNull TextView itemNameText) {
    this.rootView = rootView;
    this.deleteText = deleteText;
    this.dropText = dropText;
    this.itemGroup = itemGroup;
    this.itemIcon = itemIcon;
    this.moreText = moreText;
    this.itemNameText = itemNameText;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipQybBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipQybBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only as a source of layout params during inflation. The attachToParent
    // path calls addView, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_eip_qyb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipQybBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that a missing view can be reported by name.
    int id;
    missingId: {
      // Searches run item_del, item_drop, item_img, item_more, item_name. If item_del and item_img
      // are present but item_drop is absent, the error names item_drop and item_img is never
      // tried.
      id = R.id.item_del;
      TextView deleteText = rootView.findViewById(id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.item_drop;
      TextView dropText = rootView.findViewById(id);
      if (dropText == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a QMUIFrameLayout throws
      // ClassCastException only after the first two children have been found.
      QMUIFrameLayout itemGroup = (QMUIFrameLayout) rootView;

      id = R.id.item_img;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_more;
      TextView moreText = rootView.findViewById(id);
      if (moreText == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemNameText = rootView.findViewById(id);
      if (itemNameText == null) {
        break missingId;
      }

      return new ItemEipQybBinding((QMUIFrameLayout) rootView, deleteText, dropText, itemGroup,
          itemIcon, moreText, itemNameText);
    }
    // This is reached only by a break, with id set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
