/*
 * Gives typed access to the include_search_top_company_map layout: a RelativeLayout root with an
 * image, a ContextEditText, an inner relative layout, an image button and a text view. topGroup is
 * the root itself, taken by a cast rather than a lookup. Both inflate overloads end in bind, which
 * finds the five other children by ID in order and throws a NullPointerException naming the first
 * missing one.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.ContextEditText;

public final class IncludeSearchTopCompanyMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ContextEditText searchEditText;

  @NonNull
  public final RelativeLayout inputGroup;

  /**
   * Same object as the root view, always equal to getRoot().
   */
  @NonNull
  public final RelativeLayout topGroup;

  @NonNull
  public final ImageButton leftBackButton;

  @NonNull
  public final TextView titleText;

  private IncludeSearchTopCompanyMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView deleteImage, @NonNull ContextEditText searchEditText,
      @NonNull RelativeLayout inputGroup, @NonNull RelativeLayout topGroup,
      @NonNull ImageButton leftBackButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.deleteImage = deleteImage;
    this.searchEditText = searchEditText;
    this.inputGroup = inputGroup;
    this.topGroup = topGroup;
    this.leftBackButton = leftBackButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchTopCompanyMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchTopCompanyMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView below, not by the inflater, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_search_top_company_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchTopCompanyMapBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one is reported by its ID.
    int id;
    // Each null lookup breaks out with id set to the ID just tried, and the error path after the
    // block names it.
    missingId: {
      id = R.id.del;
      ImageView deleteImage = rootView.findViewById(id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.edittext_all;
      ContextEditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.group_input;
      RelativeLayout inputGroup = rootView.findViewById(id);
      if (inputGroup == null) {
        break missingId;
      }

      // The root view itself is this group.
      RelativeLayout topGroup = (RelativeLayout) rootView;

      // The root cast above has already run, so a root that is not a RelativeLayout fails with
      // ClassCastException before this and the title lookup.
      id = R.id.imgbtn_left_back;
      ImageButton leftBackButton = rootView.findViewById(id);
      if (leftBackButton == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new IncludeSearchTopCompanyMapBinding((RelativeLayout) rootView, deleteImage,
          searchEditText, inputGroup, topGroup, leftBackButton, titleText);
    }
    // Converts the ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
