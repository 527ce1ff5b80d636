/*
 * Wraps the report_cata_item layout, a RelativeLayout root with two TextViews, textOp and textTxt.
 * inflate creates the views and hands the root to bind. bind looks up both views by id and throws
 * NullPointerException naming the missing one before any binding is built.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ReportCataItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textOp;

  @NonNull
  public final TextView textTxt;

  private ReportCataItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView textOp,
      @NonNull TextView textTxt) {
    this.rootView = rootView;
    this.textOp = textOp;
    this.textTxt = textTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportCataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportCataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; parent only supplies layout params, and
    // attaching happens below if requested.
    View root = inflater.inflate(com.ralmefen.eip.R.layout.report_cata_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportCataItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // text_op is looked up first, so if both views are absent the exception names text_op.
    missingId: {
      id = R.id.text_op;
      TextView textOp = rootView.findViewById(id);
      if (textOp == null) {
        break missingId;
      }

      id = R.id.text_txt;
      TextView textTxt = rootView.findViewById(id);
      if (textTxt == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // were found.
      return new ReportCataItemBinding((RelativeLayout) rootView, textOp, textTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
