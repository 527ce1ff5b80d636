/*
 * Binds the include_view_headimg_product_brand layout, which exposes no child views, only its root
 * RelativeLayout. The inflate overloads build and optionally attach the root, and bind simply
 * checks it and wraps it.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludeViewHeadimgProductBrandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private IncludeViewHeadimgProductBrandBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewHeadimgProductBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViewHeadimgProductBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_view_headimg_product_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViewHeadimgProductBrandBinding bind(@NonNull View rootView) {
    // Because there are no child lookups to fail, this explicit check is the only guard, and a
    // null root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException.
    return new IncludeViewHeadimgProductBrandBinding((RelativeLayout) rootView);
  }
}
