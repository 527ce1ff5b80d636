/*
 * Binds the activity_sub_new_com_history_des layout to typed fields. Either inflate overload
 * builds the view tree and passes its root to bind, which looks up nine child views by ID in a
 * fixed order. bind is the only caller of the private constructor, so a returned binding always
 * has every field set and non-null. If a view is missing, the lookup stops at the first one and
 * throws a NullPointerException naming its resource.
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
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class ActivitySubNewComHistoryDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ForwardPullRefreshLayout refreshLayout;

  @NonNull
  public final View tagLine;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterTag;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvTitle;

  private ActivitySubNewComHistoryDesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ForwardPullRefreshLayout refresh,
      @NonNull View tagLine, @NonNull TextView tvDate, @NonNull TextView tvDown,
      @NonNull TextView tvFilter, @NonNull TextView tvFilterTag, @NonNull TextView tvPush,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refreshLayout = refresh;
    this.tagLine = tagLine;
    this.tvDate = tvDate;
    this.tvDown = tvDown;
    this.tvFilter = tvFilter;
    this.tvFilterTag = tvFilterTag;
    this.tvPush = tvPush;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubNewComHistoryDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubNewComHistoryDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a non-null parent only supplies layout parameters, and
    // attaching happens below through addView. With attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_sub_new_com_history_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubNewComHistoryDesBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.recycler;
      // findViewById searches rootView and its descendants. A view with this ID but of another
      // class makes the cast throw ClassCastException instead of the missing-view error.
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      ForwardPullRefreshLayout refreshLayout = (ForwardPullRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tag_line;
      // Kept as a plain View, so a view of any class passes here.
      View tagLine = rootView.findViewById(id);
      if (tagLine == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = (TextView) rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }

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

      id = R.id.tv_push;
      TextView tvPush = (TextView) rootView.findViewById(id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine children are found, so a root of
      // another type fails here with ClassCastException.
      return new ActivitySubNewComHistoryDesBinding((LinearLayout) rootView, recycler,
          refreshLayout, tagLine, tvDate, tvDown, tvFilter, tvFilterTag, tvPush, tvTitle);
    }
    // Reached only by a break: if tv_push is absent, id still equals R.id.tv_push and the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
