/*
 * Binds the account management layout, rooted in a LinearLayout, to seven SettingItemView rows, a
 * tag TextView and a nested IncludeTopTabBinding. Both inflate overloads end in bind, which walks
 * the IDs in a fixed order. It either builds the binding with every view found or throws, naming
 * the first missing ID.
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
import com.ralmefen.eip.ui.view.other.SettingItemView;

/**
 * A view binding class for the layout R.layout.activity_account_manage.
 */
public final class ActivityAccountManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final SettingItemView account;

  @NonNull
  public final SettingItemView bindHuawei;

  @NonNull
  public final SettingItemView bindPw;

  @NonNull
  public final SettingItemView bindQq;

  @NonNull
  public final SettingItemView bindSina;

  @NonNull
  public final SettingItemView bindWechat;

  @NonNull
  public final SettingItemView delAccount;

  /**
   * Holds a binding object for the included top tab rather than a raw view; bind builds it from
   * the view with ID include.
   */
  @NonNull
  public final IncludeTopTabBinding includeTopTab;

  @NonNull
  public final TextView tag;

  /**
   * Only bind calls this. With seven adjacent SettingItemView parameters, a reordered argument
   * list would still compile while wiring rows to the wrong fields.
   */
  private ActivityAccountManageBinding(@NonNull LinearLayout rootLayout,
      @NonNull SettingItemView account, @NonNull SettingItemView bindHuawei,
      @NonNull SettingItemView bindPw, @NonNull SettingItemView bindQq,
      @NonNull SettingItemView bindSina, @NonNull SettingItemView bindWechat,
      @NonNull SettingItemView delAccount, @NonNull IncludeTopTabBinding includeTopTab,
      @NonNull TextView tag) {
    this.rootLayout = rootLayout;
    this.account = account;
    this.bindHuawei = bindHuawei;
    this.bindPw = bindPw;
    this.bindQq = bindQq;
    this.bindSina = bindSina;
    this.bindWechat = bindWechat;
    this.delAccount = delAccount;
    this.includeTopTab = includeTopTab;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent supplying layout params; when attachToParent is true, a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManageBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the return to the exception code, with id still
    // set to the ID that failed.
    missingId: {
      id = R.id.account;
      SettingItemView account = rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.bind_huawei;
      SettingItemView bindHuawei = rootView.findViewById(id);
      if (bindHuawei == null) {
        break missingId;
      }

      id = R.id.bind_pw;
      SettingItemView bindPw = rootView.findViewById(id);
      if (bindPw == null) {
        break missingId;
      }

      id = R.id.bind_qq;
      SettingItemView bindQq = rootView.findViewById(id);
      if (bindQq == null) {
        break missingId;
      }

      id = R.id.bind_sina;
      SettingItemView bindSina = rootView.findViewById(id);
      if (bindSina == null) {
        break missingId;
      }

      id = R.id.bind_wechat;
      SettingItemView bindWechat = rootView.findViewById(id);
      if (bindWechat == null) {
        break missingId;
      }

      id = R.id.del_account;
      SettingItemView delAccount = rootView.findViewById(id);
      if (delAccount == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Built before tag is looked up, so if tag is absent, this nested binding is created and
      // then discarded as the exception is thrown.
      IncludeTopTabBinding binding_includeTopTab = IncludeTopTabBinding.bind(include);

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      return new ActivityAccountManageBinding((LinearLayout) rootView, account, bindHuawei,
          bindPw, bindQq, bindSina, bindWechat, delAccount, binding_includeTopTab, tag);
    }
    // Example: if bind_qq is absent, then account, bind_huawei and bind_pw are found, the block is
    // left with id set to the bind_qq ID, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
