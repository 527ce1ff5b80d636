/*
 * Binds the activity_relationlist layout: a DropDownMenu and a bottom analyze section that is
 * wrapped in its own IncludeBottomAnalyzeBinding. Inflation and binding meet in bind, which finds
 * the menu first, then the include. It builds the object only after both resolve, so callers never
 * get a partly filled binding.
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
import com.ralmefen.eip.ui.view.other.DropDownMenu;

public final class ActivityRelationlistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final IncludeBottomAnalyzeBinding includeAnalyze;

  private ActivityRelationlistBinding(@NonNull RelativeLayout rootView,
      @NonNull DropDownMenu dropDownMenu, @NonNull IncludeBottomAnalyzeBinding includeAnalyze) {
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.includeAnalyze = includeAnalyze;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRelationlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is neither attached to a container nor given
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRelationlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_relationlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRelationlistBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = (DropDownMenu) rootView.findViewById(id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.include_analyze;
      View includeAnalyze = rootView.findViewById(id);
      if (includeAnalyze == null) {
        break missingId;
      }
      // The include view itself, rather than this layout's root, is passed to the nested binding.
      // This happens only after the null check above has passed.
      IncludeBottomAnalyzeBinding binding_includeAnalyze = IncludeBottomAnalyzeBinding.bind(includeAnalyze);

      return new ActivityRelationlistBinding((RelativeLayout) rootView, dropDownMenu,
          binding_includeAnalyze);
    }
    // getResourceName turns the numeric id left by the break into a readable resource name, so the
    // exception text names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
