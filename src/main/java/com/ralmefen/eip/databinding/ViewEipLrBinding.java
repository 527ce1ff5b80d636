/*
 * Binds the "lr" item layout. Under a RelativeLayout root, which is also exposed as groupView, it
 * looks up a title group LinearLayout, a QMUISpanTouchFixTextView for the description, a
 * FlowLayout, and more and title TextViews. Both inflate overloads inflate the layout and hand its
 * root to bind. bind looks up group_title, item_des, item_flow, item_more and item_title in that
 * order and throws a NullPointerException naming the first id not found, so a returned binding has
 * all seven fields set.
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
import com.ralmefen.eip.ui.view.other.FlowLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ViewEipLrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout titleGroup;

  @NonNull
  public final QMUISpanTouchFixTextView desView;

  @NonNull
  public final FlowLayout flowView;

  @NonNull
  public final RelativeLayout groupView;

  @NonNull
  public final TextView moreView;

  @NonNull
  public final TextView titleView;

  private ViewEipLrBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout titleGroup, @NonNull QMUISpanTouchFixTextView desView,
      @NonNull FlowLayout flowView, @NonNull RelativeLayout groupView,
      @NonNull TextView moreView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.titleGroup = titleGroup;
    this.desView = desView;
    this.flowView = flowView;
    this.groupView = groupView;
    this.moreView = moreView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEipLrBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any null lookup breaks to the throw below; only when all five lookups succeed is the binding
    // built.
    missingId: {
      id = R.id.group_title;
      LinearLayout titleGroup = (LinearLayout) rootView.findViewById(id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.item_des;
      // The cast expects QMUI's span-touch text view class at item_des; a plain TextView there
      // would throw ClassCastException.
      QMUISpanTouchFixTextView desView = (QMUISpanTouchFixTextView) rootView.findViewById(id);
      if (desView == null) {
        break missingId;
      }

      id = R.id.item_flow;
      // The FlowLayout here is the class from ui.view.other, not the MyFlowLayout used by
      // ViewEipItemTagBinding.
      FlowLayout flowView = (FlowLayout) rootView.findViewById(id);
      if (flowView == null) {
        break missingId;
      }

      // groupView is the root cast between lookups, not a lookup itself, so it never triggers the
      // missing-id path.
      RelativeLayout groupView = (RelativeLayout) rootView;

      id = R.id.item_more;
      TextView moreView = (TextView) rootView.findViewById(id);
      if (moreView == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // rootView and groupView are the same RelativeLayout object.
      return new ViewEipLrBinding((RelativeLayout) rootView, titleGroup, desView, flowView,
          groupView, moreView, titleView);
    }
    // For example, if only item_title is missing, the first four lookups pass and the message ends
    // with "id/item_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewEipLrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEipLrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root stays detached until addView below.
    View root = inflater.inflate(R.layout.view_eip_lr, parent, false);
    // With this true, parent must be non-null or the addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
