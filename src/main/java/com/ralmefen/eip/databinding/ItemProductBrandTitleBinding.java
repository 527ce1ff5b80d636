/*
 * Binds the item_product_brand_title layout, which needs just a tv_title_name text view inside a
 * LinearLayout root; inflate creates the views and bind resolves that child or throws.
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

public final class ItemProductBrandTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleName;

  private ItemProductBrandTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.titleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBrandTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params only. The view is attached through addView when attachToParent
   * is true, so that case requires a non-null parent.
   */
  @NonNull
  public static ItemProductBrandTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_brand_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBrandTitleBinding bind(@NonNull View rootView) {
    // A missing view throws at once, with getResourceName supplying the package:id/name text for
    // the message.
    int id = R.id.tv_title_name;
    TextView tvTitleName = rootView.findViewById(id);
    if (tvTitleName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root type is checked only here, after the lookup, so a layout with another root class
    // fails with ClassCastException.
    return new ItemProductBrandTitleBinding((LinearLayout) rootView, tvTitleName);
  }
}
