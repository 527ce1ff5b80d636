/*
 * Binds the include_my_card_vip layout: a RelativeLayout root, exposed both by getRoot and as
 * groupVip, plus one ImageView and one TextView found by ID. Either inflate overload inflates the
 * layout and passes its root to bind. bind then builds the instance through the private
 * constructor, or throws a NullPointerException naming the first missing ID.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludeMyCardVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout groupVip;

  @NonNull
  public final ImageView ivOpenVip;

  @NonNull
  public final TextView tvVipState;

  private IncludeMyCardVipBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupVip, @NonNull ImageView ivOpenVip,
      @NonNull TextView tvVipState) {
    this.rootView = rootView;
    this.groupVip = groupVip;
    this.ivOpenVip = ivOpenVip;
    this.tvVipState = tvVipState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyCardVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyCardVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_my_card_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyCardVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast unchecked; any other root type fails with ClassCastException before
      // iv_open_vip is checked.
      RelativeLayout groupVip = (RelativeLayout) rootView;

      id = R.id.iv_open_vip;
      ImageView ivOpenVip = rootView.findViewById(id);
      if (ivOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_state;
      TextView tvVipState = rootView.findViewById(id);
      if (tvVipState == null) {
        break missingId;
      }

      return new IncludeMyCardVipBinding((RelativeLayout) rootView, groupVip, ivOpenVip,
          tvVipState);
    }
    // If both children are absent, id still holds iv_open_vip, the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
