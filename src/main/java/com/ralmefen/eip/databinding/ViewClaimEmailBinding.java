/*
 * Binds the view_claim_email layout: a ConstraintLayout root holding two TextViews and a plain
 * View. inflate creates the layout unattached, optionally adds it to the given parent, then passes
 * it to bind. bind looks up tv_email, tv_show_first and view_phone_line in that order and throws,
 * naming the first one that is absent.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewClaimEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvShowFirst;

  /**
   * Typed as a plain View, so any view class under view_phone_line is accepted and this lookup
   * can't fail on type.
   */
  @NonNull
  public final View viewPhoneLine;

  private ViewClaimEmailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEmail,
      @NonNull TextView tvShowFirst, @NonNull View viewPhoneLine) {
    this.rootView = rootView;
    this.tvEmail = tvEmail;
    this.tvShowFirst = tvShowFirst;
    this.viewPhoneLine = viewPhoneLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClaimEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClaimEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. addView must not receive a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_claim_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClaimEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_show_first;
      TextView tvShowFirst = rootView.findViewById(id);
      if (tvShowFirst == null) {
        break missingId;
      }

      // The id here is shared in name with ViewClaimPhoneBinding, but each bind searches only its
      // own root's tree.
      id = R.id.view_phone_line;
      View viewPhoneLine = rootView.findViewById(id);
      if (viewPhoneLine == null) {
        break missingId;
      }

      // This cast requires the inflated root to be a ConstraintLayout, otherwise it throws
      // ClassCastException after all three lookups.
      return new ViewClaimEmailBinding((ConstraintLayout) rootView, tvEmail, tvShowFirst,
          viewPhoneLine);
    }
    // id holds the first failed lookup. For example, a layout missing only tv_show_first reports
    // that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
