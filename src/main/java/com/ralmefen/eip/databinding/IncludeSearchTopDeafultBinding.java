/*
 * Gives typed access to the include_search_top_deafult layout: a ConstraintLayout root with a
 * divider view, a ContextEditText, two inner layouts, an image button, three images and two text
 * views. defaultSearchGroup is the root itself, taken by a cast rather than a lookup. Both inflate
 * overloads end in bind, which finds the ten other children by ID in the order listed and throws a
 * NullPointerException naming the first missing one.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.ContextEditText;

public final class IncludeSearchTopDeafultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with the bottom_line ID is accepted.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ContextEditText searchEditText;

  @NonNull
  public final RelativeLayout inputGroup;

  /**
   * Same object as the root view, always equal to getRoot().
   */
  @NonNull
  public final ConstraintLayout defaultSearchGroup;

  @NonNull
  public final ImageButton leftBackButton;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final LinearLayout rightGroup;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final ImageView searchDeleteImage;

  @NonNull
  public final ImageView searchMapImage;

  @NonNull
  public final TextView titleText;

  private IncludeSearchTopDeafultBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomLine, @NonNull ContextEditText searchEditText,
      @NonNull RelativeLayout inputGroup, @NonNull ConstraintLayout defaultSearchGroup,
      @NonNull ImageButton leftBackButton, @NonNull ImageView orderImage,
      @NonNull LinearLayout rightGroup, @NonNull TextView searchText,
      @NonNull ImageView searchDeleteImage, @NonNull ImageView searchMapImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.searchEditText = searchEditText;
    this.inputGroup = inputGroup;
    this.defaultSearchGroup = defaultSearchGroup;
    this.leftBackButton = leftBackButton;
    this.orderImage = orderImage;
    this.rightGroup = rightGroup;
    this.searchText = searchText;
    this.searchDeleteImage = searchDeleteImage;
    this.searchMapImage = searchMapImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchTopDeafultBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree; the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchTopDeafultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, never during inflation, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_search_top_deafult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchTopDeafultBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one is reported by its ID.
    int id;
    // A null lookup exits this block with id left at the ID just tried; for example, if only
    // search_map is absent, the first eight lookups pass and the error names search_map.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // IncludeSearchTopCompanyMapBinding looks up the same edittext_all, group_input,
      // imgbtn_left_back and txt_title IDs, so each of the two layouts has to define them for its
      // own binding to succeed.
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
      ConstraintLayout defaultSearchGroup = (ConstraintLayout) rootView;

      // The root cast above runs first, so a root that is not a ConstraintLayout throws
      // ClassCastException before this lookup.
      id = R.id.imgbtn_left_back;
      ImageButton leftBackButton = rootView.findViewById(id);
      if (leftBackButton == null) {
        break missingId;
      }

      id = R.id.order;
      ImageView orderImage = rootView.findViewById(id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.right_group;
      LinearLayout rightGroup = rootView.findViewById(id);
      if (rightGroup == null) {
        break missingId;
      }

      id = R.id.search;
      TextView searchText = rootView.findViewById(id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.search_del;
      ImageView searchDeleteImage = rootView.findViewById(id);
      if (searchDeleteImage == null) {
        break missingId;
      }

      id = R.id.search_map;
      ImageView searchMapImage = rootView.findViewById(id);
      if (searchMapImage == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new IncludeSearchTopDeafultBinding((ConstraintLayout) rootView, bottomLine,
          searchEditText, inputGroup, defaultSearchGroup, leftBackButton, orderImage, rightGroup,
          searchText, searchDeleteImage, searchMapImage, titleText);
    }
    // getResourceName supplies the readable ID name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
