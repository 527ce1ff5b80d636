/*
 * Binds the include_home_top_title layout to typed fields; its root RelativeLayout is itself
 * exposed as groupHomeTopSearch. inflate builds the layout and hands it to bind, which finds the
 * five other children by ID and throws with the name of the first missing ID.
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

public final class IncludeHomeTopTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout groupHomeTopSearch;

  @NonNull
  public final RelativeLayout groupSearch2;

  @NonNull
  public final TextView homeSearch2;

  /**
   * Typed as plain View, so a view of any class under this ID satisfies the lookup.
   */
  @NonNull
  public final View homeSearch2Fill;

  @NonNull
  public final ImageView homeSearchScan2;

  @NonNull
  public final ImageView homeSearchVoice2;

  private IncludeHomeTopTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupHomeTopSearch, @NonNull RelativeLayout groupSearch2,
      @NonNull TextView homeSearch2, @NonNull View homeSearch2Fill,
      @NonNull ImageView homeSearchScan2, @NonNull ImageView homeSearchVoice2) {
    this.rootView = rootView;
    this.groupHomeTopSearch = groupHomeTopSearch;
    this.groupSearch2 = groupSearch2;
    this.homeSearch2 = homeSearch2;
    this.homeSearch2Fill = homeSearch2Fill;
    this.homeSearchScan2 = homeSearchScan2;
    this.homeSearchVoice2 = homeSearchVoice2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeTopTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeTopTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. The view is added with addView
    // afterwards, so getRoot() is the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.include_home_top_title, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeTopTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is group_home_top_search, so it is cast instead of looked up. It throws
      // ClassCastException if the root is not a RelativeLayout, and groupHomeTopSearch and
      // getRoot() end up as the same object.
      RelativeLayout groupHomeTopSearch = (RelativeLayout) rootView;

      id = R.id.group_search2;
      RelativeLayout groupSearch2 = rootView.findViewById(id);
      if (groupSearch2 == null) {
        break missingId;
      }

      id = R.id.home_search2;
      TextView homeSearch2 = rootView.findViewById(id);
      if (homeSearch2 == null) {
        break missingId;
      }

      id = R.id.home_search2_fill;
      View homeSearch2Fill = rootView.findViewById(id);
      if (homeSearch2Fill == null) {
        break missingId;
      }

      id = R.id.home_search_scan2;
      ImageView homeSearchScan2 = rootView.findViewById(id);
      if (homeSearchScan2 == null) {
        break missingId;
      }

      id = R.id.home_search_voice2;
      ImageView homeSearchVoice2 = rootView.findViewById(id);
      if (homeSearchVoice2 == null) {
        break missingId;
      }

      // id is never set for the root, so a failure reported below always names one of the five
      // looked-up children.
      return new IncludeHomeTopTitleBinding((RelativeLayout) rootView, groupHomeTopSearch,
          groupSearch2, homeSearch2, homeSearch2Fill, homeSearchScan2, homeSearchVoice2);
    }
    // id holds the ID whose lookup returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
