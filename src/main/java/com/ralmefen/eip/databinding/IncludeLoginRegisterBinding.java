/*
 * Holds typed references to every required view of the include_login_register layout, whose root
 * is a NestedScrollView. The inflate overloads build the tree and delegate to bind. bind looks up
 * twenty-one ids in alphabetical id order and builds the binding only if every one is present,
 * otherwise it throws a NullPointerException naming the first missing id. No public field aliases
 * the root, so the scroll container is reachable only through getRoot. The fields are final and
 * set once, so a binding always reflects the tree it was bound to.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class IncludeLoginRegisterBinding implements ViewBinding {
  /**
   * The only private field, exposed through getRoot as the ViewBinding interface requires. It is
   * cast to NestedScrollView only when the binding is built.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox lrCheckStatement;

  @NonNull
  public final EditText lrCode;

  @NonNull
  public final TextView lrCommit;

  @NonNull
  public final TextView lrGetCode;

  @NonNull
  public final RelativeLayout lrGroupCode;

  @NonNull
  public final RelativeLayout lrGroupInviteCode;

  @NonNull
  public final RelativeLayout lrGroupPw;

  @NonNull
  public final RelativeLayout lrGroupPwRe;

  @NonNull
  public final LinearLayout lrGroupStatement;

  @NonNull
  public final LinearLayout lrGroupTop;

  @NonNull
  public final RelativeLayout lrGroupYzm;

  @NonNull
  public final ImageView lrImgPwEye;

  @NonNull
  public final ImageView lrImgPwEyeRe;

  @NonNull
  public final EditText lrInviteCode;

  @NonNull
  public final TextView lrInviteCodeIntro;

  @NonNull
  public final EditText lrPassword;

  @NonNull
  public final EditText lrPasswordRe;

  @NonNull
  public final EditText lrPhone;

  @NonNull
  public final QMUISpanTouchFixTextView lrTvStatement;

  @NonNull
  public final EditText lrYzm;

  @NonNull
  public final ImageView lrYzmImg;

  /**
   * Stores the views exactly as given. Nothing is checked here, because bind has already rejected
   * every null before calling this.
   */
  private IncludeLoginRegisterBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox lrCheckStatement, @NonNull EditText lrCode, @NonNull TextView lrCommit,
      @NonNull TextView lrGetCode, @NonNull RelativeLayout lrGroupCode,
      @NonNull RelativeLayout lrGroupInviteCode, @NonNull RelativeLayout lrGroupPw,
      @NonNull RelativeLayout lrGroupPwRe, @NonNull LinearLayout lrGroupStatement,
      @NonNull LinearLayout lrGroupTop, @NonNull RelativeLayout lrGroupYzm,
      @NonNull ImageView lrImgPwEye, @NonNull ImageView lrImgPwEyeRe,
      @NonNull EditText lrInviteCode, @NonNull TextView lrInviteCodeIntro,
      @NonNull EditText lrPassword, @NonNull EditText lrPasswordRe, @NonNull EditText lrPhone,
      @NonNull QMUISpanTouchFixTextView lrTvStatement, @NonNull EditText lrYzm,
      @NonNull ImageView lrYzmImg) {
    this.rootView = rootView;
    this.lrCheckStatement = lrCheckStatement;
    this.lrCode = lrCode;
    this.lrCommit = lrCommit;
    this.lrGetCode = lrGetCode;
    this.lrGroupCode = lrGroupCode;
    this.lrGroupInviteCode = lrGroupInviteCode;
    this.lrGroupPw = lrGroupPw;
    this.lrGroupPwRe = lrGroupPwRe;
    this.lrGroupStatement = lrGroupStatement;
    this.lrGroupTop = lrGroupTop;
    this.lrGroupYzm = lrGroupYzm;
    this.lrImgPwEye = lrImgPwEye;
    this.lrImgPwEyeRe = lrImgPwEyeRe;
    this.lrInviteCode = lrInviteCode;
    this.lrInviteCodeIntro = lrInviteCodeIntro;
    this.lrPassword = lrPassword;
    this.lrPasswordRe = lrPasswordRe;
    this.lrPhone = lrPhone;
    this.lrTvStatement = lrTvStatement;
    this.lrYzm = lrYzm;
    this.lrYzmImg = lrYzmImg;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root keeps no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root rather than the
    // parent. The parent is still passed so the root receives layout params matching it.
    View root = inflater.inflate(R.layout.include_login_register, parent, false);
    // When attachToParent is true, parent must be non-null for this manual addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginRegisterBinding bind(@NonNull View rootView) {
    int id;
    // Every check breaks out of this labelled block, and the block ends in a return, so the code
    // after it runs only when a view is missing. id keeps the value set just before the failed
    // lookup.
    missingId: {
      // Lookups follow alphabetical id order. If both lr_code and lr_phone were absent, lr_code is
      // checked first, so the message names lr_code.
      id = R.id.lr_check_statement;
      // findViewById searches the root and all its descendants, so a view may sit at any depth. A
      // view with this id but an incompatible class throws ClassCastException at the cast instead
      // of reaching the null check.
      CheckBox lrCheckStatement = (CheckBox) rootView.findViewById(id);
      if (lrCheckStatement == null) {
        break missingId;
      }

      id = R.id.lr_code;
      EditText lrCode = (EditText) rootView.findViewById(id);
      if (lrCode == null) {
        break missingId;
      }

      id = R.id.lr_commit;
      TextView lrCommit = (TextView) rootView.findViewById(id);
      if (lrCommit == null) {
        break missingId;
      }

      id = R.id.lr_get_code;
      TextView lrGetCode = (TextView) rootView.findViewById(id);
      if (lrGetCode == null) {
        break missingId;
      }

      id = R.id.lr_group_code;
      RelativeLayout lrGroupCode = (RelativeLayout) rootView.findViewById(id);
      if (lrGroupCode == null) {
        break missingId;
      }

      id = R.id.lr_group_invite_code;
      RelativeLayout lrGroupInviteCode = (RelativeLayout) rootView.findViewById(id);
      if (lrGroupInviteCode == null) {
        break missingId;
      }

      id = R.id.lr_group_pw;
      RelativeLayout lrGroupPw = (RelativeLayout) rootView.findViewById(id);
      if (lrGroupPw == null) {
        break missingId;
      }

      id = R.id.lr_group_pw_re;
      RelativeLayout lrGroupPwRe = (RelativeLayout) rootView.findViewById(id);
      if (lrGroupPwRe == null) {
        break missingId;
      }

      id = R.id.lr_group_statement;
      LinearLayout lrGroupStatement = (LinearLayout) rootView.findViewById(id);
      if (lrGroupStatement == null) {
        break missingId;
      }

      id = R.id.lr_group_top;
      LinearLayout lrGroupTop = (LinearLayout) rootView.findViewById(id);
      if (lrGroupTop == null) {
        break missingId;
      }

      id = R.id.lr_group_yzm;
      RelativeLayout lrGroupYzm = (RelativeLayout) rootView.findViewById(id);
      if (lrGroupYzm == null) {
        break missingId;
      }

      id = R.id.lr_img_pw_eye;
      ImageView lrImgPwEye = (ImageView) rootView.findViewById(id);
      if (lrImgPwEye == null) {
        break missingId;
      }

      id = R.id.lr_img_pw_eye_re;
      ImageView lrImgPwEyeRe = (ImageView) rootView.findViewById(id);
      if (lrImgPwEyeRe == null) {
        break missingId;
      }

      id = R.id.lr_invite_code;
      EditText lrInviteCode = (EditText) rootView.findViewById(id);
      if (lrInviteCode == null) {
        break missingId;
      }

      id = R.id.lr_invite_code_intro;
      TextView lrInviteCodeIntro = (TextView) rootView.findViewById(id);
      if (lrInviteCodeIntro == null) {
        break missingId;
      }

      id = R.id.lr_password;
      EditText lrPassword = (EditText) rootView.findViewById(id);
      if (lrPassword == null) {
        break missingId;
      }

      id = R.id.lr_password_re;
      EditText lrPasswordRe = (EditText) rootView.findViewById(id);
      if (lrPasswordRe == null) {
        break missingId;
      }

      id = R.id.lr_phone;
      EditText lrPhone = (EditText) rootView.findViewById(id);
      if (lrPhone == null) {
        break missingId;
      }

      id = R.id.lr_tv_statement;
      // The cast ties this id to the QMUI span-touch text view class. The layout must declare that
      // class, or a subclass, at lr_tv_statement.
      QMUISpanTouchFixTextView lrTvStatement = (QMUISpanTouchFixTextView) rootView.findViewById(id);
      if (lrTvStatement == null) {
        break missingId;
      }

      id = R.id.lr_yzm;
      EditText lrYzm = (EditText) rootView.findViewById(id);
      if (lrYzm == null) {
        break missingId;
      }

      id = R.id.lr_yzm_img;
      ImageView lrYzmImg = (ImageView) rootView.findViewById(id);
      if (lrYzmImg == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-one lookups. A root of the wrong type is
      // therefore reported by ClassCastException only when every id was found.
      return new IncludeLoginRegisterBinding((NestedScrollView) rootView, lrCheckStatement, lrCode,
          lrCommit, lrGetCode, lrGroupCode, lrGroupInviteCode, lrGroupPw, lrGroupPwRe,
          lrGroupStatement, lrGroupTop, lrGroupYzm, lrImgPwEye, lrImgPwEyeRe, lrInviteCode,
          lrInviteCodeIntro, lrPassword, lrPasswordRe, lrPhone, lrTvStatement, lrYzm, lrYzmImg);
    }
    // Reached only through a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException signals a layout lacking a required view, not a null argument to
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
