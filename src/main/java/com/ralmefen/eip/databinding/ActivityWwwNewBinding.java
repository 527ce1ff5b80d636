/*
 * Gives typed access to the views of the activity_www_new layout: inflate builds
 * R.layout.activity_www_new, bind looks up each child by id, and the private constructor stores
 * the results. Three lookups are optional. If companyname_listView, companynameListView or
 * progressBar is absent, its field holds null. Every other view must exist, or bind stops at the
 * first missing one and throws a NullPointerException naming it. Three included layouts are
 * wrapped in their own bindings (IncludeTopTabBinding, IncludeNewMapSelectBinding and
 * IncludeWatermarkBinding), and getRoot returns the root that bind received.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.NoTouchRecycler;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class ActivityWwwNewBinding implements ViewBinding {
  /**
   * Root that bind received and getRoot returns; it must be a RelativeLayout, or bind throws
   * ClassCastException when it builds the binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * May be null: bind stores the result of the companyname_listView lookup without a check, so a
   * layout without that id still binds.
   */
  @Nullable
  public final ListView companynameListView;

  /**
   * Looked up by the id companynameListView, which is a separate id from companyname_listView
   * above despite the similar name; also null when absent.
   */
  @Nullable
  public final ListView companynameListView1;

  @NonNull
  public final AutoCompleteTextView edittextAll;

  @NonNull
  public final LinearLayout gdGroup;

  @NonNull
  public final IncludeTopTabBinding include;

  /**
   * Binding for the layout included under id include_cengji, holding that layout's own children.
   */
  @NonNull
  public final IncludeNewMapSelectBinding includeCengji;

  /**
   * Binding for the layout included under id include_water.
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

  @NonNull
  public final TextView mapSBut;

  /**
   * The menu and the seven menu_item_ views below are all required, so removing any one of them
   * from the layout makes bind throw.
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

  /**
   * Null when the layout has no view with id progressBar, since bind skips the check for it;
   * callers must test it before use.
   */
  @Nullable
  public final ProgressBar progressBar;

  @NonNull
  public final NoTouchRecycler recyclerview;

  @NonNull
  public final LinearLayout searLine;

  @NonNull
  public final FrameLayout sereenGroup;

  @NonNull
  public final TextView topBar;

  @NonNull
  public final ImageView tupuGuide;

  @NonNull
  public final TextView yskzrTip;

  private ActivityWwwNewBinding(@NonNull RelativeLayout rootView,
      @Nullable ListView companynameListView, @Nullable ListView companynameListView1,
      @NonNull AutoCompleteTextView edittextAll, @NonNull LinearLayout gdGroup,
      @NonNull IncludeTopTabBinding include, @NonNull IncludeNewMapSelectBinding includeCengji,
      @NonNull IncludeWatermarkBinding includeWater, @NonNull TextView itemBig,
      @NonNull TextView itemReflush, @NonNull TextView itemSamll, @NonNull TextView itemXuanzhuan,
      @NonNull TextView mapSBut, @NonNull FloatingActionMenu menu,
      @NonNull FloatingActionButton menuItemGqjg, @NonNull FloatingActionButton menuItemOld,
      @NonNull FloatingActionButton menuItemQy, @NonNull FloatingActionButton menuItemScreen,
      @NonNull FloatingActionButton menuItemTz, @NonNull FloatingActionButton menuItemYsgx,
      @NonNull FloatingActionButton menuItemYskzr, @NonNull FrameLayout newsDetailWv,
      @Nullable ProgressBar progressBar, @NonNull NoTouchRecycler recyclerview,
      @NonNull LinearLayout searLine, @NonNull FrameLayout sereenGroup, @NonNull TextView topBar,
      @NonNull ImageView tupuGuide, @NonNull TextView yskzrTip) {
    this.rootView = rootView;
    this.companynameListView = companynameListView;
    this.companynameListView1 = companynameListView1;
    this.edittextAll = edittextAll;
    this.gdGroup = gdGroup;
    this.include = include;
    this.includeCengji = includeCengji;
    this.includeWater = includeWater;
    this.itemBig = itemBig;
    this.itemReflush = itemReflush;
    this.itemSamll = itemSamll;
    this.itemXuanzhuan = itemXuanzhuan;
    this.mapSBut = mapSBut;
    this.menu = menu;
    this.menuItemGqjg = menuItemGqjg;
    this.menuItemOld = menuItemOld;
    this.menuItemQy = menuItemQy;
    this.menuItemScreen = menuItemScreen;
    this.menuItemTz = menuItemTz;
    this.menuItemYsgx = menuItemYsgx;
    this.menuItemYskzr = menuItemYskzr;
    this.newsDetailWv = newsDetailWv;
    this.progressBar = progressBar;
    this.recyclerview = recyclerview;
    this.searLine = searLine;
    this.sereenGroup = sereenGroup;
    this.topBar = topBar;
    this.tupuGuide = tupuGuide;
    this.yskzrTip = yskzrTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWwwNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false: the root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWwwNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the return value is the layout root; a non-null parent
    // only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_www_new, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order. The generic findViewById casts each result to the declared type, so
   * a matching id on a view of another class throws ClassCastException rather than breaking out of
   * the block.
   */
  @NonNull
  public static ActivityWwwNewBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the view with the current id was not found.
    // The two list views and the progress bar are optional.
    int id;
    missingId: {
      id = R.id.companyname_listView;
      // No null check: an absent companyname_listView is allowed, and the null goes straight into
      // the binding.
      ListView companynameListView = rootView.findViewById(id);

      // id is overwritten at once, so an absent optional view can never be the one named in the
      // error message.
      id = R.id.companynameListView;
      ListView companynameListView1 = rootView.findViewById(id);

      id = R.id.edittext_all;
      AutoCompleteTextView edittextAll = rootView.findViewById(id);
      if (edittextAll == null) {
        break missingId;
      }

      id = R.id.gd_group;
      LinearLayout gdGroup = rootView.findViewById(id);
      if (gdGroup == null) {
        break missingId;
      }

      // Each of the three included layouts is checked and then bound before the next lookup; if a
      // later required view is missing, the bindings already made are dropped along with the
      // exception.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.include_cengji;
      View includeCengji = rootView.findViewById(id);
      if (includeCengji == null) {
        break missingId;
      }
      IncludeNewMapSelectBinding binding_includeCengji = IncludeNewMapSelectBinding.bind(includeCengji);

      id = R.id.include_water;
      View includeWater = rootView.findViewById(id);
      if (includeWater == null) {
        break missingId;
      }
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

      id = R.id.map_s_but;
      TextView mapSBut = rootView.findViewById(id);
      if (mapSBut == null) {
        break missingId;
      }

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

      // Optional like the two list views: there is no check, and a null result is passed to the
      // constructor as is.
      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);

      id = R.id.recyclerview;
      NoTouchRecycler recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sear_line;
      LinearLayout searLine = rootView.findViewById(id);
      if (searLine == null) {
        break missingId;
      }

      id = R.id.sereen_group;
      FrameLayout sereenGroup = rootView.findViewById(id);
      if (sereenGroup == null) {
        break missingId;
      }

      id = R.id.top_bar;
      TextView topBar = rootView.findViewById(id);
      if (topBar == null) {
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

      // Reached only when every required lookup succeeded; the three optional references may still
      // be null here.
      return new ActivityWwwNewBinding((RelativeLayout) rootView, companynameListView,
          companynameListView1, edittextAll, gdGroup, binding_include, binding_includeCengji,
          binding_includeWater, itemBig, itemReflush, itemSamll, itemXuanzhuan, mapSBut, menu,
          menuItemGqjg, menuItemOld, menuItemQy, menuItemScreen, menuItemTz, menuItemYsgx,
          menuItemYskzr, newsDetailWv, progressBar, recyclerview, searLine, sereenGroup, topBar,
          tupuGuide, yskzrTip);
    }
    // id still holds the last id tried, which is the first missing required one; for example,
    // getResourceName yields com.ralmefen.eip:id/yskzr_tip if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
