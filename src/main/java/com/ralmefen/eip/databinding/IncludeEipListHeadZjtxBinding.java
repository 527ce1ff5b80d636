/*
 * Binds a layout whose root is a RelativeLayout to typed fields for a distance text, an
 * EipItemTagView, an EipHeadImageView3 logo and a name text. Both inflate overloads end in bind,
 * which checks the children in a fixed order and throws a NullPointerException naming the first
 * absent id. The constructor runs only after all four lookups succeed.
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

public final class IncludeEipListHeadZjtxBinding implements ViewBinding {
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

  private IncludeEipListHeadZjtxBinding(@NonNull RelativeLayout rootView,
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
  public static IncludeEipListHeadZjtxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root has no container layout params and is
    // not yet in any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEipListHeadZjtxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root; parent, when given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.include_eip_list_head_zjtx, parent, false);
    // Attaching happens only after inflation, and a null parent with a true flag throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEipListHeadZjtxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookup order is item_distance, item_eip_tag, item_logo, item_name; a null result breaks
    // out with id still naming that view, and later views are not checked.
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

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException at this point.
      return new IncludeEipListHeadZjtxBinding((RelativeLayout) rootView, itemDistance, itemEipTag,
          itemLogo, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
