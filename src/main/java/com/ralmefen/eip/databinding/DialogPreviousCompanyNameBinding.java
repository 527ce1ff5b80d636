/*
 * Binds dialog_previous_company_name, which needs a recycler view and a title text view under a
 * LinearLayout root. inflate produces the view and passes it to bind. bind resolves both ids and
 * builds the holder, or throws before building anything.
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

public final class DialogPreviousCompanyNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCompanyName;

  @NonNull
  public final TextView tvTitle;

  private DialogPreviousCompanyNameBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCompanyName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvCompanyName = rvCompanyName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPreviousCompanyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPreviousCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Actual
    // attachment happens through addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_previous_company_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPreviousCompanyNameBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // The recycler view is checked first. If both ids are absent, the message names
      // rv_company_name; if only the title is absent, it names tv_title.
      id = R.id.rv_company_name;
      RecyclerView rvCompanyName = rootView.findViewById(id);
      if (rvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new DialogPreviousCompanyNameBinding((LinearLayout) rootView, rvCompanyName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
