/*
 * Gives typed access to the three texts of the item_integral layout (data, integral and title)
 * under a RelativeLayout root. inflate builds the view and hands it to bind. bind checks each id
 * in turn and throws a NullPointerException naming the first missing one; otherwise it builds the
 * binding.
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

public final class ItemIntegralBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView dataText;

  @NonNull
  public final TextView integralText;

  @NonNull
  public final TextView titleText;

  private ItemIntegralBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemData,
      @NonNull TextView itemIntegral, @NonNull TextView itemTitle) {
    this.rootLayout = rootView;
    this.dataText = itemData;
    this.integralText = itemIntegral;
    this.titleText = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; addView below attaches the view, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralBinding bind(@NonNull View rootView) {
    int id;
    // Checks item_data, then item_integral, then item_title; the exception reports only the first
    // absent one.
    missingId: {
      id = R.id.item_data;
      TextView itemData = (TextView) rootView.findViewById(id);
      if (itemData == null) {
        break missingId;
      }

      id = R.id.item_integral;
      TextView itemIntegral = (TextView) rootView.findViewById(id);
      if (itemIntegral == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // All three children are TextViews, so the argument order alone decides which field gets
      // which view. The root cast fails with ClassCastException if the layout root is not a
      // RelativeLayout.
      return new ItemIntegralBinding((RelativeLayout) rootView, itemData, itemIntegral, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
