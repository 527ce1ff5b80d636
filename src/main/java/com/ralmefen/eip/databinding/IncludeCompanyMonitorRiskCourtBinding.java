/*
 * Gives typed access to the include_company_monitor_risk_court layout. Its LinearLayout root holds
 * six CompanyMOnitorDetailsItemView items: accused, content, court, date, number and type. inflate
 * creates the tree detached, attaches it only when asked, and then binds the new root. bind stops
 * at the first item it cannot find and reports that item's resource name.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.CompanyMOnitorDetailsItemView;

public final class IncludeCompanyMonitorRiskCourtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself under a second name; courtGroup and getRoot return the same object.
   */
  @NonNull
  public final LinearLayout courtGroup;

  @NonNull
  public final CompanyMOnitorDetailsItemView accusedItem;

  @NonNull
  public final CompanyMOnitorDetailsItemView contentItem;

  @NonNull
  public final CompanyMOnitorDetailsItemView courtItem;

  @NonNull
  public final CompanyMOnitorDetailsItemView dateItem;

  @NonNull
  public final CompanyMOnitorDetailsItemView numberItem;

  @NonNull
  public final CompanyMOnitorDetailsItemView typeItem;

  private IncludeCompanyMonitorRiskCourtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courtGroup, @NonNull CompanyMOnitorDetailsItemView accusedItem,
      @NonNull CompanyMOnitorDetailsItemView contentItem,
      @NonNull CompanyMOnitorDetailsItemView courtItem,
      @NonNull CompanyMOnitorDetailsItemView dateItem,
      @NonNull CompanyMOnitorDetailsItemView numberItem,
      @NonNull CompanyMOnitorDetailsItemView typeItem) {
    this.rootView = rootView;
    this.courtGroup = courtGroup;
    this.accusedItem = accusedItem;
    this.contentItem = contentItem;
    this.courtItem = courtItem;
    this.dateItem = dateItem;
    this.numberItem = numberItem;
    this.typeItem = typeItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompanyMonitorRiskCourtBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompanyMonitorRiskCourtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent is still passed so the inflater can give the root
    // layout params suited to it.
    View root = inflater.inflate(R.layout.include_company_monitor_risk_court, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompanyMonitorRiskCourtBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it holds the failing id. For example, a
    // missing item_court_date leaves id on that value.
    int id;
    missingId: {
      // Runs before any lookup. A root that is not a LinearLayout throws ClassCastException, not
      // the missing-view error.
      LinearLayout courtGroup = (LinearLayout) rootView;

      id = R.id.item_court_accused;
      // If a view with this id exists but is of another class, this cast throws
      // ClassCastException.
      CompanyMOnitorDetailsItemView accusedItem =
          (CompanyMOnitorDetailsItemView) rootView.findViewById(id);
      if (accusedItem == null) {
        break missingId;
      }

      id = R.id.item_court_content;
      CompanyMOnitorDetailsItemView contentItem =
          (CompanyMOnitorDetailsItemView) rootView.findViewById(id);
      if (contentItem == null) {
        break missingId;
      }

      id = R.id.item_court_court;
      CompanyMOnitorDetailsItemView courtItem =
          (CompanyMOnitorDetailsItemView) rootView.findViewById(id);
      if (courtItem == null) {
        break missingId;
      }

      id = R.id.item_court_date;
      CompanyMOnitorDetailsItemView dateItem =
          (CompanyMOnitorDetailsItemView) rootView.findViewById(id);
      if (dateItem == null) {
        break missingId;
      }

      id = R.id.item_court_number;
      CompanyMOnitorDetailsItemView numberItem =
          (CompanyMOnitorDetailsItemView) rootView.findViewById(id);
      if (numberItem == null) {
        break missingId;
      }

      id = R.id.item_court_type;
      CompanyMOnitorDetailsItemView typeItem =
          (CompanyMOnitorDetailsItemView) rootView.findViewById(id);
      if (typeItem == null) {
        break missingId;
      }

      // Reached only when all six items were found.
      return new IncludeCompanyMonitorRiskCourtBinding((LinearLayout) rootView, courtGroup,
          accusedItem, contentItem, courtItem, dateItem, numberItem, typeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
