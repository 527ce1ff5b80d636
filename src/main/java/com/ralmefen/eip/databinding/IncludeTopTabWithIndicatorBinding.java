/*
 * Gives typed access to the root of the include_top_tab_with_indicator layout and to thirteen
 * named views in it. Each inflate overload inflates the layout without letting the inflater attach
 * it, optionally adds it to the parent, and then hands the root to bind. bind resolves twelve of
 * the views by id in a fixed order and throws on the first one that is missing. The thirteenth,
 * groupTitle, is the root view itself, so it needs no lookup.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludeTopTabWithIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View bottomLine;

  /**
   * This is the same object that getRoot returns, not a separate child of it.
   */
  @NonNull
  public final RelativeLayout groupTitle;

  @NonNull
  public final RelativeLayout groupTop;

  @NonNull
  public final ImageButton imgbtnLeftBack;

  @NonNull
  public final TextView imgbtnLeftBackText;

  @NonNull
  public final ImageButton imgbtnRightMenu;

  @NonNull
  public final TextView imgbtnRightTxt;

  @NonNull
  public final ImageView leftHeadimg;

  @NonNull
  public final FrameLayout leftImg;

  @NonNull
  public final RelativeLayout leftImgGroup;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ImageView leftVipimg;

  @NonNull
  public final TextView txtTitle;

  private IncludeTopTabWithIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomLine, @NonNull RelativeLayout groupTitle,
      @NonNull RelativeLayout groupTop, @NonNull ImageButton imgbtnLeftBack,
      @NonNull TextView imgbtnLeftBackText, @NonNull ImageButton imgbtnRightMenu,
      @NonNull TextView imgbtnRightTxt, @NonNull ImageView leftHeadimg,
      @NonNull FrameLayout leftImg, @NonNull RelativeLayout leftImgGroup,
      @NonNull TextView leftTitle, @NonNull ImageView leftVipimg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.groupTitle = groupTitle;
    this.groupTop = groupTop;
    this.imgbtnLeftBack = imgbtnLeftBack;
    this.imgbtnLeftBackText = imgbtnLeftBackText;
    this.imgbtnRightMenu = imgbtnRightMenu;
    this.imgbtnRightTxt = imgbtnRightTxt;
    this.leftHeadimg = leftHeadimg;
    this.leftImg = leftImg;
    this.leftImgGroup = leftImgGroup;
    this.leftTitle = leftTitle;
    this.leftVipimg = leftVipimg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTopTabWithIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopTabWithIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping the attach flag false lets the inflater use the parent's
    // layout parameters without returning the parent in place of the layout root.
    View root = inflater.inflate(R.layout.include_top_tab_with_indicator, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopTabWithIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id holding the id of the view
      // that failed.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // The root doubles as group_title, so this step cannot break out. A root that is not a
      // RelativeLayout throws ClassCastException here, before any later id is checked.
      RelativeLayout groupTitle = (RelativeLayout) rootView;

      // Example: if group_top is absent, the break leaves id equal to R.id.group_top, and the
      // message names group_top even when later views are also missing.
      id = R.id.group_top;
      RelativeLayout groupTop = rootView.findViewById(id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.imgbtn_left_back;
      ImageButton imgbtnLeftBack = rootView.findViewById(id);
      if (imgbtnLeftBack == null) {
        break missingId;
      }

      id = R.id.imgbtn_left_back_text;
      TextView imgbtnLeftBackText = rootView.findViewById(id);
      if (imgbtnLeftBackText == null) {
        break missingId;
      }

      id = R.id.imgbtn_right_menu;
      ImageButton imgbtnRightMenu = rootView.findViewById(id);
      if (imgbtnRightMenu == null) {
        break missingId;
      }

      id = R.id.imgbtn_right_txt;
      TextView imgbtnRightTxt = rootView.findViewById(id);
      if (imgbtnRightTxt == null) {
        break missingId;
      }

      id = R.id.left_headimg;
      ImageView leftHeadimg = rootView.findViewById(id);
      if (leftHeadimg == null) {
        break missingId;
      }

      id = R.id.left_img;
      FrameLayout leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.left_img_group;
      RelativeLayout leftImgGroup = rootView.findViewById(id);
      if (leftImgGroup == null) {
        break missingId;
      }

      id = R.id.left_title;
      TextView leftTitle = rootView.findViewById(id);
      if (leftTitle == null) {
        break missingId;
      }

      id = R.id.left_vipimg;
      ImageView leftVipimg = rootView.findViewById(id);
      if (leftVipimg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast here repeats the one made for groupTitle, so both fields refer to the same
      // RelativeLayout.
      return new IncludeTopTabWithIndicatorBinding((RelativeLayout) rootView, bottomLine,
          groupTitle, groupTop, imgbtnLeftBack, imgbtnLeftBackText, imgbtnRightMenu, imgbtnRightTxt,
          leftHeadimg, leftImg, leftImgGroup, leftTitle, leftVipimg, txtTitle);
    }
    // The failure is reported by resource name, not by its integer value, so the message shows the
    // entry name of the first view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
