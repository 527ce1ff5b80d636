/*
 * Wraps one inflated item_report layout, exposing its QMUIRelativeLayout root as itemGroup and
 * four children found by id. inflate builds the view tree and always ends in bind. bind checks
 * item_buy, item_date, item_img and item_title in that order and throws on the first one absent,
 * so only a fully resolved tree reaches the private constructor.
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

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout root;

  @NonNull
  public final TextView itemBuy;

  @NonNull
  public final TextView itemDate;

  /**
   * Not a child: bind assigns the root view itself here, so itemGroup and getRoot() return the
   * same object.
   */
  @NonNull
  public final QMUIRelativeLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  private ItemReportBinding(@NonNull QMUIRelativeLayout rootView, @NonNull TextView itemBuy,
      @NonNull TextView itemDate, @NonNull QMUIRelativeLayout itemGroup, @NonNull ImageView itemImg,
      @NonNull TextView itemTitle) {
    this.root = rootView;
    this.itemBuy = itemBuy;
    this.itemDate = itemDate;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from one and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_buy;
      TextView itemBuy = rootView.findViewById(id);
      if (itemBuy == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      // This cast sits after two lookups, so a missing item_buy or item_date is reported as a
      // missing view even when the root is also of the wrong type.
      QMUIRelativeLayout itemGroup = (QMUIRelativeLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemReportBinding((QMUIRelativeLayout) rootView, itemBuy, itemDate, itemGroup,
          itemImg, itemTitle);
    }
    // For example, with item_img absent, id still holds R.id.item_img here and the exception text
    // ends in :id/item_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
