/*
 * Binds the item_court layout, a RelativeLayout root that holds an ImageView and three TextViews,
 * to final fields. Both inflate methods inflate the layout and pass the root to bind. bind finds
 * the four children by id, in the order right_img, tv1, tv2, tv3, and builds the binding only when
 * all four exist; otherwise it throws with the name of the first missing id.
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

public final class ItemCourtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private ItemCourtBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rightImg,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.rightImg = rightImg;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards, so the binding always wraps the layout's
    // root, not parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_court, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourtBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and reaches the throw with id naming the view that was not
    // found. If both tv1 and tv3 are missing, only tv1 is reported.
    missingId: {
      id = R.id.right_img;
      ImageView rightImg = (ImageView) rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = (TextView) rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = (TextView) rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A layout whose root has another type fails here with
      // ClassCastException rather than the missing-view exception.
      return new ItemCourtBinding((RelativeLayout) rootView, rightImg, tv1, tv2, tv3);
    }
    // This is reached only through a break, so id always holds the id of a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
