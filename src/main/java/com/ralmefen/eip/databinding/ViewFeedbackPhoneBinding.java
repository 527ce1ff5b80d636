/*
 * Wraps the view_feedback_phone layout: a LinearLayout root with a top group, a phone text view, a
 * save item and two parallel view sets. One set has ids starting with phone_ok or group_ok, and
 * the other has ids starting with phone_error or group_error. bind resolves all twenty-one
 * children one at a time in a fixed order and stops at the first absent id, so a returned binding
 * has every field non-null. The inflate overloads only create the tree and delegate to bind.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewFeedbackPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven container fields follow. Their declared types must match the layout's elements, because
   * each lookup casts to the field's type.
   */
  @NonNull
  public final LinearLayout groupCai;

  @NonNull
  public final LinearLayout groupError;

  /**
   * The two ratio groups are RelativeLayouts, while the other five groups are LinearLayouts.
   */
  @NonNull
  public final RelativeLayout groupErrorRatio;

  @NonNull
  public final LinearLayout groupOk;

  @NonNull
  public final RelativeLayout groupOkRatio;

  @NonNull
  public final RelativeLayout groupTop;

  @NonNull
  public final LinearLayout groupZan;

  @NonNull
  public final TextView itemSavePhone;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneError;

  /**
   * Typed FrameLayout, like phoneOkBt. The error and ok sets mirror each other with Bt, Des,
   * Progress and Ratio views, and each set has one extra text view: Cai on the error side and Zan
   * on the ok side.
   */
  @NonNull
  public final FrameLayout phoneErrorBt;

  @NonNull
  public final TextView phoneErrorCai;

  @NonNull
  public final TextView phoneErrorDes;

  /**
   * Both Progress fields are TextViews, not ProgressBars.
   */
  @NonNull
  public final TextView phoneErrorProgress;

  @NonNull
  public final TextView phoneErrorRatio;

  @NonNull
  public final TextView phoneOk;

  @NonNull
  public final FrameLayout phoneOkBt;

  @NonNull
  public final TextView phoneOkDes;

  @NonNull
  public final TextView phoneOkProgress;

  @NonNull
  public final TextView phoneOkRatio;

  @NonNull
  public final TextView phoneOkZan;

  /**
   * Private, so instances come only from bind, which makes sure none of the twenty-two arguments
   * is null.
   */
  private ViewFeedbackPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupCai, @NonNull LinearLayout groupError,
      @NonNull RelativeLayout groupErrorRatio, @NonNull LinearLayout groupOk,
      @NonNull RelativeLayout groupOkRatio, @NonNull RelativeLayout groupTop,
      @NonNull LinearLayout groupZan, @NonNull TextView itemSavePhone, @NonNull TextView phone,
      @NonNull TextView phoneError, @NonNull FrameLayout phoneErrorBt,
      @NonNull TextView phoneErrorCai, @NonNull TextView phoneErrorDes,
      @NonNull TextView phoneErrorProgress, @NonNull TextView phoneErrorRatio,
      @NonNull TextView phoneOk, @NonNull FrameLayout phoneOkBt, @NonNull TextView phoneOkDes,
      @NonNull TextView phoneOkProgress, @NonNull TextView phoneOkRatio,
      @NonNull TextView phoneOkZan) {
    this.rootView = rootView;
    this.groupCai = groupCai;
    this.groupError = groupError;
    this.groupErrorRatio = groupErrorRatio;
    this.groupOk = groupOk;
    this.groupOkRatio = groupOkRatio;
    this.groupTop = groupTop;
    this.groupZan = groupZan;
    this.itemSavePhone = itemSavePhone;
    this.phone = phone;
    this.phoneError = phoneError;
    this.phoneErrorBt = phoneErrorBt;
    this.phoneErrorCai = phoneErrorCai;
    this.phoneErrorDes = phoneErrorDes;
    this.phoneErrorProgress = phoneErrorProgress;
    this.phoneErrorRatio = phoneErrorRatio;
    this.phoneOk = phoneOk;
    this.phoneOkBt = phoneOkBt;
    this.phoneOkDes = phoneOkDes;
    this.phoneOkProgress = phoneOkProgress;
    this.phoneOkRatio = phoneOkRatio;
    this.phoneOkZan = phoneOkZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedbackPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing, so the caller must add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFeedbackPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only shapes the root's layout params here. The explicit addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_feedback_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFeedbackPhoneBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still names the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.group_cai;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. An id found on a view of another type throws ClassCastException instead of reaching
      // the break.
      LinearLayout groupCai = rootView.findViewById(id);
      if (groupCai == null) {
        break missingId;
      }

      id = R.id.group_error;
      LinearLayout groupError = rootView.findViewById(id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.group_error_ratio;
      RelativeLayout groupErrorRatio = rootView.findViewById(id);
      if (groupErrorRatio == null) {
        break missingId;
      }

      id = R.id.group_ok;
      LinearLayout groupOk = rootView.findViewById(id);
      if (groupOk == null) {
        break missingId;
      }

      id = R.id.group_ok_ratio;
      RelativeLayout groupOkRatio = rootView.findViewById(id);
      if (groupOkRatio == null) {
        break missingId;
      }

      id = R.id.group_top;
      RelativeLayout groupTop = rootView.findViewById(id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.group_zan;
      LinearLayout groupZan = rootView.findViewById(id);
      if (groupZan == null) {
        break missingId;
      }

      id = R.id.item_save_phone;
      TextView itemSavePhone = rootView.findViewById(id);
      if (itemSavePhone == null) {
        break missingId;
      }

      // Lookups continue in field order. If both group_zan and phone are absent, the exception
      // names group_zan, because it is checked two steps earlier.
      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_error;
      TextView phoneError = rootView.findViewById(id);
      if (phoneError == null) {
        break missingId;
      }

      id = R.id.phone_error_bt;
      FrameLayout phoneErrorBt = rootView.findViewById(id);
      if (phoneErrorBt == null) {
        break missingId;
      }

      id = R.id.phone_error_cai;
      TextView phoneErrorCai = rootView.findViewById(id);
      if (phoneErrorCai == null) {
        break missingId;
      }

      id = R.id.phone_error_des;
      TextView phoneErrorDes = rootView.findViewById(id);
      if (phoneErrorDes == null) {
        break missingId;
      }

      id = R.id.phone_error_progress;
      TextView phoneErrorProgress = rootView.findViewById(id);
      if (phoneErrorProgress == null) {
        break missingId;
      }

      id = R.id.phone_error_ratio;
      TextView phoneErrorRatio = rootView.findViewById(id);
      if (phoneErrorRatio == null) {
        break missingId;
      }

      id = R.id.phone_ok;
      TextView phoneOk = rootView.findViewById(id);
      if (phoneOk == null) {
        break missingId;
      }

      id = R.id.phone_ok_bt;
      FrameLayout phoneOkBt = rootView.findViewById(id);
      if (phoneOkBt == null) {
        break missingId;
      }

      id = R.id.phone_ok_des;
      TextView phoneOkDes = rootView.findViewById(id);
      if (phoneOkDes == null) {
        break missingId;
      }

      id = R.id.phone_ok_progress;
      TextView phoneOkProgress = rootView.findViewById(id);
      if (phoneOkProgress == null) {
        break missingId;
      }

      id = R.id.phone_ok_ratio;
      TextView phoneOkRatio = rootView.findViewById(id);
      if (phoneOkRatio == null) {
        break missingId;
      }

      id = R.id.phone_ok_zan;
      TextView phoneOkZan = rootView.findViewById(id);
      if (phoneOkZan == null) {
        break missingId;
      }

      // Only the root is cast here, after all twenty-one lookups succeed. A root that is not a
      // LinearLayout therefore throws ClassCastException only when every child exists.
      return new ViewFeedbackPhoneBinding((LinearLayout) rootView, groupCai, groupError,
          groupErrorRatio, groupOk, groupOkRatio, groupTop, groupZan, itemSavePhone, phone,
          phoneError, phoneErrorBt, phoneErrorCai, phoneErrorDes, phoneErrorProgress,
          phoneErrorRatio, phoneOk, phoneOkBt, phoneOkDes, phoneOkProgress, phoneOkRatio,
          phoneOkZan);
    }
    // getResourceName turns the stored numeric id into its full resource name, ending in
    // id/phone_ok_zan for the last lookup, so the message identifies the missing view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
