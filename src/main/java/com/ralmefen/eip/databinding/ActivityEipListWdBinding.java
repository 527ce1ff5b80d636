/*
 * Binds the activity_eip_list_wd layout and keeps its RelativeLayout root, a DropDownMenu and a
 * SearchHistoryView. Both inflate overloads end in bind, which finds the two children by ID and
 * throws naming whichever is absent first, checking dropDownMenu before view_history.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.SearchHistoryView;
import com.ralmefen.eip.ui.view.other.DropDownMenu;

/**
 * Uses the same dropDownMenu and view_history IDs as ActivityEipListNewBinding but requires only
 * those two children, so a RelativeLayout root carrying just them binds here.
 */
public final class ActivityEipListWdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final SearchHistoryView viewHistory;

  private ActivityEipListWdBinding(@NonNull RelativeLayout rootView,
      @NonNull DropDownMenu dropDownMenu, @NonNull SearchHistoryView viewHistory) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEipListWdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEipListWdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; addView is called only when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_eip_list_wd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEipListWdBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = rootView.findViewById(id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.view_history;
      SearchHistoryView viewHistory = rootView.findViewById(id);
      if (viewHistory == null) {
        break missingId;
      }

      return new ActivityEipListWdBinding((RelativeLayout) rootView, dropDownMenu, viewHistory);
    }
    // Reached only after a break, so id is one of the two IDs checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
