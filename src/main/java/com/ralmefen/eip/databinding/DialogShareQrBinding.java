/*
 * Binds dialog_share_qr and exposes seven views found under a LinearLayout root: one LinearLayout,
 * two ImageViews and four TextViews. inflate creates and optionally attaches the tree, then
 * delegates to bind. bind resolves all seven ids before any binding is constructed. A returned
 * instance therefore always has every field non-null.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class DialogShareQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupQr;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView tvAppTitle;

  @NonNull
  public final TextView tvDes;

  private DialogShareQrBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout groupQr,
      @NonNull ImageView imgLogo, @NonNull ImageView imgQr, @NonNull TextView save,
      @NonNull TextView share, @NonNull TextView tvAppTitle, @NonNull TextView tvDes) {
    this.rootView = rootView;
    this.groupQr = groupQr;
    this.imgLogo = imgLogo;
    this.imgQr = imgQr;
    this.save = save;
    this.share = share;
    this.tvAppTitle = tvAppTitle;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater's return value the layout root; addView attaches it
    // afterwards only on request.
    View root = inflater.inflate(R.layout.dialog_share_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareQrBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Seven sequential checks: group_qr, img_logo, img_qr, save, share, tv_app_title, tv_des. If
    // save and tv_des are both absent, only save appears in the message.
    missingId: {
      // groupQr is a LinearLayout found beneath the root and is a separate field from the root
      // LinearLayout returned by getRoot.
      id = R.id.group_qr;
      LinearLayout groupQr = rootView.findViewById(id);
      if (groupQr == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_qr;
      // img_logo and img_qr both expect ImageView. A view of another type under either id throws
      // ClassCastException at assignment.
      ImageView imgQr = rootView.findViewById(id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tv_app_title;
      TextView tvAppTitle = rootView.findViewById(id);
      if (tvAppTitle == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, after all seven
      // lookups succeeded.
      return new DialogShareQrBinding((LinearLayout) rootView, groupQr, imgLogo, imgQr, save, share,
          tvAppTitle, tvDes);
    }
    // id holds the failing lookup's id, and its qualified resource name completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
