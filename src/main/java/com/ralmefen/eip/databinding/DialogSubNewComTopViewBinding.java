/*
 * Wraps dialog_sub_new_com_top_view: a RelativeLayout root holding a LinearLayout group, a close
 * ImageView and a TextView. The inflate methods inflate the layout and pass it to bind. bind casts
 * the root and finds the three children by ID, throwing when one is absent. The container field is
 * the root itself, not a separate child.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class DialogSubNewComTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, set in bind from the cast root, so it and getRoot always refer to one
   * view.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout groupContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  private DialogSubNewComTopViewBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull LinearLayout groupContent, @NonNull ImageView ivClose, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.container = container;
    this.groupContent = groupContent;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubNewComTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubNewComTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Any attaching is done by addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_sub_new_com_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubNewComTopViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing child is reported. No findViewById is needed because
      // container is the root.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      // id is set before each search, so a break carries the ID that failed. The order
      // group_content, iv_close, tv_content decides which one is named when several are missing.
      id = R.id.group_content;
      LinearLayout groupContent = rootView.findViewById(id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as the public container.
      return new DialogSubNewComTopViewBinding((RelativeLayout) rootView, relativeLayout,
          groupContent, ivClose, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
