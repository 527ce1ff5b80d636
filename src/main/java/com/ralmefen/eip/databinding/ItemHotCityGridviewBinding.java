/*
 * Gives typed access to the views of the item_hot_city_gridview layout, a RelativeLayout cell with
 * one city image and one city name text. inflate creates the view and passes it to bind. bind
 * checks both ids and throws a NullPointerException naming the first one missing.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemHotCityGridviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView cityImage;

  @NonNull
  public final TextView cityNameText;

  private ItemHotCityGridviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView tvHotCityImg, @NonNull TextView tvHotCityName) {
    this.rootLayout = rootView;
    this.cityImage = tvHotCityImg;
    this.cityNameText = tvHotCityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHotCityGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotCityGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the view joins parent only through addView when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_hot_city_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotCityGridviewBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and reaches the exception below, with id
    // still set to the failed lookup.
    missingId: {
      id = R.id.tv_hot_city_img;
      ImageView tvHotCityImg = (ImageView) rootView.findViewById(id);
      if (tvHotCityImg == null) {
        break missingId;
      }

      id = R.id.tv_hot_city_name;
      TextView tvHotCityName = (TextView) rootView.findViewById(id);
      if (tvHotCityName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though both
      // children were found.
      return new ItemHotCityGridviewBinding((RelativeLayout) rootView, tvHotCityImg, tvHotCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
