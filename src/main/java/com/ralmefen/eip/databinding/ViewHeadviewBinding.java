/*
 * Binds the view_headview layout: a FrameLayout root holding a RelativeLayout, an ImageView and a
 * TextView. Both inflate overloads inflate the root unattached, attach it to the parent only on
 * request, and pass it to bind. bind resolves each child by ID and either returns a fully
 * populated binding or throws.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewHeadviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the same-named field in the input-item binding, this one is a child found by item_group
   * and not the root, which here is a FrameLayout.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTip;

  private ViewHeadviewBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout itemGroup,
      @NonNull ImageView ivClose, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.ivClose = ivClose;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root; attaching, if wanted, happens through
    // addView.
    View root = inflater.inflate(R.layout.view_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run item_group, iv_close, tv_tip. The first null breaks out with id left at that ID,
    // so the NullPointerException message names exactly the missing view.
    missingId: {
      id = R.id.item_group;
      RelativeLayout itemGroup = (RelativeLayout) rootView.findViewById(id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three lookups succeed, so a root of the
      // wrong type throws ClassCastException here.
      return new ViewHeadviewBinding((FrameLayout) rootView, itemGroup, ivClose, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
