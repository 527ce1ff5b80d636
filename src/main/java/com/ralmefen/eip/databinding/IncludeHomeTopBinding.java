/*
 * Binds the views of the include_home_top layout to typed fields, so callers reach them without
 * repeated lookups. There are two ways to get an instance. The inflate methods build the layout
 * and then call bind, and bind can also be called on a view tree that already contains the layout.
 * bind finds each required child by ID in a fixed order and creates the object only after all
 * seventeen are found; otherwise it throws. Every field is final and set once in the private
 * constructor, so a binding stays tied to the tree it was made from.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.FlowLayout;
import com.ralmefen.eip.ui.view.other.HomeTabView;

public final class IncludeHomeTopBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given root to LinearLayout, so the layout's root must
   * be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final ImageView changeImg;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final RelativeLayout groupHomeSearch;

  @NonNull
  public final ImageView groupLogo;

  @NonNull
  public final RelativeLayout groupVip;

  @NonNull
  public final ImageView homeHotTag;

  @NonNull
  public final TextView homeSearch;

  @NonNull
  public final ImageView homeSearchScan;

  @NonNull
  public final ImageView homeSearchVoice;

  @NonNull
  public final HomeTabView homeTab;

  @NonNull
  public final ImageView itemOpenVip;

  @NonNull
  public final ImageView ivHomeXqdy;

  @NonNull
  public final ImageView ivVipImg;

  @NonNull
  public final RecyclerView recyclerMoudle;

  @NonNull
  public final RelativeLayout rlHomeBg;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor stores them without further checks.
   */
  private IncludeHomeTopBinding(@NonNull LinearLayout rootView, @NonNull BGABanner banner,
      @NonNull ImageView changeImg, @NonNull FlowLayout flowLayout,
      @NonNull RelativeLayout groupHomeSearch, @NonNull ImageView groupLogo,
      @NonNull RelativeLayout groupVip, @NonNull ImageView homeHotTag, @NonNull TextView homeSearch,
      @NonNull ImageView homeSearchScan, @NonNull ImageView homeSearchVoice,
      @NonNull HomeTabView homeTab, @NonNull ImageView itemOpenVip, @NonNull ImageView ivHomeXqdy,
      @NonNull ImageView ivVipImg, @NonNull RecyclerView recyclerMoudle,
      @NonNull RelativeLayout rlHomeBg, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.banner = banner;
    this.changeImg = changeImg;
    this.flowLayout = flowLayout;
    this.groupHomeSearch = groupHomeSearch;
    this.groupLogo = groupLogo;
    this.groupVip = groupVip;
    this.homeHotTag = homeHotTag;
    this.homeSearch = homeSearch;
    this.homeSearchScan = homeSearchScan;
    this.homeSearchVoice = homeSearchVoice;
    this.homeTab = homeTab;
    this.itemOpenVip = itemOpenVip;
    this.ivHomeXqdy = ivHomeXqdy;
    this.ivVipImg = ivVipImg;
    this.recyclerMoudle = recyclerMoudle;
    this.rlHomeBg = rlHomeBg;
    this.tvVip = tvVip;
  }

  /**
   * Returns the same view that was passed to bind. After inflate, that is the newly inflated
   * layout, whether or not it was attached.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached. The caller has to add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static IncludeHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build matching layout params, and attachToRoot
    // is false. Attaching is done by the explicit addView below, so the result is always the
    // inflated layout itself, never parent.
    View root = inflater.inflate(R.layout.include_home_top, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The checks run in this order. If several views are missing, the message names the first
      // one: a tree lacking both change_img and tv_vip reports change_img.
      id = R.id.banner;
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.change_img;
      ImageView changeImg = rootView.findViewById(id);
      if (changeImg == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.group_home_search;
      RelativeLayout groupHomeSearch = rootView.findViewById(id);
      if (groupHomeSearch == null) {
        break missingId;
      }

      id = R.id.group_logo;
      ImageView groupLogo = rootView.findViewById(id);
      if (groupLogo == null) {
        break missingId;
      }

      id = R.id.group_vip;
      RelativeLayout groupVip = rootView.findViewById(id);
      if (groupVip == null) {
        break missingId;
      }

      id = R.id.home_hot_tag;
      ImageView homeHotTag = rootView.findViewById(id);
      if (homeHotTag == null) {
        break missingId;
      }

      id = R.id.home_search;
      TextView homeSearch = rootView.findViewById(id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.home_search_scan;
      ImageView homeSearchScan = rootView.findViewById(id);
      if (homeSearchScan == null) {
        break missingId;
      }

      id = R.id.home_search_voice;
      ImageView homeSearchVoice = rootView.findViewById(id);
      if (homeSearchVoice == null) {
        break missingId;
      }

      id = R.id.home_tab;
      HomeTabView homeTab = rootView.findViewById(id);
      if (homeTab == null) {
        break missingId;
      }

      id = R.id.item_openVip;
      ImageView itemOpenVip = rootView.findViewById(id);
      if (itemOpenVip == null) {
        break missingId;
      }

      id = R.id.iv_home_xqdy;
      ImageView ivHomeXqdy = rootView.findViewById(id);
      if (ivHomeXqdy == null) {
        break missingId;
      }

      id = R.id.iv_vip_img;
      ImageView ivVipImg = rootView.findViewById(id);
      if (ivVipImg == null) {
        break missingId;
      }

      id = R.id.recycler_moudle;
      RecyclerView recyclerMoudle = rootView.findViewById(id);
      if (recyclerMoudle == null) {
        break missingId;
      }

      id = R.id.rl_home_bg;
      RelativeLayout rlHomeBg = rootView.findViewById(id);
      if (rlHomeBg == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new IncludeHomeTopBinding((LinearLayout) rootView, banner, changeImg, flowLayout,
          groupHomeSearch, groupLogo, groupVip, homeHotTag, homeSearch, homeSearchScan,
          homeSearchVoice, homeTab, itemOpenVip, ivHomeXqdy, ivVipImg, recyclerMoudle, rlHomeBg,
          tvVip);
    }
    // Reached only through a break, so id still holds the ID that failed. getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
