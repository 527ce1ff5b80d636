/*
 * Binds the item_gd_des_company layout to typed fields. The LinearLayout root holds brief, name
 * and state text views, a QMUISpanTouchFixTextView for the description and an EipHeadImageView3
 * logo. inflate builds the tree and passes its root to bind. bind looks up the five children by id
 * in order and throws, naming the first absent id, so a returned binding has no null fields.
 * itemGroup is the root itself, not a child.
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
import com.ralmefen.eip.ui.view.EipHeadImageView3;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ItemGdDesCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemBrief;

  @NonNull
  public final QMUISpanTouchFixTextView itemDes;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final EipHeadImageView3 itemLogo;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemState;

  private ItemGdDesCompanyBinding(@NonNull LinearLayout rootView, @NonNull TextView itemBrief,
      @NonNull QMUISpanTouchFixTextView itemDes, @NonNull LinearLayout itemGroup,
      @NonNull EipHeadImageView3 itemLogo, @NonNull TextView itemName, @NonNull TextView itemState) {
    this.rootView = rootView;
    this.itemBrief = itemBrief;
    this.itemDes = itemDes;
    this.itemGroup = itemGroup;
    this.itemLogo = itemLogo;
    this.itemName = itemName;
    this.itemState = itemState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemGdDesCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdDesCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so root stays the item's own view. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gd_des_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdDesCompanyBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id tracks the current lookup so that a break can report which view was missing. For example,
    // a missing item_logo means item_brief and item_des were found.
    missingId: {
      id = R.id.item_brief;
      TextView itemBrief = rootView.findViewById(id);
      if (itemBrief == null) {
        break missingId;
      }

      id = R.id.item_des;
      // findViewById infers its return type from this variable. A view with this id but of another
      // class therefore fails with ClassCastException, not the missing-view exception.
      QMUISpanTouchFixTextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      // The root is taken as itemGroup without a lookup. A root of the wrong type throws
      // ClassCastException here.
      LinearLayout itemGroup = (LinearLayout) rootView;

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

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      return new ItemGdDesCompanyBinding((LinearLayout) rootView, itemBrief, itemDes, itemGroup,
          itemLogo, itemName, itemState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
