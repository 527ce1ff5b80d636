/*
 * Gives typed access to the views of the include_court_des layout, a NestedScrollView root
 * wrapping seven NormalItemView rows and one QMUISpanTouchFixTextView. inflate builds the tree
 * from the layout and hands its root to bind; bind finds each child by id in a fixed order, fails
 * fast on the first absent one, and stores them in final fields through the private constructor.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.NormalItemView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class IncludeCourtDesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NormalItemView itemAccused;

  @NonNull
  public final NormalItemView itemContent;

  @NonNull
  public final NormalItemView itemCourt;

  @NonNull
  public final NormalItemView itemData;

  @NonNull
  public final QMUISpanTouchFixTextView itemLinkCompany;

  @NonNull
  public final NormalItemView itemNumber;

  @NonNull
  public final NormalItemView itemOther;

  @NonNull
  public final NormalItemView itemReason;

  /**
   * Same object as rootView; bind assigns it by casting the root rather than by an id lookup.
   */
  @NonNull
  public final NestedScrollView scroll;

  private IncludeCourtDesBinding(@NonNull NestedScrollView rootView, @NonNull NormalItemView itemAccused,
      @NonNull NormalItemView itemContent, @NonNull NormalItemView itemCourt,
      @NonNull NormalItemView itemData, @NonNull QMUISpanTouchFixTextView itemLinkCompany,
      @NonNull NormalItemView itemNumber, @NonNull NormalItemView itemOther,
      @NonNull NormalItemView itemReason, @NonNull NestedScrollView scroll) {
    this.rootView = rootView;
    this.itemAccused = itemAccused;
    this.itemContent = itemContent;
    this.itemCourt = itemCourt;
    this.itemData = itemData;
    this.itemLinkCompany = itemLinkCompany;
    this.itemNumber = itemNumber;
    this.itemOther = itemOther;
    this.itemReason = itemReason;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCourtDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCourtDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false but with parent lets the root receive layout params from parent
    // while the binding still gets the inflated root back; addView then attaches it only when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_court_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCourtDesBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    // A break from any lookup jumps over the return, so the throw below runs with id naming the
    // view that failed; for example a layout lacking item_link_company passes the first four
    // checks and reports item_link_company.
    missingId: {
      id = R.id.item_accused;
      NormalItemView itemAccused = rootView.findViewById(id);
      if (itemAccused == null) {
        break missingId;
      }

      id = R.id.item_content;
      NormalItemView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_court;
      NormalItemView itemCourt = rootView.findViewById(id);
      if (itemCourt == null) {
        break missingId;
      }

      id = R.id.item_data;
      NormalItemView itemData = rootView.findViewById(id);
      if (itemData == null) {
        break missingId;
      }

      id = R.id.item_link_company;
      // This row is a QMUISpanTouchFixTextView rather than a NormalItemView, so a layout declaring
      // an unrelated view type under this id fails with a ClassCastException at this assignment.
      QMUISpanTouchFixTextView itemLinkCompany = rootView.findViewById(id);
      if (itemLinkCompany == null) {
        break missingId;
      }

      id = R.id.item_number;
      NormalItemView itemNumber = rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_other;
      NormalItemView itemOther = rootView.findViewById(id);
      if (itemOther == null) {
        break missingId;
      }

      id = R.id.item_reason;
      NormalItemView itemReason = rootView.findViewById(id);
      if (itemReason == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a wrongly typed root is reported by
      // ClassCastException here, never by the missing-view message.
      NestedScrollView scroll = (NestedScrollView) rootView;

      return new IncludeCourtDesBinding((NestedScrollView) rootView, itemAccused, itemContent,
          itemCourt, itemData, itemLinkCompany, itemNumber, itemOther, itemReason, scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
