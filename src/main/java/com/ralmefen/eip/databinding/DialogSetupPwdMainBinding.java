/*
 * Binds dialog_setup_pwd_main: cancel and ok text views, a title, an error-tips text view and an
 * EditText, all under a LinearLayout root. Both inflate overloads end in bind. bind returns a
 * fully populated holder or throws NullPointerException naming the first absent id. getRoot
 * returns the same LinearLayout the views were found in.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class DialogSetupPwdMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCancel;

  @NonNull
  public final TextView btOk;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView errorTips;

  @NonNull
  public final EditText etEdit;

  private DialogSetupPwdMainBinding(@NonNull LinearLayout rootView, @NonNull TextView btCancel,
      @NonNull TextView btOk, @NonNull TextView dialogTitle, @NonNull TextView errorTips,
      @NonNull EditText etEdit) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btOk = btOk;
    this.dialogTitle = dialogTitle;
    this.errorTips = errorTips;
    this.etEdit = etEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetupPwdMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetupPwdMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout root; attaching is done
    // by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_setup_pwd_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetupPwdMainBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups go bt_cancel, bt_ok, dialog_title, error_tips, et_edit. A layout missing both bt_ok
    // and et_edit reports only bt_ok.
    missingId: {
      id = R.id.bt_cancel;
      TextView btCancel = rootView.findViewById(id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.bt_ok;
      TextView btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.error_tips;
      TextView errorTips = rootView.findViewById(id);
      if (errorTips == null) {
        break missingId;
      }

      id = R.id.et_edit;
      // The EditText is fetched last. If the view with this id were a plain TextView, the
      // assignment would throw ClassCastException rather than the missing-view exception.
      EditText etEdit = rootView.findViewById(id);
      if (etEdit == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a root of any other type throws ClassCastException
      // even though all five children exist.
      return new DialogSetupPwdMainBinding((LinearLayout) rootView, btCancel, btOk, dialogTitle,
          errorTips, etEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
