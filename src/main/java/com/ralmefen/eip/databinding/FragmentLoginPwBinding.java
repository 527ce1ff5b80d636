/*
 * Binds the fragment_login_pw layout, which holds eight child views beneath a RelativeLayout root,
 * among them a RecyclerView and two LinearLayouts. inflate expands the layout without letting the
 * inflater attach it and passes the root to bind. bind checks each id in the order listed and
 * either returns a fully populated instance or throws a NullPointerException naming the first
 * missing id. The fields are final and set once in the private constructor, so a binding never
 * changes which views it points at.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class FragmentLoginPwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkStatement;

  @NonNull
  public final LinearLayout groupStatement;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Bound as a LinearLayout, so bind throws a ClassCastException instead of the missing-view error
   * if recycler_bg has another type in the layout.
   */
  @NonNull
  public final LinearLayout recyclerBg;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginByAuto;

  @NonNull
  public final TextView tvLoginByVcode;

  @NonNull
  public final QMUISpanTouchFixTextView tvStatement;

  /**
   * Private, so instances come only from bind, which ensures that no argument is null.
   */
  private FragmentLoginPwBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkStatement,
      @NonNull LinearLayout groupStatement, @NonNull RecyclerView recycler,
      @NonNull LinearLayout recyclerBg, @NonNull TextView tvLogin, @NonNull TextView tvLoginByAuto,
      @NonNull TextView tvLoginByVcode, @NonNull QMUISpanTouchFixTextView tvStatement) {
    this.rootView = rootView;
    this.checkStatement = checkStatement;
    this.groupStatement = groupStatement;
    this.recycler = recycler;
    this.recyclerBg = recyclerBg;
    this.tvLogin = tvLogin;
    this.tvLoginByAuto = tvLoginByAuto;
    this.tvLoginByVcode = tvLoginByVcode;
    this.tvStatement = tvStatement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs, while a
    // non-null parent still contributes matching layout params.
    View root = inflater.inflate(R.layout.fragment_login_pw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPwBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // With eight lookups in sequence, the error names only the first absent view; a layout
      // missing both recycler and tv_login reports recycler.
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

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_bg;
      LinearLayout recyclerBg = rootView.findViewById(id);
      if (recyclerBg == null) {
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

      id = R.id.tv_login_by_vcode;
      TextView tvLoginByVcode = rootView.findViewById(id);
      if (tvLoginByVcode == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      QMUISpanTouchFixTextView tvStatement = rootView.findViewById(id);
      if (tvStatement == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the root must be a RelativeLayout for
      // the cast to succeed.
      return new FragmentLoginPwBinding((RelativeLayout) rootView, checkStatement, groupStatement,
          recycler, recyclerBg, tvLogin, tvLoginByAuto, tvLoginByVcode, tvStatement);
    }
    // id still holds the failing lookup's value, because each step assigns it before calling
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
