/*
 * Inflates or wraps the VIP package item layout and exposes its check box, description, price and
 * title views along with the LinearLayout root, which doubles as taocanGroup. bind casts the root
 * first, then looks up the four children by id in order. It throws an exception naming the first
 * one absent.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemVipPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view; no id lookup is made for it.
   */
  @NonNull
  public final LinearLayout taocanGroup;

  @NonNull
  public final CheckBox vipCheckBox;

  @NonNull
  public final TextView vipDes;

  @NonNull
  public final TextView vipPrice;

  @NonNull
  public final TextView vipTitle;

  private ItemVipPackageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout taocanGroup, @NonNull CheckBox vipCheckBox, @NonNull TextView vipDes,
      @NonNull TextView vipPrice, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.taocanGroup = taocanGroup;
    this.vipCheckBox = vipCheckBox;
    this.vipDes = vipDes;
    this.vipPrice = vipPrice;
    this.vipTitle = vipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params because inflate is told not to attach; the root is
    // added below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPackageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is assigned and before any break, so a non-LinearLayout root
      // throws ClassCastException rather than the missing-view exception.
      LinearLayout taocanGroup = (LinearLayout) rootView;

      id = R.id.vip_check_box;
      CheckBox vipCheckBox = rootView.findViewById(id);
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

      id = R.id.vip_title;
      TextView vipTitle = rootView.findViewById(id);
      if (vipTitle == null) {
        break missingId;
      }

      return new ItemVipPackageBinding((LinearLayout) rootView, taocanGroup, vipCheckBox, vipDes,
          vipPrice, vipTitle);
    }
    // With vip_des missing, for example, id still holds R.id.vip_des when the block exits, so the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
