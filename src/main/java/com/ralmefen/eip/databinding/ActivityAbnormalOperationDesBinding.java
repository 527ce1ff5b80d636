/*
 * Binds the abnormal operation description layout, rooted in a LinearLayout, to a nested
 * IncludeTopTabBinding and a NestedScrollView. inflate inflates without attaching, optionally adds
 * the root to the parent, then hands it to bind. bind resolves each child by ID in order and
 * throws, naming the first one not found.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

/**
 * A view binding class for the layout R.layout.activity_abnormal_operation_des.
 */
public final class ActivityAbnormalOperationDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final IncludeTopTabBinding includeTopTab;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityAbnormalOperationDesBinding(@NonNull LinearLayout rootLayout,
      @NonNull IncludeTopTabBinding includeTopTab, @NonNull NestedScrollView scrollView) {
    this.rootLayout = rootLayout;
    this.includeTopTab = includeTopTab;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityAbnormalOperationDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbnormalOperationDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_abnormal_operation_des, parent, false);
    if (attachToParent) {
      // When attachToParent is true with a null parent, this call fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbnormalOperationDesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included view is only checked for presence here; building its own binding is delegated
      // to IncludeTopTabBinding.bind before the scroll view is looked up.
      IncludeTopTabBinding binding_includeTopTab = IncludeTopTabBinding.bind(include);

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type gives ClassCastException
      // instead of the missing-view message.
      return new ActivityAbnormalOperationDesBinding((LinearLayout) rootView, binding_includeTopTab,
          scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
