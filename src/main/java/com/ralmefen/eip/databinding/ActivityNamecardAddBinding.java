/*
 * Holds typed references to the views of the activity_namecard_add layout so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind,
 * which finds seven EipSpaceNameCardItemView children and one TextView by id and passes them, with
 * the root cast to LinearLayout, to the private constructor. An instance only stores these
 * references, and getRoot returns the same LinearLayout that bind received.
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
import com.ralmefen.eip.ui.view.EipSpaceNameCardItemView;

/**
 * The constructor is private and called only from bind, so once an instance exists every field
 * refers to a view that was found.
 */
public final class ActivityNamecardAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EipSpaceNameCardItemView itemEmail;

  @NonNull
  public final EipSpaceNameCardItemView itemHeadimg;

  @NonNull
  public final EipSpaceNameCardItemView itemName;

  @NonNull
  public final EipSpaceNameCardItemView itemPhone;

  @NonNull
  public final EipSpaceNameCardItemView itemPosition;

  @NonNull
  public final EipSpaceNameCardItemView itemQq;

  @NonNull
  public final EipSpaceNameCardItemView itemWechat;

  @NonNull
  public final TextView tagTip;

  private ActivityNamecardAddBinding(@NonNull LinearLayout rootView,
      @NonNull EipSpaceNameCardItemView itemEmail, @NonNull EipSpaceNameCardItemView itemHeadimg,
      @NonNull EipSpaceNameCardItemView itemName, @NonNull EipSpaceNameCardItemView itemPhone,
      @NonNull EipSpaceNameCardItemView itemPosition, @NonNull EipSpaceNameCardItemView itemQq,
      @NonNull EipSpaceNameCardItemView itemWechat, @NonNull TextView tagTip) {
    this.rootView = rootView;
    this.itemEmail = itemEmail;
    this.itemHeadimg = itemHeadimg;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.itemPosition = itemPosition;
    this.itemQq = itemQq;
    this.itemWechat = itemWechat;
    this.tagTip = tagTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityNamecardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNamecardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; with attach set to false it
    // returns the layout's own root instead of the parent, and bind needs that root. Adding the
    // view afterwards gives the same tree as attaching during inflation. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_namecard_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's LinearLayout root, or the cast at construction throws
   * ClassCastException; each found view is cast to its field type the same way.
   */
  @NonNull
  public static ActivityNamecardAddBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, and id still holds the
    // id that was not found.
    missingId: {
      id = R.id.item_email;
      EipSpaceNameCardItemView itemEmail = (EipSpaceNameCardItemView) rootView.findViewById(id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_headimg;
      EipSpaceNameCardItemView itemHeadimg = (EipSpaceNameCardItemView) rootView.findViewById(id);
      if (itemHeadimg == null) {
        break missingId;
      }

      id = R.id.item_name;
      EipSpaceNameCardItemView itemName = (EipSpaceNameCardItemView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      EipSpaceNameCardItemView itemPhone = (EipSpaceNameCardItemView) rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_position;
      EipSpaceNameCardItemView itemPosition = (EipSpaceNameCardItemView) rootView.findViewById(id);
      if (itemPosition == null) {
        break missingId;
      }

      id = R.id.item_qq;
      EipSpaceNameCardItemView itemQq = (EipSpaceNameCardItemView) rootView.findViewById(id);
      if (itemQq == null) {
        break missingId;
      }

      id = R.id.item_wechat;
      EipSpaceNameCardItemView itemWechat = (EipSpaceNameCardItemView) rootView.findViewById(id);
      if (itemWechat == null) {
        break missingId;
      }

      id = R.id.tag_tip;
      TextView tagTip = (TextView) rootView.findViewById(id);
      if (tagTip == null) {
        break missingId;
      }

      return new ActivityNamecardAddBinding((LinearLayout) rootView, itemEmail, itemHeadimg,
          itemName, itemPhone, itemPosition, itemQq, itemWechat, tagTip);
    }
    // Example: if item_name is absent, lookups stop there with id equal to R.id.item_name, and the
    // message ends with its full resource name of the form package:id/item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
