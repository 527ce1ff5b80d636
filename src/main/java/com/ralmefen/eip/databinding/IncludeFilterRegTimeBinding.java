/*
 * Wraps the include_filter_reg_time layout, whose LinearLayout root also serves as the custom time
 * group and holds a reset ImageView, a title TextView and min and max time TextViews. inflate
 * builds the tree, attaches it if asked, and hands the root to bind. bind resolves every child by
 * id in a fixed order. It returns a holder whose fields are all final, or throws as soon as one
 * child is absent.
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

public final class IncludeFilterRegTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupCustomTime;

  @NonNull
  public final ImageView imgResetCustomDate;

  @NonNull
  public final TextView tagLineCenter;

  @NonNull
  public final TextView timeMax;

  @NonNull
  public final TextView timeMin;

  @NonNull
  public final TextView tvCustomTimeTitle;

  private IncludeFilterRegTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupCustomTime, @NonNull ImageView imgResetCustomDate,
      @NonNull TextView tagLineCenter, @NonNull TextView timeMax, @NonNull TextView timeMin,
      @NonNull TextView tvCustomTimeTitle) {
    this.rootView = rootView;
    this.groupCustomTime = groupCustomTime;
    this.imgResetCustomDate = imgResetCustomDate;
    this.tagLineCenter = tagLineCenter;
    this.timeMax = timeMax;
    this.timeMin = timeMin;
    this.tvCustomTimeTitle = tvCustomTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFilterRegTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFilterRegTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater use the parent's layout params for the
    // root. When attachToParent is true the root is added afterwards, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.include_filter_reg_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFilterRegTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception. The same object is then passed
      // as both rootView and groupCustomTime.
      LinearLayout groupCustomTime = (LinearLayout) rootView;
      
      id = R.id.img_reset_custom_date;
      ImageView imgResetCustomDate = rootView.findViewById(id);
      if (imgResetCustomDate == null) {
        break missingId;
      }

      id = R.id.tag_line_center;
      TextView tagLineCenter = rootView.findViewById(id);
      if (tagLineCenter == null) {
        break missingId;
      }

      id = R.id.time_max;
      TextView timeMax = rootView.findViewById(id);
      if (timeMax == null) {
        break missingId;
      }

      id = R.id.time_min;
      TextView timeMin = rootView.findViewById(id);
      if (timeMin == null) {
        break missingId;
      }

      id = R.id.tv_custom_time_title;
      TextView tvCustomTimeTitle = rootView.findViewById(id);
      if (tvCustomTimeTitle == null) {
        break missingId;
      }

      return new IncludeFilterRegTimeBinding((LinearLayout) rootView, groupCustomTime,
          imgResetCustomDate, tagLineCenter, timeMax, timeMin, tvCustomTimeTitle);
    }
    // getResourceName turns the saved id into its package:type/entry form. For example, a missing
    // time_max view yields a message ending in id/time_max.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
