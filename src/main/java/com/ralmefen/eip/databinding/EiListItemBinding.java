/*
 * Binds ei_list_item, a list row whose root is a QMUIRelativeLayout. The row holds four TextViews
 * (ei_item_addr, ei_item_hy, img_hits, phone) and a LeftTvImgView title. Both inflate methods pass
 * the inflated row to bind, which finds five children by ID and takes itemGroup from the root
 * itself. bind throws naming the first missing ID, so any binding it returns is complete.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.LeftTvImgView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class EiListItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final TextView eiItemAddr;

  @NonNull
  public final TextView eiItemHy;

  @NonNull
  public final LeftTvImgView eiItemTitle;

  @NonNull
  public final TextView imgHits;

  /**
   * Not a child view. bind assigns the root here, so this is the same instance getRoot returns.
   */
  @NonNull
  public final QMUIRelativeLayout itemGroup;

  @NonNull
  public final TextView phone;

  private EiListItemBinding(@NonNull QMUIRelativeLayout rootView, @NonNull TextView eiItemAddr,
      @NonNull TextView eiItemHy, @NonNull LeftTvImgView eiItemTitle, @NonNull TextView imgHits,
      @NonNull QMUIRelativeLayout itemGroup, @NonNull TextView phone) {
    this.rootView = rootView;
    this.eiItemAddr = eiItemAddr;
    this.eiItemHy = eiItemHy;
    this.eiItemTitle = eiItemTitle;
    this.imgHits = imgHits;
    this.itemGroup = itemGroup;
    this.phone = phone;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with attachToRoot false even when a parent is given, so the row gets the parent's
    // layout params without being added. Adding it is left to addView below or to the caller.
    View root = inflater.inflate(R.layout.ei_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EiListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so breaking out leaves id on the view that was
    // not found. The message after the block is built from that ID.
    missingId: {
      id = R.id.ei_item_addr;
      TextView eiItemAddr = rootView.findViewById(id);
      if (eiItemAddr == null) {
        break missingId;
      }

      id = R.id.ei_item_hy;
      TextView eiItemHy = rootView.findViewById(id);
      if (eiItemHy == null) {
        break missingId;
      }

      id = R.id.ei_item_title;
      // If the view under ei_item_title is not a LeftTvImgView, the assignment throws
      // ClassCastException rather than reaching the null check.
      LeftTvImgView eiItemTitle = rootView.findViewById(id);
      if (eiItemTitle == null) {
        break missingId;
      }

      id = R.id.img_hits;
      TextView imgHits = rootView.findViewById(id);
      if (imgHits == null) {
        break missingId;
      }

      // The cast sits between the img_hits and phone lookups. A missing view among the first four
      // is therefore reported before a wrong root type would throw, while a missing phone is only
      // reported once the root has passed the cast.
      QMUIRelativeLayout itemGroup = (QMUIRelativeLayout) rootView;

      id = R.id.phone;
      TextView phone = rootView.findViewById(id);
      if (phone == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as itemGroup.
      return new EiListItemBinding((QMUIRelativeLayout) rootView, eiItemAddr, eiItemHy, eiItemTitle,
          imgHits, itemGroup, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
