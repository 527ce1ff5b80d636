/*
 * Binds an item_result layout whose RelativeLayout root doubles as itemGroup, with two ImageViews,
 * ic_clear and image, found by id. Both inflate overloads funnel into bind, which fails fast on
 * the first missing id and otherwise builds the instance.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView icClear;

  @NonNull
  public final ImageView image;

  /**
   * Same object as root; bind fills both from the one cast rootView.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  private ItemResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icClear,
      @NonNull ImageView image, @NonNull RelativeLayout itemGroup) {
    this.root = rootView;
    this.icClear = icClear;
    this.image = image;
    this.itemGroup = itemGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. Attaching, when asked, happens on the next lines
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultBinding bind(@NonNull View rootView) {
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

      // No lookup guards this cast: a non-RelativeLayout root throws ClassCastException, not the
      // missing-view NullPointerException.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      return new ItemResultBinding((RelativeLayout) rootView, icClear, image, itemGroup);
    }
    // Only ic_clear or image can be named here, since those are the only ids bind assigns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
