/*
 * Binds the view_empty_my_claim layout, a RelativeLayout with two text views, to typed fields,
 * with the root also exposed as emptyGroup. Both inflate overloads end in bind, which finds
 * empty_bt and then empty_tv. bind throws naming whichever id it could not find, so a returned
 * instance never has a null field.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewEmptyMyClaimBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView here, so the view with id empty_bt only needs to be a TextView or a subclass
   * such as Button.
   */
  @NonNull
  public final TextView emptyBt;

  @NonNull
  public final RelativeLayout emptyGroup;

  @NonNull
  public final TextView emptyTv;

  private ViewEmptyMyClaimBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyBt,
      @NonNull RelativeLayout emptyGroup, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyBt = emptyBt;
    this.emptyGroup = emptyGroup;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyMyClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyMyClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below with addView, so parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.view_empty_my_claim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyMyClaimBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_bt;
      TextView emptyBt = (TextView) rootView.findViewById(id);
      if (emptyBt == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, after empty_bt was
      // found but before empty_tv is searched.
      RelativeLayout emptyGroup = (RelativeLayout) rootView;

      id = R.id.empty_tv;
      TextView emptyTv = (TextView) rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      return new ViewEmptyMyClaimBinding((RelativeLayout) rootView, emptyBt, emptyGroup, emptyTv);
    }
    // For example, if empty_tv is missing, id holds R.id.empty_tv when the block exits, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
