/*
 * Binds the views of the item_eip_evt_for_gsxx layout to typed, non-null fields so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or pass an already inflated root straight to bind. bind
 * looks up fourteen children by ID and casts the root to LinearLayout. Only after all of that
 * succeeds does it call the private constructor, so every field of a returned instance refers to a
 * view that was found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ItemEipEvtForGsxxBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), whose LinearLayout return type narrows the View
   * that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout groupBeforeAfter;

  @NonNull
  public final LinearLayout groupOpen;

  /**
   * Typed as plain View, so a caller that needs a subclass's methods must cast it.
   */
  @NonNull
  public final View guideline2;

  @NonNull
  public final QMUISpanTouchFixTextView itemAfter;

  @NonNull
  public final QMUISpanTouchFixTextView itemBefore;

  @NonNull
  public final TextView itemDate;

  /**
   * Not looked up by ID: bind casts the root itself to LinearLayout and stores it here, so this is
   * the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final TextView itemOpen;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ImageView ivPointBig;

  @NonNull
  public final RelativeLayout rlTimeLine;

  @NonNull
  public final TextView tagAfter;

  @NonNull
  public final TextView tagBefore;

  @NonNull
  public final View viewLineTop;

  /**
   * Private so that instances come only from bind, which checks that each view is non-null before
   * passing it in.
   */
  private ItemEipEvtForGsxxBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout groupBeforeAfter, @NonNull LinearLayout groupOpen,
      @NonNull View guideline2, @NonNull QMUISpanTouchFixTextView itemAfter,
      @NonNull QMUISpanTouchFixTextView itemBefore, @NonNull TextView itemDate,
      @NonNull LinearLayout itemGroup, @NonNull TextView itemOpen, @NonNull TextView itemTitle,
      @NonNull ImageView ivPoint, @NonNull ImageView ivPointBig, @NonNull RelativeLayout rlTimeLine,
      @NonNull TextView tagAfter, @NonNull TextView tagBefore, @NonNull View viewLineTop) {
    this.rootView = rootView;
    this.groupBeforeAfter = groupBeforeAfter;
    this.groupOpen = groupOpen;
    this.guideline2 = guideline2;
    this.itemAfter = itemAfter;
    this.itemBefore = itemBefore;
    this.itemDate = itemDate;
    this.itemGroup = itemGroup;
    this.itemOpen = itemOpen;
    this.itemTitle = itemTitle;
    this.ivPoint = ivPoint;
    this.ivPointBig = ivPointBig;
    this.rlTimeLine = rlTimeLine;
    this.tagAfter = tagAfter;
    this.tagBefore = tagBefore;
    this.viewLineTop = viewLineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipEvtForGsxxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes are not turned
    // into LayoutParams and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipEvtForGsxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout parameters are built for that parent type, but always
    // passes false for attaching. That way inflate returns the layout root itself rather than the
    // parent, and attaching is then done by hand.
    View root = inflater.inflate(R.layout.item_eip_evt_for_gsxx, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipEvtForGsxxBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup below sets id before searching, so on a break id still names the view that was
    // not found. For example, if both item_before and item_date are absent, item_before is checked
    // first and is the one reported.
    missingId: {
      id = R.id.group_before_after;
      ConstraintLayout groupBeforeAfter = rootView.findViewById(id);
      if (groupBeforeAfter == null) {
        break missingId;
      }

      id = R.id.group_open;
      LinearLayout groupOpen = rootView.findViewById(id);
      if (groupOpen == null) {
        break missingId;
      }

      id = R.id.guideline2;
      View guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.item_after;
      QMUISpanTouchFixTextView itemAfter = rootView.findViewById(id);
      if (itemAfter == null) {
        break missingId;
      }

      id = R.id.item_before;
      QMUISpanTouchFixTextView itemBefore = rootView.findViewById(id);
      if (itemBefore == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      // The root itself serves as item_group, so no lookup or null check is made. A root that is
      // not a LinearLayout makes this cast throw ClassCastException before the remaining lookups
      // run.
      LinearLayout itemGroup = (LinearLayout) rootView;

      id = R.id.item_open;
      TextView itemOpen = rootView.findViewById(id);
      if (itemOpen == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.iv_point_big;
      ImageView ivPointBig = rootView.findViewById(id);
      if (ivPointBig == null) {
        break missingId;
      }

      id = R.id.rl_time_line;
      RelativeLayout rlTimeLine = rootView.findViewById(id);
      if (rlTimeLine == null) {
        break missingId;
      }

      id = R.id.tag_after;
      TextView tagAfter = rootView.findViewById(id);
      if (tagAfter == null) {
        break missingId;
      }

      id = R.id.tag_before;
      TextView tagBefore = rootView.findViewById(id);
      if (tagBefore == null) {
        break missingId;
      }

      id = R.id.view_line_top;
      View viewLineTop = rootView.findViewById(id);
      if (viewLineTop == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ItemEipEvtForGsxxBinding((LinearLayout) rootView, groupBeforeAfter, groupOpen,
          guideline2, itemAfter, itemBefore, itemDate, itemGroup, itemOpen, itemTitle, ivPoint,
          ivPointBig, rlTimeLine, tagAfter, tagBefore, viewLineTop);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is raised as a NullPointerException carrying that name instead of returning null, so
    // callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
