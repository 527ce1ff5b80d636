/*
 * Holds the views of the activity_unorder layout as final fields: a RelativeLayout root with order
 * text, price labels, a post button and a number label. inflate creates the tree and passes its
 * root to bind. bind resolves the seven children in order and builds the binding only when all are
 * present; otherwise it throws with the name of the first ID it could not find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityUnorderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView orderContent;

  @NonNull
  public final Button orderPost;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderPriceYs;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView unorderNum;

  private ActivityUnorderBinding(@NonNull RelativeLayout rootView, @NonNull TextView orderContent,
      @NonNull Button orderPost, @NonNull TextView orderPrice, @NonNull TextView orderPriceYs,
      @NonNull RelativeLayout relativeLayout1, @NonNull TextView textView1,
      @NonNull TextView unorderNum) {
    this.rootView = rootView;
    this.orderContent = orderContent;
    this.orderPost = orderPost;
    this.orderPrice = orderPrice;
    this.orderPriceYs = orderPriceYs;
    this.relativeLayout1 = relativeLayout1;
    this.textView1 = textView1;
    this.unorderNum = unorderNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnorderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root joins the parent through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_unorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnorderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for failed lookups: break skips the constructor and
    // lands on the throw, where id still holds the last ID assigned.
    missingId: {
      id = R.id.orderContent;
      TextView orderContent = rootView.findViewById(id);
      if (orderContent == null) {
        break missingId;
      }

      id = R.id.order_post;
      Button orderPost = rootView.findViewById(id);
      if (orderPost == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.orderPrice_ys;
      TextView orderPriceYs = rootView.findViewById(id);
      if (orderPriceYs == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.unorder_num;
      TextView unorderNum = rootView.findViewById(id);
      if (unorderNum == null) {
        break missingId;
      }

      return new ActivityUnorderBinding((RelativeLayout) rootView, orderContent, orderPost,
          orderPrice, orderPriceYs, relativeLayout1, textView1, unorderNum);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:type/entry;
    // for example, a missing unorder_num gives an entry of unorder_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
