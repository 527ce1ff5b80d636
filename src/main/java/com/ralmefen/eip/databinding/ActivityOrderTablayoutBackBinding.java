/*
 * Binds the tab layout, the view under tag_line_tag and the custom pager of the
 * activity_order_tablayout_back screen to typed fields. inflate builds the tree and passes its
 * root to bind. bind looks up the three views in order and either constructs the binding or throws
 * an error naming the first id it could not find.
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

public final class ActivityOrderTablayoutBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTabLayout tab;

  @NonNull
  public final View tagLineTag;

  @NonNull
  public final CustomViewPager viewpager;

  private ActivityOrderTablayoutBackBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTabLayout tab, @NonNull View tagLineTag, @NonNull CustomViewPager viewpager) {
    this.rootView = rootView;
    this.tab = tab;
    this.tagLineTag = tagLineTag;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTablayoutBackBinding bind(@NonNull View view) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // After a failed lookup, id still holds that view's id, so the error below names it; if tab is
    // missing, for example, the message ends in id/tab.
    missingId: {
      id = R.id.tab;
      CommonTabLayout tab = view.findViewById(id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.tag_line_tag;
      // Declared as a plain View, so any view class under this id is accepted.
      View tagLineTag = view.findViewById(id);
      if (tagLineTag == null) {
        break missingId;
      }

      id = R.id.viewpager;
      CustomViewPager viewpager = view.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root given to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityOrderTablayoutBackBinding((LinearLayout) view, tab, tagLineTag, viewpager);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityOrderTablayoutBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTablayoutBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards, which keeps the return value as the layout root.
    // A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_order_tablayout_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
