/*
 * Binds the view_empty layout, a RelativeLayout with a button, an image inside a FrameLayout and a
 * text view, to typed fields. inflate builds the layout and calls bind, and bind can also be used
 * on an existing root. bind resolves the four children by id and treats the root itself as
 * emptyGroup. It throws with the name of the first id it cannot find, so any returned instance has
 * every field set.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The cast in bind requires empty_bt to be a Button in this layout; a TextView with that id
   * would fail with ClassCastException.
   */
  @NonNull
  public final Button emptyBt;

  /**
   * Always the root itself, so this field and getRoot refer to the same object.
   */
  @NonNull
  public final RelativeLayout emptyGroup;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final FrameLayout groupImg;

  private ViewEmptyBinding(@NonNull RelativeLayout rootView, @NonNull Button emptyBt,
      @NonNull RelativeLayout emptyGroup, @NonNull ImageView emptyImg, @NonNull TextView emptyTv,
      @NonNull FrameLayout groupImg) {
    this.rootView = rootView;
    this.emptyBt = emptyBt;
    this.emptyGroup = emptyGroup;
    this.emptyImg = emptyImg;
    this.emptyTv = emptyTv;
    this.groupImg = groupImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_bt;
      Button emptyBt = (Button) rootView.findViewById(id);
      if (emptyBt == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a RelativeLayout fails here, after
      // empty_bt was found but before empty_img is checked.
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

      id = R.id.group_img;
      FrameLayout groupImg = (FrameLayout) rootView.findViewById(id);
      if (groupImg == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter; by this point the earlier cast
      // has already shown that it succeeds.
      return new ViewEmptyBinding((RelativeLayout) rootView, emptyBt, emptyGroup, emptyImg, emptyTv,
          groupImg);
    }
    // For example, if group_img is absent, the first three lookups pass, id holds R.id.group_img,
    // and that resource's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
