/*
 * Keeps typed references to the children of the view_more_filter_list layout: a title row, a
 * check-all label, a title and a recycler. The inflate overloads create the layout and pass its
 * root to bind, and bind can also take a root inflated elsewhere. bind looks up the four required
 * children in order and throws on the first one it cannot find, so a returned instance never has a
 * null field. The root must be a LinearLayout; unlike the other filter bindings, this one has no
 * itemGroup, tvHide or tvShowAll field.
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

public final class ViewMoreFilterListBinding implements ViewBinding {
  /**
   * The root LinearLayout, taken by a cast in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final RelativeLayout groupTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvTitle;

  private ViewMoreFilterListBinding(@NonNull LinearLayout rootView, @NonNull TextView checkAll,
      @NonNull RelativeLayout groupTitle, @NonNull RecyclerView recycler,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.groupTitle = groupTitle;
    this.recycler = recycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root; parent, when present, is used only for
    // layout params here.
    View root = inflater.inflate(R.layout.view_more_filter_list, parent, false);
    // parent must not be null when attaching, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreFilterListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup first records its id, so a break leaves the id of the missing view; with
    // check_all present and group_title absent, the message names group_title.
    missingId: {
      id = R.id.check_all;
      TextView checkAll = rootView.findViewById(id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.group_title;
      RelativeLayout groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after all four children were found, so a non-LinearLayout root
      // fails with ClassCastException at this point.
      return new ViewMoreFilterListBinding((LinearLayout) rootView, checkAll, groupTitle, recycler,
          tvTitle);
    }
    // Only a break leads here; getResourceName supplies the readable id name used in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
