/*
 * Gives typed access to the views of the fragment_eip_qa_follow layout. inflate builds the tree
 * and hands its root to bind, which checks the required children in order. bind throws with the
 * name of the first missing ID, or otherwise constructs the binding. The root must be a
 * RelativeLayout and is exposed twice, through getRoot and as groupLayout, while the list and the
 * refresh container are separate children found by ID.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class FragmentEipQaFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root view: bind assigns it from the cast root without an ID lookup.
   */
  @NonNull
  public final RelativeLayout groupLayout;

  @NonNull
  public final LinearLayout groupAddLayout;

  @NonNull
  public final TextView addText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ForwardPullRefreshLayout refreshLayout;

  private FragmentEipQaFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupLayout, @NonNull LinearLayout groupAddLayout,
      @NonNull TextView addText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerList, @NonNull ForwardPullRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.groupLayout = groupLayout;
    this.groupAddLayout = groupAddLayout;
    this.addText = addText;
    this.progressBar = progressBar;
    this.recyclerList = recyclerList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEipQaFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches on its own, and a non-null parent only lends layout params. When
   * attachToParent is true the root is added with addView, so a non-null parent is required.
   */
  @NonNull
  public static FragmentEipQaFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eip_qa_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEipQaFollowBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the missing view for
    // the message after the block.
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing-view check. No null check is needed because rootView
      // itself is non-null.
      RelativeLayout groupLayout = (RelativeLayout) rootView;

      id = R.id.group_add;
      LinearLayout groupAddLayout = (LinearLayout) rootView.findViewById(id);
      if (groupAddLayout == null) {
        break missingId;
      }

      id = R.id.item_add;
      TextView addText = (TextView) rootView.findViewById(id);
      if (addText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      RecyclerView recyclerList = (RecyclerView) rootView.findViewById(id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.refresh;
      ForwardPullRefreshLayout refreshLayout = (ForwardPullRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentEipQaFollowBinding((RelativeLayout) rootView, groupLayout, groupAddLayout,
          addText, progressBar, recyclerList, refreshLayout);
    }
    // getResourceName converts the integer ID into a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
