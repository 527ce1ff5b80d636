/*
 * Wraps the view_hot_city layout: a LinearLayout root holding a WrapHeightGridView and a title
 * TextView. Both inflate overloads pass the new tree to bind, which checks both ids and then
 * builds the binding. If either view is missing, bind throws a NullPointerException naming that
 * id.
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

public final class ViewHotCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final WrapHeightGridView gridviewHotCity;

  @NonNull
  public final TextView tvTitle;

  private ViewHotCityBinding(@NonNull LinearLayout rootView,
      @NonNull WrapHeightGridView gridviewHotCity, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.gridviewHotCity = gridviewHotCity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewHotCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout's own root is returned. It is then added to parent
    // only on request, and a null parent with attachToParent true fails inside addView.
    View root = inflater.inflate(R.layout.view_hot_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotCityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id still in "id".
    int id;
    // The grid is looked up before the title. If both are absent, the message names
    // gridview_hot_city.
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

      // The LinearLayout cast happens only after both lookups succeed.
      return new ViewHotCityBinding((LinearLayout) rootView, gridviewHotCity, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
