/*
 * Binds the item_ticket_gif layout, a QMUIRelativeLayout root with three text views and two image
 * views. Both inflate overloads hand the inflated root to bind, which casts it as itemGroup. It
 * then finds ticket_data, ticket_des, ticket_img, ticket_name and ticket_state in that order,
 * throwing a NullPointerException naming the first missing one. Only a fully found set reaches the
 * private constructor.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemTicketGifBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  /**
   * The root itself, so this field and getRoot return one object.
   */
  @NonNull
  public final QMUIRelativeLayout itemGroup;

  @NonNull
  public final TextView ticketData;

  @NonNull
  public final TextView ticketDes;

  @NonNull
  public final ImageView ticketImg;

  @NonNull
  public final TextView ticketName;

  /**
   * An ImageView like ticketImg; bind casts whatever view carries ticket_state to ImageView.
   */
  @NonNull
  public final ImageView ticketState;

  private ItemTicketGifBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIRelativeLayout itemGroup, @NonNull TextView ticketData,
      @NonNull TextView ticketDes, @NonNull ImageView ticketImg, @NonNull TextView ticketName,
      @NonNull ImageView ticketState) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.ticketData = ticketData;
    this.ticketDes = ticketDes;
    this.ticketImg = ticketImg;
    this.ticketName = ticketName;
    this.ticketState = ticketState;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so the inflater's return value stays the
    // item root rather than parent.
    View root = inflater.inflate(R.layout.item_ticket_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketGifBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup, so it cannot be missing; it fails only with
      // ClassCastException for another root type.
      QMUIRelativeLayout itemGroup = (QMUIRelativeLayout) rootView;

      id = R.id.ticket_data;
      TextView ticketData = (TextView) rootView.findViewById(id);
      if (ticketData == null) {
        break missingId;
      }

      id = R.id.ticket_des;
      TextView ticketDes = (TextView) rootView.findViewById(id);
      if (ticketDes == null) {
        break missingId;
      }

      id = R.id.ticket_img;
      ImageView ticketImg = (ImageView) rootView.findViewById(id);
      if (ticketImg == null) {
        break missingId;
      }

      id = R.id.ticket_name;
      TextView ticketName = (TextView) rootView.findViewById(id);
      if (ticketName == null) {
        break missingId;
      }

      id = R.id.ticket_state;
      ImageView ticketState = (ImageView) rootView.findViewById(id);
      if (ticketState == null) {
        break missingId;
      }

      return new ItemTicketGifBinding((QMUIRelativeLayout) rootView, itemGroup, ticketData,
          ticketDes, ticketImg, ticketName, ticketState);
    }
    // Example: a layout with ticket_data and ticket_des but no ticket_img breaks with id set to
    // R.id.ticket_img, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
