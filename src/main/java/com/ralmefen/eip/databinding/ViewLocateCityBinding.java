/*
 * Wraps the view_locate_city layout: a LinearLayout root holding another LinearLayout and two
 * TextViews. Both inflate overloads create the tree and pass it to bind. bind checks
 * layout_locate, tv_located_city and tv_title in order, and throws a NullPointerException with the
 * first missing id's name.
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

public final class ViewLocateCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * A LinearLayout found by id, separate from the LinearLayout held in root.
   */
  @NonNull
  public final LinearLayout layoutLocate;

  @NonNull
  public final TextView tvLocatedCity;

  @NonNull
  public final TextView tvTitle;

  private ViewLocateCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLocate, @NonNull TextView tvLocatedCity,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.layoutLocate = layoutLocate;
    this.tvLocatedCity = tvLocatedCity;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewLocateCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLocateCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root for bind, and the later addView requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_locate_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLocateCityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id still in "id".
    int id;
    // Lookups stop at the first absent view. If layout_locate is present but both TextViews are
    // missing, the message names tv_located_city.
    missingId: {
      id = R.id.layout_locate;
      LinearLayout layoutLocate = rootView.findViewById(id);
      if (layoutLocate == null) {
        break missingId;
      }

      id = R.id.tv_located_city;
      TextView tvLocatedCity = rootView.findViewById(id);
      if (tvLocatedCity == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, after every lookup has passed.
      return new ViewLocateCityBinding((LinearLayout) rootView, layoutLocate, tvLocatedCity,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
