/*
 * Gives typed access to the views of the activity_star_details layout: a coordinator with an app
 * bar and collapsing toolbar, a header with images, texts and buttons, and a tab strip above a
 * view pager. inflate builds the layout and hands its root to bind, which finds each id in turn
 * and throws, naming the id, on the first that is absent. The group field is not looked up at all;
 * it is the root view itself, so group and getRoot return the same object.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.CustomViewPager;
import com.ralmefen.eip.ui.view.ShowMoreTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityStarDetailsBinding implements ViewBinding {
  /**
   * Private root of the inflated layout, exposed through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout activityCoorToolBar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  /**
   * Same object as the root: bind assigns the root directly instead of searching for an id.
   */
  @NonNull
  public final RelativeLayout group;

  @NonNull
  public final RelativeLayout groupDes;

  @NonNull
  public final FrameLayout groupImg;

  /**
   * Bound to the view with id group_tab, which bind casts to NestedScrollView.
   */
  @NonNull
  public final NestedScrollView groupTab;

  @NonNull
  public final FrameLayout groupTabF;

  @NonNull
  public final RelativeLayout groupTitle;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final ImageButton itemBack;

  @NonNull
  public final ShowMoreTextView itemContent;

  @NonNull
  public final ImageView itemHeadimg;

  @NonNull
  public final TextView itemImgText;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageButton itemSave;

  @NonNull
  public final TextView itemTitle;

  /**
   * Tab strip from the flyco tablayout library; a different tab class under this id fails the cast
   * in bind with ClassCastException.
   */
  @NonNull
  public final CommonTabLayout tab;

  /**
   * Typed as the AndroidX Toolbar, not the platform android.widget.Toolbar, so the layout must use
   * the AndroidX class for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar tagFillTop;

  @NonNull
  public final CustomViewPager viewpager;

  /**
   * Private, so instances come only from bind; it takes the root plus 20 views and stores each
   * unchanged.
   */
  private ActivityStarDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout activityCoorToolBar, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull RelativeLayout group,
      @NonNull RelativeLayout groupDes, @NonNull FrameLayout groupImg,
      @NonNull NestedScrollView groupTab, @NonNull FrameLayout groupTabF,
      @NonNull RelativeLayout groupTitle, @NonNull ImageView imgQr, @NonNull ImageButton itemBack,
      @NonNull ShowMoreTextView itemContent, @NonNull ImageView itemHeadimg,
      @NonNull TextView itemImgText, @NonNull TextView itemName, @NonNull ImageButton itemSave,
      @NonNull TextView itemTitle, @NonNull CommonTabLayout tab, @NonNull Toolbar tagFillTop,
      @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.activityCoorToolBar = activityCoorToolBar;
    this.appbar = appbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.group = group;
    this.groupDes = groupDes;
    this.groupImg = groupImg;
    this.groupTab = groupTab;
    this.groupTabF = groupTabF;
    this.groupTitle = groupTitle;
    this.imgQr = imgQr;
    this.itemBack = itemBack;
    this.itemContent = itemContent;
    this.itemHeadimg = itemHeadimg;
    this.itemImgText = itemImgText;
    this.itemName = itemName;
    this.itemSave = itemSave;
    this.itemTitle = itemTitle;
    this.tab = tab;
    this.tagFillTop = tagFillTop;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent, while a
    // given parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_star_details, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is written before each lookup, so after a break it names the missing view; for example,
    // with no item_save view, id holds R.id.item_save and item_title onward are never searched.
    missingId: {
      id = R.id.activity_coor_tool_bar;
      CoordinatorLayout activityCoorToolBar = (CoordinatorLayout) rootView.findViewById(id);
      if (activityCoorToolBar == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = (AppBarLayout) rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      // No lookup and no null check: the root is used as is, so a root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout group = (RelativeLayout) rootView;

      id = R.id.group_des;
      RelativeLayout groupDes = (RelativeLayout) rootView.findViewById(id);
      if (groupDes == null) {
        break missingId;
      }

      id = R.id.group_img;
      FrameLayout groupImg = (FrameLayout) rootView.findViewById(id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.group_tab;
      NestedScrollView groupTab = (NestedScrollView) rootView.findViewById(id);
      if (groupTab == null) {
        break missingId;
      }

      id = R.id.group_tab_f;
      FrameLayout groupTabF = (FrameLayout) rootView.findViewById(id);
      if (groupTabF == null) {
        break missingId;
      }

      // In this layout group_title is cast to a RelativeLayout and stored as a plain view, not
      // wrapped in an include binding.
      id = R.id.group_title;
      RelativeLayout groupTitle = (RelativeLayout) rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.img_qr;
      ImageView imgQr = (ImageView) rootView.findViewById(id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.item_back;
      ImageButton itemBack = (ImageButton) rootView.findViewById(id);
      if (itemBack == null) {
        break missingId;
      }

      id = R.id.item_content;
      ShowMoreTextView itemContent = (ShowMoreTextView) rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_headimg;
      ImageView itemHeadimg = (ImageView) rootView.findViewById(id);
      if (itemHeadimg == null) {
        break missingId;
      }

      id = R.id.item_img_text;
      TextView itemImgText = (TextView) rootView.findViewById(id);
      if (itemImgText == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_save;
      ImageButton itemSave = (ImageButton) rootView.findViewById(id);
      if (itemSave == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.tab;
      CommonTabLayout tab = (CommonTabLayout) rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tag_fill_top;
      Toolbar tagFillTop = (Toolbar) rootView.findViewById(id);
      if (tagFillTop == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = (CustomViewPager) rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all 19 lookups succeed; rootView is passed twice, once as the root and
      // once as group.
      return new ActivityStarDetailsBinding((RelativeLayout) rootView, activityCoorToolBar, appbar,
          collapsingToolbarLayout, group, groupDes, groupImg, groupTab, groupTabF, groupTitle,
          imgQr, itemBack, itemContent, itemHeadimg, itemImgText, itemName, itemSave, itemTitle, tab,
          tagFillTop, viewpager);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so the exception
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
