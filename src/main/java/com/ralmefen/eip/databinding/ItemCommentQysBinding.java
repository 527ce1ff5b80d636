/*
 * Binds the item_comment_qys layout, a RelativeLayout root holding an ImageView and seven
 * TextViews. inflate creates the root without attaching it and passes it to bind. bind looks up
 * the eight children by ID in order, casts the root into itemGroup partway through, and throws on
 * the first child missing. On success the same RelativeLayout becomes both the binding's root and
 * its itemGroup field.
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

public final class ItemCommentQysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final TextView itemComment;

  /**
   * Not found by ID: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final TextView itemShowAll;

  @NonNull
  public final TextView itemZan;

  @NonNull
  public final TextView otherComment;

  @NonNull
  public final TextView texttime;

  @NonNull
  public final TextView textusername;

  @NonNull
  public final TextView usercontent;

  /**
   * Private, so instances come only from bind; the first and fourth arguments are the same
   * RelativeLayout.
   */
  private ItemCommentQysBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagePhoto,
      @NonNull TextView itemComment, @NonNull RelativeLayout itemGroup,
      @NonNull TextView itemShowAll, @NonNull TextView itemZan, @NonNull TextView otherComment,
      @NonNull TextView texttime, @NonNull TextView textusername, @NonNull TextView usercontent) {
    this.rootView = rootView;
    this.imagePhoto = imagePhoto;
    this.itemComment = itemComment;
    this.itemGroup = itemGroup;
    this.itemShowAll = itemShowAll;
    this.itemZan = itemZan;
    this.otherComment = otherComment;
    this.texttime = texttime;
    this.textusername = textusername;
    this.usercontent = usercontent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentQysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentQysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is what inflate returns; attaching follows by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_qys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentQysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, so if several views are missing the first one checked here
      // is the one reported, e.g. image_photo ahead of usercontent.
      id = R.id.image_photo;
      ImageView imagePhoto = rootView.findViewById(id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.item_comment;
      TextView itemComment = rootView.findViewById(id);
      if (itemComment == null) {
        break missingId;
      }

      // The root is cast here, between the lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only after image_photo and item_comment were found, and before
      // item_show_all is checked.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.item_show_all;
      TextView itemShowAll = rootView.findViewById(id);
      if (itemShowAll == null) {
        break missingId;
      }

      id = R.id.item_zan;
      TextView itemZan = rootView.findViewById(id);
      if (itemZan == null) {
        break missingId;
      }

      id = R.id.other_comment;
      TextView otherComment = rootView.findViewById(id);
      if (otherComment == null) {
        break missingId;
      }

      // The IDs texttime, textusername and usercontent carry no item prefix, unlike the earlier
      // lookups, so a rename in the layout must match these exact names.
      id = R.id.texttime;
      TextView texttime = rootView.findViewById(id);
      if (texttime == null) {
        break missingId;
      }

      id = R.id.textusername;
      TextView textusername = rootView.findViewById(id);
      if (textusername == null) {
        break missingId;
      }

      id = R.id.usercontent;
      TextView usercontent = rootView.findViewById(id);
      if (usercontent == null) {
        break missingId;
      }

      // itemGroup is passed twice, once as the private root and once as the public field, so both
      // references always point at one view.
      return new ItemCommentQysBinding(itemGroup, imagePhoto, itemComment, itemGroup,
          itemShowAll, itemZan, otherComment, texttime, textusername, usercontent);
    }
    // After a break, id still holds the ID whose lookup returned null, and it is converted to a
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
