/*
 * Binds the activity_vipopen_dialog layout: a ConstraintLayout root plus thirteen required child
 * views, held in final public fields for callers to read. inflate inflates detached, attaches to
 * the parent only on request and hands the root to bind. bind fetches each id in field order and
 * either builds the binding or throws naming the first id it could not find. The constructor is
 * private, so bind is the only route to an instance.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.PayCheckView;

public final class ActivityVipopenDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout groupTicket;

  @NonNull
  public final TextView itemShowVip;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button payButton;

  @NonNull
  public final PayCheckView payCheck;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView sumTxt;

  @NonNull
  public final TextView tagTicket;

  @NonNull
  public final TextView ticketCount;

  @NonNull
  public final ImageView ticketRightimg;

  @NonNull
  public final TextView ticketValue;

  @NonNull
  public final Button vipDemo;

  private ActivityVipopenDialogBinding(@NonNull ConstraintLayout root,
      @NonNull LinearLayout groupTicket, @NonNull TextView itemShowVip, @NonNull TextView itemTitle,
      @NonNull ImageView ivClose, @NonNull Button payButton, @NonNull PayCheckView payCheck,
      @NonNull RecyclerView recyclerview, @NonNull TextView sumTxt, @NonNull TextView tagTicket,
      @NonNull TextView ticketCount, @NonNull ImageView ticketRightimg,
      @NonNull TextView ticketValue, @NonNull Button vipDemo) {
    this.rootView = root;
    this.groupTicket = groupTicket;
    this.itemShowVip = itemShowVip;
    this.itemTitle = itemTitle;
    this.ivClose = ivClose;
    this.payButton = payButton;
    this.payCheck = payCheck;
    this.recyclerview = recyclerview;
    this.sumTxt = sumTxt;
    this.tagTicket = tagTicket;
    this.ticketCount = ticketCount;
    this.ticketRightimg = ticketRightimg;
    this.ticketValue = ticketValue;
    this.vipDemo = vipDemo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipopenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the root gets no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipopenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that inflate returns the layout root itself rather than the
    // parent; attaching happens through addView instead, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vipopen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipopenDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it still names the view that
    // was missing: if the first four lookups succeed and pay_button is absent, the throw reports
    // R.id.pay_button.
    missingId: {
      id = R.id.group_ticket;
      LinearLayout groupTicket = rootView.findViewById(id);
      if (groupTicket == null) {
        break missingId;
      }

      id = R.id.item_show_vip;
      TextView itemShowVip = rootView.findViewById(id);
      if (itemShowVip == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_check;
      PayCheckView payCheck = rootView.findViewById(id);
      if (payCheck == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.sum_txt;
      TextView sumTxt = rootView.findViewById(id);
      if (sumTxt == null) {
        break missingId;
      }

      id = R.id.tag_ticket;
      TextView tagTicket = rootView.findViewById(id);
      if (tagTicket == null) {
        break missingId;
      }

      id = R.id.ticket_count;
      TextView ticketCount = rootView.findViewById(id);
      if (ticketCount == null) {
        break missingId;
      }

      id = R.id.ticket_rightimg;
      ImageView ticketRightimg = rootView.findViewById(id);
      if (ticketRightimg == null) {
        break missingId;
      }

      id = R.id.ticket_value;
      TextView ticketValue = rootView.findViewById(id);
      if (ticketValue == null) {
        break missingId;
      }

      id = R.id.vip_demo;
      // Lookups stop at the first null, so a layout missing both tag_ticket and vip_demo reports
      // only tag_ticket.
      Button vipDemo = rootView.findViewById(id);
      if (vipDemo == null) {
        break missingId;
      }

      // The root cast runs only after every child was found; a root of any other type throws
      // ClassCastException, not the missing-view exception.
      return new ActivityVipopenDialogBinding((ConstraintLayout) rootView, groupTicket, itemShowVip,
          itemTitle, ivClose, payButton, payCheck, recyclerview, sumTxt, tagTicket, ticketCount,
          ticketRightimg, ticketValue, vipDemo);
    }
    // The int id is resolved to its package:id/name string only on failure, so the successful path
    // never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
