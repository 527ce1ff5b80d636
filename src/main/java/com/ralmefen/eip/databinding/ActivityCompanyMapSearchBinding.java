/*
 * Binds the company map search layout and exposes a drop-down menu, a history tag container, a
 * progress bar, a results RecyclerView and a search history view. The inflate overloads inflate
 * the layout unattached, optionally add it to the parent, and pass the root to bind. bind checks
 * the five children in a fixed order and throws at the first absent one. The drop-down menu and
 * history view are custom classes, so their IDs must point to views of exactly those types.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.SearchHistoryView;
import com.ralmefen.eip.ui.view.other.DropDownMenu;

public final class ActivityCompanyMapSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final RelativeLayout groupTagHistory;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchHistoryView viewHistory;

  private ActivityCompanyMapSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull DropDownMenu dropDownMenu, @NonNull RelativeLayout groupTagHistory,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycler,
      @NonNull SearchHistoryView viewHistory) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.groupTagHistory = groupTagHistory;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.viewHistory = viewHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyMapSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyMapSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView after inflation, so passing true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.activity_company_map_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyMapSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dropDownMenu;
      // A view at dropDownMenu that is not a DropDownMenu throws ClassCastException rather than
      // the missing-view error.
      DropDownMenu dropDownMenu = (DropDownMenu) rootView.findViewById(id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.group_tag_history;
      // group_tag_history is required to be a RelativeLayout, the same type as the root.
      RelativeLayout groupTagHistory = (RelativeLayout) rootView.findViewById(id);
      if (groupTagHistory == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.view_history;
      // Checked last; if only view_history is absent, the four earlier views are found and the
      // message names view_history.
      SearchHistoryView viewHistory = (SearchHistoryView) rootView.findViewById(id);
      if (viewHistory == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivityCompanyMapSearchBinding((RelativeLayout) rootView, dropDownMenu,
          groupTagHistory, progressBar, recycler, viewHistory);
    }
    // id still holds the ID that failed, and it is resolved to its name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
