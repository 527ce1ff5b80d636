/*
 * Gives typed access to the views of the activity_xzcf layout: inflate builds
 * R.layout.activity_xzcf, bind finds each child by id, and the private constructor stores them.
 * Every lookup is required, and the first one that returns null makes bind throw a
 * NullPointerException naming that id. Six of the views are NormalItemView instances and one is a
 * NestedScrollView. The view with id include is wrapped in an IncludeTopTabBinding.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.NormalItemView;

public final class ActivityXzcfBinding implements ViewBinding {
  /**
   * Root that bind received and getRoot returns; bind casts it to RelativeLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalItemView content;

  @NonNull
  public final NormalItemView dataGs;

  @NonNull
  public final NormalItemView dateJd;

  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final NormalItemView jdjg;

  @NonNull
  public final NormalItemView number;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NormalItemView type;

  private ActivityXzcfBinding(@NonNull RelativeLayout rootView, @NonNull NormalItemView content,
      @NonNull NormalItemView dataGs, @NonNull NormalItemView dateJd,
      @NonNull IncludeTopTabBinding include, @NonNull NormalItemView jdjg,
      @NonNull NormalItemView number, @NonNull NestedScrollView scrollView,
      @NonNull NormalItemView type) {
    this.rootView = rootView;
    this.content = content;
    this.dataGs = dataGs;
    this.dateJd = dateJd;
    this.include = include;
    this.jdjg = jdjg;
    this.number = number;
    this.scrollView = scrollView;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXzcfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXzcfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the result is the layout root; attaching, which needs a
    // non-null parent, happens in the next step.
    View root = inflater.inflate(R.layout.activity_xzcf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXzcfBinding bind(@NonNull View rootView) {
    // Leaving the labelled block means the view with the current id was not found.
    int id;
    missingId: {
      // The id is stored before each lookup so that, after a break, it names the first missing
      // view in field order.
      id = R.id.content;
      NormalItemView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.data_gs;
      NormalItemView dataGs = rootView.findViewById(id);
      if (dataGs == null) {
        break missingId;
      }

      id = R.id.date_jd;
      NormalItemView dateJd = rootView.findViewById(id);
      if (dateJd == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Only the included root is checked here; its inner views are left to
      // IncludeTopTabBinding.bind.
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.jdjg;
      NormalItemView jdjg = rootView.findViewById(id);
      if (jdjg == null) {
        break missingId;
      }

      id = R.id.number;
      NormalItemView number = rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.type;
      NormalItemView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded.
      return new ActivityXzcfBinding((RelativeLayout) rootView, content, dataGs, dateJd,
          binding_include, jdjg, number, scrollView, type);
    }
    // Converts the failing id to its resource name, for example com.ralmefen.eip:id/type when only
    // the last view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
