/*
 * Wraps the activity_new_claim layout, exposing only its RelativeLayout root and no child views.
 * The inflate overloads build the layout and pass the root to bind, which wraps it after a single
 * null check.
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

public final class ActivityNewClaimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityNewClaimBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewClaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null. bind gets the layout's own root because the
   * inflater is told not to attach.
   */
  @NonNull
  public static ActivityNewClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewClaimBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so this explicit check is the only guard before the
    // cast. A non-RelativeLayout root still fails with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityNewClaimBinding((RelativeLayout) rootView);
  }
}
