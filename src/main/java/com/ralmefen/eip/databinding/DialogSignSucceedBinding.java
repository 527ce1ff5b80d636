/*
 * Binds dialog_sign_succeed, whose root is a RelativeLayout. group is not looked up by id; it is
 * the root itself cast to RelativeLayout, so group and getRoot() refer to the same object. Only
 * dialog_content and dialog_img are searched for.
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

public final class DialogSignSucceedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout group;

  @NonNull
  public final ImageView image;

  /**
   * Constructor parameters are named differently from the fields: dialogContent is stored as
   * content, dialogGroup as group, dialogImg as image.
   */
  private DialogSignSucceedBinding(@NonNull RelativeLayout rootView, @NonNull TextView dialogContent,
      @NonNull RelativeLayout dialogGroup, @NonNull ImageView dialogImg) {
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
  public static DialogSignSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root here because attachToRoot is false; addView attaches it
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.dialog_sign_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSucceedBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.dialog_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The root cast happens between the two lookups. A root that is not a RelativeLayout but
      // contains dialog_content throws ClassCastException here, before dialog_img is checked.
      RelativeLayout group = (RelativeLayout) rootView;

      id = R.id.dialog_img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // group and this first argument are the same view, so the binding holds two references to
      // its root.
      return new DialogSignSucceedBinding((RelativeLayout) rootView, content, group, image);
    }
    // Only dialog_content or dialog_img can reach here; a failed group cast throws
    // ClassCastException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
