/*
 * Wraps the views of the include_search_top_wd layout in typed, non-null fields so callers need no
 * repeated lookups. Either inflate method builds the view tree and hands it to bind. bind looks up
 * each child by ID, stops at the first one that is absent, and otherwise passes them all to the
 * private constructor. The root ConstraintLayout is used twice: getRoot returns it, and it is also
 * exposed as groupSearchDefault. A binding holds no other state and stays tied to the one tree it
 * was built from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.ContextEditText;

public final class IncludeSearchTopWdBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot, which returns this same instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContextEditText edittextAll;

  @NonNull
  public final RelativeLayout groupInput;

  /**
   * Holds the same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout groupSearchDefault;

  @NonNull
  public final RelativeLayout groupTitle;

  @NonNull
  public final ImageButton imgbtnLeftBack;

  @NonNull
  public final ImageView itemRightTopLogo;

  @NonNull
  public final ImageButton longScreen;

  @NonNull
  public final ImageView searchMap;

  @NonNull
  public final TextView txtTitle;

  private IncludeSearchTopWdBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContextEditText edittextAll, @NonNull RelativeLayout groupInput,
      @NonNull ConstraintLayout groupSearchDefault, @NonNull RelativeLayout groupTitle,
      @NonNull ImageButton imgbtnLeftBack, @NonNull ImageView itemRightTopLogo,
      @NonNull ImageButton longScreen, @NonNull ImageView searchMap, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edittextAll = edittextAll;
    this.groupInput = groupInput;
    this.groupSearchDefault = groupSearchDefault;
    this.groupTitle = groupTitle;
    this.imgbtnLeftBack = imgbtnLeftBack;
    this.itemRightTopLogo = itemRightTopLogo;
    this.longScreen = longScreen;
    this.searchMap = searchMap;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchTopWdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container, and the
    // view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchTopWdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attach is always false. With attach
    // true, inflate would return the parent rather than the layout's root, so attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.include_search_top_wd, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchTopWdBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Each lookup sets id before searching, so a break out of this block leaves id naming the view
    // that was not found. For example, if edittext_all is found but group_input is absent, id is
    // R.id.group_input and the exception names it.
    missingId: {
      id = R.id.edittext_all;
      ContextEditText edittextAll = rootView.findViewById(id);
      if (edittextAll == null) {
        break missingId;
      }

      id = R.id.group_input;
      RelativeLayout groupInput = rootView.findViewById(id);
      if (groupInput == null) {
        break missingId;
      }

      // The root itself is this group, so it is cast rather than looked up. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout groupSearchDefault = (ConstraintLayout) rootView;

      id = R.id.group_title;
      RelativeLayout groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.imgbtn_left_back;
      ImageButton imgbtnLeftBack = rootView.findViewById(id);
      if (imgbtnLeftBack == null) {
        break missingId;
      }

      id = R.id.item_right_top_logo;
      ImageView itemRightTopLogo = rootView.findViewById(id);
      if (itemRightTopLogo == null) {
        break missingId;
      }

      id = R.id.long_screen;
      ImageButton longScreen = rootView.findViewById(id);
      if (longScreen == null) {
        break missingId;
      }

      id = R.id.search_map;
      ImageView searchMap = rootView.findViewById(id);
      if (searchMap == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so every field of the new binding
      // is set.
      return new IncludeSearchTopWdBinding((ConstraintLayout) rootView, edittextAll, groupInput,
          groupSearchDefault, groupTitle, imgbtnLeftBack, itemRightTopLogo, longScreen, searchMap,
          txtTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which the
    // message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
