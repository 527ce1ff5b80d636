/*
 * Binds view_foolder_home_show_more_hdb, a RelativeLayout root with a single TextView, itemMore.
 * inflate builds the views and passes the root to bind. bind looks up itemMore by ID and returns
 * the binding, or throws a NullPointerException carrying the resource name when it is missing.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewFoolderHomeShowMoreHdbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemMore;

  private ViewFoolderHomeShowMoreHdbBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemMore) {
    this.rootView = rootView;
    this.itemMore = itemMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoolderHomeShowMoreHdbBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; the root's own layout_ attributes then go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFoolderHomeShowMoreHdbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout's root is returned. It is added to parent only on request, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_foolder_home_show_more_hdb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFoolderHomeShowMoreHdbBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.item_more;
      TextView itemMore = rootView.findViewById(id);
      if (itemMore == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another type.
      return new ViewFoolderHomeShowMoreHdbBinding((RelativeLayout) rootView, itemMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
