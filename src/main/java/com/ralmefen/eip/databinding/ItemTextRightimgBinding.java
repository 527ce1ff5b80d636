/*
 * Binds the item_text_rightimg layout: a QMUIFrameLayout root, also exposed as itemGroup, and one
 * TextView, itemName. bind casts the root, looks up item_name, and throws a NullPointerException
 * naming that id if it is absent.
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
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ItemTextRightimgBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout rootView;

  /**
   * Same object as rootView and getRoot; bind takes it from the root rather than looking it up by
   * id.
   */
  @NonNull
  public final QMUIFrameLayout itemGroup;

  @NonNull
  public final TextView itemName;

  private ItemTextRightimgBinding(@NonNull QMUIFrameLayout rootView,
      @NonNull QMUIFrameLayout itemGroup, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextRightimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextRightimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_rightimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextRightimgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any id is stored, so a wrong root type throws ClassCastException
      // rather than the missing-view error.
      QMUIFrameLayout itemGroup = (QMUIFrameLayout) rootView;

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemTextRightimgBinding((QMUIFrameLayout) rootView, itemGroup, itemName);
    }
    // Only a missing item_name can bring control here, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
