/*
 * Binds the item_login_uname row: the RelativeLayout root, also exposed as groupUname, plus two
 * ImageViews and the username TextView found under it. Callers either inflate the layout, which
 * ends in bind, or call bind on a row they already hold. bind checks the three children in a fixed
 * order and throws for the first one that is absent.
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

public final class ItemLoginUnameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout groupUname;

  @NonNull
  public final ImageView headimgTag;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView username;

  private ItemLoginUnameBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupUname, @NonNull ImageView headimgTag,
      @NonNull ImageView imgHead, @NonNull TextView username) {
    this.root = rootView;
    this.groupUname = groupUname;
    this.headimgTag = headimgTag;
    this.imgHead = imgHead;
    this.username = username;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLoginUnameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoginUnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with the parent but not attached there, so attachment happens at most
    // once, through addView.
    View root = inflater.inflate(R.layout.item_login_uname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoginUnameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // groupUname is the root cast, not a lookup, so changes made through it and through getRoot
      // reach the same view.
      RelativeLayout groupUname = (RelativeLayout) rootView;

      // If headimg_tag and img_head are present but username is absent, the block is left with id
      // equal to R.id.username, and the message reports that name.
      id = R.id.headimg_tag;
      ImageView headimgTag = rootView.findViewById(id);
      if (headimgTag == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = rootView.findViewById(id);
      if (username == null) {
        break missingId;
      }

      return new ItemLoginUnameBinding((RelativeLayout) rootView, groupUname, headimgTag, imgHead,
          username);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
