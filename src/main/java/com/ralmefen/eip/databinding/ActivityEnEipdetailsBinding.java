/*
 * Binds the activity_en_eipdetails layout: an ImageButton and an ImageView, a CommonTabLayout and
 * a ViewPager2, a ProgressBar, a LinearLayout group and seven TextViews (concern, jiucuo, note,
 * report, screen, share, tvMore). Both inflate overloads funnel into bind, which checks all
 * thirteen children by ID in a fixed sequence and throws naming the first one it cannot find. Only
 * when every lookup succeeds does bind cast the root to RelativeLayout and construct the instance,
 * so getRoot and every public field refer to one tree.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.CommonTabLayout;
import com.ralmefen.eip.R;

/**
 * Fields are public final and set once in the constructor, so callers can read them but cannot
 * replace a view after binding.
 */
public final class ActivityEnEipdetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView concern;

  @NonNull
  public final LinearLayout groupBottom;

  @NonNull
  public final ImageButton itemBack;

  @NonNull
  public final ImageView itemRightTopLogo;

  @NonNull
  public final TextView jiucuo;

  @NonNull
  public final TextView note;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView report;

  @NonNull
  public final TextView screen;

  @NonNull
  public final TextView share;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final TextView tvMore;

  /**
   * tab and viewpager are separate fields and nothing here links them, so pairing pages with tabs
   * is left to the code that uses this binding.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private ActivityEnEipdetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView concern,
      @NonNull LinearLayout groupBottom, @NonNull ImageButton itemBack,
      @NonNull ImageView itemRightTopLogo, @NonNull TextView jiucuo, @NonNull TextView note,
      @NonNull ProgressBar progressBar, @NonNull TextView report, @NonNull TextView screen,
      @NonNull TextView share, @NonNull CommonTabLayout tab, @NonNull TextView tvMore,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.concern = concern;
    this.groupBottom = groupBottom;
    this.itemBack = itemBack;
    this.itemRightTopLogo = itemRightTopLogo;
    this.jiucuo = jiucuo;
    this.note = note;
    this.progressBar = progressBar;
    this.report = report;
    this.screen = screen;
    this.share = share;
    this.tab = tab;
    this.tvMore = tvMore;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnEipdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false, parent only shapes the root's layout parameters and is otherwise
   * untouched, so it may be null.
   */
  @NonNull
  public static ActivityEnEipdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_en_eipdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnEipdetailsBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.concern;
      TextView concern = rootView.findViewById(id);
      if (concern == null) {
        break missingId;
      }

      id = R.id.group_bottom;
      LinearLayout groupBottom = rootView.findViewById(id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.item_back;
      // The assignment casts the found view, so a view of another class under item_back throws
      // ClassCastException instead of being reported as missing.
      ImageButton itemBack = rootView.findViewById(id);
      if (itemBack == null) {
        break missingId;
      }

      id = R.id.item_right_top_logo;
      ImageView itemRightTopLogo = rootView.findViewById(id);
      if (itemRightTopLogo == null) {
        break missingId;
      }

      id = R.id.jiucuo;
      TextView jiucuo = rootView.findViewById(id);
      if (jiucuo == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = rootView.findViewById(id);
      if (note == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.report;
      TextView report = rootView.findViewById(id);
      if (report == null) {
        break missingId;
      }

      id = R.id.screen;
      TextView screen = rootView.findViewById(id);
      if (screen == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      // tab is checked after share and before tv_more; for example, a layout lacking both tab and
      // viewpager reports tab.
      id = R.id.tab;
      CommonTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityEnEipdetailsBinding((RelativeLayout) rootView, concern, groupBottom,
          itemBack, itemRightTopLogo, jiucuo, note, progressBar, report, screen, share, tab, tvMore,
          viewpager);
    }
    // Runs only after a break out of the block; a lookup that throws instead of returning null
    // never reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
