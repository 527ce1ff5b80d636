/*
 * Holds direct references to the views of the company monitor details screen, so callers reach
 * them without looking them up again. A caller gets an instance from inflate, which builds the
 * activity_company_monitor_details layout and passes its root to bind, or calls bind on a view
 * tree it already has. bind finds each required id under the root and hands the include view to
 * IncludeTopTabBinding.bind. It then passes everything to the private constructor. The first id
 * that cannot be found stops the lookups with a NullPointerException that names it.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityCompanyMonitorDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the view under R.id.include, not that view itself, so the
   * top bar's own views are reached through it.
   */
  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final TextView itemChangeType;

  @NonNull
  public final TextView itemErrorTip;

  @NonNull
  public final TextView itemReportDate;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView itemUnsupportShowType;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null once the object exists.
   */
  private ActivityCompanyMonitorDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTopTabBinding include, @NonNull TextView itemChangeType,
      @NonNull TextView itemErrorTip, @NonNull TextView itemReportDate, @NonNull TextView itemType,
      @NonNull TextView itemUnsupportShowType, @NonNull RecyclerView recycler,
      @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.include = include;
    this.itemChangeType = itemChangeType;
    this.itemErrorTip = itemErrorTip;
    this.itemReportDate = itemReportDate;
    this.itemType = itemType;
    this.itemUnsupportShowType = itemUnsupportShowType;
    this.recycler = recycler;
    this.scroll = scroll;
  }

  /**
   * Returns the same view that was passed to bind, typed as RelativeLayout because bind casts the
   * root to that class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root gets no parent-derived layout parameters and
   * the caller must place it in a hierarchy itself.
   */
  @NonNull
  public static ActivityCompanyMonitorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyMonitorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. The parent is still
    // passed so the root's layout parameters come from it, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_company_monitor_details, parent, false);
    // parent must be non-null whenever attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyMonitorDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be named in the exception.
    int id;
    missingId: {
      id = R.id.include;
      // Looked up as a plain View because only its nested binding is kept.
      // IncludeTopTabBinding.bind runs before any later id is checked.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.item_change_type;
      // The cast assumes the layout declares this id on a TextView. A view of another class throws
      // ClassCastException instead of the missing-id exception.
      TextView itemChangeType = (TextView) rootView.findViewById(id);
      if (itemChangeType == null) {
        break missingId;
      }

      id = R.id.item_error_tip;
      TextView itemErrorTip = (TextView) rootView.findViewById(id);
      if (itemErrorTip == null) {
        break missingId;
      }

      id = R.id.item_report_date;
      TextView itemReportDate = (TextView) rootView.findViewById(id);
      if (itemReportDate == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = (TextView) rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.item_unsupport_show_type;
      TextView itemUnsupportShowType = (TextView) rootView.findViewById(id);
      if (itemUnsupportShowType == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast requires the layout's root element
      // to be a RelativeLayout.
      return new ActivityCompanyMonitorDetailsBinding((RelativeLayout) rootView, binding_include,
          itemChangeType, itemErrorTip, itemReportDate, itemType, itemUnsupportShowType, recycler,
          scroll);
    }
    // Lookups run in a fixed order, so only the first absent view is reported. If both item_type
    // and scroll are missing, the block exits at item_type and the message names it.
    // getResourceName turns the int into a readable name of the form package:id/item_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
