/*
 * Binds the limit-30 load-more footer layout, with the same field names, ids and lookup order as
 * ViewEipLoadMoreBinding; only the inflated layout resource differs. The RelativeLayout root
 * doubles as emptyView, and the end, fail and loading LinearLayouts are looked up by item_end,
 * item_fail and item_loading. A missing child makes bind throw a NullPointerException naming that
 * id, and both inflate overloads end in bind.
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

public final class ViewEipLoadMoreLimit30Binding implements ViewBinding {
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

  private ViewEipLoadMoreLimit30Binding(@NonNull RelativeLayout rootView,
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
  public static ViewEipLoadMoreLimit30Binding bind(@NonNull View rootView) {
    // The root is cast before the lookups, so the wrong root type throws ClassCastException rather
    // than reporting a missing id.
    RelativeLayout emptyView = (RelativeLayout) rootView;

    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every break leaves this block with id holding the lookup that failed.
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

      // rootView and emptyView are the same object.
      return new ViewEipLoadMoreLimit30Binding((RelativeLayout) rootView, emptyView, endView,
          failView, loadingView);
    }
    // This is reached only after a break, so it always reports a real missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewEipLoadMoreLimit30Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEipLoadMoreLimit30Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the root detached while still using the parent for layout params.
    View root = inflater.inflate(R.layout.view_eip_load_more_limit30, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
