/*
 * Binds the home-show dialog layout: a close ImageView, a content TextView and an image ImageView,
 * each looked up by id, plus groupView, which is the RelativeLayout root itself. Both inflate
 * overloads inflate the layout and hand its root to bind. bind checks dialog_close, dialog_content
 * and dialog_img in that order and throws a NullPointerException naming the first one missing.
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

public final class ViewDialogHomeshowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final RelativeLayout groupView;

  @NonNull
  public final ImageView imageView;

  private ViewDialogHomeshowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView contentView,
      @NonNull RelativeLayout groupView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentView = contentView;
    this.groupView = groupView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogHomeshowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every failed lookup breaks to the throw after this block, with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.dialog_close;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.dialog_content;
      TextView contentView = (TextView) rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      // groupView is not looked up, so it cannot trigger the missing-id path; it is the same
      // object as rootView.
      RelativeLayout groupView = (RelativeLayout) rootView;

      id = R.id.dialog_img;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      return new ViewDialogHomeshowBinding((RelativeLayout) rootView, closeIcon, contentView,
          groupView, imageView);
    }
    // The message carries the full resource name of the id, for example ending in "id/dialog_img"
    // if only the image was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewDialogHomeshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogHomeshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below.
    View root = inflater.inflate(R.layout.view_dialog_homeshow, parent, false);
    // With this true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
