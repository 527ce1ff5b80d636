/*
 * Binds the view_company_monitor_details_item layout: a RelativeLayout root with three TextViews,
 * also exposed whole as itemGroup. inflate creates the layout unattached, optionally adds it to
 * parent, and passes it to bind. bind looks up item_bottom_line, item_des and item_title in order,
 * taking itemGroup from the root between the second and third lookups, and throws on the first id
 * it cannot find.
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

public final class ViewCompanyMonitorDetailsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView, so the layout must put a TextView, or a subclass, under
   * item_bottom_line, even if it is only drawn as a line.
   */
  @NonNull
  public final TextView itemBottomLine;

  @NonNull
  public final TextView itemDes;

  /**
   * The same object as rootView, taken from the root rather than looked up by id.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final TextView itemTitle;

  private ViewCompanyMonitorDetailsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemBottomLine, @NonNull TextView itemDes,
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
  public static ViewCompanyMonitorDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompanyMonitorDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params. attachToParent true with a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_company_monitor_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompanyMonitorDetailsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_bottom_line;
      TextView itemBottomLine = rootView.findViewById(id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      // No lookup and no change to id here. A root that isn't a RelativeLayout throws
      // ClassCastException at this point, before item_title is checked.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as itemGroup.
      return new ViewCompanyMonitorDetailsItemBinding((RelativeLayout) rootView, itemBottomLine,
          itemDes, itemGroup, itemTitle);
    }
    // id can only name item_bottom_line, item_des or item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
