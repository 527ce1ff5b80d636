/*
 * Binds the include_my_card_other layout, whose root is a RelativeLayout, to one public field per
 * required view. The inflate overloads build the layout and delegate to bind. bind checks eighteen
 * IDs in declaration order, treats the root itself as groupOther, and builds the instance through
 * the private constructor. getRoot and groupOther return the same object. The root cast comes
 * after the group_1 to group_3 lookups, so a layout missing group_1 reports a missing ID even when
 * its root has the wrong type.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludeMyCardOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final LinearLayout group3;

  /**
   * groupOther is the cast root, not a looked-up child, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout groupOther;

  @NonNull
  public final TextView itemDyss;

  @NonNull
  public final TextView itemFollowOfCompany;

  @NonNull
  public final TextView itemMyCompany;

  @NonNull
  public final TextView itemMyDaily;

  @NonNull
  public final TextView itemMyNote;

  @NonNull
  public final TextView itemMyPushHistory;

  @NonNull
  public final TextView itemMyTeams;

  @NonNull
  public final TextView itemQa;

  /**
   * Typed as plain View, so whatever widget carries item_qa_count is accepted; every other item
   * field needs a TextView.
   */
  @NonNull
  public final View itemQaCount;

  @NonNull
  public final TextView itemSearchHistory;

  @NonNull
  public final TextView itemShare;

  @NonNull
  public final TextView itemSuggest;

  @NonNull
  public final TextView itemVipCenter;

  @NonNull
  public final TextView itemXqdy;

  @NonNull
  public final TextView itemXqdyCount;

  private IncludeMyCardOtherBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout group1,
      @NonNull LinearLayout group2, @NonNull LinearLayout group3,
      @NonNull RelativeLayout groupOther, @NonNull TextView itemDyss,
      @NonNull TextView itemFollowOfCompany, @NonNull TextView itemMyCompany,
      @NonNull TextView itemMyDaily, @NonNull TextView itemMyNote,
      @NonNull TextView itemMyPushHistory, @NonNull TextView itemMyTeams, @NonNull TextView itemQa,
      @NonNull View itemQaCount, @NonNull TextView itemSearchHistory, @NonNull TextView itemShare,
      @NonNull TextView itemSuggest, @NonNull TextView itemVipCenter, @NonNull TextView itemXqdy,
      @NonNull TextView itemXqdyCount) {
    this.rootView = rootView;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.groupOther = groupOther;
    this.itemDyss = itemDyss;
    this.itemFollowOfCompany = itemFollowOfCompany;
    this.itemMyCompany = itemMyCompany;
    this.itemMyDaily = itemMyDaily;
    this.itemMyNote = itemMyNote;
    this.itemMyPushHistory = itemMyPushHistory;
    this.itemMyTeams = itemMyTeams;
    this.itemQa = itemQa;
    this.itemQaCount = itemQaCount;
    this.itemSearchHistory = itemSearchHistory;
    this.itemShare = itemShare;
    this.itemSuggest = itemSuggest;
    this.itemVipCenter = itemVipCenter;
    this.itemXqdy = itemXqdy;
    this.itemXqdyCount = itemXqdyCount;
  }

  /**
   * Returns the same view that was given to bind, so changes made through it show in the displayed
   * layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyCardOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root has no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyCardOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is done by addView below, which
    // throws a NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.include_my_card_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyCardOtherBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, and only the first missing view
      // in this order is reported. For example, with item_share and item_suggest both absent, the
      // message names item_share.
      id = R.id.group_1;
      LinearLayout group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group_2;
      LinearLayout group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_3;
      LinearLayout group3 = rootView.findViewById(id);
      if (group3 == null) {
        break missingId;
      }

      // This cast is not guarded: a root that is not a RelativeLayout throws ClassCastException
      // here, but only once group_1 to group_3 have all been found.
      RelativeLayout groupOther = (RelativeLayout) rootView;

      id = R.id.item_dyss;
      TextView itemDyss = rootView.findViewById(id);
      if (itemDyss == null) {
        break missingId;
      }

      id = R.id.item_follow_of_company;
      TextView itemFollowOfCompany = rootView.findViewById(id);
      if (itemFollowOfCompany == null) {
        break missingId;
      }

      id = R.id.item_my_company;
      TextView itemMyCompany = rootView.findViewById(id);
      if (itemMyCompany == null) {
        break missingId;
      }

      id = R.id.item_my_daily;
      TextView itemMyDaily = rootView.findViewById(id);
      if (itemMyDaily == null) {
        break missingId;
      }

      id = R.id.item_my_note;
      TextView itemMyNote = rootView.findViewById(id);
      if (itemMyNote == null) {
        break missingId;
      }

      id = R.id.item_my_push_history;
      TextView itemMyPushHistory = rootView.findViewById(id);
      if (itemMyPushHistory == null) {
        break missingId;
      }

      id = R.id.item_my_teams;
      TextView itemMyTeams = rootView.findViewById(id);
      if (itemMyTeams == null) {
        break missingId;
      }

      id = R.id.item_qa;
      TextView itemQa = rootView.findViewById(id);
      if (itemQa == null) {
        break missingId;
      }

      id = R.id.item_qa_count;
      // Any View subclass satisfies this lookup; only its absence breaks out of the block.
      View itemQaCount = rootView.findViewById(id);
      if (itemQaCount == null) {
        break missingId;
      }

      id = R.id.item_search_history;
      TextView itemSearchHistory = rootView.findViewById(id);
      if (itemSearchHistory == null) {
        break missingId;
      }

      id = R.id.item_share;
      TextView itemShare = rootView.findViewById(id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_suggest;
      TextView itemSuggest = rootView.findViewById(id);
      if (itemSuggest == null) {
        break missingId;
      }

      id = R.id.item_vip_center;
      TextView itemVipCenter = rootView.findViewById(id);
      if (itemVipCenter == null) {
        break missingId;
      }

      id = R.id.item_xqdy;
      TextView itemXqdy = rootView.findViewById(id);
      if (itemXqdy == null) {
        break missingId;
      }

      id = R.id.item_xqdy_count;
      // Because the generic lookup is assigned to a TextView, a view with this ID of another type
      // throws ClassCastException here instead of being reported as missing.
      TextView itemXqdyCount = rootView.findViewById(id);
      if (itemXqdyCount == null) {
        break missingId;
      }

      return new IncludeMyCardOtherBinding((RelativeLayout) rootView, group1, group2, group3,
          groupOther, itemDyss, itemFollowOfCompany, itemMyCompany, itemMyDaily, itemMyNote,
          itemMyPushHistory, itemMyTeams, itemQa, itemQaCount, itemSearchHistory, itemShare,
          itemSuggest, itemVipCenter, itemXqdy, itemXqdyCount);
    }
    // e.g. "com.ralmefen.eip:id/item_qa_count" when that lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
