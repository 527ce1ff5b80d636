/*
 * Binds the include_top_tab_gray layout, whose root is a RelativeLayout, to typed fields for its
 * buttons, texts, images and groups. inflate creates the tree, optionally adds it to the given
 * parent, and hands it to bind. bind uses the root as groupTitle and looks up fourteen further
 * views by ID in a fixed order. If all are found, it passes them to the private constructor;
 * otherwise it throws NullPointerException naming the first one absent. Fields are final and are
 * set only in the constructor.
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

public final class IncludeTopTabGrayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so using any subclass method needs a cast.
   */
  @NonNull
  public final View bottomLine;

  /**
   * The same object as rootView, because bind casts the root rather than looking it up.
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
  public final TextView imgbtnRightTxt2;

  @NonNull
  public final ImageView itemRightTopLogo;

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

  /**
   * Private, so a binding exists only after bind has found every required view.
   */
  private IncludeTopTabGrayBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull RelativeLayout groupTitle, @NonNull RelativeLayout groupTop,
      @NonNull ImageButton imgbtnLeftBack, @NonNull TextView imgbtnLeftBackText,
      @NonNull ImageButton imgbtnRightMenu, @NonNull TextView imgbtnRightTxt,
      @NonNull TextView imgbtnRightTxt2, @NonNull ImageView itemRightTopLogo,
      @NonNull ImageView leftHeadimg, @NonNull FrameLayout leftImg,
      @NonNull RelativeLayout leftImgGroup, @NonNull TextView leftTitle,
      @NonNull ImageView leftVipimg, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.groupTitle = groupTitle;
    this.groupTop = groupTop;
    this.imgbtnLeftBack = imgbtnLeftBack;
    this.imgbtnLeftBackText = imgbtnLeftBackText;
    this.imgbtnRightMenu = imgbtnRightMenu;
    this.imgbtnRightTxt = imgbtnRightTxt;
    this.imgbtnRightTxt2 = imgbtnRightTxt2;
    this.itemRightTopLogo = itemRightTopLogo;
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
  public static IncludeTopTabGrayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout params are ignored and the view is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTopTabGrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that inflate returns the layout root rather than the parent. When
    // attaching is wanted, addView below does it.
    View root = inflater.inflate(R.layout.include_top_tab_gray, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTopTabGrayBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // id is assigned before every lookup, so a break leaves it on the view that was not found. For
    // example, if group_top is the only view absent, bottom_line was found, id is R.id.group_top,
    // and that name appears in the exception.
    missingId: {
      id = R.id.bottom_line;
      // findViewById checks the root and all its descendants, so a view with this id at any depth
      // of the tree is accepted.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      // Taken from the root by cast, not by search. If the root is not a RelativeLayout,
      // ClassCastException is thrown here, once bottom_line has been found.
      RelativeLayout groupTitle = (RelativeLayout) rootView;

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

      id = R.id.imgbtn_right_txt2;
      TextView imgbtnRightTxt2 = rootView.findViewById(id);
      if (imgbtnRightTxt2 == null) {
        break missingId;
      }

      id = R.id.item_right_top_logo;
      ImageView itemRightTopLogo = rootView.findViewById(id);
      if (itemRightTopLogo == null) {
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

      // Reached only when every one of the fourteen lookups found its view.
      return new IncludeTopTabGrayBinding((RelativeLayout) rootView, bottomLine, groupTitle, groupTop,
          imgbtnLeftBack, imgbtnLeftBackText, imgbtnRightMenu, imgbtnRightTxt, imgbtnRightTxt2,
          itemRightTopLogo, leftHeadimg, leftImg, leftImgGroup, leftTitle, leftVipimg, txtTitle);
    }
    // getResourceName expands the numeric id into its package:type/entry name, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
