/*
 * Gives typed access to the views of the item_eip_comment_qa_reply layout, so callers skip
 * repeated lookups. Both inflate overloads load the layout and pass its root to bind. bind also
 * wraps a root that is already inflated: it finds each required child by ID in a fixed order and
 * builds the instance only when all are present. The root RelativeLayout is kept as rootView and
 * is also exposed as the public group field.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemEipCommentQaReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView content;

  @NonNull
  public final RelativeLayout group;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView zan;

  @NonNull
  public final TextView tagImgA;

  /**
   * The constructor is private, so an instance is only created by bind after every lookup has
   * succeeded.
   */
  private ItemEipCommentQaReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView comment, @NonNull TextView content, @NonNull RelativeLayout group,
      @NonNull ImageView img, @NonNull TextView name, @NonNull TextView time,
      @NonNull TextView zan, @NonNull TextView tagImgA) {
    this.rootView = rootView;
    this.comment = comment;
    this.content = content;
    this.group = group;
    this.img = img;
    this.name = name;
    this.time = time;
    this.zan = zan;
    this.tagImgA = tagImgA;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipCommentQaReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipCommentQaReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, and false stops
    // the inflater from attaching the view; attaching is done separately below. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_eip_comment_qa_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipCommentQaReplyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the search, so a break leaves id holding the first
    // missing view's ID. For example, if item_comment is found but item_content is not, the
    // exception below names item_content and the later IDs are never checked.
    missingId: {
      id = R.id.item_comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // group is the root itself, cast rather than looked up, so it is the same object as
      // rootView. A root of any other type throws ClassCastException here.
      RelativeLayout group = (RelativeLayout) rootView;

      id = R.id.item_img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.item_zan;
      TextView zan = rootView.findViewById(id);
      if (zan == null) {
        break missingId;
      }

      id = R.id.tag_img_a;
      TextView tagImgA = rootView.findViewById(id);
      if (tagImgA == null) {
        break missingId;
      }

      return new ItemEipCommentQaReplyBinding((RelativeLayout) rootView, comment, content, group,
          img, name, time, zan, tagImgA);
    }
    // getResourceName turns the numeric ID into a readable "package:id/entry" name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
