/*
 * Wraps the poi_view_main layout, whose binding holds only the root: inflate creates the tree, and
 * bind checks for null and casts the root to RelativeLayout with no child lookups.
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

public final class PoiViewMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private PoiViewMainBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoiViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoiViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching to the step below, which runs only when asked; parent here
    // only shapes the root's layout params.
    View root = inflater.inflate(com.ralmefen.eip.R.layout.poi_view_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoiViewMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout fails here with ClassCastException rather than with a
    // missing-id error.
    return new PoiViewMainBinding((RelativeLayout) rootView);
  }
}
