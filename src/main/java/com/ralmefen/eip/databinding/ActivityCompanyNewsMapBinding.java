/*
 * Binds the views of the company news map screen to final fields, among them an AMap MapView, a
 * custom DropDownMenu and the included top bar. inflate builds activity_company_news_map and
 * defers to bind. bind finds the six required ids in turn, wraps the include in
 * IncludeTopTabBinding and constructs the binding. It throws a NullPointerException naming the
 * first id it could not find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.DropDownMenu;

public final class ActivityCompanyNewsMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DropDownMenu dropDownMenu;

  @NonNull
  public final IncludeTopTabBinding include;

  /**
   * This class only keeps a reference to the map and makes no lifecycle calls on it. Any such
   * forwarding is left to whatever holds this binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView reSearch;

  @NonNull
  public final RecyclerView recycler;

  private ActivityCompanyNewsMapBinding(@NonNull RelativeLayout rootView,
      @NonNull DropDownMenu dropDownMenu, @NonNull IncludeTopTabBinding include,
      @NonNull MapView mapView, @NonNull ProgressBar progressBar, @NonNull TextView reSearch,
      @NonNull RecyclerView recycler) {
    // Every argument has already passed a null check in bind, so each field stays non-null for the
    // life of the binding.
    this.rootView = rootView;
    this.dropDownMenu = dropDownMenu;
    this.include = include;
    this.mapView = mapView;
    this.progressBar = progressBar;
    this.reSearch = reSearch;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyNewsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent-derived layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyNewsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here even if the caller asked for it. This keeps the parent's
    // layout parameters while leaving the addView call to the branch below.
    View root = inflater.inflate(R.layout.activity_company_news_map, parent, false);
    // A null parent together with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyNewsMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dropDownMenu;
      // The found view must be a DropDownMenu or a subclass. Otherwise the cast throws
      // ClassCastException before the null check is reached.
      DropDownMenu dropDownMenu = (DropDownMenu) rootView.findViewById(id);
      if (dropDownMenu == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before mapView and the remaining ids
      // are checked.
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.mapView;
      MapView mapView = (MapView) rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reSearch;
      TextView reSearch = (TextView) rootView.findViewById(id);
      if (reSearch == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // All six lookups succeeded at this point. The root must be a RelativeLayout for this cast
      // to pass.
      return new ActivityCompanyNewsMapBinding((RelativeLayout) rootView, dropDownMenu,
          binding_include, mapView, progressBar, reSearch, recycler);
    }
    // id still holds the failing lookup's value. For example, with only the map absent it is
    // R.id.mapView, and getResourceName turns it into the readable name put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
