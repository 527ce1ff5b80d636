/*
 * Binds the view_today_city layout, a LinearLayout root holding a WrapHeightGridView and a
 * TextView; inflate builds the tree and bind checks both children before exposing them as fields.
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

import citypicker.view.WrapHeightGridView;

import com.ralmefen.eip.R;

public final class ViewTodayCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the citypicker WrapHeightGridView, so the view under gridview_hot_city must be that
   * class or a subclass.
   */
  @NonNull
  public final WrapHeightGridView gridviewHotCity;

  @NonNull
  public final TextView tvTitle;

  private ViewTodayCityBinding(@NonNull LinearLayout rootView,
      @NonNull WrapHeightGridView gridviewHotCity, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gridviewHotCity = gridviewHotCity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTodayCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTodayCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for the root's LayoutParams; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.view_today_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks gridview_hot_city first, then tv_title; if both are absent, only gridview_hot_city is
   * named in the exception, because the first null breaks out.
   */
  @NonNull
  public static ViewTodayCityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.gridview_hot_city;
      WrapHeightGridView gridviewHotCity = rootView.findViewById(id);
      if (gridviewHotCity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ViewTodayCityBinding((LinearLayout) rootView, gridviewHotCity, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
