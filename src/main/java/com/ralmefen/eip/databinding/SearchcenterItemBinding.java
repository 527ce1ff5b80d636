/*
 * Gives typed access to the views of the searchcenter_item layout. inflate creates the layout and
 * passes its root to bind. bind checks the required child ids one by one, then either returns a
 * binding holding them or throws naming the first id it did not find.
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
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class SearchcenterItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout root;

  @NonNull
  public final QMUIRelativeLayout itemGroup;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final ImageView itemImage;

  private SearchcenterItemBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIRelativeLayout itemGroup, @NonNull TextView itemName, @NonNull TextView itemTime,
      @NonNull ImageView itemImage) {
    this.root = rootView;
    this.itemGroup = itemGroup;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchcenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchcenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.searchcenter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchcenterItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it holding the id that was missing.
    missingId: {
      // itemGroup is the root itself, so no lookup is needed; a root that is not a
      // QMUIRelativeLayout fails this cast with a ClassCastException instead of the missing-view
      // error.
      QMUIRelativeLayout itemGroup = (QMUIRelativeLayout) rootView;
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.textView3;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      return new SearchcenterItemBinding((QMUIRelativeLayout) rootView, itemGroup, itemName,
          itemTime, itemImage);
    }
    // Only reached by a break: if item_time is absent, the message ends with its full resource
    // name, in the package:id/item_time form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
