/*
 * Binds the advanced query layout, rooted in a LinearLayout, to a progress bar group, its
 * ProgressBar, a plain View and a MoreFilterForAdvancedView. inflate inflates without attaching,
 * adds the root to the parent only on request, and passes it to bind. bind looks up each of the
 * four children by ID and throws, naming the first one absent.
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
import com.ralmefen.eip.ui.view.MoreFilterForAdvancedView;

/**
 * A view binding class for the layout R.layout.activity_advanced_query.
 */
public final class ActivityAdvancedQueryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RelativeLayout groupProgressBar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as plain View, so callers get only View methods without casting.
   */
  @NonNull
  public final View vNoLogin;

  @NonNull
  public final MoreFilterForAdvancedView viewMoreFilter;

  private ActivityAdvancedQueryBinding(@NonNull LinearLayout rootLayout,
      @NonNull RelativeLayout groupProgressBar, @NonNull ProgressBar progressBar,
      @NonNull View vNoLogin, @NonNull MoreFilterForAdvancedView viewMoreFilter) {
    this.rootLayout = rootLayout;
    this.groupProgressBar = groupProgressBar;
    this.progressBar = progressBar;
    this.vNoLogin = vNoLogin;
    this.viewMoreFilter = viewMoreFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAdvancedQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root is not added twice; with attachToParent true, the
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_advanced_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedQueryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go group_progressBar, progressBar, v_no_login, view_more_filter. If the first two
    // exist but v_no_login does not, the block exits with id at v_no_login and that name is
    // reported.
    missingId: {
      id = R.id.group_progressBar;
      RelativeLayout groupProgressBar = rootView.findViewById(id);
      if (groupProgressBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.v_no_login;
      View vNoLogin = rootView.findViewById(id);
      if (vNoLogin == null) {
        break missingId;
      }

      id = R.id.view_more_filter;
      MoreFilterForAdvancedView viewMoreFilter = rootView.findViewById(id);
      if (viewMoreFilter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ActivityAdvancedQueryBinding((LinearLayout) rootView, groupProgressBar,
          progressBar, vNoLogin, viewMoreFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
