/*
 * Gives typed access to the include_company_monitor_risk_dishonest layout: a LinearLayout root
 * with case-number, court and state-and-date text views. inflate builds the tree detached, adds it
 * to parent only on request, and binds the new root. bind checks the three text views in order and
 * fails on the first one that is absent.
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

public final class IncludeCompanyMonitorRiskDishonestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than searching for it.
   */
  @NonNull
  public final LinearLayout dishonestGroup;

  @NonNull
  public final TextView caseNumberLabel;

  @NonNull
  public final TextView courtLabel;

  @NonNull
  public final TextView stateAndDateLabel;

  private IncludeCompanyMonitorRiskDishonestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dishonestGroup, @NonNull TextView caseNumberLabel,
      @NonNull TextView courtLabel, @NonNull TextView stateAndDateLabel) {
    this.rootView = rootView;
    this.dishonestGroup = dishonestGroup;
    this.caseNumberLabel = caseNumberLabel;
    this.courtLabel = courtLabel;
    this.stateAndDateLabel = stateAndDateLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompanyMonitorRiskDishonestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompanyMonitorRiskDishonestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_company_monitor_risk_dishonest, parent, false);
    if (attachToParent) {
      // parent must be non-null here, otherwise addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompanyMonitorRiskDishonestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException before any id is checked.
      LinearLayout dishonestGroup = (LinearLayout) rootView;

      id = R.id.item_dishonest_case_number;
      TextView caseNumberLabel = (TextView) rootView.findViewById(id);
      if (caseNumberLabel == null) {
        break missingId;
      }

      id = R.id.item_dishonest_court;
      TextView courtLabel = (TextView) rootView.findViewById(id);
      if (courtLabel == null) {
        break missingId;
      }

      id = R.id.item_dishonest_state_and_date;
      TextView stateAndDateLabel = (TextView) rootView.findViewById(id);
      if (stateAndDateLabel == null) {
        break missingId;
      }

      return new IncludeCompanyMonitorRiskDishonestBinding((LinearLayout) rootView, dishonestGroup,
          caseNumberLabel, courtLabel, stateAndDateLabel);
    }
    // Turns the failing id into its resource name. For example, the name ends in
    // id/item_dishonest_court when only the court view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
