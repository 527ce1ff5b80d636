/*
 * Binds the include_my_card1 layout, whose root is a FrameLayout, to ten child views found by id:
 * two ConstraintLayouts, two ImageViews and six TextViews. Either inflate overload builds the tree
 * and hands it to bind. bind checks the ids in alphabetical order and, only when all exist, passes
 * them to the private constructor. No field aliases the root, which is reached through getRoot. A
 * missing view stops binding with a NullPointerException naming the first missing id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludeMyCard1Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout groupAccumulatePoints;

  @NonNull
  public final ConstraintLayout groupMyTicket;

  @NonNull
  public final TextView itemAccumulatePoints;

  @NonNull
  public final ImageView itemAccumulatePointsImg3;

  @NonNull
  public final TextView itemAccumulatePointsState;

  @NonNull
  public final TextView itemMyData;

  @NonNull
  public final TextView itemMyTicket;

  @NonNull
  public final ImageView itemMyTicketImg3;

  @NonNull
  public final TextView itemMyTicketState;

  @NonNull
  public final TextView itemOrderNumber;

  /**
   * Private and unchecked, since bind guarantees all ten children and the root are non-null before
   * calling it.
   */
  private IncludeMyCard1Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout groupAccumulatePoints, @NonNull ConstraintLayout groupMyTicket,
      @NonNull TextView itemAccumulatePoints, @NonNull ImageView itemAccumulatePointsImg3,
      @NonNull TextView itemAccumulatePointsState, @NonNull TextView itemMyData,
      @NonNull TextView itemMyTicket, @NonNull ImageView itemMyTicketImg3,
      @NonNull TextView itemMyTicketState, @NonNull TextView itemOrderNumber) {
    this.rootView = rootView;
    this.groupAccumulatePoints = groupAccumulatePoints;
    this.groupMyTicket = groupMyTicket;
    this.itemAccumulatePoints = itemAccumulatePoints;
    this.itemAccumulatePointsImg3 = itemAccumulatePointsImg3;
    this.itemAccumulatePointsState = itemAccumulatePointsState;
    this.itemMyData = itemMyData;
    this.itemMyTicket = itemMyTicket;
    this.itemMyTicketImg3 = itemMyTicketImg3;
    this.itemMyTicketState = itemMyTicketState;
    this.itemOrderNumber = itemOrderNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyCard1Binding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyCard1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the returned view is the layout root that bind
    // expects rather than the parent.
    View root = inflater.inflate(R.layout.include_my_card1, parent, false);
    // The manual addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyCard1Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to that lookup's id. A successful
    // run ends in the return, so the throw below is skipped.
    missingId: {
      // Order matters only for the error message. If group_my_ticket and item_order_number are
      // both missing, group_my_ticket is checked first and reported.
      id = R.id.group_accumulate_points;
      // findViewById searches the root and its descendants. A view of another class at this id
      // makes the cast throw ClassCastException rather than the missing-view error.
      ConstraintLayout groupAccumulatePoints = (ConstraintLayout) rootView.findViewById(id);
      if (groupAccumulatePoints == null) {
        break missingId;
      }

      id = R.id.group_my_ticket;
      ConstraintLayout groupMyTicket = (ConstraintLayout) rootView.findViewById(id);
      if (groupMyTicket == null) {
        break missingId;
      }

      id = R.id.item_accumulate_points;
      TextView itemAccumulatePoints = (TextView) rootView.findViewById(id);
      if (itemAccumulatePoints == null) {
        break missingId;
      }

      id = R.id.item_accumulate_points_img_3;
      ImageView itemAccumulatePointsImg3 = (ImageView) rootView.findViewById(id);
      if (itemAccumulatePointsImg3 == null) {
        break missingId;
      }

      id = R.id.item_accumulate_points_state;
      TextView itemAccumulatePointsState = (TextView) rootView.findViewById(id);
      if (itemAccumulatePointsState == null) {
        break missingId;
      }

      id = R.id.item_my_data;
      TextView itemMyData = (TextView) rootView.findViewById(id);
      if (itemMyData == null) {
        break missingId;
      }

      id = R.id.item_my_ticket;
      TextView itemMyTicket = (TextView) rootView.findViewById(id);
      if (itemMyTicket == null) {
        break missingId;
      }

      id = R.id.item_my_ticket_img_3;
      ImageView itemMyTicketImg3 = (ImageView) rootView.findViewById(id);
      if (itemMyTicketImg3 == null) {
        break missingId;
      }

      id = R.id.item_my_ticket_state;
      TextView itemMyTicketState = (TextView) rootView.findViewById(id);
      if (itemMyTicketState == null) {
        break missingId;
      }

      id = R.id.item_order_number;
      TextView itemOrderNumber = (TextView) rootView.findViewById(id);
      if (itemOrderNumber == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a FrameLayout fails with
      // ClassCastException only after all ten ids were found.
      return new IncludeMyCard1Binding((FrameLayout) rootView, groupAccumulatePoints, groupMyTicket,
          itemAccumulatePoints, itemAccumulatePointsImg3, itemAccumulatePointsState, itemMyData,
          itemMyTicket, itemMyTicketImg3, itemMyTicketState, itemOrderNumber);
    }
    // Converts the id left by the failing check into its resource name, such as the
    // package:id/entry form, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
