/*
 * Gives typed access to the views of the activity_login_new layout. Either inflate overload builds
 * the view tree and calls bind. bind finds the fragment container, the top bar group, the back
 * image and two text views by id, then passes them to the private constructor. Any missing view
 * stops the bind with a NullPointerException naming that view.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityLoginNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  /**
   * A RelativeLayout found by id inside the root RelativeLayout, so it is a separate object from
   * rootView.
   */
  @NonNull
  public final RelativeLayout groupTop;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind once all five views were found.
   */
  private ActivityLoginNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragment, @NonNull RelativeLayout groupTop,
      @NonNull ImageView backImage, @NonNull TextView registerText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.groupTop = groupTop;
    this.backImage = backImage;
    this.registerText = registerText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; with
    // attachToParent true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_login_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup breaks out here with id still holding the failing id. For example, if
    // tv_register is missing, fragment, group_top and iv_back are found first, then the message
    // names tv_register and tv_title is never looked up.
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = rootView.findViewById(id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.group_top;
      RelativeLayout groupTop = rootView.findViewById(id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView registerText = rootView.findViewById(id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityLoginNewBinding((RelativeLayout) rootView, fragment, groupTop, backImage,
          registerText, titleText);
    }
    // Only reached through a break, so id is always the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
