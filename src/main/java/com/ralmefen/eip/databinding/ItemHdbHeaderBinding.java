/*
 * Exposes the views of the item_hdb_header layout, a LinearLayout root holding one ImageView and
 * four TextViews, as final fields. Both inflate overloads inflate the layout and pass the result
 * to bind. bind casts the root to use as itemGroup, then looks up the children by id in a fixed
 * order and throws on the first one it cannot find. Unlike item_hdb, it has no tv_manage view.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemHdbHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ItemHdbHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemGroup,
      @NonNull ImageView ivImg, @NonNull TextView tvDate, @NonNull TextView tvLocation,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.itemGroup = itemGroup;
    this.ivImg = ivImg;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHdbHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters, because the inflater is never asked to attach.
   * addView is called here when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static ItemHdbHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hdb_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHdbHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root doubles as itemGroup. This cast happens before the lookups, so a root of another
      // type throws ClassCastException first.
      LinearLayout itemGroup = (LinearLayout) rootView;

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

      return new ItemHdbHeaderBinding((LinearLayout) rootView, itemGroup, ivImg, tvDate, tvLocation,
          tvTip, tvTitle);
    }
    // id names the lookup that broke out. For example, if every view through tv_tip resolves but
    // tv_title does not, the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
