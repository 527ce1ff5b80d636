/*
 * Holds the views of the view_bind_phone layout, whose LinearLayout root also serves as
 * dialogGroup. The root contains a title, a phone EditText, a code EditText, a Button under
 * dialog_code_get, a cancel ImageView and a commit TextView. inflate creates the layout and calls
 * bind. bind searches the six child ids in a fixed order, then returns a binding that keeps them
 * all alongside the root, or throws naming the first absent id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView dialogCancel;

  @NonNull
  public final EditText dialogCode;

  @NonNull
  public final Button dialogCodeGet;

  @NonNull
  public final TextView dialogCommit;

  @NonNull
  public final LinearLayout dialogGroup;

  @NonNull
  public final EditText dialogPhone;

  @NonNull
  public final TextView dialogTitle;

  private ViewBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogCancel,
      @NonNull EditText dialogCode, @NonNull Button dialogCodeGet, @NonNull TextView dialogCommit,
      @NonNull LinearLayout dialogGroup, @NonNull EditText dialogPhone,
      @NonNull TextView dialogTitle) {
    this.root = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogCode = dialogCode;
    this.dialogCodeGet = dialogCodeGet;
    this.dialogCommit = dialogCommit;
    this.dialogGroup = dialogGroup;
    this.dialogPhone = dialogPhone;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but the inflater does not attach to it; addView attaches
    // on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBindPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported: if dialog_cancel and dialog_title are both
    // absent, only dialog_cancel is named, since the first break ends the block.
    missingId: {
      id = R.id.dialog_cancel;
      ImageView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_code;
      EditText dialogCode = rootView.findViewById(id);
      if (dialogCode == null) {
        break missingId;
      }

      id = R.id.dialog_code_get;
      Button dialogCodeGet = rootView.findViewById(id);
      if (dialogCodeGet == null) {
        break missingId;
      }

      id = R.id.dialog_commit;
      TextView dialogCommit = rootView.findViewById(id);
      if (dialogCommit == null) {
        break missingId;
      }

      // dialogGroup is the root, cast instead of searched; placing the cast here means a wrongly
      // typed root is only noticed after four children are found.
      LinearLayout dialogGroup = (LinearLayout) rootView;
      id = R.id.dialog_phone;
      EditText dialogPhone = rootView.findViewById(id);
      if (dialogPhone == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = rootView.findViewById(id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new ViewBindPhoneBinding((LinearLayout) rootView, dialogCancel, dialogCode,
          dialogCodeGet, dialogCommit, dialogGroup, dialogPhone, dialogTitle);
    }
    // id holds the last id assigned before the break, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
