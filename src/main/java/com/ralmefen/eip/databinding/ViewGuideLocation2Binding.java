/*
 * Gives typed access to the root RelativeLayout of view_guide_location_2, which exposes no child
 * views. The inflate overloads inflate it unattached, optionally add it to the parent, and wrap it
 * with bind.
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

public final class ViewGuideLocation2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ViewGuideLocation2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGuideLocation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGuideLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view as the layout root; attaching, when asked for, is
    // done by addView.
    View root = inflater.inflate(R.layout.view_guide_location_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGuideLocation2Binding bind(@NonNull View rootView) {
    // No child lookups happen here. bind only checks for null, throwing with message "rootView",
    // and then casts; a root that is not a RelativeLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewGuideLocation2Binding((RelativeLayout) rootView);
  }
}
