/*
 * Binds the ct_account_privacy_dialog layout: two buttons, a text view and the LinearLayout root,
 * which is exposed both through getRoot and as ctAccountDialogLayout. inflate creates the layout
 * and passes its root to bind. bind looks up the three child IDs in order and throws a
 * NullPointerException naming the first one not found.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class CtAccountPrivacyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ctAccountDialogCancel;

  @NonNull
  public final Button ctAccountDialogConfirm;

  /**
   * The same object as the root: bind fills it by casting rootView, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout ctAccountDialogLayout;

  @NonNull
  public final TextView ctAccountDialogPrivacy;

  private CtAccountPrivacyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button ctAccountDialogCancel, @NonNull Button ctAccountDialogConfirm,
      @NonNull LinearLayout ctAccountDialogLayout, @NonNull TextView ctAccountDialogPrivacy) {
    this.rootView = rootView;
    this.ctAccountDialogCancel = ctAccountDialogCancel;
    this.ctAccountDialogConfirm = ctAccountDialogConfirm;
    this.ctAccountDialogLayout = ctAccountDialogLayout;
    this.ctAccountDialogPrivacy = ctAccountDialogPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CtAccountPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CtAccountPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters; the root is attached by addView below, and
    // only when attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.ct_account_privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CtAccountPrivacyDialogBinding bind(@NonNull View rootView) {
    // Records the last ID tried, so the exception after the block names the view whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.ct_account_dialog_cancel;
      Button ctAccountDialogCancel = rootView.findViewById(id);
      if (ctAccountDialogCancel == null) {
        break missingId;
      }

      id = R.id.ct_account_dialog_confirm;
      Button ctAccountDialogConfirm = rootView.findViewById(id);
      if (ctAccountDialogConfirm == null) {
        break missingId;
      }

      // No lookup and no id update here: the root itself is the dialog layout, and a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout ctAccountDialogLayout = (LinearLayout) rootView;

      id = R.id.ct_account_dialog_privacy;
      TextView ctAccountDialogPrivacy = rootView.findViewById(id);
      if (ctAccountDialogPrivacy == null) {
        break missingId;
      }

      return new CtAccountPrivacyDialogBinding((LinearLayout) rootView, ctAccountDialogCancel,
          ctAccountDialogConfirm, ctAccountDialogLayout, ctAccountDialogPrivacy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
