/*
 * Binds the new-coupon tip dialog layout: a close ImageView, an image ImageView and a money
 * TextView, with groupView being the RelativeLayout root itself. Both inflate overloads inflate
 * the layout and then call bind. bind checks dialog_close, dialog_img and dialog_money in that
 * order and throws a NullPointerException naming the first id not found. The close and image ids
 * match those in ViewDialogHomeshowBinding, but this layout has no content view.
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

public final class ViewDialogNewCouponTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout groupView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView moneyView;

  private ViewDialogNewCouponTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RelativeLayout groupView,
      @NonNull ImageView imageView, @NonNull TextView moneyView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.groupView = groupView;
    this.imageView = imageView;
    this.moneyView = moneyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogNewCouponTipBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // If dialog_close is missing, the remaining lookups are skipped and the error names
      // dialog_close.
      id = R.id.dialog_close;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      // groupView is the root cast, not a lookup, so it sits outside the missing-id checks; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout groupView = (RelativeLayout) rootView;

      id = R.id.dialog_img;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.dialog_money;
      TextView moneyView = (TextView) rootView.findViewById(id);
      if (moneyView == null) {
        break missingId;
      }

      // rootView and groupView are the same object.
      return new ViewDialogNewCouponTipBinding((RelativeLayout) rootView, closeIcon, groupView,
          imageView, moneyView);
    }
    // id holds whichever lookup failed last, because each step sets id before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewDialogNewCouponTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogNewCouponTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, and the parent is used only for layout params.
    View root = inflater.inflate(R.layout.view_dialog_new_coupon_tip, parent, false);
    // A true value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
