/*
 * Binds the load-more footer layout. Its RelativeLayout root doubles as emptyView, and it has
 * three LinearLayout children: end, fail and loading. Both inflate overloads inflate the layout
 * and pass the root to bind. bind casts the root first, then looks up item_end, item_fail and
 * item_loading in that order, throwing a NullPointerException that names the first missing id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewEipLoadMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final LinearLayout endView;

  @NonNull
  public final LinearLayout failView;

  @NonNull
  public final LinearLayout loadingView;

  private ViewEipLoadMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull LinearLayout endView,
      @NonNull LinearLayout failView, @NonNull LinearLayout loadingView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.endView = endView;
    this.failView = failView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEipLoadMoreBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException before any id is checked.
    RelativeLayout emptyView = (RelativeLayout) rootView;

    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks to the throw after this block; all three must be found for the
    // return to run.
    missingId: {
      id = R.id.item_end;
      LinearLayout endView = (LinearLayout) rootView.findViewById(id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.item_fail;
      LinearLayout failView = (LinearLayout) rootView.findViewById(id);
      if (failView == null) {
        break missingId;
      }

      id = R.id.item_loading;
      LinearLayout loadingView = (LinearLayout) rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      // emptyView and rootView refer to the same RelativeLayout object.
      return new ViewEipLoadMoreBinding((RelativeLayout) rootView, emptyView, endView, failView,
          loadingView);
    }
    // The error names the full resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewEipLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEipLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.view_eip_load_more, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
