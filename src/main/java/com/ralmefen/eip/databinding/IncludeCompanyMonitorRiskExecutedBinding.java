/*
 * Gives typed access to the include_company_monitor_risk_executed layout. Its LinearLayout root
 * holds six CompanyMOnitorDetailsItemView items for case code, code, court, dataCreat, money and
 * name. inflate creates the tree without attaching, adds it to parent when attachToParent is true,
 * and then binds that root. bind checks the items in a fixed order and builds the instance only if
 * each one is present.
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

public final class IncludeCompanyMonitorRiskExecutedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself; executedGroup and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout executedGroup;

  @NonNull
  public final CompanyMOnitorDetailsItemView caseCodeItem;

  @NonNull
  public final CompanyMOnitorDetailsItemView codeItem;

  @NonNull
  public final CompanyMOnitorDetailsItemView courtItem;

  @NonNull
  public final CompanyMOnitorDetailsItemView dataCreatItem;

  @NonNull
  public final CompanyMOnitorDetailsItemView moneyItem;

  @NonNull
  public final CompanyMOnitorDetailsItemView nameItem;

  private IncludeCompanyMonitorRiskExecutedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout executedGroup, @NonNull CompanyMOnitorDetailsItemView caseCodeItem,
      @NonNull CompanyMOnitorDetailsItemView codeItem,
      @NonNull CompanyMOnitorDetailsItemView courtItem,
      @NonNull CompanyMOnitorDetailsItemView dataCreatItem,
      @NonNull CompanyMOnitorDetailsItemView moneyItem,
      @NonNull CompanyMOnitorDetailsItemView nameItem) {
    this.rootView = rootView;
    this.executedGroup = executedGroup;
    this.caseCodeItem = caseCodeItem;
    this.codeItem = codeItem;
    this.courtItem = courtItem;
    this.dataCreatItem = dataCreatItem;
    this.moneyItem = moneyItem;
    this.nameItem = nameItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompanyMonitorRiskExecutedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; attaching is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompanyMonitorRiskExecutedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent is passed only so the inflater can give the root
    // matching layout params.
    View root = inflater.inflate(R.layout.include_company_monitor_risk_executed, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompanyMonitorRiskExecutedBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it on the first id that found
    // nothing.
    int id;
    missingId: {
      // Casting the root first means a root that is not a LinearLayout fails with
      // ClassCastException before any lookup.
      LinearLayout executedGroup = (LinearLayout) rootView;

      id = R.id.item_executed_case_code;
      // If a view with this id exists but is of another class, this cast fails with
      // ClassCastException.
      CompanyMOnitorDetailsItemView caseCodeItem =
          (CompanyMOnitorDetailsItemView) rootView.findViewById(id);
      if (caseCodeItem == null) {
        break missingId;
      }

      id = R.id.item_executed_code;
      CompanyMOnitorDetailsItemView codeItem =
          (CompanyMOnitorDetailsItemView) rootView.findViewById(id);
      if (codeItem == null) {
        break missingId;
      }

      id = R.id.item_executed_court;
      CompanyMOnitorDetailsItemView courtItem =
          (CompanyMOnitorDetailsItemView) rootView.findViewById(id);
      if (courtItem == null) {
        break missingId;
      }

      id = R.id.item_executed_data_creat;
      CompanyMOnitorDetailsItemView dataCreatItem =
          (CompanyMOnitorDetailsItemView) rootView.findViewById(id);
      if (dataCreatItem == null) {
        break missingId;
      }

      id = R.id.item_executed_money;
      CompanyMOnitorDetailsItemView moneyItem =
          (CompanyMOnitorDetailsItemView) rootView.findViewById(id);
      if (moneyItem == null) {
        break missingId;
      }

      id = R.id.item_executed_name;
      CompanyMOnitorDetailsItemView nameItem =
          (CompanyMOnitorDetailsItemView) rootView.findViewById(id);
      if (nameItem == null) {
        break missingId;
      }

      return new IncludeCompanyMonitorRiskExecutedBinding((LinearLayout) rootView, executedGroup,
          caseCodeItem, codeItem, courtItem, dataCreatItem, moneyItem, nameItem);
    }
    // For example, if item_executed_money is absent, the lookups stop there and the message names
    // that id, not item_executed_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
