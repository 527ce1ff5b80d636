/*
 * Binds the view_history_hot layout to a LinearLayout root, a FlowLayout and a TextView. Only two
 * children are looked up in bind; the third field, groupHot, is the root itself, so the binding
 * exposes the same LinearLayout twice.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.FlowLayout;

public final class ViewHistoryHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flowHot;

  @NonNull
  public final LinearLayout groupHot;

  @NonNull
  public final TextView tagHot;

  private ViewHistoryHotBinding(@NonNull LinearLayout rootView, @NonNull FlowLayout flowHot,
      @NonNull LinearLayout groupHot, @NonNull TextView tagHot) {
    this.rootView = rootView;
    this.flowHot = flowHot;
    this.groupHot = groupHot;
    this.tagHot = tagHot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHistoryHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHistoryHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root rather than the parent; the parent, when
    // given, only sets its layout params.
    View root = inflater.inflate(R.layout.view_history_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHistoryHotBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.flow_hot;
      FlowLayout flowHot = rootView.findViewById(id);
      if (flowHot == null) {
        break missingId;
      }

      // Reuses the root instead of searching, so this step needs no null check; the cast fails
      // with ClassCastException if the root is not a LinearLayout.
      LinearLayout groupHot = (LinearLayout) rootView;

      id = R.id.tag_hot;
      TextView tagHot = rootView.findViewById(id);
      if (tagHot == null) {
        break missingId;
      }

      return new ViewHistoryHotBinding((LinearLayout) rootView, flowHot, groupHot, tagHot);
    }
    // Here id holds the last ID tried, e.g. R.id.tag_hot when the FlowLayout was found but the tag
    // view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
