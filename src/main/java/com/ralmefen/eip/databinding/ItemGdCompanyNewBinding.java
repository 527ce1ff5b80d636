/*
 * Binds the item_gd_company_new layout, a LinearLayout root with three text views, to typed
 * fields. Both inflate overloads end in bind, which finds item_area, item_company and item_more by
 * id in that order and throws on the first one absent. itemGroup is the root cast to LinearLayout,
 * so it and getRoot return the same view.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemGdCompanyNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemArea;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final TextView itemMore;

  private ItemGdCompanyNewBinding(@NonNull LinearLayout rootView, @NonNull TextView itemArea,
      @NonNull TextView itemCompany, @NonNull LinearLayout itemGroup,
      @NonNull TextView itemMore) {
    this.rootView = rootView;
    this.itemArea = itemArea;
    this.itemCompany = itemCompany;
    this.itemGroup = itemGroup;
    this.itemMore = itemMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemGdCompanyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdCompanyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself. Attaching afterwards requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_gd_company_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdCompanyNewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id always holds the last lookup tried, and that is the one the exception reports after a
    // break. For example, if only item_more is absent, the message names item_more.
    missingId: {
      id = R.id.item_area;
      TextView itemArea = rootView.findViewById(id);
      if (itemArea == null) {
        break missingId;
      }

      id = R.id.item_company;
      TextView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      // No lookup is done for the root itself. A root of another type throws ClassCastException
      // here, before item_more is checked.
      LinearLayout itemGroup = (LinearLayout) rootView;

      id = R.id.item_more;
      TextView itemMore = rootView.findViewById(id);
      if (itemMore == null) {
        break missingId;
      }

      return new ItemGdCompanyNewBinding((LinearLayout) rootView, itemArea, itemCompany, itemGroup,
          itemMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
