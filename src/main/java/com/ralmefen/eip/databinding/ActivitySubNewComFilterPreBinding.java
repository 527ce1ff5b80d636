/*
 * Wraps the activity_sub_new_com_filter_pre layout, exposing its RecyclerView and three TextViews
 * as final fields next to the LinearLayout root. inflate builds the tree and passes its root to
 * bind, which finds the four children in order. bind returns a binding once all are present and
 * otherwise throws, naming the first id it could not find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

/**
 * Instances are immutable; the views they reference are looked up once and not refreshed.
 */
public final class ActivitySubNewComFilterPreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterTag;

  @NonNull
  public final TextView tvRemark;

  private ActivitySubNewComFilterPreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TextView tvFilter, @NonNull TextView tvFilterTag,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tvFilter = tvFilter;
    this.tvFilterTag = tvFilterTag;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubNewComFilterPreBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubNewComFilterPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching off here, the parent is used only for layout params; the addView call below
    // does the attach.
    View root = inflater.inflate(R.layout.activity_sub_new_com_filter_pre, parent, false);
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubNewComFilterPreBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves the block on the first null result, so at most one missing id is reported.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Example: if recycler is found but tv_filter is not, id is R.id.tv_filter at the break and
      // the exception names it.
      id = R.id.tv_filter;
      TextView tvFilter = (TextView) rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_filter_tag;
      TextView tvFilterTag = (TextView) rootView.findViewById(id);
      if (tvFilterTag == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new ActivitySubNewComFilterPreBinding((LinearLayout) rootView, recycler, tvFilter,
          tvFilterTag, tvRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
