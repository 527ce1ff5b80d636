/*
 * Binds the view_claim_contact layout, whose root is a QMUILinearLayout, and exposes five children
 * found by id plus itemGroup, which is the root itself. inflate builds the layout unattached,
 * optionally adds it to a parent, and passes the layout's own root to bind. bind can also be
 * called on an existing root. It looks the children up in order and throws on the first one
 * absent, naming its id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.ClearEditText;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ViewClaimContactBinding implements ViewBinding {
  /**
   * Refers to the same object as itemGroup, because bind passes the root for both.
   */
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final RadioButton cbClaim;

  @NonNull
  public final ClearEditText etUsername;

  @NonNull
  public final ClearEditText etValue;

  /**
   * This is not found by id. bind assigns the root view itself, so it is always present whenever
   * the binding exists.
   */
  @NonNull
  public final QMUILinearLayout itemGroup;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTip;

  private ViewClaimContactBinding(@NonNull QMUILinearLayout rootView, @NonNull RadioButton cbClaim,
      @NonNull ClearEditText etUsername, @NonNull ClearEditText etValue,
      @NonNull QMUILinearLayout itemGroup, @NonNull TextView tvDelete, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.cbClaim = cbClaim;
    this.etUsername = etUsername;
    this.etValue = etValue;
    this.itemGroup = itemGroup;
    this.tvDelete = tvDelete;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClaimContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClaimContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_claim_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClaimContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_claim;
      RadioButton cbClaim = rootView.findViewById(id);
      if (cbClaim == null) {
        break missingId;
      }

      id = R.id.et_username;
      ClearEditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.et_value;
      ClearEditText etValue = rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      // There is no lookup here, so id still holds R.id.et_value and this step can never take the
      // missing-view branch. If the root isn't a QMUILinearLayout, the cast throws
      // ClassCastException before tv_delete and tv_tip are checked.
      QMUILinearLayout itemGroup = (QMUILinearLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast again here, and it passes whenever the earlier itemGroup cast passed.
      return new ViewClaimContactBinding((QMUILinearLayout) rootView, cbClaim, etUsername, etValue,
          itemGroup, tvDelete, tvTip);
    }
    // The id here is one of the five looked-up ids, never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
