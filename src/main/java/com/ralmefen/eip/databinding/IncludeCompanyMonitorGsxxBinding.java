/*
 * Gives typed access to the include_company_monitor_gsxx layout: before and after labels with
 * their values, and a change-date item of type CompanyMOnitorDetailsItemView. inflate builds the
 * tree detached, optionally adds it to a parent, then calls bind on that new root. bind requires
 * the root itself to be a LinearLayout and finds the five child views by id.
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
import com.ralmefen.eip.ui.view.other.CompanyMOnitorDetailsItemView;

public final class IncludeCompanyMonitorGsxxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set to the same object as rootView, since bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout gsxxGroup;

  @NonNull
  public final TextView changeAfterLabel;

  @NonNull
  public final TextView changeAfterValue;

  @NonNull
  public final TextView changeBeforeLabel;

  @NonNull
  public final TextView changeBeforeValue;

  @NonNull
  public final CompanyMOnitorDetailsItemView changeDateItem;

  private IncludeCompanyMonitorGsxxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout gsxxGroup, @NonNull TextView changeAfterLabel,
      @NonNull TextView changeAfterValue, @NonNull TextView changeBeforeLabel,
      @NonNull TextView changeBeforeValue,
      @NonNull CompanyMOnitorDetailsItemView changeDateItem) {
    this.rootView = rootView;
    this.gsxxGroup = gsxxGroup;
    this.changeAfterLabel = changeAfterLabel;
    this.changeAfterValue = changeAfterValue;
    this.changeBeforeLabel = changeBeforeLabel;
    this.changeBeforeValue = changeBeforeValue;
    this.changeDateItem = changeDateItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCompanyMonitorGsxxBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to a view tree later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCompanyMonitorGsxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. A non-null parent still lets it
    // build layout params for the root. Attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.include_company_monitor_gsxx, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCompanyMonitorGsxxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any lookup. A root that is not a LinearLayout throws ClassCastException, and
      // no id is reported.
      LinearLayout gsxxGroup = (LinearLayout) rootView;

      id = R.id.item_gsxx_change_after;
      TextView changeAfterLabel = (TextView) rootView.findViewById(id);
      if (changeAfterLabel == null) {
        break missingId;
      }

      id = R.id.item_gsxx_change_after_value;
      TextView changeAfterValue = (TextView) rootView.findViewById(id);
      if (changeAfterValue == null) {
        break missingId;
      }

      id = R.id.item_gsxx_change_before;
      TextView changeBeforeLabel = (TextView) rootView.findViewById(id);
      if (changeBeforeLabel == null) {
        break missingId;
      }

      id = R.id.item_gsxx_change_before_value;
      TextView changeBeforeValue = (TextView) rootView.findViewById(id);
      if (changeBeforeValue == null) {
        break missingId;
      }

      id = R.id.item_gsxx_change_date;
      CompanyMOnitorDetailsItemView changeDateItem =
          (CompanyMOnitorDetailsItemView) rootView.findViewById(id);
      if (changeDateItem == null) {
        break missingId;
      }

      return new IncludeCompanyMonitorGsxxBinding((LinearLayout) rootView, gsxxGroup,
          changeAfterLabel, changeAfterValue, changeBeforeLabel, changeBeforeValue, changeDateItem);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
