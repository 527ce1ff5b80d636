/*
 * Holds typed references to the twelve required child views of the activity_vipopen layout under
 * its RelativeLayout root. inflate always inflates without attaching, optionally adds the result
 * to the parent, then calls bind. bind resolves the ids one by one in the same order as the fields
 * and stops at the first one not found, throwing with that id's resource name. Nothing is cached
 * beyond the final fields, so each bind call performs a fresh set of lookups.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.PayCheckView;

public final class ActivityVipopenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView detailAccount;

  @NonNull
  public final Button payButton;

  @NonNull
  public final PayCheckView payCheck;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView sumTxt;

  @NonNull
  public final TextView tagTicketChoose;

  @NonNull
  public final TextView taocanMore;

  @NonNull
  public final TextView taocanTag;

  @NonNull
  public final TextView ticketCount;

  @NonNull
  public final LinearLayout ticketGroup;

  @NonNull
  public final ImageView ticketRightimg;

  @NonNull
  public final TextView ticketValue;

  private ActivityVipopenBinding(@NonNull RelativeLayout root, @NonNull TextView detailAccount,
      @NonNull Button payButton, @NonNull PayCheckView payCheck, @NonNull RecyclerView recyclerview,
      @NonNull TextView sumTxt, @NonNull TextView tagTicketChoose, @NonNull TextView taocanMore,
      @NonNull TextView taocanTag, @NonNull TextView ticketCount, @NonNull LinearLayout ticketGroup,
      @NonNull ImageView ticketRightimg, @NonNull TextView ticketValue) {
    this.rootView = root;
    this.detailAccount = detailAccount;
    this.payButton = payButton;
    this.payCheck = payCheck;
    this.recyclerview = recyclerview;
    this.sumTxt = sumTxt;
    this.tagTicketChoose = tagTicketChoose;
    this.taocanMore = taocanMore;
    this.taocanTag = taocanTag;
    this.ticketCount = ticketCount;
    this.ticketGroup = ticketGroup;
    this.ticketRightimg = ticketRightimg;
    this.ticketValue = ticketValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipopenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipopenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attach false keeps the layout's own root as the return value, which bind
    // casts; the addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vipopen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipopenBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor and reaches the throw with id still set to the view that
    // failed: a layout lacking sum_txt reports R.id.sum_txt's name after the first four lookups
    // succeed.
    missingId: {
      id = R.id.detail_account;
      TextView detailAccount = rootView.findViewById(id);
      if (detailAccount == null) {
        break missingId;
      }

      id = R.id.pay_button;
      Button payButton = rootView.findViewById(id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.pay_check;
      // findViewById is generic, so each assignment casts the found view; a view under pay_check
      // that is not a PayCheckView throws ClassCastException here rather than breaking out.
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

      id = R.id.tag_ticket_choose;
      TextView tagTicketChoose = rootView.findViewById(id);
      if (tagTicketChoose == null) {
        break missingId;
      }

      id = R.id.taocan_more;
      TextView taocanMore = rootView.findViewById(id);
      if (taocanMore == null) {
        break missingId;
      }

      id = R.id.taocan_tag;
      TextView taocanTag = rootView.findViewById(id);
      if (taocanTag == null) {
        break missingId;
      }

      id = R.id.ticket_count;
      TextView ticketCount = rootView.findViewById(id);
      if (ticketCount == null) {
        break missingId;
      }

      id = R.id.ticket_group;
      LinearLayout ticketGroup = rootView.findViewById(id);
      if (ticketGroup == null) {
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

      // Reached only when all twelve lookups returned non-null; the root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityVipopenBinding((RelativeLayout) rootView, detailAccount, payButton,
          payCheck, recyclerview, sumTxt, tagTicketChoose, taocanMore, taocanTag, ticketCount,
          ticketGroup, ticketRightimg, ticketValue);
    }
    // getResourceName turns the int id back into a package:type/entry string, so the message shows
    // the id's name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
