/*
 * Holds typed references to the five TextViews of the include_jobdetails_top layout, under a
 * LinearLayout root. Callers get an instance from inflate, which inflates and then binds, or from
 * bind on an existing tree. bind throws NullPointerException naming the first missing ID.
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

public final class IncludeJobdetailsTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView epCompanyName;

  @NonNull
  public final TextView epDate;

  @NonNull
  public final TextView epMoney;

  @NonNull
  public final TextView epName;

  @NonNull
  public final TextView epOther;

  private IncludeJobdetailsTopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView epCompanyName, @NonNull TextView epDate, @NonNull TextView epMoney,
      @NonNull TextView epName, @NonNull TextView epOther) {
    this.rootView = rootView;
    this.epCompanyName = epCompanyName;
    this.epDate = epDate;
    this.epMoney = epMoney;
    this.epName = epName;
    this.epOther = epOther;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeJobdetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated layout is left detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeJobdetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true; addView attaches the view
    // afterwards. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.include_jobdetails_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeJobdetailsTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // This resource ID is written epCompanyName, not in the underscore style of its siblings.
      // The lookup uses the ID exactly as the layout declares it.
      id = R.id.epCompanyName;
      TextView epCompanyName = rootView.findViewById(id);
      if (epCompanyName == null) {
        break missingId;
      }

      id = R.id.ep_date;
      TextView epDate = rootView.findViewById(id);
      if (epDate == null) {
        break missingId;
      }

      id = R.id.ep_money;
      TextView epMoney = rootView.findViewById(id);
      if (epMoney == null) {
        break missingId;
      }

      id = R.id.ep_name;
      TextView epName = rootView.findViewById(id);
      if (epName == null) {
        break missingId;
      }

      id = R.id.ep_other;
      TextView epOther = rootView.findViewById(id);
      if (epOther == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all five lookups
      // succeed.
      return new IncludeJobdetailsTopBinding((LinearLayout) rootView, epCompanyName, epDate,
          epMoney, epName, epOther);
    }
    // id is the ID of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
