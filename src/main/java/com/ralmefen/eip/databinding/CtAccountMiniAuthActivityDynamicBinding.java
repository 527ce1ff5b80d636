/*
 * Binds the ten required child views of the ct_account_mini_auth_activity_dynamic layout, plus its
 * RelativeLayout root, into final fields. The inflate overloads create the layout and pass it to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up each ID in a fixed
 * order and returns an instance only when every one is found. Otherwise it throws a
 * NullPointerException naming the first ID it could not find. The root is kept only in the private
 * rootView and is reached through getRoot.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class CtAccountMiniAuthActivityDynamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ctAccountDesensphone;

  @NonNull
  public final LinearLayout ctAccountLoginBtn;

  @NonNull
  public final ImageView ctAccountLoginLoading;

  @NonNull
  public final TextView ctAccountLoginText;

  @NonNull
  public final ImageView ctAccountNavGoback;

  @NonNull
  public final RelativeLayout ctAccountNavLayout;

  @NonNull
  public final TextView ctAccountNavTitle;

  @NonNull
  public final TextView ctAccountOtherLoginWay;

  @NonNull
  public final RelativeLayout ctAuthPrivacyLayout;

  @NonNull
  public final TextView ctAuthPrivacyTextDynamic;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check.
   */
  private CtAccountMiniAuthActivityDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ctAccountDesensphone, @NonNull LinearLayout ctAccountLoginBtn,
      @NonNull ImageView ctAccountLoginLoading, @NonNull TextView ctAccountLoginText,
      @NonNull ImageView ctAccountNavGoback, @NonNull RelativeLayout ctAccountNavLayout,
      @NonNull TextView ctAccountNavTitle, @NonNull TextView ctAccountOtherLoginWay,
      @NonNull RelativeLayout ctAuthPrivacyLayout, @NonNull TextView ctAuthPrivacyTextDynamic) {
    this.rootView = rootView;
    this.ctAccountDesensphone = ctAccountDesensphone;
    this.ctAccountLoginBtn = ctAccountLoginBtn;
    this.ctAccountLoginLoading = ctAccountLoginLoading;
    this.ctAccountLoginText = ctAccountLoginText;
    this.ctAccountNavGoback = ctAccountNavGoback;
    this.ctAccountNavLayout = ctAccountNavLayout;
    this.ctAccountNavTitle = ctAccountNavTitle;
    this.ctAccountOtherLoginWay = ctAccountOtherLoginWay;
    this.ctAuthPrivacyLayout = ctAuthPrivacyLayout;
    this.ctAuthPrivacyTextDynamic = ctAuthPrivacyTextDynamic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the inflated root is neither attached nor given a container's layout parameters.
   */
  @NonNull
  public static CtAccountMiniAuthActivityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtAccountMiniAuthActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ct_account_mini_auth_activity_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtAccountMiniAuthActivityDynamicBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a break exits the block it still holds the ID of the
    // view that was not found.
    int id;
    // Each null check breaks out to the throw below, so the lookups stop at the first absent view
    // and later IDs are not checked.
    missingId: {
      id = R.id.ct_account_desensphone;
      TextView ctAccountDesensphone = rootView.findViewById(id);
      if (ctAccountDesensphone == null) {
        break missingId;
      }

      id = R.id.ct_account_login_btn;
      LinearLayout ctAccountLoginBtn = rootView.findViewById(id);
      if (ctAccountLoginBtn == null) {
        break missingId;
      }

      id = R.id.ct_account_login_loading;
      ImageView ctAccountLoginLoading = rootView.findViewById(id);
      if (ctAccountLoginLoading == null) {
        break missingId;
      }

      id = R.id.ct_account_login_text;
      TextView ctAccountLoginText = rootView.findViewById(id);
      if (ctAccountLoginText == null) {
        break missingId;
      }

      id = R.id.ct_account_nav_goback;
      ImageView ctAccountNavGoback = rootView.findViewById(id);
      if (ctAccountNavGoback == null) {
        break missingId;
      }

      id = R.id.ct_account_nav_layout;
      RelativeLayout ctAccountNavLayout = rootView.findViewById(id);
      if (ctAccountNavLayout == null) {
        break missingId;
      }

      id = R.id.ct_account_nav_title;
      TextView ctAccountNavTitle = rootView.findViewById(id);
      if (ctAccountNavTitle == null) {
        break missingId;
      }

      id = R.id.ct_account_other_login_way;
      TextView ctAccountOtherLoginWay = rootView.findViewById(id);
      if (ctAccountOtherLoginWay == null) {
        break missingId;
      }

      id = R.id.ct_auth_privacy_layout;
      RelativeLayout ctAuthPrivacyLayout = rootView.findViewById(id);
      if (ctAuthPrivacyLayout == null) {
        break missingId;
      }

      id = R.id.ct_auth_privacy_text_dynamic;
      TextView ctAuthPrivacyTextDynamic = rootView.findViewById(id);
      if (ctAuthPrivacyTextDynamic == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException here instead of the missing-view exception.
      return new CtAccountMiniAuthActivityDynamicBinding((RelativeLayout) rootView,
          ctAccountDesensphone, ctAccountLoginBtn, ctAccountLoginLoading, ctAccountLoginText,
          ctAccountNavGoback, ctAccountNavLayout, ctAccountNavTitle, ctAccountOtherLoginWay,
          ctAuthPrivacyLayout, ctAuthPrivacyTextDynamic);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
