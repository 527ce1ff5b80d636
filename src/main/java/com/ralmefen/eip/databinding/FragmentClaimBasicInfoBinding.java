/*
 * Binds fragment_claim_basic_info, a NestedScrollView root with seventeen required child views.
 * Email, phone and site each have an edit ImageView, an add LinearLayout, an add TextView and a
 * size TextView. The rest are an edit ImageView for the intro, a logo ImageView, a claim-rule
 * TextView, a company-name TextView and a MyExpandableTextView intro. Both inflate methods end in
 * bind. bind looks up every child by ID in a fixed order and either returns a binding with all
 * fields set or throws naming the first ID it could not find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.MyExpandableTextView;

public final class FragmentClaimBasicInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. The child fields are the ones callers use directly.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivEditEmail;

  @NonNull
  public final ImageView ivEditIntro;

  @NonNull
  public final ImageView ivEditPhone;

  @NonNull
  public final ImageView ivEditSite;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llAddEmail;

  @NonNull
  public final LinearLayout llAddPhone;

  @NonNull
  public final LinearLayout llAddSite;

  @NonNull
  public final TextView tvAddEmail;

  @NonNull
  public final TextView tvAddPhone;

  @NonNull
  public final TextView tvAddSite;

  @NonNull
  public final TextView tvClaimRule;

  @NonNull
  public final MyExpandableTextView tvCompanyIntro;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvEmailSize;

  @NonNull
  public final TextView tvPhoneSize;

  @NonNull
  public final TextView tvSiteSize;

  /**
   * Takes eighteen arguments, with many of the same type next to each other. Swapping two
   * TextViews or ImageViews would still compile and bind the wrong views, so the field list, this
   * parameter list and the call in bind must be kept in the same order.
   */
  private FragmentClaimBasicInfoBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivEditEmail,
      @NonNull ImageView ivEditIntro, @NonNull ImageView ivEditPhone, @NonNull ImageView ivEditSite,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llAddEmail, @NonNull LinearLayout llAddPhone,
      @NonNull LinearLayout llAddSite, @NonNull TextView tvAddEmail, @NonNull TextView tvAddPhone,
      @NonNull TextView tvAddSite, @NonNull TextView tvClaimRule,
      @NonNull MyExpandableTextView tvCompanyIntro, @NonNull TextView tvCompanyName,
      @NonNull TextView tvEmailSize, @NonNull TextView tvPhoneSize, @NonNull TextView tvSiteSize) {
    this.rootView = rootView;
    this.ivEditEmail = ivEditEmail;
    this.ivEditIntro = ivEditIntro;
    this.ivEditPhone = ivEditPhone;
    this.ivEditSite = ivEditSite;
    this.ivLogo = ivLogo;
    this.llAddEmail = llAddEmail;
    this.llAddPhone = llAddPhone;
    this.llAddSite = llAddSite;
    this.tvAddEmail = tvAddEmail;
    this.tvAddPhone = tvAddPhone;
    this.tvAddSite = tvAddSite;
    this.tvClaimRule = tvClaimRule;
    this.tvCompanyIntro = tvCompanyIntro;
    this.tvCompanyName = tvCompanyName;
    this.tvEmailSize = tvEmailSize;
    this.tvPhoneSize = tvPhoneSize;
    this.tvSiteSize = tvSiteSize;
  }

  /**
   * Returns the NestedScrollView type rather than View, so callers can use scroll methods without
   * casting.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimBasicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's own layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimBasicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the caller asked. Attaching happens only through addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_claim_basic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimBasicInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on any break it holds exactly the ID that came
    // back null. Example: if iv_edit_email and iv_edit_intro are found but iv_edit_phone is not,
    // id stays at R.id.iv_edit_phone. The message names it even if later views are also missing.
    missingId: {
      id = R.id.iv_edit_email;
      ImageView ivEditEmail = rootView.findViewById(id);
      if (ivEditEmail == null) {
        break missingId;
      }

      id = R.id.iv_edit_intro;
      ImageView ivEditIntro = rootView.findViewById(id);
      if (ivEditIntro == null) {
        break missingId;
      }

      id = R.id.iv_edit_phone;
      ImageView ivEditPhone = rootView.findViewById(id);
      if (ivEditPhone == null) {
        break missingId;
      }

      id = R.id.iv_edit_site;
      ImageView ivEditSite = rootView.findViewById(id);
      if (ivEditSite == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_add_email;
      LinearLayout llAddEmail = rootView.findViewById(id);
      if (llAddEmail == null) {
        break missingId;
      }

      id = R.id.ll_add_phone;
      LinearLayout llAddPhone = rootView.findViewById(id);
      if (llAddPhone == null) {
        break missingId;
      }

      id = R.id.ll_add_site;
      LinearLayout llAddSite = rootView.findViewById(id);
      if (llAddSite == null) {
        break missingId;
      }

      id = R.id.tv_add_email;
      TextView tvAddEmail = rootView.findViewById(id);
      if (tvAddEmail == null) {
        break missingId;
      }

      id = R.id.tv_add_phone;
      TextView tvAddPhone = rootView.findViewById(id);
      if (tvAddPhone == null) {
        break missingId;
      }

      id = R.id.tv_add_site;
      TextView tvAddSite = rootView.findViewById(id);
      if (tvAddSite == null) {
        break missingId;
      }

      id = R.id.tv_claim_rule;
      TextView tvClaimRule = rootView.findViewById(id);
      if (tvClaimRule == null) {
        break missingId;
      }

      id = R.id.tv_company_intro;
      // findViewById casts its result to the assigned type, so a view under tv_company_intro that
      // is not a MyExpandableTextView throws ClassCastException here rather than the missing-view
      // exception.
      MyExpandableTextView tvCompanyIntro = rootView.findViewById(id);
      if (tvCompanyIntro == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_email_size;
      TextView tvEmailSize = rootView.findViewById(id);
      if (tvEmailSize == null) {
        break missingId;
      }

      id = R.id.tv_phone_size;
      TextView tvPhoneSize = rootView.findViewById(id);
      if (tvPhoneSize == null) {
        break missingId;
      }

      id = R.id.tv_site_size;
      TextView tvSiteSize = rootView.findViewById(id);
      if (tvSiteSize == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. This cast still throws ClassCastException if the
      // root is not a NestedScrollView.
      return new FragmentClaimBasicInfoBinding((NestedScrollView) rootView, ivEditEmail, ivEditIntro,
          ivEditPhone, ivEditSite, ivLogo, llAddEmail, llAddPhone, llAddSite, tvAddEmail, tvAddPhone,
          tvAddSite, tvClaimRule, tvCompanyIntro, tvCompanyName, tvEmailSize, tvPhoneSize, tvSiteSize);
    }
    // Runs only after a break. getResourceName gives the package:type/name form of the missing ID,
    // and it is appended to the fixed prefix of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
