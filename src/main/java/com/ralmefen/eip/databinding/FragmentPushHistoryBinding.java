/*
 * Binds the fragment_push_history layout, rooted at a LinearLayout, to five typed views: two
 * TextViews, a LinearLayout, an ImageView and a RecyclerView. inflate builds the tree and passes
 * its root to bind. bind looks each view up by ID in a fixed order and returns them in a holder
 * with final fields. At the first missing view it throws a NullPointerException naming that ID and
 * skips the remaining lookups.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class FragmentPushHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView changeCity;

  /**
   * Looked up by R.id.group_citypicker.
   */
  @NonNull
  public final LinearLayout groupCitypicker;

  @NonNull
  public final ImageView newpushStateEip;

  @NonNull
  public final RecyclerView pullRefreshList;

  @NonNull
  public final TextView reset;

  private FragmentPushHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView changeCity,
      @NonNull LinearLayout groupCitypicker, @NonNull ImageView newpushStateEip,
      @NonNull RecyclerView pullRefreshList, @NonNull TextView reset) {
    this.root = rootView;
    this.changeCity = changeCity;
    this.groupCitypicker = groupCitypicker;
    this.newpushStateEip = newpushStateEip;
    this.pullRefreshList = pullRefreshList;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, so callers need no cast.
    return root;
  }

  @NonNull
  public static FragmentPushHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPushHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only shapes layout params; the addView below
    // attaches the root, when asked, before binding.
    View root = inflater.inflate(R.layout.fragment_push_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPushHistoryBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error as soon as a required child is not found.
    int id;
    missingId: {
      // Lookup order is change_city, group_citypicker, newpush_state_eip, pull_refresh_list,
      // reset; id is set before each lookup so the error path knows which failed.
      id = R.id.change_city;
      TextView changeCity = rootView.findViewById(id);
      if (changeCity == null) {
        break missingId;
      }

      id = R.id.group_citypicker;
      LinearLayout groupCitypicker = rootView.findViewById(id);
      if (groupCitypicker == null) {
        break missingId;
      }

      id = R.id.newpush_state_eip;
      ImageView newpushStateEip = rootView.findViewById(id);
      if (newpushStateEip == null) {
        break missingId;
      }

      id = R.id.pull_refresh_list;
      RecyclerView pullRefreshList = rootView.findViewById(id);
      if (pullRefreshList == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; this runs only after all five
      // views are found.
      return new FragmentPushHistoryBinding((LinearLayout) rootView, changeCity, groupCitypicker,
          newpushStateEip, pullRefreshList, reset);
    }
    // For example, if only newpush_state_eip is absent, the resolved name ends in
    // id/newpush_state_eip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
