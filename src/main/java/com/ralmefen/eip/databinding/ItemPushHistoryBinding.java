/*
 * Wraps the item_push_history layout so callers can reach its root and its four child views
 * through fields instead of repeated lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind finds each child by id and builds the instance, and it can also be called alone
 * on a view that is already inflated. If a lookup finds nothing, construction stops with a
 * NullPointerException that names the absent id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemPushHistoryBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final QMUIRelativeLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemMsg;

  private ItemPushHistoryBinding(@NonNull QMUIRelativeLayout rootView, @NonNull ImageView imgTag,
      @NonNull TextView itemDate, @NonNull QMUIRelativeLayout itemGroup,
      @NonNull ImageView itemImg, @NonNull TextView itemMsg) {
    this.rootView = rootView;
    this.imgTag = imgTag;
    this.itemDate = itemDate;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemMsg = itemMsg;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false lets it build layout parameters from
    // that parent, while attaching is left to the check below. When attachToParent is true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.item_push_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried, so the
    // message after the block names that exact view.
    missingId: {
      id = R.id.img_tag;
      ImageView imgTag = rootView.findViewById(id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      // itemGroup is the root itself, cast rather than looked up, so it and getRoot return the
      // same object. A root of any other type throws a ClassCastException here, not the
      // missing-view error.
      QMUIRelativeLayout itemGroup = (QMUIRelativeLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_msg;
      TextView itemMsg = rootView.findViewById(id);
      if (itemMsg == null) {
        break missingId;
      }

      return new ItemPushHistoryBinding((QMUIRelativeLayout) rootView, imgTag, itemDate, itemGroup,
          itemImg, itemMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
