/*
 * Holds typed references to every view in the view_qys_share layout, so callers can fill it
 * without repeated lookups. Callers get an instance from either inflate overload, which creates
 * the tree and passes it to bind, or from bind directly on an existing tree. bind resolves fifteen
 * child ids in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException with that id's resource name; the root RelativeLayout itself fills
 * itemGroup. The object keeps only the views, not the inflater or the parent.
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

public final class ViewQysShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout groupContent;

  @NonNull
  public final RelativeLayout groupContentShare;

  @NonNull
  public final LinearLayout groupDes;

  @NonNull
  public final LinearLayout groupDesTag;

  @NonNull
  public final TextView itemAuthType;

  @NonNull
  public final TextView itemDay;

  @NonNull
  public final TextView itemDesTag;

  /**
   * Refers to the root view, not a separate child, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemPhoto;

  @NonNull
  public final TextView itemShareSource;

  @NonNull
  public final TextView itemYearMonth;

  @NonNull
  public final TextView tagContentBottom;

  @NonNull
  public final TextView tagContentTop;

  /**
   * Private so that only bind, after checking every view, can build an instance; this is why each
   * field can be marked non-null.
   */
  private ViewQysShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull LinearLayout groupContent, @NonNull RelativeLayout groupContentShare,
      @NonNull LinearLayout groupDes, @NonNull LinearLayout groupDesTag,
      @NonNull TextView itemAuthType, @NonNull TextView itemDay, @NonNull TextView itemDesTag,
      @NonNull RelativeLayout itemGroup, @NonNull ImageView itemImg, @NonNull TextView itemName,
      @NonNull ImageView itemPhoto, @NonNull TextView itemShareSource,
      @NonNull TextView itemYearMonth, @NonNull TextView tagContentBottom,
      @NonNull TextView tagContentTop) {
    this.root = rootView;
    this.content = content;
    this.groupContent = groupContent;
    this.groupContentShare = groupContentShare;
    this.groupDes = groupDes;
    this.groupDesTag = groupDesTag;
    this.itemAuthType = itemAuthType;
    this.itemDay = itemDay;
    this.itemDesTag = itemDesTag;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemPhoto = itemPhoto;
    this.itemShareSource = itemShareSource;
    this.itemYearMonth = itemYearMonth;
    this.tagContentBottom = tagContentBottom;
    this.tagContentTop = tagContentTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewQysShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the view gets no parent layout params from inflation and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQysShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of this layout's root.
    // Inflating detached and then calling addView keeps bind working on the right view, and
    // attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.view_qys_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQysShareBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id before searching, so breaking out leaves id holding the failing
    // view. For example, with group_des present but group_des_tag absent, the block exits with id
    // = R.id.group_des_tag and the message names that id.
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.group_content;
      LinearLayout groupContent = rootView.findViewById(id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.group_content_share;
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

      id = R.id.item_day;
      TextView itemDay = rootView.findViewById(id);
      if (itemDay == null) {
        break missingId;
      }

      id = R.id.item_des_tag;
      TextView itemDesTag = rootView.findViewById(id);
      if (itemDesTag == null) {
        break missingId;
      }

      // No id is checked here: itemGroup is the root cast to RelativeLayout. A root of another
      // type raises ClassCastException, and only after the first eight lookups succeed.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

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

      id = R.id.item_share_source;
      TextView itemShareSource = rootView.findViewById(id);
      if (itemShareSource == null) {
        break missingId;
      }

      id = R.id.item_year_month;
      TextView itemYearMonth = rootView.findViewById(id);
      if (itemYearMonth == null) {
        break missingId;
      }

      id = R.id.tag_content_bottom;
      TextView tagContentBottom = rootView.findViewById(id);
      if (tagContentBottom == null) {
        break missingId;
      }

      id = R.id.tag_content_top;
      TextView tagContentTop = rootView.findViewById(id);
      if (tagContentTop == null) {
        break missingId;
      }

      return new ViewQysShareBinding((RelativeLayout) rootView, content, groupContent,
          groupContentShare, groupDes, groupDesTag, itemAuthType, itemDay, itemDesTag, itemGroup,
          itemImg, itemName, itemPhoto, itemShareSource, itemYearMonth, tagContentBottom,
          tagContentTop);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
