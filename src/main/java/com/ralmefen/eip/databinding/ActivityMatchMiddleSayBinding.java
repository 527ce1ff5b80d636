/*
 * Wraps the activity_match_middle_say layout in an object holding typed, non-null references to
 * its root and eight of its views. Either inflate overload inflates the layout and passes the
 * result to bind, and bind can also be called on a view tree that already exists. bind looks up
 * each view by ID in a fixed order and builds the instance only after every lookup has succeeded.
 * The first ID it cannot find ends the lookups and is reported through a NullPointerException.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.ralmefen.eip.R;

public final class ActivityMatchMiddleSayBinding implements ViewBinding {
  /**
   * This field is held privately and exposed through getRoot; bind casts its argument to
   * RelativeLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View fillTop;

  @NonNull
  public final ImageView itemBack;

  @NonNull
  public final ImageView itemDel;

  @NonNull
  public final EditText itemSearch;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final View tagLineTag;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMatchMiddleSayBinding(@NonNull RelativeLayout rootView, @NonNull View fillTop,
      @NonNull ImageView itemBack, @NonNull ImageView itemDel, @NonNull EditText itemSearch,
      @NonNull ProgressBar progressBar, @NonNull CommonTabLayout tabLayout,
      @NonNull View tagLineTag, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fillTop = fillTop;
    this.itemBack = itemBack;
    this.itemDel = itemDel;
    this.itemSearch = itemSearch;
    this.progressBar = progressBar;
    this.tabLayout = tabLayout;
    this.tagLineTag = tagLineTag;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchMiddleSayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchMiddleSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent;
    // parent still supplies layout params, and any attaching is done just below.
    View root = inflater.inflate(R.layout.activity_match_middle_say, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchMiddleSayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in this order: if fill_top exists but item_back does not, id still holds
      // R.id.item_back at the break, and item_back's name is reported.
      id = R.id.fill_top;
      View fillTop = rootView.findViewById(id);
      if (fillTop == null) {
        break missingId;
      }

      id = R.id.item_back;
      ImageView itemBack = rootView.findViewById(id);
      if (itemBack == null) {
        break missingId;
      }

      id = R.id.item_del;
      ImageView itemDel = rootView.findViewById(id);
      if (itemDel == null) {
        break missingId;
      }

      id = R.id.item_search;
      EditText itemSearch = rootView.findViewById(id);
      if (itemSearch == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tag_line_tag;
      View tagLineTag = rootView.findViewById(id);
      if (tagLineTag == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups have returned views.
      return new ActivityMatchMiddleSayBinding((RelativeLayout) rootView, fillTop, itemBack,
          itemDel, itemSearch, progressBar, tabLayout, tagLineTag, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
