/*
 * Binds the view_home_tab layout to a LinearLayout root and three TextViews. Both inflate
 * overloads end in bind, which looks each TextView up by ID and builds the holder only when all
 * three are present.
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

public final class ViewHomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClb;

  @NonNull
  public final TextView tvCqy;

  @NonNull
  public final TextView tvCsx;

  private ViewHomeTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClb,
      @NonNull TextView tvCqy, @NonNull TextView tvCsx) {
    this.rootView = rootView;
    this.tvClb = tvClb;
    this.tvCqy = tvCqy;
    this.tvCsx = tvCsx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches by hand, so root is the layout's own root whichever
    // way attachToParent is set.
    View root = inflater.inflate(R.layout.view_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    // Checks run tv_clb, tv_cqy, tv_csx; the first absent one stops the block, so later IDs are
    // never checked.
    missingId: {
      id = R.id.tv_clb;
      TextView tvClb = rootView.findViewById(id);
      if (tvClb == null) {
        break missingId;
      }

      id = R.id.tv_cqy;
      TextView tvCqy = rootView.findViewById(id);
      if (tvCqy == null) {
        break missingId;
      }

      id = R.id.tv_csx;
      TextView tvCsx = rootView.findViewById(id);
      if (tvCsx == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after all three lookups
      // succeed.
      return new ViewHomeTabBinding((LinearLayout) rootView, tvClb, tvCqy, tvCsx);
    }
    // getResourceName turns the stored int ID into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
