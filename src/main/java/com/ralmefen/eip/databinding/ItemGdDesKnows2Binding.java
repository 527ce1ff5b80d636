/*
 * Binds the item_gd_des_knows_2 layout to typed fields: a LinearLayout root with company,
 * company-count and name text views, an EipHeadImageView3 icon and a plain View used as a bottom
 * line. Both inflate overloads end in bind. bind finds the five children by id in a fixed order
 * and throws, naming the first absent one, so each field of a returned binding is non-null.
 * itemGroup and getRoot both return the root view.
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
import com.ralmefen.eip.ui.view.EipHeadImageView3;

public final class ItemGdDesKnows2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final TextView itemCompanyCount;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final EipHeadImageView3 itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final View viewBottomLine;

  private ItemGdDesKnows2Binding(@NonNull LinearLayout rootView, @NonNull TextView itemCompany,
      @NonNull TextView itemCompanyCount, @NonNull LinearLayout itemGroup,
      @NonNull EipHeadImageView3 itemIcon, @NonNull TextView itemName,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.itemCompany = itemCompany;
    this.itemCompanyCount = itemCompanyCount;
    this.itemGroup = itemGroup;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemGdDesKnows2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdDesKnows2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached from the inflater. Attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_gd_des_knows_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdDesKnows2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // A break skips the constructor call with id holding the failed lookup. For example, if
    // item_icon is absent, item_company and item_company_count were found and the message names
    // item_icon.
    missingId: {
      id = R.id.item_company;
      TextView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_company_count;
      TextView itemCompanyCount = rootView.findViewById(id);
      if (itemCompanyCount == null) {
        break missingId;
      }

      // The root serves as itemGroup without an id lookup. A root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout itemGroup = (LinearLayout) rootView;

      id = R.id.item_icon;
      EipHeadImageView3 itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      // The variable is typed as plain View, so a view of any class with this id is accepted; only
      // its absence fails.
      View viewBottomLine = rootView.findViewById(id);
      if (viewBottomLine == null) {
        break missingId;
      }

      return new ItemGdDesKnows2Binding((LinearLayout) rootView, itemCompany, itemCompanyCount,
          itemGroup, itemIcon, itemName, viewBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
