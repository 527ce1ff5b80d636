/*
 * Resolves the activity_sub_new_com_filter layout into a binding with the same four children and
 * LinearLayout root as the custom data filter binding, but from its own layout resource. Callers
 * either inflate, which builds the tree and delegates to bind, or call bind on a tree they already
 * have. bind fails with an exception naming the first absent id.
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

public final class ActivitySubNewComFilterBinding implements ViewBinding {
  /**
   * Stored privately; only getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout groupProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View vNoLogin;

  @NonNull
  public final SubNewComFilterView viewMoreFilter;

  private ActivitySubNewComFilterBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySubNewComFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, so the returned root is unattached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubNewComFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root from the parent while leaving the
    // attach to the step below.
    View root = inflater.inflate(R.layout.activity_sub_new_com_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubNewComFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check jumps past the return to the exception below; lookups after the failing
    // one are not attempted.
    missingId: {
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
      // A match that is not a SubNewComFilterView throws ClassCastException here.
      SubNewComFilterView viewMoreFilter = (SubNewComFilterView) rootView.findViewById(id);
      if (viewMoreFilter == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root fails only after every child lookup
      // has passed.
      return new ActivitySubNewComFilterBinding((LinearLayout) rootView, groupProgressBar,
          progressBar, vNoLogin, viewMoreFilter);
    }
    // The message carries the full resource name of the failing id; an id the resources cannot
    // name makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
