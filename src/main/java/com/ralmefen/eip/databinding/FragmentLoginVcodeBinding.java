/*
 * Binds the fragment_login_vcode layout, a RelativeLayout root with six required children, to
 * typed final fields. Both inflate overloads end in bind, which resolves check_statement through
 * tv_statement one at a time and stops at the first id with no view. On success it constructs the
 * binding with all six references. On failure it turns the missing id into its resource name and
 * throws a NullPointerException carrying it.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class FragmentLoginVcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkStatement;

  @NonNull
  public final LinearLayout groupStatement;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginByAuto;

  @NonNull
  public final TextView tvLoginByPw;

  @NonNull
  public final QMUISpanTouchFixTextView tvStatement;

  private FragmentLoginVcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkStatement, @NonNull LinearLayout groupStatement,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginByAuto, @NonNull TextView tvLoginByPw,
      @NonNull QMUISpanTouchFixTextView tvStatement) {
    this.rootView = rootView;
    this.checkStatement = checkStatement;
    this.groupStatement = groupStatement;
    this.tvLogin = tvLogin;
    this.tvLoginByAuto = tvLoginByAuto;
    this.tvLoginByPw = tvLoginByPw;
    this.tvStatement = tvStatement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginVcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, giving a standalone view tree whose root has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginVcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_vcode, parent, false);
    // Added only after inflation returns and before bind, so bind always sees the layout root even
    // when the parent already has other children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginVcodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The break leaves the labeled block, skipping the remaining lookups and the constructor
      // call and landing on the error path below.
      id = R.id.check_statement;
      CheckBox checkStatement = rootView.findViewById(id);
      if (checkStatement == null) {
        break missingId;
      }

      id = R.id.group_statement;
      LinearLayout groupStatement = rootView.findViewById(id);
      if (groupStatement == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_by_auto;
      TextView tvLoginByAuto = rootView.findViewById(id);
      if (tvLoginByAuto == null) {
        break missingId;
      }

      id = R.id.tv_login_by_pw;
      TextView tvLoginByPw = rootView.findViewById(id);
      if (tvLoginByPw == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      QMUISpanTouchFixTextView tvStatement = rootView.findViewById(id);
      if (tvStatement == null) {
        break missingId;
      }

      // Reached only when none of the six lookups broke out. The label missingId and the String
      // missingId below live in separate name spaces, so both compile.
      return new FragmentLoginVcodeBinding((RelativeLayout) rootView, checkStatement, groupStatement,
          tvLogin, tvLoginByAuto, tvLoginByPw, tvStatement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
