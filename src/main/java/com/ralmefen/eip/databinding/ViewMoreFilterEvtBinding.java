/*
 * Keeps typed references to the children of the view_more_filter_evt layout: a title row, a
 * check-all label, show-all and hide labels, and a recycler. The two inflate overloads build the
 * layout and pass its root to bind, or a caller can pass an already inflated root straight to
 * bind. bind looks up every required child by id and either returns a fully filled instance or
 * throws, so a returned instance holds no null field. The root must be a LinearLayout, and
 * itemGroup is that same root object.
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

public final class ViewMoreFilterEvtBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object as itemGroup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final RelativeLayout groupTitle;

  /**
   * This is not a separate child but the root LinearLayout itself, because bind casts the root
   * instead of searching for it.
   */
  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvShowAll;

  @NonNull
  public final TextView tvTitle;

  private ViewMoreFilterEvtBinding(@NonNull LinearLayout rootView, @NonNull TextView checkAll,
      @NonNull RelativeLayout groupTitle, @NonNull LinearLayout itemGroup,
      @NonNull RecyclerView recycler, @NonNull TextView tvHide, @NonNull TextView tvShowAll,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.groupTitle = groupTitle;
    this.itemGroup = itemGroup;
    this.recycler = recycler;
    this.tvHide = tvHide;
    this.tvShowAll = tvShowAll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreFilterEvtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreFilterEvtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root rather than the parent, while
    // a non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_more_filter_evt, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreFilterEvtBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the last id tried, so a break tells the code after the block which view was
    // absent; if check_all and group_title are found but recycler is not, the message names
    // recycler.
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

      // The root is cast rather than looked up, which throws ClassCastException if the layout's
      // root is not a LinearLayout.
      LinearLayout itemGroup = (LinearLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = rootView.findViewById(id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_show_all;
      TextView tvShowAll = rootView.findViewById(id);
      if (tvShowAll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemGroup.
      return new ViewMoreFilterEvtBinding(itemGroup, checkAll, groupTitle, itemGroup,
          recycler, tvHide, tvShowAll, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
