/*
 * Turns the activity_sub_new_com_history layout into an object with one final field per required
 * child: a RecyclerView, a ForwardPullRefreshLayout and seven TextViews, plus the LinearLayout
 * root. Inflation goes through inflate, which delegates to bind. bind looks the nine ids up in a
 * fixed order and either returns a binding with every field set or throws, naming the first id not
 * found. Nothing is cached or shared between instances; each bind call repeats the lookups.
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

/**
 * Fields are final and public, so callers read views directly but cannot reassign them.
 */
public final class ActivitySubNewComHistoryBinding implements ViewBinding {
  /**
   * Reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ForwardPullRefreshLayout refresh;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvDownBatch;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvFilterTag;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes views that are already checked; private access keeps construction inside bind.
   */
  private ActivitySubNewComHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull ForwardPullRefreshLayout refresh,
      @NonNull TextView tvDate, @NonNull TextView tvDown, @NonNull TextView tvDownBatch,
      @NonNull TextView tvFilter, @NonNull TextView tvFilterTag, @NonNull TextView tvPush,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvDate = tvDate;
    this.tvDown = tvDown;
    this.tvDownBatch = tvDownBatch;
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
  public static ActivitySubNewComHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubNewComHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the attach is deferred to the
    // check below.
    View root = inflater.inflate(R.layout.activity_sub_new_com_history, parent, false);
    // True with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubNewComHistoryBinding bind(@NonNull View rootView) {
    // Reassigned before each of the nine lookups so the exception can report exactly the failing
    // id.
    int id;
    // A null lookup breaks out at once, skipping all later lookups and the constructor.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      ForwardPullRefreshLayout refresh = (ForwardPullRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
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

      id = R.id.tv_down_batch;
      TextView tvDownBatch = (TextView) rootView.findViewById(id);
      if (tvDownBatch == null) {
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

      // Example: if the first seven ids resolve but tv_push does not, the break leaves id as
      // R.id.tv_push and the message names tv_push.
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

      // The root cast throws ClassCastException for a root that is not a LinearLayout, after all
      // children were found.
      return new ActivitySubNewComHistoryBinding((LinearLayout) rootView, recycler, refresh, tvDate,
          tvDown, tvDownBatch, tvFilter, tvFilterTag, tvPush, tvTitle);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message, and
    // itself throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
