/*
 * Binds the view_claim_phone layout: a ConstraintLayout root with a custom EipHeadImageView2,
 * three TextViews and a plain View. inflate creates the layout without attaching, adds it to
 * parent only on request, and hands the layout root to bind. bind resolves the five ids in a fixed
 * order and throws on the first one missing, so a returned binding always has every field set.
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
import com.ralmefen.eip.ui.view.EipHeadImageView2;

public final class ViewClaimPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout must declare EipHeadImageView2, or a subclass, under iv_phone_icon, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EipHeadImageView2 ivPhoneIcon;

  @NonNull
  public final TextView tvPhoneName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvShowFirst;

  @NonNull
  public final View viewPhoneLine;

  /**
   * Private, and called only from bind once all five lookups have succeeded.
   */
  private ViewClaimPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull EipHeadImageView2 ivPhoneIcon, @NonNull TextView tvPhoneName,
      @NonNull TextView tvPhoneNumber, @NonNull TextView tvShowFirst,
      @NonNull View viewPhoneLine) {
    this.rootView = rootView;
    this.ivPhoneIcon = ivPhoneIcon;
    this.tvPhoneName = tvPhoneName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvShowFirst = tvShowFirst;
    this.viewPhoneLine = viewPhoneLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClaimPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClaimPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true with a null parent, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.view_claim_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClaimPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This check runs first, so if both the icon and the name were missing, only iv_phone_icon
      // would be reported.
      id = R.id.iv_phone_icon;
      EipHeadImageView2 ivPhoneIcon = rootView.findViewById(id);
      if (ivPhoneIcon == null) {
        break missingId;
      }

      id = R.id.tv_phone_name;
      TextView tvPhoneName = rootView.findViewById(id);
      if (tvPhoneName == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_show_first;
      TextView tvShowFirst = rootView.findViewById(id);
      if (tvShowFirst == null) {
        break missingId;
      }

      id = R.id.view_phone_line;
      // Typed as a plain View, so any class placed under this id passes the lookup.
      View viewPhoneLine = rootView.findViewById(id);
      if (viewPhoneLine == null) {
        break missingId;
      }

      // The root is cast here, so it must be a ConstraintLayout.
      return new ViewClaimPhoneBinding((ConstraintLayout) rootView, ivPhoneIcon, tvPhoneName,
          tvPhoneNumber, tvShowFirst, viewPhoneLine);
    }
    // Reached only through a break, with id set to the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
