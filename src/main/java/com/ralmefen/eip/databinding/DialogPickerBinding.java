/*
 * Binds the dialog_picker layout, exposing a DropdownFilterView and four text views beside a
 * LinearLayout root. inflate builds the view tree and delegates to bind. bind can also be called
 * directly on a view inflated elsewhere, as long as all five ids are present beneath it. No
 * instance is built unless every lookup succeeds, so each public field of a returned binding is
 * non-null.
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
import com.ralmefen.eip.ui.view.DropdownFilterView;

public final class DialogPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropdownFilterView filterView;

  @NonNull
  public final TextView itemCancle;

  @NonNull
  public final TextView itemCommit;

  @NonNull
  public final TextView tagLine;

  @NonNull
  public final TextView tvTitle;

  private DialogPickerBinding(@NonNull LinearLayout rootView,
      @NonNull DropdownFilterView filterView, @NonNull TextView itemCancle,
      @NonNull TextView itemCommit, @NonNull TextView tagLine, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.filterView = filterView;
    this.itemCancle = itemCancle;
    this.itemCommit = itemCommit;
    this.tagLine = tagLine;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the inflated root.
    // Attaching afterwards through addView keeps the root as the value handed to bind.
    View root = inflater.inflate(R.layout.dialog_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPickerBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Lookups run in the order filter_view, item_cancle, item_commit, tag_line, tv_title. When
    // several ids are missing, only the earliest in this order is reported, so supplying it can
    // expose the next one on the following run.
    missingId: {
      id = R.id.filter_view;
      // findViewById returns null for an absent id. If the view carrying this id is not a
      // DropdownFilterView, the assignment throws ClassCastException instead.
      DropdownFilterView filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.item_cancle;
      TextView itemCancle = rootView.findViewById(id);
      if (itemCancle == null) {
        break missingId;
      }

      id = R.id.item_commit;
      TextView itemCommit = rootView.findViewById(id);
      if (itemCommit == null) {
        break missingId;
      }

      id = R.id.tag_line;
      TextView tagLine = rootView.findViewById(id);
      if (tagLine == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top element
      // changes type, even when all five children are found.
      return new DialogPickerBinding((LinearLayout) rootView, filterView, itemCancle, itemCommit,
          tagLine, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
