/*
 * Binds the include_gd_des_top layout, holding an EipHeadImageView3 icon plus name, brief and more
 * TextViews in final fields. inflate attaches the layout to a required parent and binds from that
 * parent. bind resolves each id beneath the given view, or throws for the first one missing.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipHeadImageView3;

import java.util.Objects;

public final class IncludeGdDesTopBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemBrief;

  @NonNull
  public final EipHeadImageView3 itemIcon;

  @NonNull
  public final TextView itemMore;

  @NonNull
  public final TextView itemName;

  private IncludeGdDesTopBinding(@NonNull View rootView, @NonNull TextView itemBrief,
      @NonNull EipHeadImageView3 itemIcon, @NonNull TextView itemMore, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemBrief = itemBrief;
    this.itemIcon = itemIcon;
    this.itemMore = itemMore;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGdDesTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The binding cannot be created without a container, because the views are attached to parent
    // and not returned as a detached root. Once this call returns, they are children of parent.
    inflater.inflate(R.layout.include_gd_des_top, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeGdDesTopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_brief;
      TextView itemBrief = rootView.findViewById(id);
      if (itemBrief == null) {
        break missingId;
      }

      id = R.id.item_icon;
      // findViewById is generic, so the custom EipHeadImageView3 type is inferred here. A view
      // with this id but of another type fails with ClassCastException at this assignment.
      EipHeadImageView3 itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_more;
      TextView itemMore = rootView.findViewById(id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      return new IncludeGdDesTopBinding(rootView, itemBrief, itemIcon, itemMore, itemName);
    }
    // This runs only after a failed lookup, with id still set to that lookup's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
