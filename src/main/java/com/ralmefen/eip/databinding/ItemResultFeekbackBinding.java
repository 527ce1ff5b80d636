/*
 * Binds an item_result_feekback layout with the same two ImageViews, ic_clear and image, as the
 * item_result binding, but here the root and itemGroup are a QMUIRelativeLayout. inflate parses
 * the layout and passes it to bind. bind resolves both ids in order and throws on the first absent
 * one before the constructor is reached.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemResultFeekbackBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout root;

  @NonNull
  public final ImageView icClear;

  @NonNull
  public final ImageView image;

  /**
   * Holds the root itself, so it is identical to what getRoot returns.
   */
  @NonNull
  public final QMUIRelativeLayout itemGroup;

  private ItemResultFeekbackBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull ImageView icClear, @NonNull ImageView image,
      @NonNull QMUIRelativeLayout itemGroup) {
    this.root = rootView;
    this.icClear = icClear;
    this.image = image;
    this.itemGroup = itemGroup;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemResultFeekbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultFeekbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_result_feekback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultFeekbackBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.ic_clear;
      ImageView icClear = rootView.findViewById(id);
      if (icClear == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast runs after both lookups; a root of another type fails here with
      // ClassCastException.
      QMUIRelativeLayout itemGroup = (QMUIRelativeLayout) rootView;

      return new ItemResultFeekbackBinding((QMUIRelativeLayout) rootView, icClear, image,
          itemGroup);
    }
    // If ic_clear is absent the image lookup never runs, and the message names ic_clear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
