/*
 * Exposes the views of the item_hdb layout, a QMUIRelativeLayout root holding one ImageView and
 * five TextViews, as final fields. Both inflate overloads inflate the layout and pass the result
 * to bind. bind casts the root and then looks up the six children by id, throwing on the first one
 * it cannot find. The itemGroup field and getRoot refer to the same QMUIRelativeLayout object, so
 * settings applied to either affect the whole row.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemHdbBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout root;

  @NonNull
  public final QMUIRelativeLayout itemGroup;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ItemHdbBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIRelativeLayout itemGroup, @NonNull ImageView ivImg, @NonNull TextView tvDate,
      @NonNull TextView tvLocation, @NonNull TextView tvManage, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.itemGroup = itemGroup;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvManage = tvManage;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHdbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated against parent without attaching, so it receives the parent's layout
   * parameters. When attachToParent is true it is added explicitly, which requires parent to be
   * non-null.
   */
  @NonNull
  public static ItemHdbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hdb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHdbBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any id lookup, so a root that is not a QMUIRelativeLayout fails with
      // ClassCastException before any missing-view check.
      QMUIRelativeLayout itemGroup = (QMUIRelativeLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemHdbBinding((QMUIRelativeLayout) rootView, itemGroup, ivImg, tvDate, tvLocation,
          tvManage, tvTip, tvTitle);
    }
    // Only a break reaches this line, and id then holds the view that was not found. For example,
    // if iv_img through tv_manage resolve but tv_tip does not, the message names tv_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
