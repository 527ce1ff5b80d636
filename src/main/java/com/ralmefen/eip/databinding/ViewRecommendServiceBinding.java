/*
 * Binds view_recommend_service, whose root LinearLayout also serves as groupAd, and exposes it
 * along with the itemAd and tagAd TextViews. inflate builds the tree and bind checks both
 * TextViews, throwing a NullPointerException with the resource name of the first one missing.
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

public final class ViewRecommendServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same instance as root: bind assigns it by casting the root view, not by looking it up.
   */
  @NonNull
  public final LinearLayout groupAd;

  @NonNull
  public final TextView itemAd;

  @NonNull
  public final TextView tagAd;

  private ViewRecommendServiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupAd, @NonNull TextView itemAd, @NonNull TextView tagAd) {
    this.root = rootView;
    this.groupAd = groupAd;
    this.itemAd = itemAd;
    this.tagAd = tagAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewRecommendServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root is returned; attachToParent true requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_recommend_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendServiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a LinearLayout fails here with ClassCastException before any id is
      // checked.
      LinearLayout groupAd = (LinearLayout) rootView;

      id = R.id.item_ad;
      TextView itemAd = rootView.findViewById(id);
      if (itemAd == null) {
        break missingId;
      }

      id = R.id.tag_ad;
      TextView tagAd = rootView.findViewById(id);
      if (tagAd == null) {
        break missingId;
      }

      return new ViewRecommendServiceBinding((LinearLayout) rootView, groupAd, itemAd, tagAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
