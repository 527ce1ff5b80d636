/*
 * Wraps the view_info_item layout: a FrameLayout root with three TextViews. Both inflate overloads
 * create the tree and pass it to bind. bind looks up item_des, item_right_line and item_title in
 * that order and throws a NullPointerException naming the first one it cannot find.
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

public final class ViewInfoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView itemDes;

  /**
   * Typed as a TextView, so bind's lookup assigns whatever view carries item_right_line to a
   * TextView.
   */
  @NonNull
  public final TextView itemRightLine;

  @NonNull
  public final TextView itemTitle;

  private ViewInfoItemBinding(@NonNull FrameLayout rootView, @NonNull TextView itemDes,
      @NonNull TextView itemRightLine, @NonNull TextView itemTitle) {
    this.root = rootView;
    this.itemDes = itemDes;
    this.itemRightLine = itemRightLine;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root, then attached on request.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfoItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id still in "id".
    int id;
    // Because lookups stop at the first miss, a tree without item_des reports item_des even if the
    // other two are also gone.
    missingId: {
      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_right_line;
      TextView itemRightLine = rootView.findViewById(id);
      if (itemRightLine == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Cast to FrameLayout only once all three views were found.
      return new ViewInfoItemBinding((FrameLayout) rootView, itemDes, itemRightLine, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
