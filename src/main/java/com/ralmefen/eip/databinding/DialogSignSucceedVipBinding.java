/*
 * Binds dialog_sign_succeed_vip, which has the same shape as the non-vip sign dialog. It uses a
 * RelativeLayout root, a content text view and an image view. Its group field is the root itself
 * rather than a separate lookup.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class DialogSignSucceedVipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout group;

  @NonNull
  public final ImageView image;

  /**
   * Parameter names differ from the field names; dialogContent, dialogGroup and dialogImg map to
   * content, group and image.
   */
  private DialogSignSucceedVipBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView dialogContent, @NonNull RelativeLayout dialogGroup,
      @NonNull ImageView dialogImg) {
    this.rootView = rootView;
    this.content = dialogContent;
    this.group = dialogGroup;
    this.image = dialogImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignSucceedVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSucceedVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the result is its own root; attachment is a separate
    // addView step.
    View root = inflater.inflate(R.layout.dialog_sign_succeed_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSucceedVipBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // dialog_content is checked first; if it is missing, the exception names it even when
      // dialog_img is missing too.
      id = R.id.dialog_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // No findViewById here: the root is reused as group, so a non-RelativeLayout root throws
      // ClassCastException at this point.
      RelativeLayout group = (RelativeLayout) rootView;

      id = R.id.dialog_img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The same RelativeLayout is passed as both rootView and group.
      return new DialogSignSucceedVipBinding((RelativeLayout) rootView, content, group, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
