/*
 * Gives typed, non-null access to the root and eight views of the activity_match_qa layout, among
 * them an item_ask TextView next to the search field, tab layout and ViewPager. The one-argument
 * inflate calls the three-argument one, which inflates the layout and hands its root to bind. bind
 * can also wrap a tree that is already inflated. Views are found by ID one at a time, and an
 * instance exists only when none of them is missing.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.ralmefen.eip.R;

public final class ActivityMatchQaBinding implements ViewBinding {
  /**
   * getRoot returns this field; bind casts the view it is given to RelativeLayout, so it also
   * requires that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View fillTop;

  @NonNull
  public final TextView itemAsk;

  @NonNull
  public final ImageView itemBack;

  @NonNull
  public final ImageView itemDel;

  @NonNull
  public final EditText itemSearch;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final View tagLineTag;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMatchQaBinding(@NonNull RelativeLayout rootView, @NonNull View fillTop,
      @NonNull TextView itemAsk, @NonNull ImageView itemBack, @NonNull ImageView itemDel,
      @NonNull EditText itemSearch, @NonNull CommonTabLayout tabLayout, @NonNull View tagLineTag,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fillTop = fillTop;
    this.itemAsk = itemAsk;
    this.itemBack = itemBack;
    this.itemDel = itemDel;
    this.itemSearch = itemSearch;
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
  public static ActivityMatchQaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent-derived layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which is what bind expects; parent
    // is used only for layout params here.
    View root = inflater.inflate(R.layout.activity_match_qa, parent, false);
    // A true attachToParent with a null parent would make this addView call throw, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchQaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.fill_top;
      // The generic findViewById result is cast on assignment, so a view with this ID but an
      // incompatible type throws ClassCastException instead of taking the missing-ID path.
      View fillTop = rootView.findViewById(id);
      if (fillTop == null) {
        break missingId;
      }

      // For example, if fill_top is present and item_ask is absent, the break leaves id equal to
      // R.id.item_ask, so item_ask is the view named in the exception.
      id = R.id.item_ask;
      TextView itemAsk = rootView.findViewById(id);
      if (itemAsk == null) {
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

      return new ActivityMatchQaBinding((RelativeLayout) rootView, fillTop, itemAsk, itemBack,
          itemDel, itemSearch, tabLayout, tagLineTag, viewPager);
    }
    // Because id is reassigned before each lookup, it holds the first absent ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
