/*
 * Binds the include_view_headimg_infodes layout, whose root is a LinearLayout holding two
 * TextViews. The root also serves as groupHead, so bind casts it first and then looks up head_des
 * and head_title in that order, throwing on the first one missing. The inflate overloads create
 * the root, optionally add it to a parent, and delegate to bind.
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

public final class IncludeViewHeadimgInfodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView and the result of getRoot, not a nested child.
   */
  @NonNull
  public final LinearLayout groupHead;

  @NonNull
  public final TextView headDes;

  @NonNull
  public final TextView headTitle;

  private IncludeViewHeadimgInfodesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupHead, @NonNull TextView headDes, @NonNull TextView headTitle) {
    this.rootView = rootView;
    this.groupHead = groupHead;
    this.headDes = headDes;
    this.headTitle = headTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewHeadimgInfodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViewHeadimgInfodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_view_headimg_infodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViewHeadimgInfodesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any id is assigned, but it cannot break out of the block. A root of
      // the wrong type throws ClassCastException here, so the missing-id path never sees an
      // unassigned id.
      LinearLayout groupHead = (LinearLayout) rootView;

      id = R.id.head_des;
      TextView headDes = rootView.findViewById(id);
      if (headDes == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      // Both the rootView and groupHead arguments come from the same cast of the root, so the two
      // fields always hold one object.
      return new IncludeViewHeadimgInfodesBinding((LinearLayout) rootView, groupHead, headDes,
          headTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
