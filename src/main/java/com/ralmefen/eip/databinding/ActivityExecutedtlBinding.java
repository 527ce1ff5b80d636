/*
 * Holds typed references to the activity_executedtl layout: six NormalItemView rows, a
 * NestedScrollView and an included top tab. inflate builds the layout and bind resolves each view
 * by id, returning the holder only if every one is present and throwing otherwise. getRoot returns
 * the RelativeLayout root for the caller to display.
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

public final class ActivityExecutedtlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalItemView caseCode;

  @NonNull
  public final NormalItemView code;

  @NonNull
  public final NormalItemView court;

  @NonNull
  public final NormalItemView dataCreat;

  /**
   * Nested binding for the included top tab, built from the include's root view, so the tab's own
   * child views are reached through it.
   */
  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final NormalItemView money;

  @NonNull
  public final NormalItemView name;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityExecutedtlBinding(@NonNull RelativeLayout rootView,
      @NonNull NormalItemView caseCode, @NonNull NormalItemView code,
      @NonNull NormalItemView court, @NonNull NormalItemView dataCreat,
      @NonNull IncludeTopTabBinding include, @NonNull NormalItemView money,
      @NonNull NormalItemView name, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.caseCode = caseCode;
    this.code = code;
    this.court = court;
    this.dataCreat = dataCreat;
    this.include = include;
    this.money = money;
    this.name = name;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExecutedtlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller is responsible for placing getRoot() in the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExecutedtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params shape the root, while false keeps the return value as
    // the new root. That root is what bind needs, and the explicit addView below attaches it when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_executedtl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExecutedtlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. For example, if case_code and code exist but court does not,
      // id is left as R.id.court and the thrown message names court.
      id = R.id.case_code;
      NormalItemView caseCode = rootView.findViewById(id);
      if (caseCode == null) {
        break missingId;
      }

      id = R.id.code;
      NormalItemView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.court;
      NormalItemView court = rootView.findViewById(id);
      if (court == null) {
        break missingId;
      }

      id = R.id.data_creat;
      NormalItemView dataCreat = rootView.findViewById(id);
      if (dataCreat == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include's root is bound at once, before money, name and scrollView are checked.
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.money;
      NormalItemView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.name;
      NormalItemView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new ActivityExecutedtlBinding((RelativeLayout) rootView, caseCode, code, court,
          dataCreat, binding_include, money, name, scrollView);
    }
    // Converts the numeric id of the first missing view into its resource name so the failure is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
