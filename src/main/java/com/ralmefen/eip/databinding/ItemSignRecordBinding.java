/*
 * Binds an item_sign_record layout whose RelativeLayout root also fills itemGroup, with item_day,
 * item_img and item_points found by id. inflate parses the layout and calls bind. bind throws
 * NullPointerException naming the first missing id and otherwise builds the instance.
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

public final class ItemSignRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView itemDay;

  /**
   * The root view itself, cast in bind, so itemGroup is the same object getRoot() returns.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemPoints;

  private ItemSignRecordBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemDay,
      @NonNull RelativeLayout itemGroup, @NonNull ImageView itemImg,
      @NonNull TextView itemPoints) {
    this.root = rootView;
    this.itemDay = itemDay;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemPoints = itemPoints;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. addView below attaches when requested and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_sign_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignRecordBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_day;
      TextView itemDay = rootView.findViewById(id);
      if (itemDay == null) {
        break missingId;
      }

      // The cast sits between lookups: a missing item_day is reported first, but a wrong root type
      // throws ClassCastException before item_img is checked.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_points;
      TextView itemPoints = rootView.findViewById(id);
      if (itemPoints == null) {
        break missingId;
      }

      return new ItemSignRecordBinding((RelativeLayout) rootView, itemDay, itemGroup, itemImg,
          itemPoints);
    }
    // For example, item_day present and item_points absent gives a message ending in
    // :id/item_points.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
