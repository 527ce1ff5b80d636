/*
 * Wraps the inflated activity_myclaimlist2 layout, exposing two image views, a title, a
 * SlidingTabLayout tab strip, a line view and a ViewPager as final fields. Both inflate overloads
 * feed bind, which checks seven ids in order and throws, naming the first absent one. A binding
 * therefore exists only when every view was found. Unlike the other layouts here, the view with id
 * include is kept as a raw LinearLayout rather than a nested binding.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralmefen.eip.R;

public final class ActivityMyclaimlist2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * A plain LinearLayout for the include id; its children are not bound here, so callers have to
   * look them up themselves.
   */
  @NonNull
  public final LinearLayout include;

  @NonNull
  public final ImageView ivAsk;

  @NonNull
  public final ImageView ivBack;

  /**
   * Tab strip from the flyco tablayout library; bind needs the view with id tabLayout to be of
   * this type.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewTabLine;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private, so only bind creates instances, after every argument was found non-null.
   */
  private ActivityMyclaimlist2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout include, @NonNull ImageView ivAsk, @NonNull ImageView ivBack,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView txtTitle, @NonNull View viewTabLine,
      @NonNull ViewPager viewpager) {
    this.root = rootView;
    this.include = include;
    this.ivAsk = ivAsk;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.txtTitle = txtTitle;
    this.viewTabLine = viewTabLine;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMyclaimlist2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent's layout params are used, then adds the root to
   * parent only when attachToParent is true. parent must then be non-null.
   */
  @NonNull
  public static ActivityMyclaimlist2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myclaimlist2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyclaimlist2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and any null jumps past the return to the throw. For example, if
    // txt_title is missing, id still equals R.id.txt_title there.
    missingId: {
      id = R.id.include;
      LinearLayout include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }

      id = R.id.iv_ask;
      ImageView ivAsk = rootView.findViewById(id);
      if (ivAsk == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_tab_line;
      View viewTabLine = rootView.findViewById(id);
      if (viewTabLine == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout.
      return new ActivityMyclaimlist2Binding((RelativeLayout) rootView, include, ivAsk, ivBack,
          tabLayout, txtTitle, viewTabLine, viewpager);
    }
    // Resolves the id to its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
