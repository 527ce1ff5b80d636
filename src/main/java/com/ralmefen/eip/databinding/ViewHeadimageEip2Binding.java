/*
 * Holds typed references to the view_headimage_eip2 layout: a FrameLayout root holding an
 * ImageView and a TextView. The root is exposed both through getRoot and through viewGroup. The
 * inflate overloads inflate the root unattached, optionally attach it, and pass it to bind, which
 * resolves both children by ID or throws on the first one missing.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewHeadimageEip2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root itself and not from a lookup.
   */
  @NonNull
  public final FrameLayout viewGroup;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewText;

  private ViewHeadimageEip2Binding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout viewGroup, @NonNull ImageView viewImg, @NonNull TextView viewText) {
    this.rootView = rootView;
    this.viewGroup = viewGroup;
    this.viewImg = viewImg;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadimageEip2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadimageEip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated root itself is returned; addView attaches it only when requested.
    View root = inflater.inflate(R.layout.view_headimage_eip2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadimageEip2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any ID is checked. Lookups then run view_img and view_text, and
      // a break reports whichever ID id holds at that point.
      FrameLayout viewGroup = (FrameLayout) rootView;

      id = R.id.view_img;
      ImageView viewImg = (ImageView) rootView.findViewById(id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.view_text;
      TextView viewText = (TextView) rootView.findViewById(id);
      if (viewText == null) {
        break missingId;
      }

      return new ViewHeadimageEip2Binding((FrameLayout) rootView, viewGroup, viewImg, viewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
