/*
 * Binds the item_chaneel_coupon layout, a ConstraintLayout root holding two RelativeLayout groups,
 * two ImageViews and five TextViews. inflate creates the root without attaching it and passes it
 * to bind. bind looks up all nine children by ID in a fixed order and throws on the first one
 * missing. On success it builds an immutable binding whose getRoot returns that ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

/**
 * Several fields are named differently from their IDs: description comes from item_des, image from
 * item_img and date from item_date, so search by ID rather than by field name when editing the
 * layout.
 */
public final class ItemChaneelCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout groupImg;

  @NonNull
  public final RelativeLayout groupItem;

  @NonNull
  public final ImageView channelCouponState;

  @NonNull
  public final TextView couponValue;

  @NonNull
  public final TextView couponValueOpen;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ItemChaneelCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout groupImg, @NonNull RelativeLayout groupItem,
      @NonNull ImageView itemChannelCouponState, @NonNull TextView itemCouponValue,
      @NonNull TextView itemCouponValueOpen, @NonNull TextView itemDate, @NonNull TextView itemDes,
      @NonNull ImageView itemImg, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.groupImg = groupImg;
    this.groupItem = groupItem;
    this.channelCouponState = itemChannelCouponState;
    this.couponValue = itemCouponValue;
    this.couponValueOpen = itemCouponValueOpen;
    this.date = itemDate;
    this.description = itemDes;
    this.image = itemImg;
    this.title = itemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChaneelCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChaneelCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; the parent, if any,
    // supplies only layout params here, and adding the view to it happens just below.
    View root = inflater.inflate(R.layout.item_chaneel_coupon, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the lookups, the root is cast to ConstraintLayout only at the return, so a root of
   * another type fails with ClassCastException only after all nine children were found.
   */
  @NonNull
  public static ItemChaneelCouponBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks out of this block to the throw; id then still holds the
    // failing ID, e.g. item_coupon_value if that TextView is absent.
    missingId: {
      id = R.id.group_img;
      RelativeLayout groupImg = rootView.findViewById(id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.group_item;
      RelativeLayout groupItem = rootView.findViewById(id);
      if (groupItem == null) {
        break missingId;
      }

      id = R.id.item_channel_coupon_state;
      ImageView channelCouponState = rootView.findViewById(id);
      if (channelCouponState == null) {
        break missingId;
      }

      id = R.id.item_coupon_value;
      TextView couponValue = rootView.findViewById(id);
      if (couponValue == null) {
        break missingId;
      }

      id = R.id.item_coupon_value_open;
      TextView couponValueOpen = rootView.findViewById(id);
      if (couponValueOpen == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null, so every constructor argument is a
      // real view.
      return new ItemChaneelCouponBinding((ConstraintLayout) rootView, groupImg, groupItem,
          channelCouponState, couponValue, couponValueOpen, date, description, image, title);
    }
    // The int ID is resolved to its resource name so the exception names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
