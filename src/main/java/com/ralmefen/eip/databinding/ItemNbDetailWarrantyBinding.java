/*
 * Exposes the sixteen text views of the item_nb_detail_warranty layout as final fields: eight
 * value views, each paired with a title view carrying the same name plus Title. Both inflate
 * overloads inflate that layout and pass the root to bind, the one shared constructor path; bind
 * can also be called directly on an already-inflated view. bind checks each id in turn and, on the
 * first lookup that returns null, jumps out of the labeled block and throws with that id's
 * resource name. Because of this, a returned binding always has every field set and callers need
 * no null checks.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemNbDetailWarrantyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * Value and title views are separate fields, so callers can set or hide each independently;
   * nothing in this binding keeps a pair in sync.
   */
  @NonNull
  public final TextView warrantyCreditAmount;

  @NonNull
  public final TextView warrantyCreditAmountTitle;

  @NonNull
  public final TextView warrantyCreditCat;

  @NonNull
  public final TextView warrantyCreditCatTitle;

  @NonNull
  public final TextView warrantyCreditPeriod;

  @NonNull
  public final TextView warrantyCreditPeriodTitle;

  @NonNull
  public final TextView warrantyCreditor;

  @NonNull
  public final TextView warrantyCreditorTitle;

  @NonNull
  public final TextView warrantyDebtor;

  @NonNull
  public final TextView warrantyDebtorTitle;

  @NonNull
  public final TextView warrantyPeriod;

  @NonNull
  public final TextView warrantyPeriodTitle;

  @NonNull
  public final TextView warrantyRange;

  @NonNull
  public final TextView warrantyRangeTitle;

  @NonNull
  public final TextView warrantyStyle;

  @NonNull
  public final TextView warrantyStyleTitle;

  /**
   * The constructor is private, so every instance passes through bind and its missing-view checks
   * before any field can be read.
   */
  private ItemNbDetailWarrantyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView tvWarrantyCreditAmount, @NonNull TextView tvWarrantyCreditAmountTitle,
      @NonNull TextView tvWarrantyCreditCat, @NonNull TextView tvWarrantyCreditCatTitle,
      @NonNull TextView tvWarrantyCreditPeriod, @NonNull TextView tvWarrantyCreditPeriodTitle,
      @NonNull TextView tvWarrantyCreditor, @NonNull TextView tvWarrantyCreditorTitle,
      @NonNull TextView tvWarrantyDebtor, @NonNull TextView tvWarrantyDebtorTitle,
      @NonNull TextView tvWarrantyPeriod, @NonNull TextView tvWarrantyPeriodTitle,
      @NonNull TextView tvWarrantyRange, @NonNull TextView tvWarrantyRangeTitle,
      @NonNull TextView tvWarrantyStyle, @NonNull TextView tvWarrantyStyleTitle) {
    // The root is stored as the bound view itself, so getRoot returns exactly what bind was given,
    // not a copy or a wrapper.
    this.root = rootView;
    this.warrantyCreditAmount = tvWarrantyCreditAmount;
    this.warrantyCreditAmountTitle = tvWarrantyCreditAmountTitle;
    this.warrantyCreditCat = tvWarrantyCreditCat;
    this.warrantyCreditCatTitle = tvWarrantyCreditCatTitle;
    this.warrantyCreditPeriod = tvWarrantyCreditPeriod;
    this.warrantyCreditPeriodTitle = tvWarrantyCreditPeriodTitle;
    this.warrantyCreditor = tvWarrantyCreditor;
    this.warrantyCreditorTitle = tvWarrantyCreditorTitle;
    this.warrantyDebtor = tvWarrantyDebtor;
    this.warrantyDebtorTitle = tvWarrantyDebtorTitle;
    this.warrantyPeriod = tvWarrantyPeriod;
    this.warrantyPeriodTitle = tvWarrantyPeriodTitle;
    this.warrantyRange = tvWarrantyRange;
    this.warrantyRangeTitle = tvWarrantyRangeTitle;
    this.warrantyStyle = tvWarrantyStyle;
    this.warrantyStyleTitle = tvWarrantyStyleTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static ItemNbDetailWarrantyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the root's layout attributes then have
    // no parent to take effect against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNbDetailWarrantyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.item_nb_detail_warranty, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true reaches this call and throws, so callers asking for
      // an attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNbDetailWarrantyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, which sets which id is reported when several are missing:
      // if both tv_warranty_credit_cat and tv_warranty_range were absent, only the first would be
      // named.
      id = R.id.tv_warranty_credit_amount;
      TextView warrantyCreditAmount = rootView.findViewById(id);
      if (warrantyCreditAmount == null) {
        break missingId;
      }

      id = R.id.tv_warranty_credit_amount_title;
      TextView warrantyCreditAmountTitle = rootView.findViewById(id);
      if (warrantyCreditAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_warranty_credit_cat;
      TextView warrantyCreditCat = rootView.findViewById(id);
      if (warrantyCreditCat == null) {
        break missingId;
      }

      id = R.id.tv_warranty_credit_cat_title;
      TextView warrantyCreditCatTitle = rootView.findViewById(id);
      if (warrantyCreditCatTitle == null) {
        break missingId;
      }

      id = R.id.tv_warranty_credit_period;
      TextView warrantyCreditPeriod = rootView.findViewById(id);
      if (warrantyCreditPeriod == null) {
        break missingId;
      }

      id = R.id.tv_warranty_credit_period_title;
      TextView warrantyCreditPeriodTitle = rootView.findViewById(id);
      if (warrantyCreditPeriodTitle == null) {
        break missingId;
      }

      // tv_warranty_creditor and tv_warranty_creditor_title are distinct ids from the
      // credit-amount, credit-cat and credit-period ones above, so each needs its own view in the
      // layout.
      id = R.id.tv_warranty_creditor;
      TextView warrantyCreditor = rootView.findViewById(id);
      if (warrantyCreditor == null) {
        break missingId;
      }

      id = R.id.tv_warranty_creditor_title;
      TextView warrantyCreditorTitle = rootView.findViewById(id);
      if (warrantyCreditorTitle == null) {
        break missingId;
      }

      id = R.id.tv_warranty_debtor;
      TextView warrantyDebtor = rootView.findViewById(id);
      if (warrantyDebtor == null) {
        break missingId;
      }

      id = R.id.tv_warranty_debtor_title;
      TextView warrantyDebtorTitle = rootView.findViewById(id);
      if (warrantyDebtorTitle == null) {
        break missingId;
      }

      id = R.id.tv_warranty_period;
      TextView warrantyPeriod = rootView.findViewById(id);
      if (warrantyPeriod == null) {
        break missingId;
      }

      id = R.id.tv_warranty_period_title;
      TextView warrantyPeriodTitle = rootView.findViewById(id);
      if (warrantyPeriodTitle == null) {
        break missingId;
      }

      id = R.id.tv_warranty_range;
      TextView warrantyRange = rootView.findViewById(id);
      if (warrantyRange == null) {
        break missingId;
      }

      id = R.id.tv_warranty_range_title;
      TextView warrantyRangeTitle = rootView.findViewById(id);
      if (warrantyRangeTitle == null) {
        break missingId;
      }

      id = R.id.tv_warranty_style;
      TextView warrantyStyle = rootView.findViewById(id);
      if (warrantyStyle == null) {
        break missingId;
      }

      id = R.id.tv_warranty_style_title;
      TextView warrantyStyleTitle = rootView.findViewById(id);
      if (warrantyStyleTitle == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayoutCompat; any other root type throws
      // ClassCastException only after all sixteen lookups have succeeded.
      return new ItemNbDetailWarrantyBinding((LinearLayoutCompat) rootView, warrantyCreditAmount,
          warrantyCreditAmountTitle, warrantyCreditCat, warrantyCreditCatTitle, warrantyCreditPeriod,
          warrantyCreditPeriodTitle, warrantyCreditor, warrantyCreditorTitle, warrantyDebtor,
          warrantyDebtorTitle, warrantyPeriod, warrantyPeriodTitle, warrantyRange, warrantyRangeTitle,
          warrantyStyle, warrantyStyleTitle);
    }
    // Reached only by a break, when id holds the lookup that returned null; the message then
    // carries the full resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
