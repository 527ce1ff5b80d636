/*
 * Gives typed access to the three id-bearing views of activity_star_list: a LinearLayout
 * container, an included top tab bar and a progress bar. inflate builds the layout and passes its
 * root to bind, which finds each id in order and throws, naming the id, on the first that is
 * absent.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityStarListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fragmentStarList;

  /**
   * Built from the view with id include; the field name and the layout id differ, so renaming the
   * include's id in the layout means changing the lookup in bind.
   */
  @NonNull
  public final IncludeTopTabBinding topTab;

  @NonNull
  public final ProgressBar progressBar;

  private ActivityStarListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fragmentStarList, @NonNull IncludeTopTabBinding topTab,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.fragmentStarList = fragmentStarList;
    this.topTab = topTab;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, when asked, needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_star_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStarListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_star_list;
      LinearLayout fragmentStarList = (LinearLayout) rootView.findViewById(id);
      if (fragmentStarList == null) {
        break missingId;
      }

      // The include is found as a plain View and wrapped by IncludeTopTabBinding.bind, which runs
      // its own checks on the views inside.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups passed, so a wrong root
      // class throws ClassCastException here.
      return new ActivityStarListBinding((RelativeLayout) rootView, fragmentStarList,
          binding_include, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
