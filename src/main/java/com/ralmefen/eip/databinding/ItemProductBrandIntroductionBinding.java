/*
 * Binds the company introduction item to typed fields. inflate builds
 * R.layout.item_product_brand_introduction and passes the root to bind, which finds eleven
 * required children in a fixed order and stops at the first absent one with a NullPointerException
 * that names its id. There is no separate container field, and the LinearLayout root is checked
 * only by the final cast. Two of the children are custom views, EipHeadImageView2 and
 * MyExpandableTextView, so the layout must declare views of those classes for the typed lookups to
 * succeed.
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
import com.ralmefen.eip.ui.view.EipHeadImageView2;
import com.ralmefen.eip.ui.view.other.MyExpandableTextView;

public final class ItemProductBrandIntroductionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EipHeadImageView2 headImage;

  @NonNull
  public final MyExpandableTextView companyDetail;

  @NonNull
  public final TextView branchIntro;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView business;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView companyName2;

  @NonNull
  public final TextView financing;

  @NonNull
  public final TextView legalPerson;

  @NonNull
  public final TextView net;

  @NonNull
  public final TextView registerTime;

  /**
   * Private, so bind is the only way to create an instance and every field is non-null once
   * construction succeeds.
   */
  private ItemProductBrandIntroductionBinding(@NonNull LinearLayout rootView,
      @NonNull EipHeadImageView2 ehivIntroCompany,
      @NonNull MyExpandableTextView metvIntroCompanyDetail, @NonNull TextView tvBranchIntro,
      @NonNull TextView tvIntroAddress, @NonNull TextView tvIntroBusiness,
      @NonNull TextView tvIntroCompanyName, @NonNull TextView tvIntroCompanyName2,
      @NonNull TextView tvIntroFinancing, @NonNull TextView tvIntroLegalPerson,
      @NonNull TextView tvIntroNet, @NonNull TextView tvIntroRegisterTime) {
    this.rootView = rootView;
    this.headImage = ehivIntroCompany;
    this.companyDetail = metvIntroCompanyDetail;
    this.branchIntro = tvBranchIntro;
    this.address = tvIntroAddress;
    this.business = tvIntroBusiness;
    this.companyName = tvIntroCompanyName;
    this.companyName2 = tvIntroCompanyName2;
    this.financing = tvIntroFinancing;
    this.legalPerson = tvIntroLegalPerson;
    this.net = tvIntroNet;
    this.registerTime = tvIntroRegisterTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBrandIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater takes layout params from parent but never attaches the view. addView is called
   * here only on request, so a true flag with a null parent fails at that call.
   */
  @NonNull
  public static ItemProductBrandIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_brand_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBrandIntroductionBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error reports the
      // earliest. With both tv_intro_address and tv_intro_net gone, the block breaks at
      // tv_intro_address and never checks tv_intro_net.
      id = R.id.ehiv_intro_company;
      // findViewById is generic, so a view with this id but an incompatible class fails with
      // ClassCastException here instead of yielding null.
      EipHeadImageView2 ehivIntroCompany = rootView.findViewById(id);
      if (ehivIntroCompany == null) {
        break missingId;
      }

      id = R.id.metv_intro_company_detail;
      MyExpandableTextView metvIntroCompanyDetail = rootView.findViewById(id);
      if (metvIntroCompanyDetail == null) {
        break missingId;
      }

      id = R.id.tv_branch_intro;
      TextView tvBranchIntro = rootView.findViewById(id);
      if (tvBranchIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro_address;
      TextView tvIntroAddress = rootView.findViewById(id);
      if (tvIntroAddress == null) {
        break missingId;
      }

      id = R.id.tv_intro_business;
      TextView tvIntroBusiness = rootView.findViewById(id);
      if (tvIntroBusiness == null) {
        break missingId;
      }

      id = R.id.tv_intro_company_name;
      TextView tvIntroCompanyName = rootView.findViewById(id);
      if (tvIntroCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_intro_company_name2;
      TextView tvIntroCompanyName2 = rootView.findViewById(id);
      if (tvIntroCompanyName2 == null) {
        break missingId;
      }

      id = R.id.tv_intro_financing;
      TextView tvIntroFinancing = rootView.findViewById(id);
      if (tvIntroFinancing == null) {
        break missingId;
      }

      id = R.id.tv_intro_legal_person;
      TextView tvIntroLegalPerson = rootView.findViewById(id);
      if (tvIntroLegalPerson == null) {
        break missingId;
      }

      id = R.id.tv_intro_net;
      TextView tvIntroNet = rootView.findViewById(id);
      if (tvIntroNet == null) {
        break missingId;
      }

      id = R.id.tv_intro_register_time;
      TextView tvIntroRegisterTime = rootView.findViewById(id);
      if (tvIntroRegisterTime == null) {
        break missingId;
      }

      // The LinearLayout cast happens last, so a wrong root type is only detected after every
      // child has been found.
      return new ItemProductBrandIntroductionBinding((LinearLayout) rootView, ehivIntroCompany,
          metvIntroCompanyDetail, tvBranchIntro, tvIntroAddress, tvIntroBusiness, tvIntroCompanyName,
          tvIntroCompanyName2, tvIntroFinancing, tvIntroLegalPerson, tvIntroNet,
          tvIntroRegisterTime);
    }
    // id still holds the resource id that failed, which is turned into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
