/*
 * Binds the dialog_hdb_filter_hy layout, which has the same shape as the phone detail binding: a
 * RelativeLayout root with a close image, a recycler view and a title. Inflate builds the tree and
 * passes it to bind, which resolves the three children by id and either returns the binding or
 * throws with the first missing id's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class DialogHdbFilterHyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * This field is filled from iv_close, an id that the other bindings here also look up, since
   * each binding searches only its own root.
   */
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  private DialogHdbFilterHyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeImage, @NonNull RecyclerView recyclerView,
      @NonNull TextView title) {
    this.root = rootView;
    this.closeImage = closeImage;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogHdbFilterHyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHdbFilterHyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent if one is given, but it is added only when
    // attachToParent is true; a null parent with true fails on addView.
    View root = inflater.inflate(R.layout.dialog_hdb_filter_hy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHdbFilterHyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // Each lookup is checked immediately, so later lookups do not run after the first gap.
    missingId: {
      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DialogHdbFilterHyBinding((RelativeLayout) rootView, closeImage, recyclerView,
          title);
    }
    // The resource name turns the failed numeric id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
