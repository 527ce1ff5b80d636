/*
 * Wraps the view_info_header layout: a LinearLayout root holding a ConstraintLayout, an arrow
 * ImageView, two TextViews and a plain View. The inflate overloads create the tree and defer to
 * bind. bind resolves all five ids in order and returns a binding only when none are missing.
 * Otherwise it throws a NullPointerException with the name of the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Found by id under the root like every other field, so it is a separate view, not the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout clHeaderContainer;

  @NonNull
  public final ImageView ivHeaderArrow;

  @NonNull
  public final TextView tvHeaderCount;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final View viewHeaderLine;

  private ViewInfoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeaderContainer, @NonNull ImageView ivHeaderArrow,
      @NonNull TextView tvHeaderCount, @NonNull TextView tvHeaderTitle,
      @NonNull View viewHeaderLine) {
    this.root = rootView;
    this.clHeaderContainer = clHeaderContainer;
    this.ivHeaderArrow = ivHeaderArrow;
    this.tvHeaderCount = tvHeaderCount;
    this.tvHeaderTitle = tvHeaderTitle;
    this.viewHeaderLine = viewHeaderLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned View as the layout root, while still
    // letting parent shape its layout params. The attach happens afterwards through addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id still in "id".
    int id;
    // Order of checks: cl_header_container, iv_header_arrow, tv_header_count, tv_header_title,
    // view_header_line. For example, a tree lacking only view_header_line passes four lookups and
    // then reports view_header_line.
    missingId: {
      id = R.id.cl_header_container;
      ConstraintLayout clHeaderContainer = rootView.findViewById(id);
      if (clHeaderContainer == null) {
        break missingId;
      }

      id = R.id.iv_header_arrow;
      ImageView ivHeaderArrow = rootView.findViewById(id);
      if (ivHeaderArrow == null) {
        break missingId;
      }

      id = R.id.tv_header_count;
      TextView tvHeaderCount = rootView.findViewById(id);
      if (tvHeaderCount == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = rootView.findViewById(id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.view_header_line;
      View viewHeaderLine = rootView.findViewById(id);
      if (viewHeaderLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup. A root of another type
      // throws ClassCastException rather than the missing-view error.
      return new ViewInfoHeaderBinding((LinearLayout) rootView, clHeaderContainer, ivHeaderArrow,
          tvHeaderCount, tvHeaderTitle, viewHeaderLine);
    }
    // The int id is turned into its resource name just for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
