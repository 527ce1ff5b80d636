/*
 * Binds the activity_vip_buy_dialog layout, whose ConstraintLayout root holds a close image, a
 * progress bar and a QMUILinearLayout, into final fields. bind builds the binding only after all
 * three children are found; otherwise it throws naming the first missing ID. inflate just creates
 * the tree and passes its root to bind.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ActivityVipBuyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind assigns the root itself here, so groupParent and getRoot return the
   * same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout groupParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final QMUILinearLayout webviewParent;

  private ActivityVipBuyDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupParent, @NonNull ImageView ivClose,
      @NonNull ProgressBar progressBar, @NonNull QMUILinearLayout webviewParent) {
    this.rootView = rootView;
    this.groupParent = groupParent;
    this.ivClose = ivClose;
    this.progressBar = progressBar;
    this.webviewParent = webviewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBuyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBuyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vip_buy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBuyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before any lookup and without a null check, since it is the root. A root that is
      // not a ConstraintLayout throws ClassCastException here, before any ID is tried.
      ConstraintLayout groupParent = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview_parent;
      QMUILinearLayout webviewParent = rootView.findViewById(id);
      if (webviewParent == null) {
        break missingId;
      }

      return new ActivityVipBuyDialogBinding((ConstraintLayout) rootView, groupParent, ivClose,
          progressBar, webviewParent);
    }
    // id is always set by this point, because the first statement that can break follows the
    // iv_close assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
