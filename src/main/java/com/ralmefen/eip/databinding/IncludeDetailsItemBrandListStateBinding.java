/*
 * Gives typed access to four views of the include_details_item_brand_list_state layout: a
 * LinearLayout, two TextViews and a RecyclerView. inflate attaches the layout's views to a
 * caller's parent and passes that parent to bind. bind looks up each id under the view it is given
 * and builds an instance only when all four are found. Otherwise it throws.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

import java.util.Objects;

public final class IncludeDetailsItemBrandListStateBinding implements ViewBinding {
  /**
   * Holds the view that bind searched, which getRoot returns. After inflate this is the caller's
   * parent, not a view this class created.
   */
  @NonNull
  private final View root;

  @NonNull
  public final LinearLayout groupProgress;

  @NonNull
  public final TextView progressTitle;

  @NonNull
  public final RecyclerView pullRefreshProcessText;

  @NonNull
  public final TextView tagProgressNothing;

  /**
   * Private, so bind is the only caller. Every field therefore holds a view that bind found and
   * checked for null.
   */
  private IncludeDetailsItemBrandListStateBinding(@NonNull View rootView,
      @NonNull LinearLayout groupProgress, @NonNull TextView progressTitle,
      @NonNull RecyclerView pullRefreshProcessText, @NonNull TextView tagProgressNothing) {
    this.root = rootView;
    this.groupProgress = groupProgress;
    this.progressTitle = progressTitle;
    this.pullRefreshProcessText = pullRefreshProcessText;
    this.tagProgressNothing = tagProgressNothing;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * parent is required because the two-argument LayoutInflater.inflate attaches the new views to a
   * non-null root, and bind then searches that root. Calling this twice on one parent adds a
   * second copy, and the lookups may resolve to views of the earlier copy.
   */
  @NonNull
  public static IncludeDetailsItemBrandListStateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_details_item_brand_list_state, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeDetailsItemBrandListStateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Lookups run in field order. If both progress_title and tag_progress_nothing are absent, only
    // progress_title is reported. findViewById is generic, so a view found under an id but of
    // another type fails with ClassCastException at the assignment, not with the exception below.
    missingId: {
      id = R.id.group_progress;
      LinearLayout groupProgress = rootView.findViewById(id);
      if (groupProgress == null) {
        break missingId;
      }

      id = R.id.progress_title;
      TextView progressTitle = rootView.findViewById(id);
      if (progressTitle == null) {
        break missingId;
      }

      id = R.id.pull_refresh_process_text;
      RecyclerView pullRefreshProcessText = rootView.findViewById(id);
      if (pullRefreshProcessText == null) {
        break missingId;
      }

      id = R.id.tag_progress_nothing;
      TextView tagProgressNothing = rootView.findViewById(id);
      if (tagProgressNothing == null) {
        break missingId;
      }

      return new IncludeDetailsItemBrandListStateBinding(rootView, groupProgress, progressTitle,
          pullRefreshProcessText, tagProgressNothing);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
