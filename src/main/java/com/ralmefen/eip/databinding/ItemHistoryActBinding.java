/*
 * Exposes the item_history_act layout, a QMUIFrameLayout root holding one ImageView, as final
 * fields. The inflate overloads pass the inflated view to bind, which looks up img by id and
 * throws if it is absent. itemGroup is the root view itself.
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
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ItemHistoryActBinding implements ViewBinding {
  @NonNull
  private final QMUIFrameLayout root;

  @NonNull
  public final ImageView img;

  @NonNull
  public final QMUIFrameLayout itemGroup;

  private ItemHistoryActBinding(@NonNull QMUIFrameLayout rootView, @NonNull ImageView img,
      @NonNull QMUIFrameLayout itemGroup) {
    this.root = rootView;
    this.img = img;
    this.itemGroup = itemGroup;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHistoryActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done here rather than by the inflater, so parent must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ItemHistoryActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_act, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryActBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root doubles as itemGroup. This cast runs only after img is found, and throws
      // ClassCastException for a root of another type.
      QMUIFrameLayout itemGroup = (QMUIFrameLayout) rootView;

      return new ItemHistoryActBinding((QMUIFrameLayout) rootView, img, itemGroup);
    }
    // The only lookup is img, so this message always names img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
