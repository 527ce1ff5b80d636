/*
 * Binds the view_empty_fx_business layout, a RelativeLayout with an image, a text view and a plain
 * view, to typed fields. inflate builds the root and passes it to bind, and bind checks the three
 * children by id in order. The root doubles as emptyGroup. bind either returns a complete instance
 * or throws, naming the first id it did not find.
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

public final class ViewEmptyFxBusinessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyGroup;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyTv;

  /**
   * A plain View, so bind checks only that v_fill exists and applies no cast.
   */
  @NonNull
  public final View vFill;

  private ViewEmptyFxBusinessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyGroup, @NonNull ImageView emptyImg, @NonNull TextView emptyTv,
      @NonNull View vFill) {
    this.rootView = rootView;
    this.emptyGroup = emptyGroup;
    this.emptyImg = emptyImg;
    this.emptyTv = emptyTv;
    this.vFill = vFill;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyFxBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyFxBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below; a null parent with attachToParent true would fail at
    // addView.
    View root = inflater.inflate(R.layout.view_empty_fx_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyFxBusinessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any child is checked. id is still unassigned at this point, but
      // no break can happen before it is set.
      RelativeLayout emptyGroup = (RelativeLayout) rootView;

      id = R.id.empty_img;
      ImageView emptyImg = (ImageView) rootView.findViewById(id);
      if (emptyImg == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = (TextView) rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.v_fill;
      View vFill = rootView.findViewById(id);
      if (vFill == null) {
        break missingId;
      }

      return new ViewEmptyFxBusinessBinding((RelativeLayout) rootView, emptyGroup, emptyImg,
          emptyTv, vFill);
    }
    // For example, if empty_tv is missing, empty_img passes, id holds R.id.empty_tv, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
