/*
 * Binds the item_company_tips_with_logo layout to typed fields: a RelativeLayout root that holds
 * an ImageView and a TextView. Callers use an inflate method, which inflates the layout and passes
 * the new root to bind, or they call bind on a root that is already inflated. bind looks up each
 * child by id and throws if one is absent.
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

public final class ItemCompanyTipsWithLogoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemLogo;

  @NonNull
  public final TextView itemName;

  /**
   * Private, so instances come only from bind, and only after it has checked that every child
   * exists.
   */
  private ItemCompanyTipsWithLogoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemLogo, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemLogo = itemLogo;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyTipsWithLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyTipsWithLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // but still return the layout's own root; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_company_tips_with_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyTipsWithLogoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's id. The
    // checks run in order, so the first missing view is the one reported.
    missingId: {
      id = R.id.item_logo;
      ImageView itemLogo = (ImageView) rootView.findViewById(id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemCompanyTipsWithLogoBinding((RelativeLayout) rootView, itemLogo, itemName);
    }
    // getResourceName gives the full name of the id, in the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
