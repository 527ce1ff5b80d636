/*
 * Binds the activity_sub_new_com_manage_batch layout, whose root is a RelativeLayout, to seven
 * typed child fields. Either inflate overload inflates the layout and passes the root to bind.
 * bind finds each child by ID in declaration order, from group_bottom to tv_stop, and on the first
 * null breaks out to throw a NullPointerException with that ID's resource name. A binding is
 * produced only by bind, so callers may use every field without null checks.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class ActivitySubNewComManageBatchBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; bind casts the passed root to this type only after
   * all children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout groupBottom;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ForwardPullRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStop;

  private ActivitySubNewComManageBatchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupBottom, @NonNull RecyclerView recycler,
      @NonNull ForwardPullRefreshLayout refresh, @NonNull TextView tvAll,
      @NonNull TextView tvDel, @NonNull TextView tvStart, @NonNull TextView tvStop) {
    this.rootView = rootView;
    this.groupBottom = groupBottom;
    this.recycler = recycler;
    this.refreshLayout = refresh;
    this.tvAll = tvAll;
    this.tvDel = tvDel;
    this.tvStart = tvStart;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubNewComManageBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout parameters and is never attached; the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubNewComManageBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. attachToParent is applied by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_sub_new_com_manage_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubNewComManageBatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_bottom;
      // group_bottom must itself be a RelativeLayout; another view class under this ID makes the
      // cast throw ClassCastException rather than the missing-view error.
      RelativeLayout groupBottom = (RelativeLayout) rootView.findViewById(id);
      if (groupBottom == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      ForwardPullRefreshLayout refreshLayout = (ForwardPullRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = (TextView) rootView.findViewById(id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = (TextView) rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = (TextView) rootView.findViewById(id);
      if (tvStop == null) {
        break missingId;
      }

      return new ActivitySubNewComManageBatchBinding((RelativeLayout) rootView, groupBottom,
          recycler, refreshLayout, tvAll, tvDel, tvStart, tvStop);
    }
    // Only a break reaches this. For example, with tv_del absent, the checks for tv_start and
    // tv_stop never run, and id is R.id.tv_del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
