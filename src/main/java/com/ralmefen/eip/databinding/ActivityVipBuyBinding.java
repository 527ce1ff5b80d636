/*
 * Binds the activity_vip_buy layout: a RelativeLayout root, an included top tab section wrapped in
 * its own IncludeTopTabBinding, a progress bar and a LinearLayout. inflate builds the tree, and
 * bind resolves the children in order, throwing with the first missing ID.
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

public final class ActivityVipBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view, built by IncludeTopTabBinding.bind from the view found
   * under R.id.include.
   */
  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout webviewParent;

  private ActivityVipBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTopTabBinding include, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout webviewParent) {
    this.rootView = rootView;
    this.include = include;
    this.progressBar = progressBar;
    this.webviewParent = webviewParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the include view's presence is checked here. Its own children are left to
      // IncludeTopTabBinding.bind, and any exception thrown there propagates before progressBar is
      // looked up.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview_parent;
      LinearLayout webviewParent = rootView.findViewById(id);
      if (webviewParent == null) {
        break missingId;
      }

      // The nested binding, not the raw include view, is stored, so callers reach the top tab
      // views through include.
      return new ActivityVipBuyBinding((RelativeLayout) rootView, binding_include, progressBar,
          webviewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
