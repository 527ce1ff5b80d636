/*
 * Gives typed access to the views of the item_invoice layout: a QMUILinearLayout root holding
 * name, number, address, telephone, bank, bank account, state, and left, middle and right texts.
 * inflate creates the view tree and passes it to bind. bind resolves ten TextViews by id, in
 * order, and takes the group reference from the root itself. The binding is built only when all
 * are found; otherwise a NullPointerException names the first missing id.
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
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView bankText;

  @NonNull
  public final TextView bankAccountText;

  /**
   * Not a child view: bind casts the root for it, so it is the same object getRoot returns.
   */
  @NonNull
  public final QMUILinearLayout groupLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView midText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView telText;

  /**
   * Ten of the eleven view parameters are TextView, so the compiler cannot catch a misordered
   * argument; bind must pass them in exactly this order.
   */
  private ItemInvoiceBinding(@NonNull QMUILinearLayout rootView, @NonNull TextView itemAddr,
      @NonNull TextView itemBank, @NonNull TextView itemBankAccount,
      @NonNull QMUILinearLayout itemGroup, @NonNull TextView itemLeft,
      @NonNull TextView itemMid, @NonNull TextView itemName, @NonNull TextView itemNumber,
      @NonNull TextView itemRight, @NonNull TextView itemState, @NonNull TextView itemTel) {
    this.rootLayout = rootView;
    this.addressText = itemAddr;
    this.bankText = itemBank;
    this.bankAccountText = itemBankAccount;
    this.groupLayout = itemGroup;
    this.leftText = itemLeft;
    this.midText = itemMid;
    this.nameText = itemName;
    this.numberText = itemNumber;
    this.rightText = itemRight;
    this.stateText = itemState;
    this.telText = itemTel;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; with attachToParent true, parent must be non-null for the
    // addView call below.
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so the exception after this block can name the first view
    // that is missing.
    missingId: {
      id = R.id.item_addr;
      TextView itemAddr = (TextView) rootView.findViewById(id);
      if (itemAddr == null) {
        break missingId;
      }

      id = R.id.item_bank;
      TextView itemBank = (TextView) rootView.findViewById(id);
      if (itemBank == null) {
        break missingId;
      }

      id = R.id.item_bank_account;
      TextView itemBankAccount = (TextView) rootView.findViewById(id);
      if (itemBankAccount == null) {
        break missingId;
      }

      // Cast rather than lookup; a root of another class throws ClassCastException here, after the
      // first three texts are checked.
      QMUILinearLayout itemGroup = (QMUILinearLayout) rootView;

      id = R.id.item_left;
      TextView itemLeft = (TextView) rootView.findViewById(id);
      if (itemLeft == null) {
        break missingId;
      }

      id = R.id.item_mid;
      TextView itemMid = (TextView) rootView.findViewById(id);
      if (itemMid == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = (TextView) rootView.findViewById(id);
      if (itemNumber == null) {
        break missingId;
      }

      id = R.id.item_right;
      TextView itemRight = (TextView) rootView.findViewById(id);
      if (itemRight == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = (TextView) rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_tel;
      TextView itemTel = (TextView) rootView.findViewById(id);
      if (itemTel == null) {
        break missingId;
      }

      // The argument order mirrors the constructor parameters. Moving itemGroup or any TextView
      // would assign views to the wrong fields without a compile error.
      return new ItemInvoiceBinding((QMUILinearLayout) rootView, itemAddr, itemBank,
          itemBankAccount, itemGroup, itemLeft, itemMid, itemName, itemNumber, itemRight,
          itemState, itemTel);
    }
    // For a missing state text the message would end with "com.ralmefen.eip:id/item_state", the
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
