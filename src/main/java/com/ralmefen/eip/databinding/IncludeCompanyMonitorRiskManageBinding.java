/*
 * Holds typed references to the views of the include_company_monitor_risk_manage layout, whose
 * root must be a LinearLayout holding five CompanyMOnitorDetailsItemView children. Both inflate
 * overloads end in bind, which resolves every child by id once and passes them to the private
 * constructor, so callers never repeat findViewById. bind can also wrap a view tree inflated
 * elsewhere. Instances keep no state beyond these final references.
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

public final class IncludeCompanyMonitorRiskManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout object as rootView, since bind casts the root itself rather
   * than searching for a child.
   */
  @NonNull
  public final LinearLayout groupRiskManage;

  @NonNull
  public final CompanyMOnitorDetailsItemView itemRiskManageChangeDate;

  @NonNull
  public final CompanyMOnitorDetailsItemView itemRiskManageChangeDateOut;

  @NonNull
  public final CompanyMOnitorDetailsItemView itemRiskManageChangeOrganization;

  @NonNull
  public final CompanyMOnitorDetailsItemView itemRiskManageChangeOrganizationOut;

  @NonNull
  public final CompanyMOnitorDetailsItemView itemRiskManageChangeReason;

  private IncludeCompanyMonitorRiskManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupRiskManage, @NonNull CompanyMOnitorDetailsItemView itemRiskManageChangeDate,
      @NonNull CompanyMOnitorDetailsItemView itemRiskManageChangeDateOut,
      @NonNull CompanyMOnitorDetailsItemView itemRiskManageChangeOrganization,
      @NonNull CompanyMOnitorDetailsItemView itemRiskManageChangeOrganizationOut,
      @NonNull CompanyMOnitorDetailsItemView itemRiskManageChangeReason) {
    this.rootView = rootView;
    this.groupRiskManage = groupRiskManage;
    this.itemRiskManageChangeDate = itemRiskManageChangeDate;
    this.itemRiskManageChangeDateOut = itemRiskManageChangeDateOut;
    this.itemRiskManageChangeOrganization = itemRiskManageChangeOrganization;
    this.itemRiskManageChangeOrganizationOut = itemRiskManageChangeOrganizationOut;
    this.itemRiskManageChangeReason = itemRiskManageChangeReason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompanyMonitorRiskManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompanyMonitorRiskManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach forced to false so the inflater can build layout params for the
    // root while still returning the inflated root instead of parent; attaching is then done
    // separately with addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_company_monitor_risk_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompanyMonitorRiskManageBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    // Each break leaves the block with id still set to the view that failed, skipping the return
    // and reaching the throw below; e.g. if item_risk_manage_change_date is found but
    // item_risk_manage_change_date_out is not, the second break fires and the message names the
    // date_out id.
    missingId: {
      // The cast throws ClassCastException, not the NullPointerException below, when the supplied
      // root is not a LinearLayout.
      LinearLayout groupRiskManage = (LinearLayout) rootView;

      id = R.id.item_risk_manage_change_date;
      CompanyMOnitorDetailsItemView itemRiskManageChangeDate = rootView.findViewById(id);
      if (itemRiskManageChangeDate == null) {
        break missingId;
      }

      id = R.id.item_risk_manage_change_date_out;
      CompanyMOnitorDetailsItemView itemRiskManageChangeDateOut = rootView.findViewById(id);
      if (itemRiskManageChangeDateOut == null) {
        break missingId;
      }

      id = R.id.item_risk_manage_change_organization;
      CompanyMOnitorDetailsItemView itemRiskManageChangeOrganization = rootView.findViewById(id);
      if (itemRiskManageChangeOrganization == null) {
        break missingId;
      }

      id = R.id.item_risk_manage_change_organization_out;
      CompanyMOnitorDetailsItemView itemRiskManageChangeOrganizationOut = rootView.findViewById(id);
      if (itemRiskManageChangeOrganizationOut == null) {
        break missingId;
      }

      id = R.id.item_risk_manage_change_reason;
      CompanyMOnitorDetailsItemView itemRiskManageChangeReason = rootView.findViewById(id);
      if (itemRiskManageChangeReason == null) {
        break missingId;
      }

      return new IncludeCompanyMonitorRiskManageBinding((LinearLayout) rootView, groupRiskManage,
          itemRiskManageChangeDate, itemRiskManageChangeDateOut, itemRiskManageChangeOrganization,
          itemRiskManageChangeOrganizationOut, itemRiskManageChangeReason);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // package:id/entry name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
