/*
 * Binds the include_my_card0 layout. Its FrameLayout root also serves as groupUserInfo, and
 * fifteen further views are found by id, three of them the app's VipTagView. The inflate overloads
 * build the tree and pass it to bind. bind casts the root partway through its lookups and creates
 * the binding only when every id resolves. Otherwise it throws a NullPointerException naming the
 * first id that was missing, in lookup order.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.VipTagView;

public final class IncludeMyCard0Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView groupLogo;

  /**
   * Never looked up by id. bind assigns the root itself here, so this field and getRoot return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout groupUserInfo;

  @NonNull
  public final RelativeLayout groupUserLogoName;

  @NonNull
  public final LinearLayout groupVipTime;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemNews;

  @NonNull
  public final TextView itemNewsCount;

  @NonNull
  public final ImageView itemSetting;

  @NonNull
  public final VipTagView itemVip;

  @NonNull
  public final VipTagView itemVipData;

  @NonNull
  public final TextView itemVipIntroduce;

  @NonNull
  public final VipTagView itemVipTeam;

  @NonNull
  public final TextView tvTipVip;

  @NonNull
  public final TextView tvTipVipData;

  @NonNull
  public final TextView tvTipVipTeam;

  /**
   * rootView and groupUserInfo arrive from bind as the same object, produced by two separate casts
   * of the root.
   */
  private IncludeMyCard0Binding(@NonNull FrameLayout rootView, @NonNull ImageView groupLogo,
      @NonNull FrameLayout groupUserInfo, @NonNull RelativeLayout groupUserLogoName,
      @NonNull LinearLayout groupVipTime, @NonNull ImageView itemImg, @NonNull TextView itemName,
      @NonNull ImageView itemNews, @NonNull TextView itemNewsCount, @NonNull ImageView itemSetting,
      @NonNull VipTagView itemVip, @NonNull VipTagView itemVipData,
      @NonNull TextView itemVipIntroduce, @NonNull VipTagView itemVipTeam,
      @NonNull TextView tvTipVip, @NonNull TextView tvTipVipData,
      @NonNull TextView tvTipVipTeam) {
    this.rootView = rootView;
    this.groupLogo = groupLogo;
    this.groupUserInfo = groupUserInfo;
    this.groupUserLogoName = groupUserLogoName;
    this.groupVipTime = groupVipTime;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemNews = itemNews;
    this.itemNewsCount = itemNewsCount;
    this.itemSetting = itemSetting;
    this.itemVip = itemVip;
    this.itemVipData = itemVipData;
    this.itemVipIntroduce = itemVipIntroduce;
    this.itemVipTeam = itemVipTeam;
    this.tvTipVip = tvTipVip;
    this.tvTipVipData = tvTipVipData;
    this.tvTipVipTeam = tvTipVipTeam;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyCard0Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyCard0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater, so inflate returns the root itself. The
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.include_my_card0, parent, false);
    // Manual attach, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyCard0Binding bind(@NonNull View rootView) {
    int id;
    // Each required view breaks out of this block when missing, leaving id set to that view's id
    // for the error message below.
    missingId: {
      // group_logo is checked before the root cast. A layout without it reports this missing id
      // even if its root is not a FrameLayout.
      id = R.id.group_logo;
      ImageView groupLogo = (ImageView) rootView.findViewById(id);
      if (groupLogo == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a non-FrameLayout root throws ClassCastException
      // here before the remaining ids are checked.
      FrameLayout groupUserInfo = (FrameLayout) rootView;

      id = R.id.group_user_logo_name;
      RelativeLayout groupUserLogoName = (RelativeLayout) rootView.findViewById(id);
      if (groupUserLogoName == null) {
        break missingId;
      }

      id = R.id.group_vip_time;
      LinearLayout groupVipTime = (LinearLayout) rootView.findViewById(id);
      if (groupVipTime == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = (ImageView) rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_news;
      ImageView itemNews = (ImageView) rootView.findViewById(id);
      if (itemNews == null) {
        break missingId;
      }

      id = R.id.item_news_count;
      TextView itemNewsCount = (TextView) rootView.findViewById(id);
      if (itemNewsCount == null) {
        break missingId;
      }

      id = R.id.item_setting;
      ImageView itemSetting = (ImageView) rootView.findViewById(id);
      if (itemSetting == null) {
        break missingId;
      }

      id = R.id.item_vip;
      // All three VipTagView lookups require the layout to declare that class, or a subclass, at
      // these ids. Otherwise the cast throws ClassCastException before the null check.
      VipTagView itemVip = (VipTagView) rootView.findViewById(id);
      if (itemVip == null) {
        break missingId;
      }

      id = R.id.item_vip_data;
      VipTagView itemVipData = (VipTagView) rootView.findViewById(id);
      if (itemVipData == null) {
        break missingId;
      }

      id = R.id.item_vip_introduce;
      TextView itemVipIntroduce = (TextView) rootView.findViewById(id);
      if (itemVipIntroduce == null) {
        break missingId;
      }

      id = R.id.item_vip_team;
      VipTagView itemVipTeam = (VipTagView) rootView.findViewById(id);
      if (itemVipTeam == null) {
        break missingId;
      }

      id = R.id.tv_tip_vip;
      TextView tvTipVip = (TextView) rootView.findViewById(id);
      if (tvTipVip == null) {
        break missingId;
      }

      id = R.id.tv_tip_vip_data;
      TextView tvTipVipData = (TextView) rootView.findViewById(id);
      if (tvTipVipData == null) {
        break missingId;
      }

      id = R.id.tv_tip_vip_team;
      TextView tvTipVipTeam = (TextView) rootView.findViewById(id);
      if (tvTipVipTeam == null) {
        break missingId;
      }

      // The root is cast again for the private field. Both casts yield the same instance already
      // stored in groupUserInfo.
      return new IncludeMyCard0Binding((FrameLayout) rootView, groupLogo, groupUserInfo,
          groupUserLogoName, groupVipTime, itemImg, itemName, itemNews, itemNewsCount, itemSetting,
          itemVip, itemVipData, itemVipIntroduce, itemVipTeam, tvTipVip, tvTipVipData, tvTipVipTeam);
    }
    // Runs only after a break. getResourceName gives the readable package:type/entry form of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
