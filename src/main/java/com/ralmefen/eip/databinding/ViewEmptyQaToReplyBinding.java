/*
 * Wraps the view_empty_qa_to_reply layout, exposing its three text views and its LinearLayout root
 * as typed fields. The inflate overloads create the tree and pass it to bind. bind checks
 * item_ask, item_reply and view_tip in that order and throws on the first one absent. viewGroup is
 * the root itself rather than a looked-up child.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewEmptyQaToReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAsk;

  @NonNull
  public final TextView itemReply;

  @NonNull
  public final LinearLayout viewGroup;

  @NonNull
  public final TextView viewTip;

  private ViewEmptyQaToReplyBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAsk,
      @NonNull TextView itemReply, @NonNull LinearLayout viewGroup, @NonNull TextView viewTip) {
    this.rootView = rootView;
    this.itemAsk = itemAsk;
    this.itemReply = itemReply;
    this.viewGroup = viewGroup;
    this.viewTip = viewTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyQaToReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: parent is null and nothing is attached, so the caller owns placing the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyQaToReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params at this step. Adding the root happens below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty_qa_to_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyQaToReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_ask;
      TextView itemAsk = rootView.findViewById(id);
      if (itemAsk == null) {
        break missingId;
      }

      id = R.id.item_reply;
      TextView itemReply = rootView.findViewById(id);
      if (itemReply == null) {
        break missingId;
      }

      // This is a cast, not a lookup. A root that is not a LinearLayout throws ClassCastException
      // once both item views were found.
      LinearLayout viewGroup = (LinearLayout) rootView;

      id = R.id.view_tip;
      TextView viewTip = rootView.findViewById(id);
      if (viewTip == null) {
        break missingId;
      }

      return new ViewEmptyQaToReplyBinding((LinearLayout) rootView, itemAsk, itemReply, viewGroup,
          viewTip);
    }
    // Reached only through a break. id was reassigned before each lookup, so it is the id of the
    // missing view; for example, it is view_tip when both item views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
