/*
 * Holds typed references to the views of the dialog_long_screen layout: an ImageButton, a
 * SubsamplingScaleImageView, a LinearLayout, two FrameLayouts and three TextViews. The inflate
 * methods build the view tree and pass its root to bind. bind fetches the eight children by ID in
 * order and fails on the first one absent. Only a fully populated binding is constructed, so every
 * public field is non-null once bind returns.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ralmefen.eip.R;

public final class DialogLongScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to RelativeLayout, which throws
   * ClassCastException for any other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final FrameLayout groupSave;

  @NonNull
  public final FrameLayout groupShare;

  @NonNull
  public final SubsamplingScaleImageView photoView;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView title;

  private DialogLongScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton back,
      @NonNull LinearLayout bottomGroup, @NonNull FrameLayout groupSave,
      @NonNull FrameLayout groupShare, @NonNull SubsamplingScaleImageView photoView,
      @NonNull TextView save, @NonNull TextView share, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.bottomGroup = bottomGroup;
    this.groupSave = groupSave;
    this.groupShare = groupShare;
    this.photoView = photoView;
    this.save = save;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLongScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLongScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is always the layout root; the
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_long_screen, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLongScreenBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageButton back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      // The lookup uses the ID bootom_group, whose name differs from the field bottomGroup that
      // receives it.
      id = R.id.bootom_group;
      LinearLayout bottomGroup = rootView.findViewById(id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.group_save;
      FrameLayout groupSave = rootView.findViewById(id);
      if (groupSave == null) {
        break missingId;
      }

      id = R.id.group_share;
      FrameLayout groupShare = rootView.findViewById(id);
      if (groupShare == null) {
        break missingId;
      }

      id = R.id.photo_view;
      // findViewById casts its result to the assigned type, so a view with this ID that is not a
      // SubsamplingScaleImageView throws ClassCastException here instead of reaching the null
      // check.
      SubsamplingScaleImageView photoView = rootView.findViewById(id);
      if (photoView == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all eight lookups found their views; the arguments follow the
      // constructor's parameter order.
      return new DialogLongScreenBinding((RelativeLayout) rootView, back, bottomGroup, groupSave,
          groupShare, photoView, save, share, title);
    }
    // id still holds the ID whose lookup broke out of the block, so the message names that view,
    // e.g. ending in id/photo_view if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
