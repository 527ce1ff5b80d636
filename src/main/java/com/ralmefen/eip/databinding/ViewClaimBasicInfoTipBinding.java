/*
 * Binds the view_claim_basic_info_tip layout into an existing parent and exposes its one
 * LinearLayout child. Unlike a plain three-argument inflate, this inflate requires a parent,
 * attaches the layout to it straight away, and then binds against the parent itself. As a result,
 * getRoot returns that parent container rather than the inflated layout.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

import java.util.Objects;

public final class ViewClaimBasicInfoTipBinding implements ViewBinding {
  /**
   * Holds the parent container when created through inflate, so the type stays a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout groupClaimTip;

  private ViewClaimBasicInfoTipBinding(@NonNull View rootView,
      @NonNull LinearLayout groupClaimTip) {
    this.rootView = rootView;
    this.groupClaimTip = groupClaimTip;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClaimBasicInfoTipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with a NullPointerException whose message is "parent", before
    // any inflation happens.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.view_claim_basic_info_tip, parent);
    // The two-argument inflate adds the layout to parent and returns parent, so the lookup runs
    // over the parent's whole subtree.
    return bind(parent);
  }

  @NonNull
  public static ViewClaimBasicInfoTipBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.group_claim_tip;
      LinearLayout groupClaimTip = rootView.findViewById(id);
      if (groupClaimTip == null) {
        break missingId;
      }

      return new ViewClaimBasicInfoTipBinding(rootView, groupClaimTip);
    }
    // Reached only when group_claim_tip is absent from the searched tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
