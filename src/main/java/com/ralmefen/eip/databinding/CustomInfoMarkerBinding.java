/*
 * Binds the custom_info_marker layout's six child views and its RelativeLayout root into final
 * fields, with the root also exposed as itemGroup. inflate creates the layout and hands its root
 * to bind. bind looks up item_addr, item_des, item_detail, item_logo, item_name and
 * item_navigation in that order. If any is absent, it throws a NullPointerException naming the
 * first absent one. itemDes and itemLogo have the types QMUISpanTouchFixTextView and
 * EipHeadImageView3, so a view of another class under those IDs fails with ClassCastException at
 * assignment instead.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipHeadImageView3;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class CustomInfoMarkerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemAddr;

  @NonNull
  public final QMUISpanTouchFixTextView itemDes;

  @NonNull
  public final TextView itemDetail;

  /**
   * Holds the root itself, so it is never null and is always the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final EipHeadImageView3 itemLogo;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNavigation;

  private CustomInfoMarkerBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemAddr,
      @NonNull QMUISpanTouchFixTextView itemDes, @NonNull TextView itemDetail,
      @NonNull RelativeLayout itemGroup, @NonNull EipHeadImageView3 itemLogo,
      @NonNull TextView itemName, @NonNull TextView itemNavigation) {
    this.rootView = rootView;
    this.itemAddr = itemAddr;
    this.itemDes = itemDes;
    this.itemDetail = itemDetail;
    this.itemGroup = itemGroup;
    this.itemLogo = itemLogo;
    this.itemName = itemName;
    this.itemNavigation = itemNavigation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here instead of by the inflater, so the parent, if given, only
    // supplies layout parameters unless addView below runs.
    View root = inflater.inflate(R.layout.custom_info_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoMarkerBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.item_addr;
      TextView itemAddr = rootView.findViewById(id);
      if (itemAddr == null) {
        break missingId;
      }

      id = R.id.item_des;
      QMUISpanTouchFixTextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_detail;
      TextView itemDetail = rootView.findViewById(id);
      if (itemDetail == null) {
        break missingId;
      }

      // Assigned from the root by cast, so it needs no null check and leaves id unchanged; it
      // fails only if the root is not a RelativeLayout.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.item_logo;
      EipHeadImageView3 itemLogo = rootView.findViewById(id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_navigation;
      TextView itemNavigation = rootView.findViewById(id);
      if (itemNavigation == null) {
        break missingId;
      }

      return new CustomInfoMarkerBinding((RelativeLayout) rootView, itemAddr, itemDes, itemDetail,
          itemGroup, itemLogo, itemName, itemNavigation);
    }
    // Resolves the ID recorded just before the failed lookup into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
