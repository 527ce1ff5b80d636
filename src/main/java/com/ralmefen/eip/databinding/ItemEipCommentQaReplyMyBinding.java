/*
 * Gives typed access to the views of the item_eip_comment_qa_reply_my layout, whose root is a
 * QMUIRelativeLayout. The inflate overloads load the layout and then call bind. bind checks nine
 * child IDs in order and stops at the first one that is missing. The root is stored as rootView
 * and is also exposed as group, so the two fields refer to the same view.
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

public final class ItemEipCommentQaReplyMyBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateReply;

  @NonNull
  public final QMUIRelativeLayout group;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView user;

  @NonNull
  public final TextView tagImgA;

  @NonNull
  public final TextView tagImgQ;

  /**
   * The constructor is private and is only reached from bind once all nine children have been
   * found.
   */
  private ItemEipCommentQaReplyMyBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull TextView content, @NonNull TextView count, @NonNull TextView date,
      @NonNull TextView dateReply, @NonNull QMUIRelativeLayout group, @NonNull ImageView img,
      @NonNull TextView title, @NonNull TextView user, @NonNull TextView tagImgA,
      @NonNull TextView tagImgQ) {
    this.rootView = rootView;
    this.content = content;
    this.count = count;
    this.date = date;
    this.dateReply = dateReply;
    this.group = group;
    this.img = img;
    this.title = title;
    this.user = user;
    this.tagImgA = tagImgA;
    this.tagImgQ = tagImgQ;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipCommentQaReplyMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipCommentQaReplyMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout params
    // without attaching the view. Attaching then happens only if the caller asks for it, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_eip_comment_qa_reply_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipCommentQaReplyMyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the exception can report which view is missing. The
    // checks run as content, count, date, dateReply, img, title, user, tagImgA, tagImgQ, so if
    // item_date and tag_img_q are both absent, only item_date is reported.
    missingId: {
      id = R.id.item_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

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

      id = R.id.item_date_reply;
      TextView dateReply = rootView.findViewById(id);
      if (dateReply == null) {
        break missingId;
      }

      // The root is cast directly. A layout whose root is not a QMUIRelativeLayout fails here with
      // ClassCastException, before any later ID is checked.
      QMUIRelativeLayout group = (QMUIRelativeLayout) rootView;

      id = R.id.item_img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.item_user;
      TextView user = rootView.findViewById(id);
      if (user == null) {
        break missingId;
      }

      id = R.id.tag_img_a;
      TextView tagImgA = rootView.findViewById(id);
      if (tagImgA == null) {
        break missingId;
      }

      // tag_img_q is the one lookup this binding adds over the other reply bindings, and it is
      // checked last.
      id = R.id.tag_img_q;
      TextView tagImgQ = rootView.findViewById(id);
      if (tagImgQ == null) {
        break missingId;
      }

      return new ItemEipCommentQaReplyMyBinding((QMUIRelativeLayout) rootView, content, count, date,
          dateReply, group, img, title, user, tagImgA, tagImgQ);
    }
    // Only reached by a break. id still holds the ID that failed, which getResourceName converts
    // into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
