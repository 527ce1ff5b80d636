/*
 * Binds the include_view_footimg layout, whose root RelativeLayout holds one ImageView and two
 * views named tag_top and tag_bottom. The inflate overloads build and optionally attach the root,
 * then call bind, which checks the three ids in order and throws on the first that is missing.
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

public final class IncludeViewFootimgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImg;

  /**
   * Typed as a plain View, so bind only needs a view with this id to exist, whatever its class.
   */
  @NonNull
  public final View tagBottom;

  @NonNull
  public final View tagTop;

  private IncludeViewFootimgBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemImg,
      @NonNull View tagBottom, @NonNull View tagTop) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.tagBottom = tagBottom;
    this.tagTop = tagTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewFootimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViewFootimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_view_footimg, parent, false);
    // attachToParent true requires a non-null parent, because the view is added here by hand and
    // not by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViewFootimgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is recorded before the lookup so that, after a break, it identifies the view that
      // is missing.
      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.tag_bottom;
      View tagBottom = rootView.findViewById(id);
      if (tagBottom == null) {
        break missingId;
      }

      id = R.id.tag_top;
      View tagTop = rootView.findViewById(id);
      if (tagTop == null) {
        break missingId;
      }

      // The root is cast only once all three lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException instead of the missing-view error.
      return new IncludeViewFootimgBinding((RelativeLayout) rootView, itemImg, tagBottom, tagTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
