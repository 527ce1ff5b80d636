/*
 * Binds the item-tag layout: a MyFlowLayout for labels and brand and state TextViews, all under a
 * LinearLayout root. Both inflate overloads inflate the layout and call bind. bind looks up
 * fl_eip_label, item_brand and item_state in that order and throws a NullPointerException naming
 * the first one absent, so a returned binding has every field set.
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
import com.ralmefen.eip.ui.view.MyFlowLayout;

public final class ViewEipItemTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyFlowLayout labelLayout;

  @NonNull
  public final TextView brandView;

  @NonNull
  public final TextView stateView;

  private ViewEipItemTagBinding(@NonNull LinearLayout rootView,
      @NonNull MyFlowLayout labelLayout, @NonNull TextView brandView,
      @NonNull TextView stateView) {
    this.rootView = rootView;
    this.labelLayout = labelLayout;
    this.brandView = brandView;
    this.stateView = stateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEipItemTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The break statements in this block skip straight to the throw; only a complete set of views
    // reaches the return.
    missingId: {
      id = R.id.fl_eip_label;
      // The cast expects a MyFlowLayout at this id; a view of another class throws
      // ClassCastException instead of the missing-id error.
      MyFlowLayout labelLayout = (MyFlowLayout) rootView.findViewById(id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.item_brand;
      TextView brandView = (TextView) rootView.findViewById(id);
      if (brandView == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView stateView = (TextView) rootView.findViewById(id);
      if (stateView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ViewEipItemTagBinding((LinearLayout) rootView, labelLayout, brandView, stateView);
    }
    // The resource name makes the error say which id was missing instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewEipItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEipItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation: the parent contributes only layout params here.
    View root = inflater.inflate(R.layout.view_eip_item_tag, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
