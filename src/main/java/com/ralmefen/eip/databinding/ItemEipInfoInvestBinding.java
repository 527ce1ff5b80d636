/*
 * Binds the item_eip_info_invest layout to typed fields: a QMUIRelativeLayout root with name and
 * state texts and four InvestItemView entries. inflate inflates and optionally attaches the root,
 * then calls bind. bind casts the root, looks up each child by ID in a fixed order, and constructs
 * the instance only when all six are present. Every field of a returned object therefore holds a
 * found view, and itemGroup is the same object as getRoot().
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.video.InvestItemView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemEipInfoInvestBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking it up.
   */
  @NonNull
  public final QMUIRelativeLayout itemGroup;

  @NonNull
  public final InvestItemView itemInvestMoney;

  @NonNull
  public final InvestItemView itemInvestRatio;

  @NonNull
  public final InvestItemView itemLegal;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final InvestItemView itemRegisterMoney;

  @NonNull
  public final TextView itemState;

  /**
   * Private, so bind is the only path to an instance and its checks cover every argument.
   */
  private ItemEipInfoInvestBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIRelativeLayout itemGroup, @NonNull InvestItemView itemInvestMoney,
      @NonNull InvestItemView itemInvestRatio, @NonNull InvestItemView itemLegal,
      @NonNull TextView itemName, @NonNull InvestItemView itemRegisterMoney,
      @NonNull TextView itemState) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.itemInvestMoney = itemInvestMoney;
    this.itemInvestRatio = itemInvestRatio;
    this.itemLegal = itemLegal;
    this.itemName = itemName;
    this.itemRegisterMoney = itemRegisterMoney;
    this.itemState = itemState;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipInfoInvestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipInfoInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned view is the layout root rather than parent. Attaching is
    // done below only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_eip_info_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipInfoInvestBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // The cast runs first, before any lookup, so a root of the wrong type fails with
      // ClassCastException even when all children exist.
      QMUIRelativeLayout itemGroup = (QMUIRelativeLayout) rootView;

      // Lookups run in the order of the IDs below; the first one that returns null ends the block
      // with id still set to it.
      id = R.id.item_invest_money;
      InvestItemView itemInvestMoney = rootView.findViewById(id);
      if (itemInvestMoney == null) {
        break missingId;
      }

      id = R.id.item_invest_ratio;
      InvestItemView itemInvestRatio = rootView.findViewById(id);
      if (itemInvestRatio == null) {
        break missingId;
      }

      id = R.id.item_legal;
      InvestItemView itemLegal = rootView.findViewById(id);
      if (itemLegal == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_register_money;
      InvestItemView itemRegisterMoney = rootView.findViewById(id);
      if (itemRegisterMoney == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      return new ItemEipInfoInvestBinding((QMUIRelativeLayout) rootView, itemGroup, itemInvestMoney,
          itemInvestRatio, itemLegal, itemName, itemRegisterMoney, itemState);
    }
    // For example, with item_legal and item_state both absent, the block breaks at item_legal, so
    // only item_legal is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
