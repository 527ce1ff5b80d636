/*
 * Holds typed references to the views of the activity_sub_new_com layout, so callers can reach
 * them without doing their own lookups. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up all thirteen required children by id in a fixed order and passes
 * them, with the root cast to LinearLayout, to the private constructor. If any lookup returns
 * null, bind stops at that id and throws with its resource name, so a binding object exists only
 * when every field is non-null.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class ActivitySubNewComBinding implements ViewBinding {
  /**
   * The root passed to bind; it is private, exposed only through getRoot, and is not one of the
   * looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupEmpty;

  @NonNull
  public final RelativeLayout groupTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ForwardPullRefreshLayout refresh;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvEmptyAdd;

  @NonNull
  public final TextView tvEmptyExportHistory;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvInvest;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTip;

  /**
   * Looked up as a plain View with no cast, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivitySubNewComBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupEmpty, @NonNull RelativeLayout groupTop,
      @NonNull RecyclerView recycler, @NonNull ForwardPullRefreshLayout refresh,
      @NonNull TextView tvAdd, @NonNull TextView tvEmptyAdd,
      @NonNull TextView tvEmptyExportHistory, @NonNull TextView tvHistory,
      @NonNull TextView tvInvest, @NonNull TextView tvManage, @NonNull TextView tvMoney,
      @NonNull TextView tvTip, @NonNull View viewLine) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.groupTop = groupTop;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tvAdd = tvAdd;
    this.tvEmptyAdd = tvEmptyAdd;
    this.tvEmptyExportHistory = tvEmptyExportHistory;
    this.tvHistory = tvHistory;
    this.tvInvest = tvInvest;
    this.tvManage = tvManage;
    this.tvMoney = tvMoney;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind, which for the inflate overloads is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static ActivitySubNewComBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no parent layout params from inflation and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubNewComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching is off, so the inflater can build layout params
    // for the root from it; the attach is done separately below.
    View root = inflater.inflate(R.layout.activity_sub_new_com, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Children are resolved only after any attach, so bind sees the same tree either way.
    return bind(root);
  }

  @NonNull
  public static ActivitySubNewComBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still holds the id that was not
    // found.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.group_empty;
      // findViewById checks rootView itself and its descendants; the cast throws
      // ClassCastException if the found view has another type.
      LinearLayout groupEmpty = (LinearLayout) rootView.findViewById(id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.group_top;
      RelativeLayout groupTop = (RelativeLayout) rootView.findViewById(id);
      if (groupTop == null) {
        break missingId;
      }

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

      id = R.id.tv_add;
      TextView tvAdd = (TextView) rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_empty_add;
      TextView tvEmptyAdd = (TextView) rootView.findViewById(id);
      if (tvEmptyAdd == null) {
        break missingId;
      }

      id = R.id.tv_empty_export_history;
      TextView tvEmptyExportHistory = (TextView) rootView.findViewById(id);
      if (tvEmptyExportHistory == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = (TextView) rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_invest;
      TextView tvInvest = (TextView) rootView.findViewById(id);
      if (tvInvest == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = (TextView) rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast happens only after all lookups, so a root of another type passes every child
      // check and then fails here with ClassCastException.
      return new ActivitySubNewComBinding((LinearLayout) rootView, groupEmpty, groupTop, recycler,
          refresh, tvAdd, tvEmptyAdd, tvEmptyExportHistory, tvHistory, tvInvest, tvManage, tvMoney,
          tvTip, viewLine);
    }
    // Example: if group_empty is found but group_top is not, id still equals R.id.group_top and
    // the message names that entry; getResourceName throws Resources.NotFoundException for an id
    // it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
