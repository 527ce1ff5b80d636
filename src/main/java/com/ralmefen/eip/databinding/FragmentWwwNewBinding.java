/*
 * Wraps an inflated fragment_www_new layout and exposes its RelativeLayout root, twenty child
 * views and two nested bindings for included layouts. Both inflate methods end in bind, which
 * resolves every reference in one pass in a fixed order. The first missing id stops the pass with
 * a NullPointerException that carries that id's resource name. The include_cengji and
 * include_water roots are handed to their own bindings' bind methods partway through, so those
 * calls run in the middle of the sequence. Fields are final and set once by the private
 * constructor, so a binding never points at different views later.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.NoTouchRecycler;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class FragmentWwwNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ListView companynameListView;

  @NonNull
  public final LinearLayout gdGroup;

  /**
   * This field holds a binding, not a view, and the included layout's children are reached through
   * it. bind builds it from the include's root view.
   */
  @NonNull
  public final IncludeNewMapSelectBinding includeCengji;

  /**
   * This is also a nested binding, built in bind from the include_water root view in the same way
   * as includeCengji.
   */
  @NonNull
  public final IncludeWatermarkBinding includeWater;

  @NonNull
  public final TextView itemBig;

  @NonNull
  public final TextView itemReflush;

  @NonNull
  public final TextView itemSamll;

  @NonNull
  public final TextView itemXuanzhuan;

  /**
   * This menu is looked up on its own, separately from the seven FloatingActionButton fields
   * below. bind checks it before any of those buttons.
   */
  @NonNull
  public final FloatingActionMenu menu;

  @NonNull
  public final FloatingActionButton menuItemGqjg;

  @NonNull
  public final FloatingActionButton menuItemOld;

  @NonNull
  public final FloatingActionButton menuItemQy;

  @NonNull
  public final FloatingActionButton menuItemScreen;

  @NonNull
  public final FloatingActionButton menuItemTz;

  @NonNull
  public final FloatingActionButton menuItemYsgx;

  @NonNull
  public final FloatingActionButton menuItemYskzr;

  @NonNull
  public final FrameLayout newsDetailWv;

  @NonNull
  public final NoTouchRecycler recyclerview;

  @NonNull
  public final FrameLayout sereenGroup;

  @NonNull
  public final ImageView tupuGuide;

  @NonNull
  public final TextView yskzrTip;

  /**
   * The constructor is private, so instances come only from bind. Several parameters share a type
   * (four TextViews, seven FloatingActionButtons, two FrameLayouts), so a swapped argument in
   * bind's call would still compile and bind the wrong view to a field.
   */
  private FragmentWwwNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView companynameListView, @NonNull LinearLayout gdGroup,
      @NonNull IncludeNewMapSelectBinding includeCengji,
      @NonNull IncludeWatermarkBinding includeWater, @NonNull TextView itemBig,
      @NonNull TextView itemReflush, @NonNull TextView itemSamll, @NonNull TextView itemXuanzhuan,
      @NonNull FloatingActionMenu menu, @NonNull FloatingActionButton menuItemGqjg,
      @NonNull FloatingActionButton menuItemOld, @NonNull FloatingActionButton menuItemQy,
      @NonNull FloatingActionButton menuItemScreen, @NonNull FloatingActionButton menuItemTz,
      @NonNull FloatingActionButton menuItemYsgx, @NonNull FloatingActionButton menuItemYskzr,
      @NonNull FrameLayout newsDetailWv, @NonNull NoTouchRecycler recyclerview,
      @NonNull FrameLayout sereenGroup, @NonNull ImageView tupuGuide, @NonNull TextView yskzrTip) {
    this.root = rootView;
    this.companynameListView = companynameListView;
    this.gdGroup = gdGroup;
    this.includeCengji = includeCengji;
    this.includeWater = includeWater;
    this.itemBig = itemBig;
    this.itemReflush = itemReflush;
    this.itemSamll = itemSamll;
    this.itemXuanzhuan = itemXuanzhuan;
    this.menu = menu;
    this.menuItemGqjg = menuItemGqjg;
    this.menuItemOld = menuItemOld;
    this.menuItemQy = menuItemQy;
    this.menuItemScreen = menuItemScreen;
    this.menuItemTz = menuItemTz;
    this.menuItemYsgx = menuItemYsgx;
    this.menuItemYskzr = menuItemYskzr;
    this.newsDetailWv = newsDetailWv;
    this.recyclerview = recyclerview;
    this.sereenGroup = sereenGroup;
    this.tupuGuide = tupuGuide;
    this.yskzrTip = yskzrTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWwwNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWwwNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. A given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_www_new, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWwwNewBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    missingId: {
      // Lookups run in alphabetical order of their ids. When several views are missing, the one
      // reported is the earliest in that order.
      id = R.id.companyname_listView;
      ListView companynameListView = rootView.findViewById(id);
      if (companynameListView == null) {
        break missingId;
      }

      id = R.id.gd_group;
      LinearLayout gdGroup = rootView.findViewById(id);
      if (gdGroup == null) {
        break missingId;
      }

      id = R.id.include_cengji;
      // This is fetched as a plain View and no type is checked here. The nested binding's bind
      // receives it as it is.
      View includeCengji = rootView.findViewById(id);
      if (includeCengji == null) {
        break missingId;
      }
      // The nested bind runs before any later lookup, so an exception it throws propagates
      // straight out of this method. It skips the missingId report, and the views after this point
      // are never checked.
      IncludeNewMapSelectBinding binding_includeCengji = IncludeNewMapSelectBinding.bind(includeCengji);

      id = R.id.include_water;
      View includeWater = rootView.findViewById(id);
      if (includeWater == null) {
        break missingId;
      }
      // This call follows the same pattern as include_cengji. It runs after that nested binding
      // has been built and before item_big is looked up.
      IncludeWatermarkBinding binding_includeWater = IncludeWatermarkBinding.bind(includeWater);

      id = R.id.item_big;
      TextView itemBig = rootView.findViewById(id);
      if (itemBig == null) {
        break missingId;
      }

      id = R.id.item_reflush;
      TextView itemReflush = rootView.findViewById(id);
      if (itemReflush == null) {
        break missingId;
      }

      id = R.id.item_samll;
      TextView itemSamll = rootView.findViewById(id);
      if (itemSamll == null) {
        break missingId;
      }

      id = R.id.item_xuanzhuan;
      TextView itemXuanzhuan = rootView.findViewById(id);
      if (itemXuanzhuan == null) {
        break missingId;
      }

      // If the menu is missing, none of the seven menu item lookups that follow are attempted.
      id = R.id.menu;
      FloatingActionMenu menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menu_item_gqjg;
      FloatingActionButton menuItemGqjg = rootView.findViewById(id);
      if (menuItemGqjg == null) {
        break missingId;
      }

      id = R.id.menu_item_old;
      FloatingActionButton menuItemOld = rootView.findViewById(id);
      if (menuItemOld == null) {
        break missingId;
      }

      id = R.id.menu_item_qy;
      FloatingActionButton menuItemQy = rootView.findViewById(id);
      if (menuItemQy == null) {
        break missingId;
      }

      id = R.id.menu_item_screen;
      FloatingActionButton menuItemScreen = rootView.findViewById(id);
      if (menuItemScreen == null) {
        break missingId;
      }

      id = R.id.menu_item_tz;
      FloatingActionButton menuItemTz = rootView.findViewById(id);
      if (menuItemTz == null) {
        break missingId;
      }

      id = R.id.menu_item_ysgx;
      FloatingActionButton menuItemYsgx = rootView.findViewById(id);
      if (menuItemYsgx == null) {
        break missingId;
      }

      id = R.id.menu_item_yskzr;
      FloatingActionButton menuItemYskzr = rootView.findViewById(id);
      if (menuItemYskzr == null) {
        break missingId;
      }

      id = R.id.news_detail_wv;
      FrameLayout newsDetailWv = rootView.findViewById(id);
      if (newsDetailWv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      NoTouchRecycler recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sereen_group;
      FrameLayout sereenGroup = rootView.findViewById(id);
      if (sereenGroup == null) {
        break missingId;
      }

      id = R.id.tupu_guide;
      ImageView tupuGuide = rootView.findViewById(id);
      if (tupuGuide == null) {
        break missingId;
      }

      id = R.id.yskzr_tip;
      TextView yskzrTip = rootView.findViewById(id);
      if (yskzrTip == null) {
        break missingId;
      }

      // The root is cast only after every lookup and both nested binds have succeeded, so a
      // missing child is reported before a wrong root type could raise ClassCastException.
      return new FragmentWwwNewBinding((RelativeLayout) rootView, companynameListView, gdGroup,
          binding_includeCengji, binding_includeWater, itemBig, itemReflush, itemSamll, itemXuanzhuan, menu,
          menuItemGqjg, menuItemOld, menuItemQy, menuItemScreen, menuItemTz, menuItemYsgx,
          menuItemYskzr, newsDetailWv, recyclerview, sereenGroup, tupuGuide, yskzrTip);
    }
    // id holds the id of the first failed lookup. For example, if menu_item_qy and every view
    // after it are absent, the message names menu_item_qy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
