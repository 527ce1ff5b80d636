/*
 * Gives typed access to the views of the item_eip_evt layout, whose root is a LinearLayout. The
 * inflate overloads load the layout and call bind. bind finds fourteen children by ID in a fixed
 * order and fails with a NullPointerException at the first one missing. The root is exposed both
 * as rootView and as itemGroup. Several field names do not match their IDs, so the lookups in bind
 * are the place to see which layout ID feeds which field.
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

public final class ItemEipEvtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout groupBeforeAfter;

  @NonNull
  public final LinearLayout groupOpen;

  /**
   * The guideline field is a plain View looked up under the ID guideline2, so any view type with
   * that ID is accepted.
   */
  @NonNull
  public final View guideline;

  /**
   * itemAfter and itemBefore are typed as QMUISpanTouchFixTextView, so the views under item_after
   * and item_before must be of that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QMUISpanTouchFixTextView itemAfter;

  @NonNull
  public final QMUISpanTouchFixTextView itemBefore;

  @NonNull
  public final TextView itemDate;

  /**
   * itemGroup is not a separate child. bind sets it to the root LinearLayout, so it is the same
   * object returned by getRoot.
   */
  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final TextView itemOpen;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ImageView pointIcon;

  @NonNull
  public final ImageView pointBigIcon;

  @NonNull
  public final RelativeLayout timeLine;

  @NonNull
  public final TextView tagAfter;

  @NonNull
  public final TextView tagBefore;

  @NonNull
  public final View lineTop;

  /**
   * The constructor is private and only stores what bind has already checked, so none of the
   * public fields is null.
   */
  private ItemEipEvtBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout groupBeforeAfter, @NonNull LinearLayout groupOpen,
      @NonNull View guideline, @NonNull QMUISpanTouchFixTextView itemAfter,
      @NonNull QMUISpanTouchFixTextView itemBefore, @NonNull TextView itemDate,
      @NonNull LinearLayout itemGroup, @NonNull TextView itemOpen, @NonNull TextView itemTitle,
      @NonNull ImageView pointIcon, @NonNull ImageView pointBigIcon,
      @NonNull RelativeLayout timeLine, @NonNull TextView tagAfter, @NonNull TextView tagBefore,
      @NonNull View lineTop) {
    this.rootView = rootView;
    this.groupBeforeAfter = groupBeforeAfter;
    this.groupOpen = groupOpen;
    this.guideline = guideline;
    this.itemAfter = itemAfter;
    this.itemBefore = itemBefore;
    this.itemDate = itemDate;
    this.itemGroup = itemGroup;
    this.itemOpen = itemOpen;
    this.itemTitle = itemTitle;
    this.pointIcon = pointIcon;
    this.pointBigIcon = pointBigIcon;
    this.timeLine = timeLine;
    this.tagAfter = tagAfter;
    this.tagBefore = tagBefore;
    this.lineTop = lineTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipEvtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipEvtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is attached afterwards
    // only if the caller asks, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.item_eip_evt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipEvtBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so after a break it holds the first absent ID in the
    // order shown. For example, with every view present except iv_point_big and view_line_top,
    // only iv_point_big is reported.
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
      View guideline = rootView.findViewById(id);
      if (guideline == null) {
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

      // The root is cast to LinearLayout here and again in the constructor call below. A different
      // root type fails with ClassCastException before the later lookups run.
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

      // The ID names here differ from the field names: iv_point fills pointIcon, iv_point_big
      // fills pointBigIcon, rl_time_line fills timeLine and view_line_top fills lineTop.
      id = R.id.iv_point;
      ImageView pointIcon = rootView.findViewById(id);
      if (pointIcon == null) {
        break missingId;
      }

      id = R.id.iv_point_big;
      ImageView pointBigIcon = rootView.findViewById(id);
      if (pointBigIcon == null) {
        break missingId;
      }

      id = R.id.rl_time_line;
      RelativeLayout timeLine = rootView.findViewById(id);
      if (timeLine == null) {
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
      View lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      return new ItemEipEvtBinding((LinearLayout) rootView, groupBeforeAfter, groupOpen, guideline,
          itemAfter, itemBefore, itemDate, itemGroup, itemOpen, itemTitle, pointIcon, pointBigIcon,
          timeLine, tagAfter, tagBefore, lineTop);
    }
    // Only reached by a break. getResourceName resolves the stored id into a "package:id/entry"
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
