/*
 * Binds the activity_sub_new_com_custom_data_filter layout, either by inflating it or by taking an
 * existing root. bind resolves four required children by id and stores them, with the LinearLayout
 * root, in final fields. It checks them in declaration order and throws on the first one that is
 * absent, naming its resource, so no binding holds a null field.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.SubNewComFilterView;

public final class ActivitySubNewComCustomDataFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout groupProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Held as a plain View; any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vNoLogin;

  @NonNull
  public final SubNewComFilterView viewMoreFilter;

  private ActivitySubNewComCustomDataFilterBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupProgressBar, @NonNull ProgressBar progressBar,
      @NonNull View vNoLogin, @NonNull SubNewComFilterView viewMoreFilter) {
    this.rootView = rootView;
    this.groupProgressBar = groupProgressBar;
    this.progressBar = progressBar;
    this.vNoLogin = vNoLogin;
    this.viewMoreFilter = viewMoreFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubNewComCustomDataFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubNewComCustomDataFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout params; addView below
    // performs the attach.
    View root = inflater.inflate(R.layout.activity_sub_new_com_custom_data_filter, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubNewComCustomDataFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup so the error path reports whichever lookup failed.
      id = R.id.group_progressBar;
      RelativeLayout groupProgressBar = (RelativeLayout) rootView.findViewById(id);
      if (groupProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.v_no_login;
      View vNoLogin = rootView.findViewById(id);
      if (vNoLogin == null) {
        break missingId;
      }

      id = R.id.view_more_filter;
      // Cast to the custom view type; a view of another class under this id throws
      // ClassCastException rather than reaching the null check.
      SubNewComFilterView viewMoreFilter =
          (SubNewComFilterView) rootView.findViewById(id);
      if (viewMoreFilter == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast is checked only after all four children are
      // found.
      return new ActivitySubNewComCustomDataFilterBinding((LinearLayout) rootView, groupProgressBar,
          progressBar, vNoLogin, viewMoreFilter);
    }
    // Example: with group_progressBar and progressBar present but v_no_login missing, the break
    // leaves id at R.id.v_no_login and that name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
