/*
 * Binds the views of the company map screen layout to typed, final fields so callers can reach
 * each one without doing their own lookups. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up every required ID in a fixed order under the root, stops at the first one
 * that is absent and throws, so a returned instance has every field set. The nested top-tab layout
 * is wrapped in its own binding, and the root must be a RelativeLayout because bind casts it.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.CompanyMapDropView;
import com.ralmefen.eip.ui.view.other.DropDownMenu;
import com.jaygoo.widget.RangeSeekBar;

public final class ActivityMapCompanyBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind fills it by casting the view it was
   * given, so it is only ever set when that view is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearHistory;

  @NonNull
  public final CompanyMapDropView companyMapDropView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final EditText edittextAll;

  @NonNull
  public final FrameLayout flRange;

  @NonNull
  public final RelativeLayout groupBottom;

  @NonNull
  public final RelativeLayout groupBottomAll;

  @NonNull
  public final LinearLayout groupBottomEmpty;

  @NonNull
  public final LinearLayout groupCurrLocation;

  @NonNull
  public final LinearLayout groupHistory;

  @NonNull
  public final RelativeLayout groupListResult;

  @NonNull
  public final ConstraintLayout groupSearchCountAndExport;

  @NonNull
  public final RelativeLayout groupSeekbar;

  @NonNull
  public final RelativeLayout hiseTitile;

  /**
   * Holds the binding that IncludeTopTabBinding.bind built from the view with ID include, not that
   * view itself.
   */
  @NonNull
  public final IncludeTopTabBinding include;

  /**
   * Only the reference to the map widget is kept; nothing in this class forwards activity
   * lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerResult;

  @NonNull
  public final RecyclerView recyclerTip;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final TextView scrollLayoutChild;

  @NonNull
  public final FrameLayout scrollLayoutGroup;

  @NonNull
  public final RangeSeekBar seekbar;

  @NonNull
  public final TextView tagHistory;

  @NonNull
  public final TextView tvBottomDes;

  @NonNull
  public final TextView tvBottomExport;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvCurrLocation;

  @NonNull
  public final TextView tvExportVip;

  @NonNull
  public final TextView tvPagerCount;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvRefreshLocation;

  @NonNull
  public final TextView tvSearchCount;

  /**
   * Private, so every instance comes from bind, which passes references only after checking each
   * one for null; the constructor stores them unchanged and does no checks of its own.
   */
  private ActivityMapCompanyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearHistory, @NonNull CompanyMapDropView companyMapDropView,
      @NonNull DropDownMenu dropDownMenu, @NonNull EditText edittextAll,
      @NonNull FrameLayout flRange, @NonNull RelativeLayout groupBottom,
      @NonNull RelativeLayout groupBottomAll, @NonNull LinearLayout groupBottomEmpty,
      @NonNull LinearLayout groupCurrLocation, @NonNull LinearLayout groupHistory,
      @NonNull RelativeLayout groupListResult,
      @NonNull ConstraintLayout groupSearchCountAndExport, @NonNull RelativeLayout groupSeekbar,
      @NonNull RelativeLayout hiseTitile, @NonNull IncludeTopTabBinding include,
      @NonNull MapView mapView, @NonNull RecyclerView recyclerHistory,
      @NonNull RecyclerView recyclerResult, @NonNull RecyclerView recyclerTip,
      @NonNull NestedScrollView scrollLayout, @NonNull TextView scrollLayoutChild,
      @NonNull FrameLayout scrollLayoutGroup, @NonNull RangeSeekBar seekbar,
      @NonNull TextView tagHistory, @NonNull TextView tvBottomDes, @NonNull TextView tvBottomExport,
      @NonNull TextView tvBottomTitle, @NonNull TextView tvCurrLocation,
      @NonNull TextView tvExportVip, @NonNull TextView tvPagerCount, @NonNull TextView tvRange,
      @NonNull TextView tvRefreshLocation, @NonNull TextView tvSearchCount) {
    this.rootView = rootView;
    this.clearHistory = clearHistory;
    this.companyMapDropView = companyMapDropView;
    this.dropDownMenu = dropDownMenu;
    this.edittextAll = edittextAll;
    this.flRange = flRange;
    this.groupBottom = groupBottom;
    this.groupBottomAll = groupBottomAll;
    this.groupBottomEmpty = groupBottomEmpty;
    this.groupCurrLocation = groupCurrLocation;
    this.groupHistory = groupHistory;
    this.groupListResult = groupListResult;
    this.groupSearchCountAndExport = groupSearchCountAndExport;
    this.groupSeekbar = groupSeekbar;
    this.hiseTitile = hiseTitile;
    this.include = include;
    this.mapView = mapView;
    this.recyclerHistory = recyclerHistory;
    this.recyclerResult = recyclerResult;
    this.recyclerTip = recyclerTip;
    this.scrollLayout = scrollLayout;
    this.scrollLayoutChild = scrollLayoutChild;
    this.scrollLayoutGroup = scrollLayoutGroup;
    this.seekbar = seekbar;
    this.tagHistory = tagHistory;
    this.tvBottomDes = tvBottomDes;
    this.tvBottomExport = tvBottomExport;
    this.tvBottomTitle = tvBottomTitle;
    this.tvCurrLocation = tvCurrLocation;
    this.tvExportVip = tvExportVip;
    this.tvPagerCount = tvPagerCount;
    this.tvRange = tvRange;
    this.tvRefreshLocation = tvRefreshLocation;
    this.tvSearchCount = tvSearchCount;
  }

  /**
   * Returns the view given to bind, typed as a RelativeLayout; for an instance from inflate this
   * is the freshly inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from any parent and stays unattached until the caller places it.
   */
  @NonNull
  public static ActivityMapCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it; a layout lacking any
   * required view makes this throw from bind rather than return.
   */
  @NonNull
  public static ActivityMapCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while leaving the adding to the step below, so the returned view is the layout root and
    // never parent.
    View root = inflater.inflate(R.layout.activity_map_company, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it; when it
    // is false, parent may be null and only shapes the layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required view under rootView in a fixed order and builds the binding only if all
   * are present; rootView itself must be a RelativeLayout. Example: if the layout lacks tv_range,
   * the lookups from clear_history through tv_pager_count succeed, id still holds R.id.tv_range
   * when the block is left, and the exception names that ID, so only the first absent view in this
   * order is reported.
   */
  @NonNull
  public static ActivityMapCompanyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported below.
    int id;
    // Any break leaves this labeled block with id set to the failing lookup, skipping the return
    // and falling through to the throw; finishing every lookup returns from inside the block, so
    // the throw is reached only on a missing view.
    missingId: {
      id = R.id.clear_history;
      TextView clearHistory = rootView.findViewById(id);
      if (clearHistory == null) {
        break missingId;
      }

      id = R.id.companyMapDropView;
      CompanyMapDropView companyMapDropView = rootView.findViewById(id);
      if (companyMapDropView == null) {
        break missingId;
      }

      id = R.id.dropDownMenu;
      DropDownMenu dropDownMenu = rootView.findViewById(id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.edittext_all;
      EditText edittextAll = rootView.findViewById(id);
      if (edittextAll == null) {
        break missingId;
      }

      id = R.id.fl_range;
      FrameLayout flRange = rootView.findViewById(id);
      if (flRange == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      RelativeLayout groupBottom = rootView.findViewById(id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.group_bottom_all;
      RelativeLayout groupBottomAll = rootView.findViewById(id);
      if (groupBottomAll == null) {
        break missingId;
      }

      id = R.id.group_bottom_empty;
      LinearLayout groupBottomEmpty = rootView.findViewById(id);
      if (groupBottomEmpty == null) {
        break missingId;
      }

      id = R.id.group_curr_location;
      LinearLayout groupCurrLocation = rootView.findViewById(id);
      if (groupCurrLocation == null) {
        break missingId;
      }

      id = R.id.group_history;
      LinearLayout groupHistory = rootView.findViewById(id);
      if (groupHistory == null) {
        break missingId;
      }

      id = R.id.group_list_result;
      RelativeLayout groupListResult = rootView.findViewById(id);
      if (groupListResult == null) {
        break missingId;
      }

      id = R.id.group_search_count_and_export;
      ConstraintLayout groupSearchCountAndExport = rootView.findViewById(id);
      if (groupSearchCountAndExport == null) {
        break missingId;
      }

      id = R.id.group_seekbar;
      RelativeLayout groupSeekbar = rootView.findViewById(id);
      if (groupSeekbar == null) {
        break missingId;
      }

      id = R.id.hise_titile;
      RelativeLayout hiseTitile = rootView.findViewById(id);
      if (hiseTitile == null) {
        break missingId;
      }

      id = R.id.include;
      // The include ID is looked up as a plain View, because only the wrapped binding is kept, not
      // the view's own type.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Built right away from the found view; the remaining lookups continue only once this call
      // returns.
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.mapView;
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      RecyclerView recyclerHistory = rootView.findViewById(id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recycler_result;
      RecyclerView recyclerResult = rootView.findViewById(id);
      if (recyclerResult == null) {
        break missingId;
      }

      id = R.id.recycler_tip;
      RecyclerView recyclerTip = rootView.findViewById(id);
      if (recyclerTip == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.scroll_layout_child;
      TextView scrollLayoutChild = rootView.findViewById(id);
      if (scrollLayoutChild == null) {
        break missingId;
      }

      id = R.id.scroll_layout_group;
      FrameLayout scrollLayoutGroup = rootView.findViewById(id);
      if (scrollLayoutGroup == null) {
        break missingId;
      }

      id = R.id.seekbar;
      RangeSeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tag_history;
      TextView tagHistory = rootView.findViewById(id);
      if (tagHistory == null) {
        break missingId;
      }

      id = R.id.tv_bottom_des;
      TextView tvBottomDes = rootView.findViewById(id);
      if (tvBottomDes == null) {
        break missingId;
      }

      id = R.id.tv_bottom_export;
      TextView tvBottomExport = rootView.findViewById(id);
      if (tvBottomExport == null) {
        break missingId;
      }

      id = R.id.tv_bottom_title;
      TextView tvBottomTitle = rootView.findViewById(id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tv_curr_location;
      TextView tvCurrLocation = rootView.findViewById(id);
      if (tvCurrLocation == null) {
        break missingId;
      }

      id = R.id.tv_export_vip;
      TextView tvExportVip = rootView.findViewById(id);
      if (tvExportVip == null) {
        break missingId;
      }

      id = R.id.tv_pager_count;
      TextView tvPagerCount = rootView.findViewById(id);
      if (tvPagerCount == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = rootView.findViewById(id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_refresh_location;
      TextView tvRefreshLocation = rootView.findViewById(id);
      if (tvRefreshLocation == null) {
        break missingId;
      }

      id = R.id.tv_search_count;
      TextView tvSearchCount = rootView.findViewById(id);
      if (tvSearchCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Arguments must follow the
      // constructor's order, since many of them share the type TextView and a swap would still
      // compile.
      return new ActivityMapCompanyBinding((RelativeLayout) rootView, clearHistory,
          companyMapDropView, dropDownMenu, edittextAll, flRange, groupBottom, groupBottomAll,
          groupBottomEmpty, groupCurrLocation, groupHistory, groupListResult,
          groupSearchCountAndExport, groupSeekbar, hiseTitile, binding_include, mapView,
          recyclerHistory, recyclerResult, recyclerTip, scrollLayout, scrollLayoutChild,
          scrollLayoutGroup, seekbar, tagHistory, tvBottomDes, tvBottomExport, tvBottomTitle,
          tvCurrLocation, tvExportVip, tvPagerCount, tvRange, tvRefreshLocation, tvSearchCount);
    }
    // getResourceName turns the failing ID into its full resource name of package, type and entry,
    // so the message shows a readable name such as the tv_range entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, which keeps every public field non-null
    // for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
