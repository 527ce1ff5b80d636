/*
 * Wraps the view_filter_distance layout: a RelativeLayout root holding one RangeSeekBar from the
 * com.jaygoo.widget library. The inflate overloads build the tree and pass it to bind, which finds
 * the seek bar or throws. A returned binding therefore always has a non-null seekbar.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.jaygoo.widget.RangeSeekBar;

public final class ViewFilterDistanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RangeSeekBar seekbar;

  private ViewFilterDistanceBinding(@NonNull RelativeLayout rootView,
      @NonNull RangeSeekBar seekbar) {
    this.rootView = rootView;
    this.seekbar = seekbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only shapes the root's layout params. The addView below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_filter_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterDistanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.seekbar;
      RangeSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      // The root is cast only after the seek bar is found. A root of another type throws
      // ClassCastException here.
      return new ViewFilterDistanceBinding((RelativeLayout) rootView, seekbar);
    }
    // seekbar is the only required child, so the message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
