/*
 * Binds one cy_item layout: a photo view, three text views and a divider view under a LinearLayout
 * root that is also exposed as clCyGroup. inflate creates the layout and attaches it only when
 * asked. bind resolves the five child IDs in order and throws a NullPointerException naming the
 * first one it could not find.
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
import com.ralmefen.eip.ui.view.EipHeadImageView3;

public final class CyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, not a looked-up child, so it always equals getRoot.
   */
  @NonNull
  public final LinearLayout clCyGroup;

  @NonNull
  public final EipHeadImageView3 ivCyPhoto;

  @NonNull
  public final TextView tvCyCompanyCount;

  @NonNull
  public final TextView tvCyName;

  @NonNull
  public final TextView tvCyPosition;

  /**
   * Typed as plain View, so any view class under view_cy_bottom_line passes the lookup.
   */
  @NonNull
  public final View viewCyBottomLine;

  private CyItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clCyGroup,
      @NonNull EipHeadImageView3 ivCyPhoto, @NonNull TextView tvCyCompanyCount,
      @NonNull TextView tvCyName, @NonNull TextView tvCyPosition, @NonNull View viewCyBottomLine) {
    this.rootView = rootView;
    this.clCyGroup = clCyGroup;
    this.ivCyPhoto = ivCyPhoto;
    this.tvCyCompanyCount = tvCyCompanyCount;
    this.tvCyName = tvCyName;
    this.tvCyPosition = tvCyPosition;
    this.viewCyBottomLine = viewCyBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the layout parameters; attaching is done by addView below, so parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.cy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyItemBinding bind(@NonNull View rootView) {
    // An ID is assigned to this before every break, so it is set by the time the exception message
    // reads it.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any child ID is checked.
      LinearLayout clCyGroup = (LinearLayout) rootView;

      id = R.id.iv_cy_photo;
      EipHeadImageView3 ivCyPhoto = rootView.findViewById(id);
      if (ivCyPhoto == null) {
        break missingId;
      }

      id = R.id.tv_cy_company_count;
      TextView tvCyCompanyCount = rootView.findViewById(id);
      if (tvCyCompanyCount == null) {
        break missingId;
      }

      id = R.id.tv_cy_name;
      TextView tvCyName = rootView.findViewById(id);
      if (tvCyName == null) {
        break missingId;
      }

      id = R.id.tv_cy_position;
      TextView tvCyPosition = rootView.findViewById(id);
      if (tvCyPosition == null) {
        break missingId;
      }

      id = R.id.view_cy_bottom_line;
      View viewCyBottomLine = rootView.findViewById(id);
      if (viewCyBottomLine == null) {
        break missingId;
      }

      return new CyItemBinding((LinearLayout) rootView, clCyGroup, ivCyPhoto, tvCyCompanyCount,
          tvCyName, tvCyPosition, viewCyBottomLine);
    }
    // Turns the last ID tried into its resource name, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
