/*
 * Gives typed access to the views of the item_home_company_monitor layout: a relative-layout root
 * holding company, content, date and type texts. Both inflate overloads build the view tree and
 * pass it to bind. bind finds each required child by id and returns a binding only when all of
 * them exist; a caller holding an already inflated view can call bind directly.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemHomeCompanyMonitorBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootLayout;

  @NonNull
  public final TextView companyText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dateText;

  /**
   * The same object as the root: bind casts rootView for it instead of looking up a child, so it
   * equals getRoot().
   */
  @NonNull
  public final QMUIRelativeLayout groupLayout;

  @NonNull
  public final TextView typeText;

  private ItemHomeCompanyMonitorBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull TextView itemCompany, @NonNull TextView itemContent, @NonNull TextView itemDate,
      @NonNull QMUIRelativeLayout itemGroup, @NonNull TextView itemType) {
    this.rootLayout = rootView;
    this.companyText = itemCompany;
    this.contentText = itemContent;
    this.dateText = itemDate;
    this.groupLayout = itemGroup;
    this.typeText = itemType;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeCompanyMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeCompanyMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without adding the view; the add happens
    // below only when asked. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_company_monitor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeCompanyMonitorBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this block leaves id naming
    // the first view not found.
    missingId: {
      id = R.id.item_company;
      TextView itemCompany = (TextView) rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = (TextView) rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = (TextView) rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      QMUIRelativeLayout itemGroup = (QMUIRelativeLayout) rootView;

      id = R.id.item_type;
      TextView itemType = (TextView) rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      return new ItemHomeCompanyMonitorBinding((QMUIRelativeLayout) rootView, itemCompany,
          itemContent, itemDate, itemGroup, itemType);
    }
    // getResourceName returns the full name, for example "com.ralmefen.eip:id/item_date" when the
    // date view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
