/*
 * Binds the item_banner layout: a LinearLayout root and its img ImageView. inflate creates the
 * tree, and bind returns the binding or throws naming img if that view is absent.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Refers to the root LinearLayout itself, so group and getRoot() return the same view.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final ImageView img;

  private ItemBannerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout group,
      @NonNull ImageView img) {
    this.root = rootView;
    this.group = group;
    this.img = img;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only shapes the layout params; a true attachToParent
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root serves as group without any lookup, so only img can be reported missing. For
      // example, an item_banner layout without img gives a message ending in id/img.
      LinearLayout group = (LinearLayout) rootView;
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      return new ItemBannerBinding((LinearLayout) rootView, group, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
