/*
 * Binds the item_product_brand_title2 layout, whose only required child is the tv_title_name text
 * view under a LinearLayout root; inflate builds the tree and bind looks up that one view.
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

public final class ItemProductBrandTitle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleName;

  private ItemProductBrandTitle2Binding(@NonNull LinearLayout rootView,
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
  public static ItemProductBrandTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root itself; addView runs only when attachToParent is true,
   * which then needs a non-null parent.
   */
  @NonNull
  public static ItemProductBrandTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_brand_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBrandTitle2Binding bind(@NonNull View rootView) {
    // With a single view no labeled block is needed: the missing case throws right here, with the
    // id turned into its package:id/name form.
    int id = R.id.tv_title_name;
    TextView tvTitleName = rootView.findViewById(id);
    if (tvTitleName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast is checked after the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException only once tv_title_name is found.
    return new ItemProductBrandTitle2Binding((LinearLayout) rootView, tvTitleName);
  }
}
