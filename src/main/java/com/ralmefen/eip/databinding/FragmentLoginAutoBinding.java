/*
 * Exposes the ten child views of the fragment_login_auto layout as typed fields under a
 * RelativeLayout root. They include a CheckBox, a LinearLayout and a QMUISpanTouchFixTextView from
 * the QMUI library. inflate creates the view tree and delegates to bind, which resolves each id in
 * declaration order and leaves the labeled block at the first null. The binding is constructed
 * only when all ten lookups succeed; otherwise the resource name of the failing id goes into a
 * NullPointerException.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class FragmentLoginAutoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkStatement;

  @NonNull
  public final ImageView groupLogo;

  @NonNull
  public final LinearLayout groupStatement;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOtherLogin;

  @NonNull
  public final TextView tvPhone;

  /**
   * Typed as the QMUI span text view, so bind fails with a ClassCastException if tv_statement is
   * declared as another widget in the layout.
   */
  @NonNull
  public final QMUISpanTouchFixTextView tvStatement;

  private FragmentLoginAutoBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkStatement, @NonNull ImageView groupLogo,
      @NonNull LinearLayout groupStatement, @NonNull ImageView ivHeader,
      @NonNull ProgressBar progressBar, @NonNull TextView tvBrand, @NonNull TextView tvLogin,
      @NonNull TextView tvOtherLogin, @NonNull TextView tvPhone,
      @NonNull QMUISpanTouchFixTextView tvStatement) {
    this.rootView = rootView;
    this.checkStatement = checkStatement;
    this.groupLogo = groupLogo;
    this.groupStatement = groupStatement;
    this.ivHeader = ivHeader;
    this.progressBar = progressBar;
    this.tvBrand = tvBrand;
    this.tvLogin = tvLogin;
    this.tvOtherLogin = tvOtherLogin;
    this.tvPhone = tvPhone;
    this.tvStatement = tvStatement;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_auto, parent, false);
    // A true attachToParent requires a non-null parent, because parent is dereferenced directly
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginAutoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.check_statement;
      // findViewById searches the root and all its descendants, so a matching id anywhere in the
      // tree satisfies this check.
      CheckBox checkStatement = rootView.findViewById(id);
      if (checkStatement == null) {
        break missingId;
      }

      id = R.id.group_logo;
      ImageView groupLogo = rootView.findViewById(id);
      if (groupLogo == null) {
        break missingId;
      }

      id = R.id.group_statement;
      LinearLayout groupStatement = rootView.findViewById(id);
      if (groupStatement == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = rootView.findViewById(id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      TextView tvOtherLogin = rootView.findViewById(id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_statement;
      QMUISpanTouchFixTextView tvStatement = rootView.findViewById(id);
      if (tvStatement == null) {
        break missingId;
      }

      // All ten views are non-null here; the root cast assumes fragment_login_auto starts with a
      // RelativeLayout.
      return new FragmentLoginAutoBinding((RelativeLayout) rootView, checkStatement, groupLogo,
          groupStatement, ivHeader, progressBar, tvBrand, tvLogin, tvOtherLogin, tvPhone,
          tvStatement);
    }
    // getResources on the bound view resolves the id back to its name; for a missing tv_phone the
    // message ends with id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
