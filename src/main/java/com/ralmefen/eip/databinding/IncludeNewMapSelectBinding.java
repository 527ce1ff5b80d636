/*
 * Holds typed references to the include_new_map_select layout: its LinearLayout root, also exposed
 * as cengjiGroup, two Spinner children and two TextView children. inflate creates the layout and
 * delegates to bind. bind looks up the four IDs in order, then either constructs the binding or
 * throws a NullPointerException for the first ID not found.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludeNewMapSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cengjiGroup;

  @NonNull
  public final Spinner spinnerGd;

  @NonNull
  public final Spinner spinnerTz;

  @NonNull
  public final TextView tagGd;

  @NonNull
  public final TextView tagTz;

  private IncludeNewMapSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cengjiGroup, @NonNull Spinner spinnerGd, @NonNull Spinner spinnerTz,
      @NonNull TextView tagGd, @NonNull TextView tagTz) {
    this.rootView = rootView;
    this.cengjiGroup = cengjiGroup;
    this.spinnerGd = spinnerGd;
    this.spinnerTz = spinnerTz;
    this.tagGd = tagGd;
    this.tagTz = tagTz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNewMapSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNewMapSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent stays false for the inflater, so the returned view is this layout's root.
    // addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.include_new_map_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNewMapSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The cast is unchecked; a root of another type throws ClassCastException rather than the
      // missing-view exception.
      LinearLayout cengjiGroup = (LinearLayout) rootView;

      id = R.id.spinner_gd;
      // The result is assigned to a Spinner, so a view with ID spinner_gd of another class fails
      // with ClassCastException rather than giving a null result.
      Spinner spinnerGd = rootView.findViewById(id);
      if (spinnerGd == null) {
        break missingId;
      }

      id = R.id.spinner_tz;
      Spinner spinnerTz = rootView.findViewById(id);
      if (spinnerTz == null) {
        break missingId;
      }

      id = R.id.tag_gd;
      TextView tagGd = rootView.findViewById(id);
      if (tagGd == null) {
        break missingId;
      }

      id = R.id.tag_tz;
      TextView tagTz = rootView.findViewById(id);
      if (tagTz == null) {
        break missingId;
      }

      return new IncludeNewMapSelectBinding((LinearLayout) rootView, cengjiGroup, spinnerGd,
          spinnerTz, tagGd, tagTz);
    }
    // e.g. "com.ralmefen.eip:id/tag_tz" when that is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
