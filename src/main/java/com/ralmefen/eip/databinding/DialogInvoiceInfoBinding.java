/*
 * Binds the dialog_invoice_info layout, a ConstraintLayout with four label and value text pairs
 * (company address, name, phone and tax number), a save text and a title. Inflation always goes
 * through bind, which checks all ten children in order before building the binding, so a binding
 * object exists only when every field is non-null. Callers fill the value views and attach click
 * handling to saveButton through these fields.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class DialogInvoiceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The fields come in Key and Value pairs, one pair each for address, name, phone and tax number;
   * each is bound to its own tv_company_*_key or tv_company_*_value id.
   */
  @NonNull
  public final TextView companyAddressKey;

  @NonNull
  public final TextView companyAddressValue;

  @NonNull
  public final TextView companyNameKey;

  @NonNull
  public final TextView companyNameValue;

  @NonNull
  public final TextView companyPhoneKey;

  @NonNull
  public final TextView companyPhoneValue;

  @NonNull
  public final TextView companyTaxNumberKey;

  @NonNull
  public final TextView companyTaxNumberValue;

  /**
   * The save control is a TextView rather than a Button, so callers attach clicks to it as they
   * would to any view.
   */
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView title;

  private DialogInvoiceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView companyAddressKey, @NonNull TextView companyAddressValue,
      @NonNull TextView companyNameKey, @NonNull TextView companyNameValue,
      @NonNull TextView companyPhoneKey, @NonNull TextView companyPhoneValue,
      @NonNull TextView companyTaxNumberKey, @NonNull TextView companyTaxNumberValue,
      @NonNull TextView saveButton, @NonNull TextView title) {
    this.root = rootView;
    this.companyAddressKey = companyAddressKey;
    this.companyAddressValue = companyAddressValue;
    this.companyNameKey = companyNameKey;
    this.companyNameValue = companyNameValue;
    this.companyPhoneKey = companyPhoneKey;
    this.companyPhoneValue = companyPhoneValue;
    this.companyTaxNumberKey = companyTaxNumberKey;
    this.companyTaxNumberValue = companyTaxNumberValue;
    this.saveButton = saveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself, so the returned root is the layout's top view.
    // It is added to the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_invoice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // The ten lookups run in declaration order, so with a layout that lacks both
    // tv_company_phone_value and tv_save, the phone value is found missing first and the save
    // lookup never runs.
    missingId: {
      id = R.id.tv_company_address_key;
      TextView companyAddressKey = rootView.findViewById(id);
      if (companyAddressKey == null) {
        break missingId;
      }

      id = R.id.tv_company_address_value;
      TextView companyAddressValue = rootView.findViewById(id);
      if (companyAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_company_name_key;
      TextView companyNameKey = rootView.findViewById(id);
      if (companyNameKey == null) {
        break missingId;
      }

      id = R.id.tv_company_name_value;
      TextView companyNameValue = rootView.findViewById(id);
      if (companyNameValue == null) {
        break missingId;
      }

      id = R.id.tv_company_phone_key;
      TextView companyPhoneKey = rootView.findViewById(id);
      if (companyPhoneKey == null) {
        break missingId;
      }

      id = R.id.tv_company_phone_value;
      TextView companyPhoneValue = rootView.findViewById(id);
      if (companyPhoneValue == null) {
        break missingId;
      }

      id = R.id.tv_company_tax_number_key;
      TextView companyTaxNumberKey = rootView.findViewById(id);
      if (companyTaxNumberKey == null) {
        break missingId;
      }

      id = R.id.tv_company_tax_number_value;
      TextView companyTaxNumberValue = rootView.findViewById(id);
      if (companyTaxNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds, so a root of
      // another type raises ClassCastException rather than the missing-id error.
      return new DialogInvoiceInfoBinding((ConstraintLayout) rootView, companyAddressKey,
          companyAddressValue, companyNameKey, companyNameValue, companyPhoneKey, companyPhoneValue,
          companyTaxNumberKey, companyTaxNumberValue, saveButton, title);
    }
    // This is reached only by a break, with id left at the failed lookup; getResourceName expands
    // it into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
