/*
 * Gives typed access to the fifteen required children of the activity_user_info layout, plus its
 * RelativeLayout root. The children include a tab strip, a pager, a custom DivergeView, back and
 * menu image buttons, and the name, sign and like texts. inflate creates the view tree, bind looks
 * up every child under the root, and the private constructor stores them in final fields. Lookups
 * run in a fixed order, so when several IDs are absent only the first in that order is reported.
 * No field can be null after construction, because bind throws rather than build a partial
 * binding.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.DivergeView;

public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * The inflated root. getRoot returns it typed as RelativeLayout, which bind enforces by casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout groupIncludeNamecard;

  @NonNull
  public final ImageView groupUserinfoTop;

  @NonNull
  public final ImageButton imgbtnLeftBack;

  @NonNull
  public final ImageButton imgbtnRightMenu;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemImgVip;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNamecard;

  @NonNull
  public final FrameLayout itemNamecardAdd;

  @NonNull
  public final TextView itemSign;

  @NonNull
  public final TextView itemZan;

  @NonNull
  public final DivergeView itemZanDivergeView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tagAddTxt;

  @NonNull
  public final ViewPager viewpager;

  private ActivityUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout groupIncludeNamecard, @NonNull ImageView groupUserinfoTop,
      @NonNull ImageButton imgbtnLeftBack, @NonNull ImageButton imgbtnRightMenu,
      @NonNull ImageView itemImg, @NonNull ImageView itemImgVip, @NonNull TextView itemName,
      @NonNull TextView itemNamecard, @NonNull FrameLayout itemNamecardAdd,
      @NonNull TextView itemSign, @NonNull TextView itemZan,
      @NonNull DivergeView itemZanDivergeView, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tagAddTxt, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.groupIncludeNamecard = groupIncludeNamecard;
    this.groupUserinfoTop = groupUserinfoTop;
    this.imgbtnLeftBack = imgbtnLeftBack;
    this.imgbtnRightMenu = imgbtnRightMenu;
    this.itemImg = itemImg;
    this.itemImgVip = itemImgVip;
    this.itemName = itemName;
    this.itemNamecard = itemNamecard;
    this.itemNamecardAdd = itemNamecardAdd;
    this.itemSign = itemSign;
    this.itemZan = itemZan;
    this.itemZanDivergeView = itemZanDivergeView;
    this.tabLayout = tabLayout;
    this.tagAddTxt = tagAddTxt;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and carries no layout params from a
   * container.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added by hand after inflation,
    // so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before findViewById, which searches rootView and its descendants. On the
    // first null, the break jumps past the return to the throw, so with item_sign absent the later
    // lookups such as item_zan never run.
    missingId: {
      id = R.id.group_include_namecard;
      FrameLayout groupIncludeNamecard = rootView.findViewById(id);
      if (groupIncludeNamecard == null) {
        break missingId;
      }

      id = R.id.group_userinfo_top;
      ImageView groupUserinfoTop = rootView.findViewById(id);
      if (groupUserinfoTop == null) {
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

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_vip;
      ImageView itemImgVip = rootView.findViewById(id);
      if (itemImgVip == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_namecard;
      TextView itemNamecard = rootView.findViewById(id);
      if (itemNamecard == null) {
        break missingId;
      }

      id = R.id.item_namecard_add;
      FrameLayout itemNamecardAdd = rootView.findViewById(id);
      if (itemNamecardAdd == null) {
        break missingId;
      }

      id = R.id.item_sign;
      TextView itemSign = rootView.findViewById(id);
      if (itemSign == null) {
        break missingId;
      }

      id = R.id.item_zan;
      TextView itemZan = rootView.findViewById(id);
      if (itemZan == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID is camel case, so the layout must declare it exactly as
      // itemZanDivergeView for the lookup to succeed.
      id = R.id.itemZanDivergeView;
      DivergeView itemZanDivergeView = rootView.findViewById(id);
      if (itemZanDivergeView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tag_add_txt;
      TextView tagAddTxt = rootView.findViewById(id);
      if (tagAddTxt == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityUserInfoBinding((RelativeLayout) rootView, groupIncludeNamecard,
          groupUserinfoTop, imgbtnLeftBack, imgbtnRightMenu, itemImg, itemImgVip, itemName,
          itemNamecard, itemNamecardAdd, itemSign, itemZan, itemZanDivergeView, tabLayout,
          tagAddTxt, viewpager);
    }
    // Converts the stored numeric id into its resource name, so the exception text shows an entry
    // such as viewpager instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
