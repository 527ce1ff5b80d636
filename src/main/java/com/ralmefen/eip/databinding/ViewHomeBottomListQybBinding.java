/*
 * Binds the view_home_bottom_list_qyb layout to a LinearLayout root and six children: two
 * LinearLayout groups, two TextViews and two RecyclerViews. Every inflate path ends in bind, which
 * searches the tree for each child ID in a fixed order and throws on the first one it cannot find,
 * so a binding it returns has all six references set. The fields are final, so a binding stays
 * tied to one view tree.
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

public final class ViewHomeBottomListQybBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupHdbTitle;

  @NonNull
  public final LinearLayout groupNewsTitle;

  @NonNull
  public final TextView itemMoreHdb;

  @NonNull
  public final TextView itemMoreNews;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerNews;

  /**
   * Private, so a holder exists only after bind has found each of the six views.
   */
  private ViewHomeBottomListQybBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupHdbTitle, @NonNull LinearLayout groupNewsTitle,
      @NonNull TextView itemMoreHdb, @NonNull TextView itemMoreNews,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerNews) {
    this.rootView = rootView;
    this.groupHdbTitle = groupHdbTitle;
    this.groupNewsTitle = groupNewsTitle;
    this.itemMoreHdb = itemMoreHdb;
    this.itemMoreNews = itemMoreNews;
    this.recycler = recycler;
    this.recyclerNews = recyclerNews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBottomListQybBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root carries no container layout params until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBottomListQybBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root that bind expects; the
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.view_home_bottom_list_qyb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBottomListQybBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.groupHdbTitle;
      LinearLayout groupHdbTitle = rootView.findViewById(id);
      if (groupHdbTitle == null) {
        break missingId;
      }

      id = R.id.groupNewsTitle;
      LinearLayout groupNewsTitle = rootView.findViewById(id);
      if (groupNewsTitle == null) {
        break missingId;
      }

      id = R.id.item_more_hdb;
      TextView itemMoreHdb = rootView.findViewById(id);
      if (itemMoreHdb == null) {
        break missingId;
      }

      id = R.id.item_more_news;
      TextView itemMoreNews = rootView.findViewById(id);
      if (itemMoreNews == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants, so this finds the view with that ID
      // anywhere in the tree, not just among direct children.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recycler_news;
      RecyclerView recyclerNews = rootView.findViewById(id);
      if (recyclerNews == null) {
        break missingId;
      }

      return new ViewHomeBottomListQybBinding((LinearLayout) rootView, groupHdbTitle,
          groupNewsTitle, itemMoreHdb, itemMoreNews, recycler, recyclerNews);
    }
    // id still holds the ID that failed; e.g. with both groups present but item_more_hdb absent,
    // the message names item_more_hdb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
