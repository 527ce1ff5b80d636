/*
 * Wraps one inflated financing item in a typed holder. The inflate methods build the view tree
 * from R.layout.item_product_brand_financing and pass its root to bind. bind looks up each
 * required child by id and either returns a binding that holds them all or throws on the first one
 * it cannot find. The root must be a ConstraintLayout, and it also serves as the container field,
 * so callers reach every child through final fields without further lookups.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemProductBrandFinancingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root itself instead of looking up a child for
   * this field.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView financingPoint;

  @NonNull
  public final TextView investor;

  @NonNull
  public final TextView investorTitle;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView moneyTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  @NonNull
  public final View timeLine;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ItemProductBrandFinancingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clFinancingContainer, @NonNull ImageView ivFinancingPoint,
      @NonNull TextView tvFinancingInvestor, @NonNull TextView tvFinancingInvestorTitle,
      @NonNull TextView tvFinancingMoney, @NonNull TextView tvFinancingMoneyTitle,
      @NonNull TextView tvFinancingTime, @NonNull TextView tvFinancingType,
      @NonNull View viewFinancingTimeLine) {
    this.rootView = rootView;
    this.container = clFinancingContainer;
    this.financingPoint = ivFinancingPoint;
    this.investor = tvFinancingInvestor;
    this.investorTitle = tvFinancingInvestorTitle;
    this.money = tvFinancingMoney;
    this.moneyTitle = tvFinancingMoneyTitle;
    this.time = tvFinancingTime;
    this.type = tvFinancingType;
    this.timeLine = viewFinancingTimeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBrandFinancingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot is false lets the root take that parent's layout params
   * without being attached. Attaching happens here through addView, only when attachToParent is
   * true, and that case needs a non-null parent.
   */
  @NonNull
  public static ItemProductBrandFinancingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_brand_financing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBrandFinancingBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child
      // lookup runs.
      ConstraintLayout clFinancingContainer = (ConstraintLayout) rootView;

      // Each id is stored before its lookup, so a break leaves id naming the view that failed. For
      // example, if tv_financing_money is absent, the point and both investor views are found, the
      // fourth check breaks, and the message names tv_financing_money.
      id = R.id.iv_financing_point;
      ImageView ivFinancingPoint = rootView.findViewById(id);
      if (ivFinancingPoint == null) {
        break missingId;
      }

      id = R.id.tv_financing_investor;
      TextView tvFinancingInvestor = rootView.findViewById(id);
      if (tvFinancingInvestor == null) {
        break missingId;
      }

      id = R.id.tv_financing_investor_title;
      TextView tvFinancingInvestorTitle = rootView.findViewById(id);
      if (tvFinancingInvestorTitle == null) {
        break missingId;
      }

      id = R.id.tv_financing_money;
      TextView tvFinancingMoney = rootView.findViewById(id);
      if (tvFinancingMoney == null) {
        break missingId;
      }

      id = R.id.tv_financing_money_title;
      TextView tvFinancingMoneyTitle = rootView.findViewById(id);
      if (tvFinancingMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_financing_time;
      TextView tvFinancingTime = rootView.findViewById(id);
      if (tvFinancingTime == null) {
        break missingId;
      }

      id = R.id.tv_financing_type;
      TextView tvFinancingType = rootView.findViewById(id);
      if (tvFinancingType == null) {
        break missingId;
      }

      id = R.id.view_financing_time_line;
      View viewFinancingTimeLine = rootView.findViewById(id);
      if (viewFinancingTimeLine == null) {
        break missingId;
      }

      return new ItemProductBrandFinancingBinding((ConstraintLayout) rootView, clFinancingContainer,
          ivFinancingPoint, tvFinancingInvestor, tvFinancingInvestorTitle, tvFinancingMoney,
          tvFinancingMoneyTitle, tvFinancingTime, tvFinancingType, viewFinancingTimeLine);
    }
    // Reached only through a break; getResourceName turns the int id into a readable
    // package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
