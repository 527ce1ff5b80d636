/*
 * Wraps an inflated fragment_xzcf layout and exposes its LinearLayout root, a CommonTabLayout and
 * a CustomViewPager. Both inflate methods end in bind, which looks up tab and then viewpager and
 * throws at the first missing one.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.CustomViewPager;

public final class FragmentXzcfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final CustomViewPager viewpager;

  private FragmentXzcfBinding(@NonNull LinearLayout rootView, @NonNull CommonTabLayout tab,
      @NonNull CustomViewPager viewpager) {
    this.root = rootView;
    this.tab = tab;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentXzcfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXzcfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the new root. A given parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.fragment_xzcf, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentXzcfBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report that view's resource name.
    int id;
    missingId: {
      id = R.id.tab;
      CommonTabLayout tab = rootView.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after both lookups
      // have succeeded.
      return new FragmentXzcfBinding((LinearLayout) rootView, tab, viewpager);
    }
    // With tab present and viewpager missing, id is R.id.viewpager and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
