/*
 * Binds dialog_qyb_send_bottom_sheet, a LinearLayout root holding three text views. Callers obtain
 * the holder through inflate or bind. bind throws NullPointerException before constructing
 * anything if a view is absent, so a returned instance always has all three fields set.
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

public final class DialogQybSendBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSendPic;

  @NonNull
  public final TextView tvSendVideo;

  @NonNull
  public final TextView tvSendVideoRecord;

  private DialogQybSendBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSendPic, @NonNull TextView tvSendVideo,
      @NonNull TextView tvSendVideoRecord) {
    this.rootView = rootView;
    this.tvSendPic = tvSendPic;
    this.tvSendVideo = tvSendVideo;
    this.tvSendVideoRecord = tvSendVideoRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQybSendBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to derive layout params from, so the root
    // starts without them until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQybSendBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_qyb_send_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQybSendBottomSheetBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The three lookups are independent and done in field order. A layout defining only
      // tv_send_pic and tv_send_video passes two checks and then fails naming
      // tv_send_video_record.
      id = R.id.tv_send_pic;
      TextView tvSendPic = rootView.findViewById(id);
      if (tvSendPic == null) {
        break missingId;
      }

      id = R.id.tv_send_video;
      TextView tvSendVideo = rootView.findViewById(id);
      if (tvSendVideo == null) {
        break missingId;
      }

      id = R.id.tv_send_video_record;
      TextView tvSendVideoRecord = rootView.findViewById(id);
      if (tvSendVideoRecord == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after all three views were found.
      return new DialogQybSendBottomSheetBinding((LinearLayout) rootView, tvSendPic, tvSendVideo,
          tvSendVideoRecord);
    }
    // getResourceName resolves the failing id to its package-qualified name, which is appended to
    // the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
