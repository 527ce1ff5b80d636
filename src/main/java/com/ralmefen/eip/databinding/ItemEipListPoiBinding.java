/*
 * Wraps the item_eip_list_poi layout, a LinearLayout root with ten children located by id. The
 * inflate methods inflate the layout detached, attach it only on request, and then call bind. bind
 * checks the lookups in a fixed order and reuses the root as itemGroup between the fill-bottom and
 * item_hy lookups. The first null lookup aborts construction with an exception naming its id. Its
 * field set overlaps ItemEipListNewBinding, but here itemGroup is the root rather than a child,
 * and there is no ivMark.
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

public final class ItemEipListPoiBinding implements ViewBinding {
  /**
   * Returned by getRoot and also passed as itemGroup, so both fields refer to the same view.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView itemAddr;

  @NonNull
  public final TextView itemDaohang;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final TextView itemDistancePoi;

  @NonNull
  public final TextView itemEmail;

  /**
   * Plain View type, so whatever class sits under item_fill_bottom is accepted.
   */
  @NonNull
  public final View fillBottom;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final TextView itemHy;

  @NonNull
  public final TextView itemOther;

  @NonNull
  public final TextView itemTel;

  @NonNull
  public final TextView morePhone;

  /**
   * Private; bind is the only caller and supplies only views it has checked for null.
   */
  private ItemEipListPoiBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAddr,
      @NonNull TextView itemDaohang, @NonNull TextView itemDes,
      @NonNull TextView itemDistancePoi, @NonNull TextView itemEmail, @NonNull View fillBottom,
      @NonNull LinearLayout itemGroup, @NonNull TextView itemHy, @NonNull TextView itemOther,
      @NonNull TextView itemTel, @NonNull TextView morePhone) {
    this.root = rootView;
    this.itemAddr = itemAddr;
    this.itemDaohang = itemDaohang;
    this.itemDes = itemDes;
    this.itemDistancePoi = itemDistancePoi;
    this.itemEmail = itemEmail;
    this.fillBottom = fillBottom;
    this.itemGroup = itemGroup;
    this.itemHy = itemHy;
    this.itemOther = itemOther;
    this.itemTel = itemTel;
    this.morePhone = morePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEipListPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipListPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, so parent only shapes layout params.
    // Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_eip_list_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipListPoiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_addr;
      TextView itemAddr = rootView.findViewById(id);
      if (itemAddr == null) {
        break missingId;
      }

      id = R.id.item_daohang;
      TextView itemDaohang = rootView.findViewById(id);
      if (itemDaohang == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_distance_poi;
      TextView itemDistancePoi = rootView.findViewById(id);
      if (itemDistancePoi == null) {
        break missingId;
      }

      id = R.id.item_email;
      TextView itemEmail = rootView.findViewById(id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_fill_bottom;
      View fillBottom = rootView.findViewById(id);
      if (fillBottom == null) {
        break missingId;
      }

      // No lookup and no null check, because itemGroup is the root. A root that is not a
      // LinearLayout throws ClassCastException here, before item_hy is searched.
      LinearLayout itemGroup = (LinearLayout) rootView;

      id = R.id.item_hy;
      TextView itemHy = rootView.findViewById(id);
      if (itemHy == null) {
        break missingId;
      }

      id = R.id.item_other;
      TextView itemOther = rootView.findViewById(id);
      if (itemOther == null) {
        break missingId;
      }

      id = R.id.item_tel;
      TextView itemTel = rootView.findViewById(id);
      if (itemTel == null) {
        break missingId;
      }

      id = R.id.more_phone;
      TextView morePhone = rootView.findViewById(id);
      if (morePhone == null) {
        break missingId;
      }

      return new ItemEipListPoiBinding((LinearLayout) rootView, itemAddr, itemDaohang, itemDes,
          itemDistancePoi, itemEmail, fillBottom, itemGroup, itemHy, itemOther, itemTel,
          morePhone);
    }
    // Built from the id left by the failing lookup. For example, if item_daohang is absent, the
    // first lookup passes and the second breaks, so the message names item_daohang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
