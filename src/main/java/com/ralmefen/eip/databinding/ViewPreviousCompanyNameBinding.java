/*
 * Binds the view_previous_company_name layout, a ConstraintLayout root holding one ImageView and
 * one TextView, into a holder object. inflate creates the tree and passes it to bind, which
 * requires both children and throws a NullPointerException naming the first one it cannot find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewPreviousCompanyNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivCompanyName;

  @NonNull
  public final TextView tvCompanyName;

  private ViewPreviousCompanyNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCompanyName, @NonNull TextView tvCompanyName) {
    this.root = rootView;
    this.ivCompanyName = ivCompanyName;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewPreviousCompanyNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPreviousCompanyNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root. It is attached only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_previous_company_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPreviousCompanyNameBinding bind(@NonNull View rootView) {
    int id;
    // Break-out block: reaching its end means a lookup failed and id still names that view.
    // iv_company_name is checked first, so it is the one reported when both children are absent.
    missingId: {
      id = R.id.iv_company_name;
      ImageView ivCompanyName = rootView.findViewById(id);
      if (ivCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if a root of a different type is
      // passed.
      return new ViewPreviousCompanyNameBinding((ConstraintLayout) rootView, ivCompanyName,
          tvCompanyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
