/*
 * Gives typed access to the views of the item_eip_comment_qa_reply_my_create layout. inflate loads
 * the layout and passes its root to bind, which finds five children by ID and exposes the
 * QMUIRelativeLayout root both as rootView and as group. bind can also be called on its own to
 * wrap a root inflated elsewhere.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemEipCommentQaReplyMyCreateBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final QMUIRelativeLayout group;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView title;

  /**
   * Private, so each instance comes from bind with every field already checked for null.
   */
  private ItemEipCommentQaReplyMyCreateBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull TextView count, @NonNull TextView date, @NonNull QMUIRelativeLayout group,
      @NonNull ImageView headImg, @NonNull TextView link, @NonNull TextView title) {
    this.rootView = rootView;
    this.count = count;
    this.date = date;
    this.group = group;
    this.headImg = headImg;
    this.link = link;
    this.title = title;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipCommentQaReplyMyCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipCommentQaReplyMyCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately after inflating, and a true value with a null parent
    // fails on the addView call.
    View root = inflater.inflate(R.layout.item_eip_comment_qa_reply_my_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipCommentQaReplyMyCreateBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups is count, date, headImg, link, title. id keeps the last ID tried, so a
    // break reports the first one missing.
    missingId: {
      id = R.id.item_count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      QMUIRelativeLayout group = (QMUIRelativeLayout) rootView;

      // The field headImg is found through the ID item_headimg. Renaming either one means updating
      // this lookup.
      id = R.id.item_headimg;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.item_link;
      TextView link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemEipCommentQaReplyMyCreateBinding((QMUIRelativeLayout) rootView, count, date,
          group, headImg, link, title);
    }
    // The thrown NullPointerException carries the resource name, such as one ending in
    // id/item_link when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
