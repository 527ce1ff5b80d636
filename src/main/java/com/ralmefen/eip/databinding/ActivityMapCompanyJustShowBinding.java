/*
 * Binds the views of the single-company map screen layout to typed, final fields. inflate ends in
 * bind, and bind checks eleven IDs in a fixed order, throwing on the first absent one, so a
 * returned instance has every field set. The layout root must be a RelativeLayout, and the top-tab
 * include is wrapped in its own binding.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ActivityMapCompanyJustShowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout groupDistancePoi;

  @NonNull
  public final RelativeLayout groupToCompanyMap;

  @NonNull
  public final TextView groupToCompanyMapTip;

  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final TextView itemAddr;

  @NonNull
  public final TextView itemDaohang;

  /**
   * Typed as the QMUI span-touch text view rather than TextView, so callers can use that class's
   * own methods without a cast.
   */
  @NonNull
  public final QMUISpanTouchFixTextView itemDes;

  @NonNull
  public final TextView itemDistancePoi;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; instances come only from bind, which has already rejected any null reference.
   */
  private ActivityMapCompanyJustShowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupDistancePoi, @NonNull RelativeLayout groupToCompanyMap,
      @NonNull TextView groupToCompanyMapTip, @NonNull IncludeTopTabBinding include,
      @NonNull TextView itemAddr, @NonNull TextView itemDaohang,
      @NonNull QMUISpanTouchFixTextView itemDes, @NonNull TextView itemDistancePoi,
      @NonNull LinearLayout itemGroup, @NonNull MapView mapView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.groupDistancePoi = groupDistancePoi;
    this.groupToCompanyMap = groupToCompanyMap;
    this.groupToCompanyMapTip = groupToCompanyMapTip;
    this.include = include;
    this.itemAddr = itemAddr;
    this.itemDaohang = itemDaohang;
    this.itemDes = itemDes;
    this.itemDistancePoi = itemDistancePoi;
    this.itemGroup = itemGroup;
    this.mapView = mapView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapCompanyJustShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapCompanyJustShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root. parent, if given,
    // only supplies layout params, and it must be non-null when attachToParent is true because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_map_company_just_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and leaves the labeled block at the first null,
   * with id set to that lookup's ID. Example: with no item_des in the layout, the six lookups
   * before it succeed, id holds R.id.item_des, and the thrown message names it; later IDs such as
   * mapView are never checked.
   */
  @NonNull
  public static ActivityMapCompanyJustShowBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.group_distance_poi;
      RelativeLayout groupDistancePoi = rootView.findViewById(id);
      if (groupDistancePoi == null) {
        break missingId;
      }

      id = R.id.group_to_company_map;
      RelativeLayout groupToCompanyMap = rootView.findViewById(id);
      if (groupToCompanyMap == null) {
        break missingId;
      }

      id = R.id.group_to_company_map_tip;
      TextView groupToCompanyMapTip = rootView.findViewById(id);
      if (groupToCompanyMapTip == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The found include view is wrapped in its own binding before the remaining lookups run.
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.item_addr;
      TextView itemAddr = rootView.findViewById(id);
      if (itemAddr == null) {
        break missingId;
      }

      id = R.id.item_daohang;
      TextView itemDaohang = rootView.findViewById(id);
      if (itemDaohang == null) {
        break missingId;
      }

      id = R.id.item_des;
      QMUISpanTouchFixTextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_distance_poi;
      TextView itemDistancePoi = rootView.findViewById(id);
      if (itemDistancePoi == null) {
        break missingId;
      }

      id = R.id.item_group;
      LinearLayout itemGroup = rootView.findViewById(id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout. The argument order
      // must match the constructor, where several TextView parameters sit side by side.
      return new ActivityMapCompanyJustShowBinding((RelativeLayout) rootView, groupDistancePoi,
          groupToCompanyMap, groupToCompanyMapTip, binding_include, itemAddr, itemDaohang, itemDes,
          itemDistancePoi, itemGroup, mapView, progressBar);
    }
    // Reached only through a break. The resource name of the failing ID goes into the message so
    // the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
