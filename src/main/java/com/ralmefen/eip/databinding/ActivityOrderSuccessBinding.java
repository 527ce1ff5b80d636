/*
 * Gives typed, null-checked access to the order-success screen's views, so callers don't have to
 * look each one up by id. Either inflate overload builds the tree from the activity_order_success
 * layout and hands its root to bind. bind resolves every required child by id and passes them all
 * to the private constructor, and it can also be called directly on a tree inflated elsewhere.
 * Each field is set once at construction and never reassigned, so a binding stays tied to the tree
 * it was built from. The top bar is held as a nested IncludeTopTabBinding rather than as a bare
 * view.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

/**
 * Instances come only from bind or the inflate methods, because the constructor is private.
 */
public final class ActivityOrderSuccessBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is kept private and exposed through getRoot, and bind fills it by
   * casting the view it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout groupFriendPhone;

  @NonNull
  public final RelativeLayout groupOrderType;

  /**
   * Holds the binding of the included top tab layout rather than its root view; bind builds it
   * from the view found under R.id.include.
   */
  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final TextView itemFriendPhone;

  @NonNull
  public final TextView itemOrderType;

  @NonNull
  public final TextView orderSuccessCreateTime;

  @NonNull
  public final TextView orderSuccessGoodsTag;

  @NonNull
  public final TextView orderSuccessGoodsTitle;

  @NonNull
  public final LinearLayout orderSuccessGroup;

  @NonNull
  public final ImageView orderSuccessLogo;

  @NonNull
  public final TextView orderSuccessMoney;

  @NonNull
  public final TextView orderSuccessOid;

  @NonNull
  public final TextView orderSuccessPayTime;

  @NonNull
  public final TextView orderSuccessPayWay;

  @NonNull
  public final TextView orderSuccessQuest;

  @NonNull
  public final RelativeLayout orderSuccessTicket;

  @NonNull
  public final TextView orderSuccessTicketValue;

  @NonNull
  public final TextView orderSuccessTitle;

  @NonNull
  public final TextView orderSuccessTradeNo;

  @NonNull
  public final RelativeLayout orderSuccessTradeNoGroup;

  @NonNull
  public final RelativeLayout payTimeGroup;

  @NonNull
  public final TextView spiltLine1;

  private ActivityOrderSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupFriendPhone, @NonNull RelativeLayout groupOrderType,
      @NonNull IncludeTopTabBinding includeTopTab, @NonNull TextView itemFriendPhone,
      @NonNull TextView itemOrderType, @NonNull TextView orderSuccessCreateTime,
      @NonNull TextView orderSuccessGoodsTag, @NonNull TextView orderSuccessGoodsTitle,
      @NonNull LinearLayout orderSuccessGroup, @NonNull ImageView orderSuccessLogo,
      @NonNull TextView orderSuccessMoney, @NonNull TextView orderSuccessOid,
      @NonNull TextView orderSuccessPayTime, @NonNull TextView orderSuccessPayWay,
      @NonNull TextView orderSuccessQuest, @NonNull RelativeLayout orderSuccessTicket,
      @NonNull TextView orderSuccessTicketValue, @NonNull TextView orderSuccessTitle,
      @NonNull TextView orderSuccessTradeNo, @NonNull RelativeLayout orderSuccessTradeNoGroup,
      @NonNull RelativeLayout payTimeGroup, @NonNull TextView spiltLine1) {
    this.rootView = rootView;
    this.groupFriendPhone = groupFriendPhone;
    this.groupOrderType = groupOrderType;
    // The constructor parameter includeTopTab is stored in the field named include.
    this.include = includeTopTab;
    this.itemFriendPhone = itemFriendPhone;
    this.itemOrderType = itemOrderType;
    this.orderSuccessCreateTime = orderSuccessCreateTime;
    this.orderSuccessGoodsTag = orderSuccessGoodsTag;
    this.orderSuccessGoodsTitle = orderSuccessGoodsTitle;
    this.orderSuccessGroup = orderSuccessGroup;
    this.orderSuccessLogo = orderSuccessLogo;
    this.orderSuccessMoney = orderSuccessMoney;
    this.orderSuccessOid = orderSuccessOid;
    this.orderSuccessPayTime = orderSuccessPayTime;
    this.orderSuccessPayWay = orderSuccessPayWay;
    this.orderSuccessQuest = orderSuccessQuest;
    this.orderSuccessTicket = orderSuccessTicket;
    this.orderSuccessTicketValue = orderSuccessTicketValue;
    this.orderSuccessTitle = orderSuccessTitle;
    this.orderSuccessTradeNo = orderSuccessTradeNo;
    this.orderSuccessTradeNoGroup = orderSuccessTradeNoGroup;
    this.payTimeGroup = payTimeGroup;
    this.spiltLine1 = spiltLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSuccessBinding bind(@NonNull View view) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each lookup sets id before it searches, so when a check fails and breaks out of this labeled
    // block, id still holds the id that was not found, and the code after the block reports
    // exactly that one. Reaching the return at the end of the block means all 22 lookups
    // succeeded.
    missingId: {
      id = R.id.group_friend_phone;
      // findViewById searches the given view and its descendants and returns null when none has
      // this id. The generic result is cast on assignment, so a view of a different class under
      // this id throws ClassCastException instead of being reported as missing.
      RelativeLayout groupFriendPhone = view.findViewById(id);
      if (groupFriendPhone == null) {
        break missingId;
      }

      id = R.id.group_order_type;
      RelativeLayout groupOrderType = view.findViewById(id);
      if (groupOrderType == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View, since only the nested binding uses it.
      View include = view.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included layout is bound before the remaining lookups run, so anything this call
      // throws surfaces ahead of a missing-view error for any view checked later.
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.item_friend_phone;
      TextView itemFriendPhone = view.findViewById(id);
      if (itemFriendPhone == null) {
        break missingId;
      }

      id = R.id.item_order_type;
      TextView itemOrderType = view.findViewById(id);
      if (itemOrderType == null) {
        break missingId;
      }

      id = R.id.order_success_create_time;
      TextView orderSuccessCreateTime = view.findViewById(id);
      if (orderSuccessCreateTime == null) {
        break missingId;
      }

      id = R.id.order_success_goods_tag;
      TextView orderSuccessGoodsTag = view.findViewById(id);
      if (orderSuccessGoodsTag == null) {
        break missingId;
      }

      id = R.id.order_success_goods_title;
      TextView orderSuccessGoodsTitle = view.findViewById(id);
      if (orderSuccessGoodsTitle == null) {
        break missingId;
      }

      id = R.id.order_success_group;
      LinearLayout orderSuccessGroup = view.findViewById(id);
      if (orderSuccessGroup == null) {
        break missingId;
      }

      id = R.id.order_success_logo;
      ImageView orderSuccessLogo = view.findViewById(id);
      if (orderSuccessLogo == null) {
        break missingId;
      }

      id = R.id.order_success_money;
      TextView orderSuccessMoney = view.findViewById(id);
      if (orderSuccessMoney == null) {
        break missingId;
      }

      id = R.id.order_success_oid;
      TextView orderSuccessOid = view.findViewById(id);
      if (orderSuccessOid == null) {
        break missingId;
      }

      id = R.id.order_success_pay_time;
      TextView orderSuccessPayTime = view.findViewById(id);
      if (orderSuccessPayTime == null) {
        break missingId;
      }

      id = R.id.order_success_pay_way;
      TextView orderSuccessPayWay = view.findViewById(id);
      if (orderSuccessPayWay == null) {
        break missingId;
      }

      id = R.id.order_success_quest;
      TextView orderSuccessQuest = view.findViewById(id);
      if (orderSuccessQuest == null) {
        break missingId;
      }

      id = R.id.order_success_ticket;
      RelativeLayout orderSuccessTicket = view.findViewById(id);
      if (orderSuccessTicket == null) {
        break missingId;
      }

      id = R.id.order_success_ticketvalue;
      TextView orderSuccessTicketValue = view.findViewById(id);
      if (orderSuccessTicketValue == null) {
        break missingId;
      }

      id = R.id.order_success_title;
      TextView orderSuccessTitle = view.findViewById(id);
      if (orderSuccessTitle == null) {
        break missingId;
      }

      id = R.id.order_success_tradeNo;
      TextView orderSuccessTradeNo = view.findViewById(id);
      if (orderSuccessTradeNo == null) {
        break missingId;
      }

      id = R.id.order_success_tradeNo_group;
      RelativeLayout orderSuccessTradeNoGroup = view.findViewById(id);
      if (orderSuccessTradeNoGroup == null) {
        break missingId;
      }

      id = R.id.pay_time_group;
      RelativeLayout payTimeGroup = view.findViewById(id);
      if (payTimeGroup == null) {
        break missingId;
      }

      id = R.id.spilt_line1;
      TextView spiltLine1 = view.findViewById(id);
      if (spiltLine1 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here, and only after every lookup has passed.
      return new ActivityOrderSuccessBinding((LinearLayout) view, groupFriendPhone, groupOrderType,
          binding_include, itemFriendPhone, itemOrderType, orderSuccessCreateTime, orderSuccessGoodsTag,
          orderSuccessGoodsTitle, orderSuccessGroup, orderSuccessLogo, orderSuccessMoney,
          orderSuccessOid, orderSuccessPayTime, orderSuccessPayWay, orderSuccessQuest,
          orderSuccessTicket, orderSuccessTicketValue, orderSuccessTitle, orderSuccessTradeNo,
          orderSuccessTradeNoGroup, payTimeGroup, spiltLine1);
    }
    // getResourceName gives the full name, so if the second lookup failed the message would end in
    // package:id/group_order_type.
    String missingId = view.getResources().getResourceName(id);
    // A missing required view is reported by throwing, never by returning null or a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies layout
    // params here, and attaching is done below with addView, so inflate always returns the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_success, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Freshly inflated trees go through the same bind checks, so a layout missing any required id
    // fails here.
    return bind(root);
  }
}
