/*
 * Wraps the view_item_hot layout: a FrameLayout root and one TextView. bind needs just the tv
 * lookup, because its group field is the root itself rather than a separate child. Both inflate
 * overloads end in bind.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewItemHotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Same object as root. bind assigns the cast root view here, without any id lookup.
   */
  @NonNull
  public final FrameLayout group;

  @NonNull
  public final TextView tv;

  private ViewItemHotBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout group,
      @NonNull TextView tv) {
    this.root = rootView;
    this.group = group;
    this.tv = tv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewItemHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned View as the layout root. attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_item_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemHotBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before tv is even checked.
      FrameLayout group = (FrameLayout) rootView;

      // tv is the only id checked, so it is the only name the missing-view error can report.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      return new ViewItemHotBinding((FrameLayout) rootView, group, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
