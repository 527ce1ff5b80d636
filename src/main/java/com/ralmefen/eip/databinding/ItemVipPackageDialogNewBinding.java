/*
 * Inflates or wraps the dialog form of the VIP package item and exposes its RelativeLayout root,
 * reused as taocanGroup, together with an inner RelativeLayout and five views. bind looks up each
 * required child by id in a fixed order. It stops at the first one missing and throws an exception
 * carrying that id's resource name.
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

public final class ItemVipPackageDialogNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlQmui;

  /**
   * Same object as the root view; rlQmui, by contrast, is a child found by id.
   */
  @NonNull
  public final RelativeLayout taocanGroup;

  /**
   * An ImageView rather than a CheckBox, so it carries no checked state of its own.
   */
  @NonNull
  public final ImageView vipCheckBox;

  @NonNull
  public final TextView vipDes;

  @NonNull
  public final TextView vipPrice;

  @NonNull
  public final TextView vipTagTop;

  @NonNull
  public final TextView vipTitle;

  private ItemVipPackageDialogNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlQmui, @NonNull RelativeLayout taocanGroup,
      @NonNull ImageView vipCheckBox, @NonNull TextView vipDes, @NonNull TextView vipPrice,
      @NonNull TextView vipTagTop, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.rlQmui = rlQmui;
    this.taocanGroup = taocanGroup;
    this.vipCheckBox = vipCheckBox;
    this.vipDes = vipDes;
    this.vipPrice = vipPrice;
    this.vipTagTop = vipTagTop;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPackageDialogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPackageDialogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the parent as the source of layout params only; the manual
    // addView below runs just when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_package_dialog_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPackageDialogNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_qmui;
      RelativeLayout rlQmui = rootView.findViewById(id);
      if (rlQmui == null) {
        break missingId;
      }

      // Cast after rl_qmui is found, so a missing rl_qmui is reported before a wrong root type
      // would throw ClassCastException.
      RelativeLayout taocanGroup = (RelativeLayout) rootView;

      id = R.id.vip_check_box;
      ImageView vipCheckBox = rootView.findViewById(id);
      if (vipCheckBox == null) {
        break missingId;
      }

      id = R.id.vip_des;
      TextView vipDes = rootView.findViewById(id);
      if (vipDes == null) {
        break missingId;
      }

      id = R.id.vip_price;
      TextView vipPrice = rootView.findViewById(id);
      if (vipPrice == null) {
        break missingId;
      }

      id = R.id.vip_tag_top;
      TextView vipTagTop = rootView.findViewById(id);
      if (vipTagTop == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = rootView.findViewById(id);
      if (vipTitle == null) {
        break missingId;
      }

      return new ItemVipPackageDialogNewBinding((RelativeLayout) rootView, rlQmui, taocanGroup,
          vipCheckBox, vipDes, vipPrice, vipTagTop, vipTitle);
    }
    // Lookups run rl_qmui, vip_check_box, vip_des, vip_price, vip_tag_top, vip_title, and the
    // first absent one is the one named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
