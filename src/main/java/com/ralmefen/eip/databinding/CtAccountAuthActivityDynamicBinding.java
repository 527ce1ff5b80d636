/*
 * Binds the views of the ct_account_auth_activity_dynamic layout into one object of final fields,
 * so callers reach each view without repeated lookups. Either inflate overload creates the layout
 * and hands its root to bind, or a caller passes an already inflated root straight to bind. bind
 * looks up each required ID in a fixed order and builds the object only when all are found. The
 * first absent view ends the lookups with a NullPointerException that names its ID. Every field is
 * set once in the private constructor and never changes afterwards.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class CtAccountAuthActivityDynamicBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind also stores this same object in groupAll, so both refer to one
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ctAccountBrandView;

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
  public final TextView ctAccountOtherLoginWay;

  @NonNull
  public final CheckBox ctAuthPrivacyCheckbox;

  @NonNull
  public final TextView ctAuthPrivacyTextDynamic;

  /**
   * Not found by ID: bind assigns the root view itself here, so it cannot be null and is always
   * the object getRoot returns.
   */
  @NonNull
  public final RelativeLayout groupAll;

  @NonNull
  public final LinearLayout groupStatement;

  @NonNull
  public final RelativeLayout groupTop;

  @NonNull
  public final ImageView ivHeader;

  /**
   * Its type is QMUISpanTouchFixTextView, so a view of another class under tv_statement fails with
   * ClassCastException in bind rather than at its null check.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvStatement;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup has passed the null checks.
   */
  private CtAccountAuthActivityDynamicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ctAccountBrandView, @NonNull TextView ctAccountDesensphone,
      @NonNull LinearLayout ctAccountLoginBtn, @NonNull ImageView ctAccountLoginLoading,
      @NonNull TextView ctAccountLoginText, @NonNull ImageView ctAccountNavGoback,
      @NonNull TextView ctAccountOtherLoginWay, @NonNull CheckBox ctAuthPrivacyCheckbox,
      @NonNull TextView ctAuthPrivacyTextDynamic, @NonNull RelativeLayout groupAll,
      @NonNull LinearLayout groupStatement, @NonNull RelativeLayout groupTop,
      @NonNull ImageView ivHeader, @NonNull QMUISpanTouchFixTextView tvStatement) {
    this.rootView = rootView;
    this.ctAccountBrandView = ctAccountBrandView;
    this.ctAccountDesensphone = ctAccountDesensphone;
    this.ctAccountLoginBtn = ctAccountLoginBtn;
    this.ctAccountLoginLoading = ctAccountLoginLoading;
    this.ctAccountLoginText = ctAccountLoginText;
    this.ctAccountNavGoback = ctAccountNavGoback;
    this.ctAccountOtherLoginWay = ctAccountOtherLoginWay;
    this.ctAuthPrivacyCheckbox = ctAuthPrivacyCheckbox;
    this.ctAuthPrivacyTextDynamic = ctAuthPrivacyTextDynamic;
    this.groupAll = groupAll;
    this.groupStatement = groupStatement;
    this.groupTop = groupTop;
    this.ivHeader = ivHeader;
    this.tvStatement = tvStatement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot to a view hierarchy
   * itself.
   */
  @NonNull
  public static CtAccountAuthActivityDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtAccountAuthActivityDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, but
    // attachment is left to the addView below; with attachToParent true the parent must be
    // non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.ct_account_auth_activity_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtAccountAuthActivityDynamicBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // A break out of this block skips the return and falls through to the throw. The checks run in
    // the order listed, so only the first absent view is reported: if both ct_account_login_btn
    // and iv_header are absent, the message names ct_account_login_btn.
    missingId: {
      id = R.id.ct_account_brand_view;
      TextView ctAccountBrandView = rootView.findViewById(id);
      if (ctAccountBrandView == null) {
        break missingId;
      }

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

      id = R.id.ct_account_other_login_way;
      TextView ctAccountOtherLoginWay = rootView.findViewById(id);
      if (ctAccountOtherLoginWay == null) {
        break missingId;
      }

      id = R.id.ct_auth_privacy_checkbox;
      CheckBox ctAuthPrivacyCheckbox = rootView.findViewById(id);
      if (ctAuthPrivacyCheckbox == null) {
        break missingId;
      }

      id = R.id.ct_auth_privacy_text_dynamic;
      TextView ctAuthPrivacyTextDynamic = rootView.findViewById(id);
      if (ctAuthPrivacyTextDynamic == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so id keeps its last value; a root that
      // is not a RelativeLayout throws ClassCastException here.
      RelativeLayout groupAll = (RelativeLayout) rootView;

      id = R.id.group_statement;
      LinearLayout groupStatement = rootView.findViewById(id);
      if (groupStatement == null) {
        break missingId;
      }

      id = R.id.group_top;
      RelativeLayout groupTop = rootView.findViewById(id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      QMUISpanTouchFixTextView tvStatement = rootView.findViewById(id);
      if (tvStatement == null) {
        break missingId;
      }

      return new CtAccountAuthActivityDynamicBinding((RelativeLayout) rootView,
          ctAccountBrandView, ctAccountDesensphone, ctAccountLoginBtn, ctAccountLoginLoading,
          ctAccountLoginText, ctAccountNavGoback, ctAccountOtherLoginWay, ctAuthPrivacyCheckbox,
          ctAuthPrivacyTextDynamic, groupAll, groupStatement, groupTop, ivHeader, tvStatement);
    }
    // getResourceName turns the numeric ID into its full resource name, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
