/*
 * Binds the new company subscription list item, with a RelativeLayout root, to twelve typed child
 * references. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order. The first lookup that returns null stops the search, and bind throws a
 * NullPointerException naming that id. Every returned instance therefore has all of its fields
 * set.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemSubNewComBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout groupHistory;

  /**
   * The same object as root; bind does not look it up by id.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvHistory;

  /**
   * Typed as a plain View, so callers must cast before using any TextView methods on it.
   */
  @NonNull
  public final View tvHistoryCount;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, like tvHistoryCount.
   */
  @NonNull
  public final View viewLine;

  private ItemSubNewComBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupHistory, @NonNull RelativeLayout itemGroup,
      @NonNull ImageView ivCheck, @NonNull TextView tvDate, @NonNull TextView tvFilter,
      @NonNull TextView tvHistory, @NonNull View tvHistoryCount, @NonNull TextView tvManage,
      @NonNull TextView tvPush, @NonNull TextView tvState, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.root = rootView;
    this.groupHistory = groupHistory;
    this.itemGroup = itemGroup;
    this.ivCheck = ivCheck;
    this.tvDate = tvDate;
    this.tvFilter = tvFilter;
    this.tvHistory = tvHistory;
    this.tvHistoryCount = tvHistoryCount;
    this.tvManage = tvManage;
    this.tvPush = tvPush;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSubNewComBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubNewComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root. Attachment, when
    // requested, happens on the next step through addView, and a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.item_sub_new_com, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubNewComBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it holds exactly the id that
      // failed.
      id = R.id.group_history;
      RelativeLayout groupHistory = rootView.findViewById(id);
      if (groupHistory == null) {
        break missingId;
      }

      // Casting the root needs no null check. It throws ClassCastException if bind receives a view
      // that is not a RelativeLayout.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_history_count;
      // findViewById searches rootView and its descendants, so a view with this id anywhere in the
      // tree satisfies the lookup.
      View tvHistoryCount = rootView.findViewById(id);
      if (tvHistoryCount == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = rootView.findViewById(id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups are non-null. The root is cast a second time to fill
      // the private root field.
      return new ItemSubNewComBinding((RelativeLayout) rootView, groupHistory, itemGroup, ivCheck,
          tvDate, tvFilter, tvHistory, tvHistoryCount, tvManage, tvPush, tvState, tvTitle,
          viewLine);
    }
    // For example, if group_history through tv_title are found but view_line is not, id still
    // holds R.id.view_line, and the exception message ends with its entry name view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
