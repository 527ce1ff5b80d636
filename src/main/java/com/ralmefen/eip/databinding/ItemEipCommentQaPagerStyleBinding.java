/*
 * Wraps one inflated item_eip_comment_qa_pager_style layout and exposes sixteen views as final
 * fields alongside the LinearLayout root. Fifteen of them are found under the root by id;
 * itemGroup is the root itself. Both inflate overloads end in bind, which resolves every view once
 * and passes the set to the private constructor. The first view that cannot be found stops binding
 * with a NullPointerException naming its resource id, so a returned binding never holds a null
 * field.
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
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemEipCommentQaPagerStyleBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object as itemGroup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout groupContent;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemContentTip;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final ImageView itemFollowImg;

  /**
   * Not looked up by id: bind assigns the root here, so itemGroup and getRoot refer to one
   * LinearLayout and changes through either affect the whole item.
   */
  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final ImageView itemHeadimg;

  @NonNull
  public final TextView itemLink;

  @NonNull
  public final TextView itemNickname;

  @NonNull
  public final TextView itemReply;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemZan;

  /**
   * Typed as plain View, so any view class under tag_line_bottom satisfies bind; only View members
   * are usable without a cast.
   */
  @NonNull
  public final View tagLineBottom;

  /**
   * Also a plain View, resolved by id just before tagLink, with the same typing as tagLineBottom.
   */
  @NonNull
  public final View tagLineTop;

  @NonNull
  public final TextView tagLink;

  /**
   * Private, so instances are made only by bind after all fifteen lookups have returned non-null.
   */
  private ItemEipCommentQaPagerStyleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupContent, @NonNull TextView itemContent,
      @NonNull TextView itemContentTip, @NonNull TextView itemCount, @NonNull TextView itemDate,
      @NonNull ImageView itemFollowImg, @NonNull LinearLayout itemGroup,
      @NonNull ImageView itemHeadimg, @NonNull TextView itemLink, @NonNull TextView itemNickname,
      @NonNull TextView itemReply, @NonNull TextView itemTitle, @NonNull TextView itemZan,
      @NonNull View tagLineBottom, @NonNull View tagLineTop, @NonNull TextView tagLink) {
    this.rootView = rootView;
    this.groupContent = groupContent;
    this.itemContent = itemContent;
    this.itemContentTip = itemContentTip;
    this.itemCount = itemCount;
    this.itemDate = itemDate;
    this.itemFollowImg = itemFollowImg;
    this.itemGroup = itemGroup;
    this.itemHeadimg = itemHeadimg;
    this.itemLink = itemLink;
    this.itemNickname = itemNickname;
    this.itemReply = itemReply;
    this.itemTitle = itemTitle;
    this.itemZan = itemZan;
    this.tagLineBottom = tagLineBottom;
    this.tagLineTop = tagLineTop;
    this.tagLink = tagLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipCommentQaPagerStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipCommentQaPagerStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root itself while still building
    // layout params from parent; any attaching happens below. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.item_eip_comment_qa_pager_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipCommentQaPagerStyleBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.group_content;
      RelativeLayout groupContent = rootView.findViewById(id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_content_tip;
      TextView itemContentTip = rootView.findViewById(id);
      if (itemContentTip == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = rootView.findViewById(id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_follow_img;
      ImageView itemFollowImg = rootView.findViewById(id);
      if (itemFollowImg == null) {
        break missingId;
      }

      // No findViewById here, so id keeps the item_follow_img value; that cannot mislead the error
      // message because id is reassigned before the next lookup that can break out.
      LinearLayout itemGroup = (LinearLayout) rootView;

      id = R.id.item_headimg;
      ImageView itemHeadimg = rootView.findViewById(id);
      if (itemHeadimg == null) {
        break missingId;
      }

      id = R.id.item_link;
      TextView itemLink = rootView.findViewById(id);
      if (itemLink == null) {
        break missingId;
      }

      id = R.id.item_nickname;
      TextView itemNickname = rootView.findViewById(id);
      if (itemNickname == null) {
        break missingId;
      }

      id = R.id.item_reply;
      TextView itemReply = rootView.findViewById(id);
      if (itemReply == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_zan;
      TextView itemZan = rootView.findViewById(id);
      if (itemZan == null) {
        break missingId;
      }

      id = R.id.tag_line_bottom;
      View tagLineBottom = rootView.findViewById(id);
      if (tagLineBottom == null) {
        break missingId;
      }

      id = R.id.tag_line_top;
      View tagLineTop = rootView.findViewById(id);
      if (tagLineTop == null) {
        break missingId;
      }

      id = R.id.tag_link;
      TextView tagLink = rootView.findViewById(id);
      if (tagLink == null) {
        break missingId;
      }

      // Reached only when no lookup broke out; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ItemEipCommentQaPagerStyleBinding((LinearLayout) rootView, groupContent,
          itemContent, itemContentTip, itemCount, itemDate, itemFollowImg, itemGroup, itemHeadimg,
          itemLink, itemNickname, itemReply, itemTitle, itemZan, tagLineBottom, tagLineTop,
          tagLink);
    }
    // Turns the failing numeric id into its package:type/entry resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
