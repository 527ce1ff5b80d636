/*
 * Holds typed references to twelve child views of the activity_hdb_map layout, among them a map
 * view, an input field, a progress bar and a RecyclerView, plus the root RelativeLayout. The
 * inflate methods load the layout and give its root to bind. bind checks each child in a fixed
 * order and builds the instance only when all twelve are found. Otherwise it throws, naming the
 * first id it could not find, so a constructed instance holds no null field.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.ralmefen.eip.R;

public final class ActivityHdbMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout groupLocation;

  @NonNull
  public final RelativeLayout groupMap;

  @NonNull
  public final LinearLayout groupSearch;

  @NonNull
  public final ImageView ivPoiMain;

  /**
   * This field is named mapWidget while the view it holds is found under the id mapView, so
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final MapView mapWidget;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerPoi;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationDetail;

  @NonNull
  public final TextView tvRefreshLocation;

  @NonNull
  public final View vFill;

  private ActivityHdbMapBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull LinearLayout groupLocation, @NonNull RelativeLayout groupMap,
      @NonNull LinearLayout groupSearch, @NonNull ImageView ivPoiMain, @NonNull MapView mapWidget,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerPoi,
      @NonNull TextView tvLocation, @NonNull TextView tvLocationDetail,
      @NonNull TextView tvRefreshLocation, @NonNull View vFill) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.groupLocation = groupLocation;
    this.groupMap = groupMap;
    this.groupSearch = groupSearch;
    this.ivPoiMain = ivPoiMain;
    this.mapWidget = mapWidget;
    this.progressBar = progressBar;
    this.recyclerPoi = recyclerPoi;
    this.tvLocation = tvLocation;
    this.tvLocationDetail = tvLocationDetail;
    this.tvRefreshLocation = tvRefreshLocation;
    this.vFill = vFill;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHdbMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and does not attach; the root's layout_ attributes take effect only once a
    // caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHdbMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the root as the return value for bind; when attachToParent
    // is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_hdb_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHdbMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the same order as the constructor parameters, and id is set before each one,
    // so the thrown message always names the earliest view in that order that was not found.
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.group_location;
      LinearLayout groupLocation = rootView.findViewById(id);
      if (groupLocation == null) {
        break missingId;
      }

      id = R.id.group_map;
      RelativeLayout groupMap = rootView.findViewById(id);
      if (groupMap == null) {
        break missingId;
      }

      id = R.id.group_search;
      LinearLayout groupSearch = rootView.findViewById(id);
      if (groupSearch == null) {
        break missingId;
      }

      id = R.id.iv_poi_main;
      ImageView ivPoiMain = rootView.findViewById(id);
      if (ivPoiMain == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The generic findViewById casts on assignment, so a view with this id that is not this
      // MapView class throws ClassCastException before the null check.
      MapView mapWidget = rootView.findViewById(id);
      if (mapWidget == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_poi;
      RecyclerView recyclerPoi = rootView.findViewById(id);
      if (recyclerPoi == null) {
        break missingId;
      }

      // findViewById also searches nested groups, so this can be inside groupLocation or elsewhere
      // under the root.
      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_location_detail;
      TextView tvLocationDetail = rootView.findViewById(id);
      if (tvLocationDetail == null) {
        break missingId;
      }

      id = R.id.tv_refresh_location;
      TextView tvRefreshLocation = rootView.findViewById(id);
      if (tvRefreshLocation == null) {
        break missingId;
      }

      id = R.id.v_fill;
      View vFill = rootView.findViewById(id);
      if (vFill == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a RelativeLayout, separate from
      // groupMap, which is a RelativeLayout child.
      return new ActivityHdbMapBinding((RelativeLayout) rootView, etInput, groupLocation, groupMap,
          groupSearch, ivPoiMain, mapWidget, progressBar, recyclerPoi, tvLocation, tvLocationDetail,
          tvRefreshLocation, vFill);
    }
    // The id here is the last one set before the break, given as a full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
