/*
 * Binds the view_normal_item layout, a RelativeLayout root with item_bottom_line, item_des and
 * item_title. bind resolves these by ID, with item_des typed as QMUISpanTouchFixTextView, and
 * reuses the root as itemGroup. inflate passes bind the freshly inflated root. If a child is
 * missing under the root, binding stops with a NullPointerException naming its ID.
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
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ViewNormalItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBottomLine;

  /**
   * bind requires the view under item_des to be a QMUISpanTouchFixTextView; a view of another
   * class fails the cast on assignment.
   */
  @NonNull
  public final QMUISpanTouchFixTextView itemDes;

  /**
   * The root view, taken by cast in bind, and the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final TextView itemTitle;

  private ViewNormalItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemBottomLine, @NonNull QMUISpanTouchFixTextView itemDes,
      @NonNull RelativeLayout itemGroup, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemBottomLine = itemBottomLine;
    this.itemDes = itemDes;
    this.itemGroup = itemGroup;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached gives bind the layout root; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.view_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNormalItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_bottom_line;
      TextView itemBottomLine = rootView.findViewById(id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_des;
      QMUISpanTouchFixTextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      // The cast happens between the item_des and item_title lookups, so a wrong root type throws
      // ClassCastException before item_title is checked.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ViewNormalItemBinding((RelativeLayout) rootView, itemBottomLine, itemDes,
          itemGroup, itemTitle);
    }
    // Example: if item_title is missing, id still holds R.id.item_title, because it was set just
    // before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
