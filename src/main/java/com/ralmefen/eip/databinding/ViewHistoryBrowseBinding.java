/*
 * Binds the view_history_browse layout to typed references: a RelativeLayout root, two TextViews
 * and a RecyclerView. Inflating goes through bind, which checks each child ID in turn and throws
 * on the first one not found, so a binding is never returned half-filled.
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

public final class ViewHistoryBrowseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearBrowses;

  /**
   * Holds the root itself, not a child, so groupBrowser and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout groupBrowser;

  @NonNull
  public final RecyclerView recyclerBrowses;

  @NonNull
  public final TextView tagBrowses;

  private ViewHistoryBrowseBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearBrowses, @NonNull RelativeLayout groupBrowser,
      @NonNull RecyclerView recyclerBrowses, @NonNull TextView tagBrowses) {
    this.rootView = rootView;
    this.clearBrowses = clearBrowses;
    this.groupBrowser = groupBrowser;
    this.recyclerBrowses = recyclerBrowses;
    this.tagBrowses = tagBrowses;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_history_browse, parent, false);
    // Attachment happens after inflating so the method still gets the layout's own root back; the
    // parent only shaped its layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryBrowseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.clear_browses;
      TextView clearBrowses = rootView.findViewById(id);
      if (clearBrowses == null) {
        break missingId;
      }

      // No lookup and no null check here: the group view is the root, so this step cannot fail,
      // though the cast throws ClassCastException for a root of another type.
      RelativeLayout groupBrowser = (RelativeLayout) rootView;

      id = R.id.recycler_browses;
      RecyclerView recyclerBrowses = rootView.findViewById(id);
      if (recyclerBrowses == null) {
        break missingId;
      }

      id = R.id.tag_browses;
      TextView tagBrowses = rootView.findViewById(id);
      if (tagBrowses == null) {
        break missingId;
      }

      return new ViewHistoryBrowseBinding((RelativeLayout) rootView, clearBrowses, groupBrowser,
          recyclerBrowses, tagBrowses);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
