/*
 * Gives typed references to the views of the item_myticket_new layout, whose root is a
 * ConstraintLayout. It covers a nested value group, three Guidelines, two images and eight text
 * views. inflate creates the tree and passes it to bind. bind finds each of these by ID in a fixed
 * order and builds the instance only when all are present; otherwise it throws, naming the first
 * missing ID. The root is exposed twice, as getRoot() and as ticketGroup. Callers must keep only
 * one binding per inflated tree if they rely on the field references staying tied to the on-screen
 * views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemMyticketNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout groupTicketValue;

  /**
   * Guidelines take part in constraint layout but draw nothing. They are still required, so
   * removing one from the XML makes bind throw.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView tagTicketInvalid;

  @NonNull
  public final TextView ticketCreateTime;

  /**
   * This is the root view itself, not a separate child, so changes made through ticketGroup also
   * affect getRoot().
   */
  @NonNull
  public final ConstraintLayout ticketGroup;

  @NonNull
  public final TextView ticketOutTime;

  @NonNull
  public final ImageView ticketSpilt;

  @NonNull
  public final TextView ticketState;

  @NonNull
  public final TextView ticketTag;

  @NonNull
  public final TextView ticketTitle;

  @NonNull
  public final TextView ticketType;

  @NonNull
  public final TextView ticketUseTime;

  @NonNull
  public final TextView ticketValue;

  private ItemMyticketNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout groupTicketValue, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ImageView tagTicketInvalid, @NonNull TextView ticketCreateTime,
      @NonNull ConstraintLayout ticketGroup, @NonNull TextView ticketOutTime,
      @NonNull ImageView ticketSpilt, @NonNull TextView ticketState, @NonNull TextView ticketTag,
      @NonNull TextView ticketTitle, @NonNull TextView ticketType, @NonNull TextView ticketUseTime,
      @NonNull TextView ticketValue) {
    this.root = rootView;
    this.groupTicketValue = groupTicketValue;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.tagTicketInvalid = tagTicketInvalid;
    this.ticketCreateTime = ticketCreateTime;
    this.ticketGroup = ticketGroup;
    this.ticketOutTime = ticketOutTime;
    this.ticketSpilt = ticketSpilt;
    this.ticketState = ticketState;
    this.ticketTag = ticketTag;
    this.ticketTitle = ticketTitle;
    this.ticketType = ticketType;
    this.ticketUseTime = ticketUseTime;
    this.ticketValue = ticketValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyticketNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload attaches nothing and resolves no parent layout params. It suits cases where
    // the caller adds the view to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyticketNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the root's layout_width and height from XML
    // become proper layout params for that parent. The explicit addView below then makes attaching
    // optional.
    View root = inflater.inflate(R.layout.item_myticket_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyticketNewBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after any break it names the view that was not found.
    // The labeled block lets every failure share the single throw at the end.
    int id;
    missingId: {
      // group_ticket_value is checked first. A layout missing both it and ticket_value reports
      // group_ticket_value.
      id = R.id.group_ticket_value;
      ConstraintLayout groupTicketValue = rootView.findViewById(id);
      if (groupTicketValue == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = rootView.findViewById(id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = rootView.findViewById(id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.tag_ticket_invalid;
      ImageView tagTicketInvalid = rootView.findViewById(id);
      if (tagTicketInvalid == null) {
        break missingId;
      }

      id = R.id.ticket_create_time;
      TextView ticketCreateTime = rootView.findViewById(id);
      if (ticketCreateTime == null) {
        break missingId;
      }

      // ticketGroup is taken from the root without a search. It sits in the middle of the
      // sequence, but it does not change which ID is reported on failure, because the ID lookups
      // before and after it are unaffected.
      ConstraintLayout ticketGroup = (ConstraintLayout) rootView;

      id = R.id.ticket_out_time;
      TextView ticketOutTime = rootView.findViewById(id);
      if (ticketOutTime == null) {
        break missingId;
      }

      id = R.id.ticket_spilt;
      ImageView ticketSpilt = rootView.findViewById(id);
      if (ticketSpilt == null) {
        break missingId;
      }

      id = R.id.ticket_state;
      TextView ticketState = rootView.findViewById(id);
      if (ticketState == null) {
        break missingId;
      }

      id = R.id.ticket_tag;
      TextView ticketTag = rootView.findViewById(id);
      if (ticketTag == null) {
        break missingId;
      }

      id = R.id.ticket_title;
      TextView ticketTitle = rootView.findViewById(id);
      if (ticketTitle == null) {
        break missingId;
      }

      id = R.id.ticket_type;
      TextView ticketType = rootView.findViewById(id);
      if (ticketType == null) {
        break missingId;
      }

      id = R.id.ticket_use_time;
      TextView ticketUseTime = rootView.findViewById(id);
      if (ticketUseTime == null) {
        break missingId;
      }

      id = R.id.ticket_value;
      // ticket_value is the last of the fourteen ID lookups. Reaching the constructor means all
      // fourteen children and the root cast succeeded.
      TextView ticketValue = rootView.findViewById(id);
      if (ticketValue == null) {
        break missingId;
      }

      // The root is cast again for the private root field, so root and ticketGroup hold the same
      // ConstraintLayout.
      return new ItemMyticketNewBinding((ConstraintLayout) rootView, groupTicketValue, guidelineLeft,
          guidelineRight, guidelineTop, tagTicketInvalid, ticketCreateTime, ticketGroup, ticketOutTime,
          ticketSpilt, ticketState, ticketTag, ticketTitle, ticketType, ticketUseTime, ticketValue);
    }
    // getResourceName needs the ID to exist in the app's resources. It does, since every ID used
    // here comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
