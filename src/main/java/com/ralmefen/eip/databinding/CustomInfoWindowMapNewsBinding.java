/*
 * Binds the custom_info_window_map_news layout, whose only required child is the poi_search text
 * view under a ConstraintLayout root. inflate creates the layout and passes it to bind, which
 * checks that single view and wraps it with the root.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class CustomInfoWindowMapNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView poiSearch;

  private CustomInfoWindowMapNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView poiSearch) {
    this.rootView = rootView;
    this.poiSearch = poiSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowMapNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowMapNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the root is attached by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_info_window_map_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowMapNewsBinding bind(@NonNull View rootView) {
    // With one view to check, the ID constant is used directly, with no labelled block or id
    // variable; an absent poi_search throws a NullPointerException that names it.
    TextView poiSearch = (TextView) rootView.findViewById(R.id.poi_search);
    if (poiSearch == null) {
      String missingId = rootView.getResources().getResourceName(R.id.poi_search);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a ConstraintLayout; any other type throws
    // ClassCastException here.
    return new CustomInfoWindowMapNewsBinding((ConstraintLayout) rootView, poiSearch);
  }
}
