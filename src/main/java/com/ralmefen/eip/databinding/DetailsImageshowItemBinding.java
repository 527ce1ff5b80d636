/*
 * Binds the details_imageshow_item layout, a RelativeLayout wrapping a single PhotoView from the
 * photoview library, and exposes that view as fullImage. inflate builds the tree and calls bind,
 * which either finds full_image and returns the binding or throws a NullPointerException naming
 * the id.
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
import com.github.chrisbanes.photoview.PhotoView;

public final class DetailsImageshowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final PhotoView fullImage;

  private DetailsImageshowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView fullImage) {
    this.root = rootView;
    this.fullImage = fullImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailsImageshowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsImageshowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching; attachToParent true adds the root
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.details_imageshow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsImageshowItemBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // With a single required child the block has one possible break, so a thrown message can only
    // name full_image.
    missingId: {
      id = R.id.full_image;
      PhotoView fullImage = rootView.findViewById(id);
      if (fullImage == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new DetailsImageshowItemBinding((RelativeLayout) rootView, fullImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
