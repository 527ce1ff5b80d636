/*
 * Holds typed references to the views of the item_business_regisration layout, so callers can fill
 * its rows without repeated lookups. Either inflate overload creates the root LinearLayout and
 * passes it to bind. bind finds each required child by ID, stops at the first one that is absent,
 * and hands the complete set to the private constructor. Instances never change once built, and
 * getRoot returns the same LinearLayout that containerRegistration exposes, because both come from
 * the one root view.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.EipLRItemView;
import com.ralmefen.eip.ui.view.other.TopBottomItemView;

/**
 * Every public field is final and non-null after construction, because bind calls the constructor
 * only after all of its lookups have succeeded; of the 23 row fields, businessScope is a
 * TopBottomItemView and the other 22 are EipLRItemView.
 */
public final class ItemBusinessRegisrationBinding implements ViewBinding {
  /**
   * Kept private so it is reached only through getRoot, which fulfils the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so it is the very object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout containerRegistration;

  @NonNull
  public final EipLRItemView address;

  /**
   * The only row bound as TopBottomItemView; if item_business_scope were declared with another
   * view class, the assignment in bind would throw ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final TopBottomItemView businessScope;

  @NonNull
  public final EipLRItemView capital;

  @NonNull
  public final EipLRItemView companyType;

  @NonNull
  public final EipLRItemView dateCheck;

  @NonNull
  public final EipLRItemView dateCreate;

  @NonNull
  public final EipLRItemView dateOperate;

  @NonNull
  public final EipLRItemView englishName;

  @NonNull
  public final EipLRItemView ex;

  @NonNull
  public final EipLRItemView forward;

  @NonNull
  public final EipLRItemView gb;

  @NonNull
  public final EipLRItemView insuredCount;

  @NonNull
  public final EipLRItemView legalPerson;

  @NonNull
  public final EipLRItemView ocname;

  @NonNull
  public final EipLRItemView orgCode;

  @NonNull
  public final EipLRItemView paidInCapital;

  @NonNull
  public final EipLRItemView peopleCount;

  @NonNull
  public final EipLRItemView registerCode;

  @NonNull
  public final EipLRItemView registerName;

  @NonNull
  public final EipLRItemView state;

  @NonNull
  public final EipLRItemView taxCode;

  @NonNull
  public final EipLRItemView taxCode2;

  @NonNull
  public final EipLRItemView taxpayerQualification;

  /**
   * Private so instances come only from bind, which guarantees every argument is a view it found;
   * parameters carry an item prefix that the fields drop, e.g. itemAddress is stored as address
   * and itemTaxCode2 as taxCode2.
   */
  private ItemBusinessRegisrationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerRegistration, @NonNull EipLRItemView itemAddress,
      @NonNull TopBottomItemView itemBusinessScope, @NonNull EipLRItemView itemCapital,
      @NonNull EipLRItemView itemCompanyType, @NonNull EipLRItemView itemDateCheck,
      @NonNull EipLRItemView itemDateCreate, @NonNull EipLRItemView itemDateOperate,
      @NonNull EipLRItemView itemEnglishName, @NonNull EipLRItemView itemEx,
      @NonNull EipLRItemView itemForward, @NonNull EipLRItemView itemGb,
      @NonNull EipLRItemView itemInsuredCount, @NonNull EipLRItemView itemLegalPerson,
      @NonNull EipLRItemView itemOcname, @NonNull EipLRItemView itemOrgCode,
      @NonNull EipLRItemView itemPaidInCapital, @NonNull EipLRItemView itemPeopleCount,
      @NonNull EipLRItemView itemRegisterCode, @NonNull EipLRItemView itemRegisterName,
      @NonNull EipLRItemView itemState, @NonNull EipLRItemView itemTaxCode,
      @NonNull EipLRItemView itemTaxCode2, @NonNull EipLRItemView itemTaxpayerQualification) {
    this.rootView = rootView;
    this.containerRegistration = containerRegistration;
    this.address = itemAddress;
    this.businessScope = itemBusinessScope;
    this.capital = itemCapital;
    this.companyType = itemCompanyType;
    this.dateCheck = itemDateCheck;
    this.dateCreate = itemDateCreate;
    this.dateOperate = itemDateOperate;
    this.englishName = itemEnglishName;
    this.ex = itemEx;
    this.forward = itemForward;
    this.gb = itemGb;
    this.insuredCount = itemInsuredCount;
    this.legalPerson = itemLegalPerson;
    this.ocname = itemOcname;
    this.orgCode = itemOrgCode;
    this.paidInCapital = itemPaidInCapital;
    this.peopleCount = itemPeopleCount;
    this.registerCode = itemRegisterCode;
    this.registerName = itemRegisterName;
    this.state = itemState;
    this.taxCode = itemTaxCode;
    this.taxCode2 = itemTaxCode2;
    this.taxpayerQualification = itemTaxpayerQualification;
  }

  /**
   * Returns the concrete LinearLayout type, narrowing the View declared by ViewBinding so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes get no parent
   * layout params and the caller must place the view in a hierarchy itself.
   */
  @NonNull
  public static ItemBusinessRegisrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessRegisrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the new layout root rather than the
    // parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.item_business_regisration, parent, false);
    // Attaching is done by hand instead, so a caller passing true must also pass a non-null
    // parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout, such as one handed back for reuse; the root
   * must be a LinearLayout, and if it is not, this cast throws ClassCastException before any ID is
   * checked.
   */
  @NonNull
  public static ItemBusinessRegisrationBinding bind(@NonNull View rootView) {
    LinearLayout containerRegistration = (LinearLayout) rootView;

    // id always holds the ID of the lookup in progress, so after a break it names the first view
    // that was not found.
    int id;
    // Each lookup breaks out of this labeled block on null; only when all 23 lookups succeed does
    // control reach the return inside it, otherwise it falls through to the throw below.
    missingId: {
      id = R.id.item_address;
      // findViewById searches the root and its descendants and returns the first match, so a
      // duplicated ID binds whichever matching view that search reaches first.
      EipLRItemView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.item_business_scope;
      TopBottomItemView businessScope = rootView.findViewById(id);
      if (businessScope == null) {
        break missingId;
      }

      id = R.id.item_capital;
      EipLRItemView capital = rootView.findViewById(id);
      if (capital == null) {
        break missingId;
      }

      id = R.id.item_company_type;
      EipLRItemView companyType = rootView.findViewById(id);
      if (companyType == null) {
        break missingId;
      }

      id = R.id.item_date_check;
      EipLRItemView dateCheck = rootView.findViewById(id);
      if (dateCheck == null) {
        break missingId;
      }

      id = R.id.item_date_create;
      EipLRItemView dateCreate = rootView.findViewById(id);
      if (dateCreate == null) {
        break missingId;
      }

      id = R.id.item_date_operate;
      EipLRItemView dateOperate = rootView.findViewById(id);
      if (dateOperate == null) {
        break missingId;
      }

      id = R.id.item_english_name;
      EipLRItemView englishName = rootView.findViewById(id);
      if (englishName == null) {
        break missingId;
      }

      id = R.id.item_ex;
      EipLRItemView ex = rootView.findViewById(id);
      if (ex == null) {
        break missingId;
      }

      id = R.id.item_forward;
      EipLRItemView forward = rootView.findViewById(id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.item_gb;
      EipLRItemView gb = rootView.findViewById(id);
      if (gb == null) {
        break missingId;
      }

      id = R.id.item_insured_count;
      EipLRItemView insuredCount = rootView.findViewById(id);
      if (insuredCount == null) {
        break missingId;
      }

      id = R.id.item_legal_person;
      EipLRItemView legalPerson = rootView.findViewById(id);
      if (legalPerson == null) {
        break missingId;
      }

      id = R.id.item_ocname;
      EipLRItemView ocname = rootView.findViewById(id);
      if (ocname == null) {
        break missingId;
      }

      id = R.id.item_org_code;
      EipLRItemView orgCode = rootView.findViewById(id);
      if (orgCode == null) {
        break missingId;
      }

      id = R.id.item_paid_in_capital;
      EipLRItemView paidInCapital = rootView.findViewById(id);
      if (paidInCapital == null) {
        break missingId;
      }

      id = R.id.item_people_count;
      EipLRItemView peopleCount = rootView.findViewById(id);
      if (peopleCount == null) {
        break missingId;
      }

      id = R.id.item_register_code;
      EipLRItemView registerCode = rootView.findViewById(id);
      if (registerCode == null) {
        break missingId;
      }

      id = R.id.item_register_name;
      EipLRItemView registerName = rootView.findViewById(id);
      if (registerName == null) {
        break missingId;
      }

      id = R.id.item_state;
      EipLRItemView state = rootView.findViewById(id);
      if (state == null) {
        break missingId;
      }

      id = R.id.item_tax_code;
      EipLRItemView taxCode = rootView.findViewById(id);
      if (taxCode == null) {
        break missingId;
      }

      id = R.id.item_tax_code2;
      EipLRItemView taxCode2 = rootView.findViewById(id);
      if (taxCode2 == null) {
        break missingId;
      }

      // Last lookup; the order of checks decides which ID is reported when several are absent,
      // e.g. with both item_state and item_tax_code missing, the message names item_state.
      id = R.id.item_taxpayer_qualification;
      EipLRItemView taxpayerQualification = rootView.findViewById(id);
      if (taxpayerQualification == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside containerRegistration, so both
      // constructor arguments are the same LinearLayout.
      return new ItemBusinessRegisrationBinding((LinearLayout) rootView, containerRegistration,
          address, businessScope, capital, companyType, dateCheck, dateCreate, dateOperate,
          englishName, ex, forward, gb, insuredCount, legalPerson, ocname, orgCode, paidInCapital,
          peopleCount, registerCode, registerName, state, taxCode, taxCode2, taxpayerQualification);
    }
    // getResourceName turns the int ID into a name of the form package:id/entry, e.g. one ending
    // in id/item_capital, so the message names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore either returns a complete binding or throws; it never returns one with a view
    // left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
