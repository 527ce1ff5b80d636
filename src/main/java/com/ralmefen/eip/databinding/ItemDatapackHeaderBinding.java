/*
 * Binds the item_datapack_header layout: a RelativeLayout root that contains a BGABanner. The
 * inflate methods inflate the layout and pass its root to bind. bind looks up the banner by id and
 * throws with its resource name if it is absent. itemGroup is the root itself, so the root and
 * itemGroup are the same object.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ralmefen.eip.R;

public final class ItemDatapackHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABanner itemBanner;

  /**
   * Holds the same object as rootView; bind fills it from the root, not by id.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  private ItemDatapackHeaderBinding(@NonNull RelativeLayout rootView, @NonNull BGABanner itemBanner,
      @NonNull RelativeLayout itemGroup) {
    this.rootView = rootView;
    this.itemBanner = itemBanner;
    this.itemGroup = itemGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDatapackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDatapackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToParent is false here. addView below
    // must then receive a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_datapack_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDatapackHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The banner is the only child that needs a lookup. If it is absent, control breaks to the
      // throw.
      id = R.id.itemBanner;
      BGABanner itemBanner = (BGABanner) rootView.findViewById(id);
      if (itemBanner == null) {
        break missingId;
      }

      // The cast needs no null check because the root is always present. It throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      return new ItemDatapackHeaderBinding((RelativeLayout) rootView, itemBanner, itemGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
