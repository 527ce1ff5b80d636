/*
 * Binds one other-brand item from R.layout.item_product_brand_other_brand. inflate creates the
 * views, and bind resolves a brand icon, three text views and a line view by id. bind throws a
 * NullPointerException naming the first id it cannot find. The ConstraintLayout root is cast at
 * the start of bind and reused as container.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipHeadImageView2;

public final class ItemProductBrandOtherBrandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView: bind stores the cast root here, so layout changes made through either field
   * affect the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * Must be an EipHeadImageView2 in the layout, because the generic lookup in bind casts to that
   * type.
   */
  @NonNull
  public final EipHeadImageView2 brandIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  @NonNull
  public final View brandLine;

  private ItemProductBrandOtherBrandBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBrandContainer, @NonNull EipHeadImageView2 ehivBrandIcon,
      @NonNull TextView tvBrandDes, @NonNull TextView tvBrandLabel, @NonNull TextView tvBrandName,
      @NonNull View viewBrandLine) {
    this.rootView = rootView;
    this.container = clBrandContainer;
    this.brandIcon = ehivBrandIcon;
    this.description = tvBrandDes;
    this.label = tvBrandLabel;
    this.name = tvBrandName;
    this.brandLine = viewBrandLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBrandOtherBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent only for layout params. Attaching is done here and only when asked,
   * so a true flag needs a non-null parent.
   */
  @NonNull
  public static ItemProductBrandOtherBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_brand_other_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBrandOtherBrandBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException first.
      ConstraintLayout clBrandContainer = (ConstraintLayout) rootView;

      // If only tv_brand_label is absent, the icon and description are found, the third check
      // breaks with id set to tv_brand_label, and the name and line are never looked up.
      id = R.id.ehiv_brand_icon;
      EipHeadImageView2 ehivBrandIcon = rootView.findViewById(id);
      if (ehivBrandIcon == null) {
        break missingId;
      }

      id = R.id.tv_brand_des;
      TextView tvBrandDes = rootView.findViewById(id);
      if (tvBrandDes == null) {
        break missingId;
      }

      id = R.id.tv_brand_label;
      TextView tvBrandLabel = rootView.findViewById(id);
      if (tvBrandLabel == null) {
        break missingId;
      }

      id = R.id.tv_brand_name;
      TextView tvBrandName = rootView.findViewById(id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.view_brand_line;
      View viewBrandLine = rootView.findViewById(id);
      if (viewBrandLine == null) {
        break missingId;
      }

      return new ItemProductBrandOtherBrandBinding((ConstraintLayout) rootView, clBrandContainer,
          ehivBrandIcon, tvBrandDes, tvBrandLabel, tvBrandName, viewBrandLine);
    }
    // Converts the failing id into its package:id/name form so the exception shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
