/*
 * Holds typed references to the eight child views of the item_fx_business layout: a
 * ConstraintLayout root with one image view and seven text views. Both inflate overloads build the
 * view tree and then call bind. bind can also be called on a root that was inflated elsewhere. It
 * looks up each child by id in a fixed order and builds the instance only when all are found, so
 * each public field of a returned binding is non-null.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemFxBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvRelationshipMy;

  @NonNull
  public final TextView tvShareNew;

  @NonNull
  public final TextView tvShareSale;

  @NonNull
  public final TextView tvStatus;

  private ItemFxBusinessBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeader,
      @NonNull TextView tvFrom, @NonNull TextView tvName, @NonNull TextView tvRelationship,
      @NonNull TextView tvRelationshipMy, @NonNull TextView tvShareNew,
      @NonNull TextView tvShareSale, @NonNull TextView tvStatus) {
    // The constructor only stores the views; bind is its only caller and has already checked every
    // one for null.
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.tvFrom = tvFrom;
    this.tvName = tvName;
    this.tvRelationship = tvRelationship;
    this.tvRelationshipMy = tvRelationshipMy;
    this.tvShareNew = tvShareNew;
    this.tvShareSale = tvShareSale;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemFxBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFxBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the new root rather than the parent,
    // while a non-null parent still supplies layout params. When attachToParent is true, parent
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_fx_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFxBusinessBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, which
    // skips the return. For example, if tv_name is absent, iv_header and tv_from are found and the
    // exception names tv_name.
    missingId: {
      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      TextView tvRelationship = rootView.findViewById(id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tv_relationship_my;
      TextView tvRelationshipMy = rootView.findViewById(id);
      if (tvRelationshipMy == null) {
        break missingId;
      }

      id = R.id.tv_share_new;
      TextView tvShareNew = rootView.findViewById(id);
      if (tvShareNew == null) {
        break missingId;
      }

      id = R.id.tv_share_sale;
      TextView tvShareSale = rootView.findViewById(id);
      if (tvShareSale == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemFxBusinessBinding((ConstraintLayout) rootView, ivHeader, tvFrom, tvName,
          tvRelationship, tvRelationshipMy, tvShareNew, tvShareSale, tvStatus);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
