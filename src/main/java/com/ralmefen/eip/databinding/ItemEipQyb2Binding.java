/*
 * Binds the item_eip_qyb2 layout, whose root is a RelativeLayout, to an object holding that root
 * plus an icon, a name text and a second image. Callers either inflate through this class or hand
 * an existing root to bind. Both paths run the same checks and fail fast when a child is absent.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemEipQyb2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemNameText;

  @NonNull
  public final ImageView videoPicTop;

  private ItemEipQyb2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemGroup,
      @NonNull ImageView itemIcon, @NonNull TextView itemNameText,
      @NonNull ImageView videoPicTop) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.itemIcon = itemIcon;
    this.itemNameText = itemNameText;
    this.videoPicTop = videoPicTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipQyb2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipQyb2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets it supply layout params. The view is added by hand
    // afterwards, so a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.item_eip_qyb2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipQyb2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up so that a missing view can be reported by name.
    int id;
    missingId: {
      // itemGroup and rootView hold the same object. A root of another type throws
      // ClassCastException here, before any lookup.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.item_img;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemNameText = rootView.findViewById(id);
      if (itemNameText == null) {
        break missingId;
      }

      // This is the last check, so a layout missing only videoview_pic_top still passes the first
      // two lookups before it fails.
      id = R.id.videoview_pic_top;
      ImageView videoPicTop = rootView.findViewById(id);
      if (videoPicTop == null) {
        break missingId;
      }

      return new ItemEipQyb2Binding((RelativeLayout) rootView, itemGroup, itemIcon, itemNameText,
          videoPicTop);
    }
    // At this point id holds whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
