/*
 * Gives typed access to the views of the item_eip_comment_qyb_reply layout, which has a
 * RelativeLayout root. The inflate overloads load the layout and call bind. bind finds seven
 * children by ID, stops at the first one missing, and builds the instance from them together with
 * the root. Unlike the plain TextView fields, content is typed as QMUILinkTextView, so the layout
 * must use that widget under item_content.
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
import com.qmuiteam.qmui.widget.textview.QMUILinkTextView;

public final class ItemEipCommentQybReplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final QMUILinkTextView content;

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
   * Private, so an instance always comes from bind, where every field has been checked for null.
   */
  private ItemEipCommentQybReplyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView comment, @NonNull QMUILinkTextView content, @NonNull RelativeLayout group,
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
  public static ItemEipCommentQybReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipCommentQybReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to resolve layout params. The view is attached afterwards,
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_eip_comment_qyb_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipCommentQybReplyBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID about to be looked up. A break out of this block
    // therefore leaves id on the view that was not found.
    missingId: {
      id = R.id.item_comment;
      TextView comment = rootView.findViewById(id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.item_content;
      // findViewById is generic, so the cast happens on assignment. If item_content exists but is
      // some other TextView subclass, this throws ClassCastException rather than the missing-view
      // error.
      QMUILinkTextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // group is the root view cast to RelativeLayout, not a separate child, so group and rootView
      // are the same object.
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

      return new ItemEipCommentQybReplyBinding((RelativeLayout) rootView, comment, content, group,
          img, name, time, zan, tagImgA);
    }
    // Turns the failing numeric ID into its resource name so the message names the view, for
    // example the tag_img_a entry when that is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
