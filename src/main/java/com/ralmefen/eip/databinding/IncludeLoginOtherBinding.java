/*
 * Wraps the views of the include_login_other layout in typed, final fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind can also be called directly on a tree inflated elsewhere. It finds each required child by
 * id, casts it, and hands all of them to the private constructor. The root ConstraintLayout
 * doubles as groupThirdLogin, so both fields refer to one object. If any required id is absent, no
 * binding is created and a NullPointerException names the missing resource.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludeLoginOtherBinding implements ViewBinding {
  /**
   * The view given to bind, returned unchanged by getRoot. It is the same instance as
   * groupThirdLogin.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout groupThirdLogin;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final AppCompatImageView loginByHuawei;

  @NonNull
  public final AppCompatImageView loginByQq;

  @NonNull
  public final AppCompatImageView loginByWechat;

  @NonNull
  public final AppCompatImageView loginByWeibo;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final View viewThird1;

  @NonNull
  public final View viewThird2;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private IncludeLoginOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupThirdLogin, @NonNull LinearLayout llThird,
      @NonNull AppCompatImageView loginByHuawei, @NonNull AppCompatImageView loginByQq,
      @NonNull AppCompatImageView loginByWechat, @NonNull AppCompatImageView loginByWeibo,
      @NonNull TextView tvThird, @NonNull View viewThird1, @NonNull View viewThird2) {
    this.rootView = rootView;
    this.groupThirdLogin = groupThirdLogin;
    this.llThird = llThird;
    this.loginByHuawei = loginByHuawei;
    this.loginByQq = loginByQq;
    this.loginByWechat = loginByWechat;
    this.loginByWeibo = loginByWeibo;
    this.tvThird = tvThird;
    this.viewThird1 = viewThird1;
    this.viewThird2 = viewThird2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoginOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoginOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, because with true LayoutInflater
    // returns the parent instead of the inflated root, and bind needs the root. The parent is
    // still supplied so its layout params are applied to the root.
    View root = inflater.inflate(R.layout.include_login_other, parent, false);
    // Attaching by hand means a non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoginOtherBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so after a break it still holds the id that was not found.
    // If several are missing, the first in this order is reported.
    missingId: {
      // No lookup is done for this one, since the root itself is this group. The cast throws
      // ClassCastException if the layout root is another type, before any id is checked.
      ConstraintLayout groupThirdLogin = (ConstraintLayout) rootView;

      id = R.id.ll_third;
      LinearLayout llThird = (LinearLayout) rootView.findViewById(id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.login_by_huawei;
      AppCompatImageView loginByHuawei = (AppCompatImageView) rootView.findViewById(id);
      if (loginByHuawei == null) {
        break missingId;
      }

      id = R.id.login_by_qq;
      AppCompatImageView loginByQq = (AppCompatImageView) rootView.findViewById(id);
      if (loginByQq == null) {
        break missingId;
      }

      id = R.id.login_by_wechat;
      AppCompatImageView loginByWechat = (AppCompatImageView) rootView.findViewById(id);
      if (loginByWechat == null) {
        break missingId;
      }

      id = R.id.login_by_weibo;
      AppCompatImageView loginByWeibo = (AppCompatImageView) rootView.findViewById(id);
      if (loginByWeibo == null) {
        break missingId;
      }

      id = R.id.tv_third;
      TextView tvThird = (TextView) rootView.findViewById(id);
      if (tvThird == null) {
        break missingId;
      }

      id = R.id.view_third_1;
      View viewThird1 = rootView.findViewById(id);
      if (viewThird1 == null) {
        break missingId;
      }

      id = R.id.view_third_2;
      View viewThird2 = rootView.findViewById(id);
      if (viewThird2 == null) {
        break missingId;
      }

      return new IncludeLoginOtherBinding((ConstraintLayout) rootView, groupThirdLogin, llThird,
          loginByHuawei, loginByQq, loginByWechat, loginByWeibo, tvThird, viewThird1, viewThird2);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
