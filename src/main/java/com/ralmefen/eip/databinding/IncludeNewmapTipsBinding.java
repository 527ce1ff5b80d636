/*
 * Binds the include_newmap_tips layout, which exposes no child views, so the binding holds only a
 * root view; inflate puts the layout's content into a required parent and binds that parent.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludeNewmapTipsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeNewmapTipsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewmapTipsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeNewmapTipsBinding(rootView);
  }

  @NonNull
  public static IncludeNewmapTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this LayoutInflater overload attaches the content, so getRoot later
    // returns the caller's container.
    inflater.inflate(R.layout.include_newmap_tips, parent);
    return bind(parent);
  }
}
