/*
 * Binds the activity_joblist layout, a RelativeLayout root with a DropDownMenu and a
 * SearchHistoryView. inflate builds the tree and hands it to bind. bind finds dropDownMenu and
 * then view_history, and throws a NullPointerException naming the first id it cannot find.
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

public final class ActivityJoblistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final SearchHistoryView searchHistory;

  private ActivityJoblistBinding(@NonNull RelativeLayout rootView,
      @NonNull DropDownMenu dropDownMenu, @NonNull SearchHistoryView searchHistory) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.searchHistory = searchHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoblistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoblistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root even when a parent is given. The parent only supplies layout
    // params until the optional addView.
    View root = inflater.inflate(R.layout.activity_joblist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoblistBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = rootView.findViewById(id);
      if (dropDownMenu == null) {
        break missingId;
      }

      // The layout id is view_history, while the field is named searchHistory. A lookup by field
      // name would not find this view.
      id = R.id.view_history;
      SearchHistoryView searchHistory = rootView.findViewById(id);
      if (searchHistory == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityJoblistBinding((RelativeLayout) rootView, dropDownMenu, searchHistory);
    }
    // id keeps the failing lookup's value. For example, a missing view_history yields a message
    // ending in package:id/view_history.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
