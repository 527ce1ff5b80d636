/*
 * Binds the activity_invoice_edit layout: a LinearLayout root holding the edit and save groups,
 * the invoice input fields, the action buttons, the splieLine1 to splieLine6 views and an included
 * top tab. Callers get an instance either from inflate, which inflates the layout and then calls
 * bind, or from bind on a view tree that already exists. bind checks the views one at a time in
 * declaration order. For the include, it checks only the include's root and wraps it in its own
 * binding. Only when every view is present does bind call the private constructor, which copies
 * each reference into a final field.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityInvoiceEditBinding implements ViewBinding {
  /**
   * This is the inflated LinearLayout itself, not a child of it. getRoot returns it with the
   * narrower LinearLayout type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkDefault;

  @NonNull
  public final TextView checkDefaultTag;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView del;

  @NonNull
  public final LinearLayout groupEdit;

  @NonNull
  public final RelativeLayout groupSave;

  /**
   * A nested binding, not a View. The widgets of the included layout are reached through it, for
   * example includeTopTab.getRoot().
   */
  @NonNull
  public final IncludeTopTabBinding includeTopTab;

  @NonNull
  public final EditText itemAddr;

  @NonNull
  public final EditText itemBank;

  @NonNull
  public final EditText itemBankAccount;

  /**
   * Unlike the other item fields, this one is typed as a TextView and not an EditText. Code that
   * reads it gets a plain CharSequence from getText, not an Editable.
   */
  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final EditText itemTaxNumber;

  @NonNull
  public final EditText itemTel;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView splieLine1;

  @NonNull
  public final TextView splieLine2;

  @NonNull
  public final TextView splieLine3;

  @NonNull
  public final TextView splieLine4;

  @NonNull
  public final TextView splieLine5;

  @NonNull
  public final TextView splieLine6;

  private ActivityInvoiceEditBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkDefault, @NonNull TextView checkDefaultTag, @NonNull TextView commit,
      @NonNull TextView copy, @NonNull TextView del, @NonNull LinearLayout groupEdit,
      @NonNull RelativeLayout groupSave, @NonNull IncludeTopTabBinding includeTopTab,
      @NonNull EditText itemAddr, @NonNull EditText itemBank, @NonNull EditText itemBankAccount,
      @NonNull TextView itemCompany, @NonNull EditText itemTaxNumber, @NonNull EditText itemTel,
      @NonNull TextView save, @NonNull TextView splieLine1, @NonNull TextView splieLine2,
      @NonNull TextView splieLine3, @NonNull TextView splieLine4, @NonNull TextView splieLine5,
      @NonNull TextView splieLine6) {
    this.rootView = rootView;
    this.checkDefault = checkDefault;
    this.checkDefaultTag = checkDefaultTag;
    this.commit = commit;
    this.copy = copy;
    this.del = del;
    this.groupEdit = groupEdit;
    this.groupSave = groupSave;
    this.includeTopTab = includeTopTab;
    this.itemAddr = itemAddr;
    this.itemBank = itemBank;
    this.itemBankAccount = itemBankAccount;
    this.itemCompany = itemCompany;
    this.itemTaxNumber = itemTaxNumber;
    this.itemTel = itemTel;
    this.save = save;
    this.splieLine1 = splieLine1;
    this.splieLine2 = splieLine2;
    this.splieLine3 = splieLine3;
    this.splieLine4 = splieLine4;
    this.splieLine5 = splieLine5;
    this.splieLine6 = splieLine6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container. The caller
    // must add it somewhere itself, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root, which bind needs.
    // Attaching through addView afterwards gives the same result as inflating with attach set to
    // true, except for the return value. A true attachToParent with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.activity_invoice_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceEditBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; its id is reported in the exception.
    int id;
    // The labelled block exists so that every failed lookup leaves by a single break to the shared
    // error code below it. Each lookup assigns id first, so id always names the last view that was
    // tried.
    missingId: {
      id = R.id.check_default;
      ImageView checkDefault = rootView.findViewById(id);
      if (checkDefault == null) {
        break missingId;
      }

      id = R.id.check_default_tag;
      TextView checkDefaultTag = rootView.findViewById(id);
      if (checkDefaultTag == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.copy;
      TextView copy = rootView.findViewById(id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.del;
      TextView del = rootView.findViewById(id);
      if (del == null) {
        break missingId;
      }

      id = R.id.group_edit;
      LinearLayout groupEdit = rootView.findViewById(id);
      if (groupEdit == null) {
        break missingId;
      }

      id = R.id.group_save;
      RelativeLayout groupSave = rootView.findViewById(id);
      if (groupSave == null) {
        break missingId;
      }

      // The include's root is found under the id include in this layout. Only that root is tested
      // for null here; the views inside it are left to IncludeTopTabBinding.bind.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      IncludeTopTabBinding binding_includeTopTab = IncludeTopTabBinding.bind(include);

      id = R.id.item_addr;
      EditText itemAddr = rootView.findViewById(id);
      if (itemAddr == null) {
        break missingId;
      }

      id = R.id.item_bank;
      EditText itemBank = rootView.findViewById(id);
      if (itemBank == null) {
        break missingId;
      }

      id = R.id.item_bank_account;
      EditText itemBankAccount = rootView.findViewById(id);
      if (itemBankAccount == null) {
        break missingId;
      }

      id = R.id.item_company;
      TextView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_tax_number;
      EditText itemTaxNumber = rootView.findViewById(id);
      if (itemTaxNumber == null) {
        break missingId;
      }

      id = R.id.item_tel;
      EditText itemTel = rootView.findViewById(id);
      if (itemTel == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.splieLine1;
      TextView splieLine1 = rootView.findViewById(id);
      if (splieLine1 == null) {
        break missingId;
      }

      id = R.id.splieLine2;
      TextView splieLine2 = rootView.findViewById(id);
      if (splieLine2 == null) {
        break missingId;
      }

      id = R.id.splieLine3;
      TextView splieLine3 = rootView.findViewById(id);
      if (splieLine3 == null) {
        break missingId;
      }

      id = R.id.splieLine4;
      TextView splieLine4 = rootView.findViewById(id);
      if (splieLine4 == null) {
        break missingId;
      }

      id = R.id.splieLine5;
      TextView splieLine5 = rootView.findViewById(id);
      if (splieLine5 == null) {
        break missingId;
      }

      id = R.id.splieLine6;
      TextView splieLine6 = rootView.findViewById(id);
      if (splieLine6 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child lookup succeeded.
      return new ActivityInvoiceEditBinding((LinearLayout) rootView, checkDefault, checkDefaultTag,
          commit, copy, del, groupEdit, groupSave, binding_includeTopTab, itemAddr, itemBank,
          itemBankAccount, itemCompany, itemTaxNumber, itemTel, save, splieLine1, splieLine2,
          splieLine3, splieLine4, splieLine5, splieLine6);
    }
    // Example: if check_default through item_tel are all found but save is missing, id is
    // R.id.save, and the exception message ends with that id's full resource name in the
    // package:id/save form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
