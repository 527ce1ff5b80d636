/*
 * Keeps typed references to the children of the view_more_filter_list2 layout: a title row with a
 * check-all label, show-all and hide labels, a title, and a recycler. inflate creates the layout
 * and delegates to bind, and bind can also be called alone on a root that is already inflated.
 * bind checks the required children one by one and throws on the first absent one, so any instance
 * it returns has all fields non-null. The root has to be a LinearLayout, and itemGroup is that
 * same root object.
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

public final class ViewMoreFilterList2Binding implements ViewBinding {
  /**
   * Also stored in itemGroup; both fields point at one LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkAll;

  @NonNull
  public final RelativeLayout groupTitle;

  /**
   * Refers to the root layout itself, taken by a cast in bind.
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

  private ViewMoreFilterList2Binding(@NonNull LinearLayout rootView, @NonNull TextView checkAll,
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
  public static ViewMoreFilterList2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // container itself if it needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreFilterList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching so that inflate returns the new root and not the parent;
    // the parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_more_filter_list2, parent, false);
    // A true flag with a null parent fails on addView, so both must be given together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreFilterList2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The shared id variable is updated before each lookup, so the code after this block knows
    // which id was missing; if every view through tv_hide is found but tv_show_all is not, id
    // equals R.id.tv_show_all after the break.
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

      // Casting instead of finding means a root of another type throws ClassCastException here.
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

      // The root is supplied as both rootView and itemGroup.
      return new ViewMoreFilterList2Binding(itemGroup, checkAll, groupTitle,
          itemGroup, recycler, tvHide, tvShowAll, tvTitle);
    }
    // Runs only after a break; the id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
