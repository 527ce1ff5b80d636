/*
 * Binds a layout whose root is a RelativeLayout to typed fields for a distance text, an
 * EipItemTagView, an EipHeadImageView3 logo and a name text. Both inflate overloads end in bind,
 * which looks up the four children in the order item_distance, item_eip_tag, item_logo, item_name.
 * The first id not found is reported in a NullPointerException, so a returned binding never holds
 * a null field.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipHeadImageView3;
import com.ralmefen.eip.ui.view.EipItemTagView;

public final class IncludeEipListHead20210824Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final EipItemTagView itemEipTag;

  @NonNull
  public final EipHeadImageView3 itemLogo;

  @NonNull
  public final TextView itemName;

  private IncludeEipListHead20210824Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemDistance, @NonNull EipItemTagView itemEipTag,
      @NonNull EipHeadImageView3 itemLogo, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemDistance = itemDistance;
    this.itemEipTag = itemEipTag;
    this.itemLogo = itemLogo;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEipListHead20210824Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEipListHead20210824Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the new root while still taking
    // layout params from parent; attaching is left to addView.
    View root = inflater.inflate(R.layout.include_eip_list_head_20210824, parent, false);
    // A true flag with a null parent throws a NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEipListHead20210824Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_distance;
      TextView itemDistance = (TextView) rootView.findViewById(id);
      if (itemDistance == null) {
        break missingId;
      }

      id = R.id.item_eip_tag;
      EipItemTagView itemEipTag = (EipItemTagView) rootView.findViewById(id);
      if (itemEipTag == null) {
        break missingId;
      }

      id = R.id.item_logo;
      EipHeadImageView3 itemLogo = (EipHeadImageView3) rootView.findViewById(id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a view that is not a RelativeLayout fails with
      // ClassCastException even after all four lookups have succeeded.
      return new IncludeEipListHead20210824Binding((RelativeLayout) rootView, itemDistance,
          itemEipTag, itemLogo, itemName);
    }
    // If item_distance and item_eip_tag are both present but item_logo is absent, id still holds
    // R.id.item_logo here, and only that name is reported even when item_name is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
