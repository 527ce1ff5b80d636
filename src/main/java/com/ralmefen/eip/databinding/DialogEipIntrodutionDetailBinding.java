/*
 * Binds the dialog_eip_introdution_detail layout, pairing an EipHeadImageView3 ivLogo with a
 * TextView tvDetail under a root LinearLayout. bind checks iv_logo first, then tv_detail, and
 * constructs the binding only if both are found.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipHeadImageView3;

public final class DialogEipIntrodutionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EipHeadImageView3 ivLogo;

  @NonNull
  public final TextView tvDetail;

  private DialogEipIntrodutionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull EipHeadImageView3 ivLogo, @NonNull TextView tvDetail) {
    this.root = rootView;
    this.ivLogo = ivLogo;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogEipIntrodutionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEipIntrodutionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here. Attaching is left to the addView below so
    // that bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_eip_introdution_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEipIntrodutionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_logo;
      // The found view is cast to EipHeadImageView3, so a view of another class under iv_logo
      // throws ClassCastException instead of reaching the missing-id message.
      EipHeadImageView3 ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      return new DialogEipIntrodutionDetailBinding((LinearLayout) rootView, ivLogo, tvDetail);
    }
    // id is either R.id.iv_logo or R.id.tv_detail, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
