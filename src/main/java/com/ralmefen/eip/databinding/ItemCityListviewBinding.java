/*
 * Binds the item_city_listview layout, a LinearLayout root holding two TextViews used as letter
 * and name fields. inflate creates the root and passes it to bind, which finds both TextViews by
 * ID, throws on the first one missing and otherwise returns the immutable binding.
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

public final class ItemCityListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityLetter;

  @NonNull
  public final TextView cityName;

  /**
   * Parameters follow the tv_item_city_listview IDs, and the fields shorten them:
   * tvItemCityListviewLetter is stored as cityLetter and tvItemCityListviewName as cityName.
   */
  private ItemCityListviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemCityListviewLetter, @NonNull TextView tvItemCityListviewName) {
    this.rootView = rootView;
    this.cityLetter = tvItemCityListviewLetter;
    this.cityName = tvItemCityListviewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_listview, parent, false);
    // Attaching happens only here, after inflating unattached, so passing true with a null parent
    // fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityListviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The letter view is checked first, so if both TextViews are absent the message reports
      // tv_item_city_listview_letter.
      id = R.id.tv_item_city_listview_letter;
      TextView cityLetter = rootView.findViewById(id);
      if (cityLetter == null) {
        break missingId;
      }

      id = R.id.tv_item_city_listview_name;
      TextView cityName = rootView.findViewById(id);
      if (cityName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only now, after both lookups succeeded; another root type
      // throws ClassCastException here.
      return new ItemCityListviewBinding((LinearLayout) rootView, cityLetter, cityName);
    }
    // id holds whichever lookup failed, and it is turned into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
