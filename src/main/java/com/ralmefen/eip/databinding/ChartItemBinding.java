/*
 * Binds the chart_item layout, a LinearLayout root holding one TextView with id chart_text.
 * inflate and bind return an instance with chartText set, or throw a NullPointerException naming
 * chart_text when it is absent.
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

public final class ChartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chartText;

  private ChartItemBinding(@NonNull LinearLayout rootView, @NonNull TextView chartText) {
    this.rootView = rootView;
    this.chartText = chartText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens separately, so the returned
    // root is always the layout's own root.
    View root = inflater.inflate(R.layout.chart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartItemBinding bind(@NonNull View rootView) {
    // The only lookup is chart_text, so whenever the throw below is reached, id is
    // R.id.chart_text.
    int id;
    missingId: {
      id = R.id.chart_text;
      TextView chartText = (TextView) rootView.findViewById(id);
      if (chartText == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root of the bound view is not a LinearLayout.
      return new ChartItemBinding((LinearLayout) rootView, chartText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
