/*
 * Gathers the views of the item_middle_say layout into typed, final fields, so callers reach each
 * child without looking it up again. Both inflate overloads load the layout and pass its root to
 * bind. bind can also be called directly on a view that was inflated elsewhere. It finds every
 * required child by ID and only then calls the private constructor, so a binding never exists with
 * a missing child. The first absent ID stops construction with an exception that names that ID.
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
import com.ralmefen.eip.ui.view.ShowMoreTextQysView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemMiddleSayBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind passes the same root object here and into
   * itemGroup, so the two always refer to one view.
   */
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final RelativeLayout groupContentShare;

  @NonNull
  public final LinearLayout groupDes;

  @NonNull
  public final LinearLayout groupDesTag;

  @NonNull
  public final TextView itemAuthType;

  @NonNull
  public final TextView itemComment;

  @NonNull
  public final ShowMoreTextQysView itemDes;

  @NonNull
  public final TextView itemDesTag;

  /**
   * Not found by ID: bind casts the root view itself into this field, so it is identical to what
   * getRoot returns.
   */
  @NonNull
  public final QMUIRelativeLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemPhoto;

  @NonNull
  public final ImageView itemShare;

  @NonNull
  public final TextView itemZan;

  @NonNull
  public final View tagLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores the references.
   */
  private ItemMiddleSayBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull RelativeLayout groupContentShare, @NonNull LinearLayout groupDes,
      @NonNull LinearLayout groupDesTag, @NonNull TextView itemAuthType,
      @NonNull TextView itemComment, @NonNull ShowMoreTextQysView itemDes,
      @NonNull TextView itemDesTag, @NonNull QMUIRelativeLayout itemGroup,
      @NonNull ImageView itemImg, @NonNull TextView itemName, @NonNull ImageView itemPhoto,
      @NonNull ImageView itemShare, @NonNull TextView itemZan, @NonNull View tagLine) {
    this.rootView = rootView;
    this.groupContentShare = groupContentShare;
    this.groupDes = groupDes;
    this.groupDesTag = groupDesTag;
    this.itemAuthType = itemAuthType;
    this.itemComment = itemComment;
    this.itemDes = itemDes;
    this.itemDesTag = itemDesTag;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemPhoto = itemPhoto;
    this.itemShare = itemShare;
    this.itemZan = itemZan;
    this.tagLine = tagLine;
  }

  /**
   * Narrows the ViewBinding return type to QMUIRelativeLayout, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiddleSayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build LayoutParams from, so the
    // root's layout attributes from the XML are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiddleSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the returned view is the layout root and not the
    // parent; parent, if given, still supplies LayoutParams for the root, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_middle_say, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiddleSayBinding bind(@NonNull View rootView) {
    // id always holds the ID of the last lookup, so after a break it names exactly the view that
    // was not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it, and the return
    // inside is reached only when every lookup succeeds.
    missingId: {
      id = R.id.group_content_share;
      // findViewById searches the root and all of its descendants; null means the inflated view
      // has no view with this ID.
      RelativeLayout groupContentShare = rootView.findViewById(id);
      if (groupContentShare == null) {
        break missingId;
      }

      id = R.id.group_des;
      LinearLayout groupDes = rootView.findViewById(id);
      if (groupDes == null) {
        break missingId;
      }

      id = R.id.group_des_tag;
      LinearLayout groupDesTag = rootView.findViewById(id);
      if (groupDesTag == null) {
        break missingId;
      }

      id = R.id.item_auth_type;
      TextView itemAuthType = rootView.findViewById(id);
      if (itemAuthType == null) {
        break missingId;
      }

      id = R.id.item_comment;
      TextView itemComment = rootView.findViewById(id);
      if (itemComment == null) {
        break missingId;
      }

      id = R.id.item_des;
      ShowMoreTextQysView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_des_tag;
      TextView itemDesTag = rootView.findViewById(id);
      if (itemDesTag == null) {
        break missingId;
      }

      // If the view passed in is not a QMUIRelativeLayout, this cast throws ClassCastException,
      // after the earlier lookups have already succeeded.
      QMUIRelativeLayout itemGroup = (QMUIRelativeLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_photo;
      ImageView itemPhoto = rootView.findViewById(id);
      if (itemPhoto == null) {
        break missingId;
      }

      id = R.id.item_share;
      ImageView itemShare = rootView.findViewById(id);
      if (itemShare == null) {
        break missingId;
      }

      id = R.id.item_zan;
      TextView itemZan = rootView.findViewById(id);
      if (itemZan == null) {
        break missingId;
      }

      id = R.id.tag_line;
      View tagLine = rootView.findViewById(id);
      if (tagLine == null) {
        break missingId;
      }

      return new ItemMiddleSayBinding((QMUIRelativeLayout) rootView, groupContentShare, groupDes,
          groupDesTag, itemAuthType, itemComment, itemDes, itemDesTag, itemGroup, itemImg, itemName,
          itemPhoto, itemShare, itemZan, tagLine);
    }
    // Example: if every lookup through item_share succeeds but item_zan is absent, id still holds
    // R.id.item_zan, and getResourceName turns it into its full package:id/item_zan name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
