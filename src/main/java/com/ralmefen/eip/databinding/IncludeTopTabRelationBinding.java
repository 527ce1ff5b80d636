/*
 * Wraps the include_top_tab_relation layout so that its five child views can be used as typed
 * final fields instead of repeated lookups. Both inflate overloads end in bind, and an already
 * inflated root can also go straight to bind. bind checks each required view in a fixed order and
 * stops at the first one that is absent, so any instance it returns has every field non-null.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludeTopTabRelationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLine;

  @NonNull
  public final ImageButton imgbtnLeftBack;

  @NonNull
  public final ImageButton imgbtnRightMenu;

  @NonNull
  public final ImageButton imgbtnRightMenu0;

  @NonNull
  public final TextView txtTitle;

  private IncludeTopTabRelationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLine, @NonNull ImageButton imgbtnLeftBack,
      @NonNull ImageButton imgbtnRightMenu, @NonNull ImageButton imgbtnRightMenu0,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgbtnLeftBack = imgbtnLeftBack;
    this.imgbtnRightMenu = imgbtnRightMenu;
    this.imgbtnRightMenu0 = imgbtnRightMenu0;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopTabRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopTabRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the inflater can build layout parameters from it.
    // Attaching is done by hand below, so calling with attachToParent true and a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.include_top_tab_relation, parent, false);
    // Adding the view here, rather than through the inflater, keeps root pointing at the layout's
    // own top view and not at the parent, which is what bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopTabRelationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break id still names the view that was not
      // found. When several views are absent, this check order decides which one is reported.
      id = R.id.bottom_line;
      RelativeLayout bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.imgbtn_left_back;
      ImageButton imgbtnLeftBack = rootView.findViewById(id);
      if (imgbtnLeftBack == null) {
        break missingId;
      }

      id = R.id.imgbtn_right_menu;
      ImageButton imgbtnRightMenu = rootView.findViewById(id);
      if (imgbtnRightMenu == null) {
        break missingId;
      }

      id = R.id.imgbtn_right_menu0;
      ImageButton imgbtnRightMenu0 = rootView.findViewById(id);
      if (imgbtnRightMenu0 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds, so a root of another
      // type fails here with ClassCastException.
      return new IncludeTopTabRelationBinding((RelativeLayout) rootView, bottomLine,
          imgbtnLeftBack, imgbtnRightMenu, imgbtnRightMenu0, txtTitle);
    }
    // getResourceName returns a name of the form package:id/entry. For example, a missing title
    // gives a message ending in id/txt_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
