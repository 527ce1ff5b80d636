/*
 * Holds typed references to the views of the item_exchange layout, whose root is a
 * QMUIRelativeLayout. Either inflate method inflates the layout and hands it to bind; bind can
 * also be called on a view inflated elsewhere. bind looks up thirteen child views in a fixed
 * order, and the first one that is missing ends the lookups. bind then throws a
 * NullPointerException with that view's resource name. Otherwise it passes all of them, plus the
 * root cast as itemGroup, to the private constructor.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemExchangeBinding implements ViewBinding {
  /**
   * The root that getRoot returns; the same object as itemGroup.
   */
  @NonNull
  private final QMUIRelativeLayout rootView;

  /**
   * Container found by the group_before_after ID, separate from the itemBefore and itemAfter text
   * views, which are looked up on their own.
   */
  @NonNull
  public final LinearLayout groupBeforeAfter;

  @NonNull
  public final FrameLayout groupOpen;

  @NonNull
  public final TextView itemAfter;

  @NonNull
  public final TextView itemBefore;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDes;

  /**
   * Filled by casting the root view in bind, not by an ID lookup.
   */
  @NonNull
  public final QMUIRelativeLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemMore;

  @NonNull
  public final TextView itemOpen;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemTitleFather;

  /**
   * Looked up as a TextView, so the layout's spile_line element must be a TextView or a subclass
   * of one.
   */
  @NonNull
  public final TextView spileLine;

  /**
   * Only bind calls this, and only after every lookup has produced a non-null view.
   */
  private ItemExchangeBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull LinearLayout groupBeforeAfter, @NonNull FrameLayout groupOpen,
      @NonNull TextView itemAfter, @NonNull TextView itemBefore, @NonNull TextView itemCompany,
      @NonNull TextView itemDate, @NonNull TextView itemDes, @NonNull QMUIRelativeLayout itemGroup,
      @NonNull ImageView itemImg, @NonNull TextView itemMore, @NonNull TextView itemOpen,
      @NonNull TextView itemTitle, @NonNull TextView itemTitleFather, @NonNull TextView spileLine) {
    this.rootView = rootView;
    this.groupBeforeAfter = groupBeforeAfter;
    this.groupOpen = groupOpen;
    this.itemAfter = itemAfter;
    this.itemBefore = itemBefore;
    this.itemCompany = itemCompany;
    this.itemDate = itemDate;
    this.itemDes = itemDes;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemMore = itemMore;
    this.itemOpen = itemOpen;
    this.itemTitle = itemTitle;
    this.itemTitleFather = itemTitleFather;
    this.spileLine = spileLine;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root has no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout root is returned whatever the parent is; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExchangeBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that the throw after the block can name the view that
    // was missing.
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw.
    missingId: {
      id = R.id.group_before_after;
      LinearLayout groupBeforeAfter = rootView.findViewById(id);
      if (groupBeforeAfter == null) {
        break missingId;
      }

      id = R.id.group_open;
      FrameLayout groupOpen = rootView.findViewById(id);
      if (groupOpen == null) {
        break missingId;
      }

      id = R.id.item_after;
      TextView itemAfter = rootView.findViewById(id);
      if (itemAfter == null) {
        break missingId;
      }

      id = R.id.item_before;
      TextView itemBefore = rootView.findViewById(id);
      if (itemBefore == null) {
        break missingId;
      }

      id = R.id.item_company;
      TextView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a QMUIRelativeLayout.
      QMUIRelativeLayout itemGroup = (QMUIRelativeLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_more;
      TextView itemMore = rootView.findViewById(id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_open;
      TextView itemOpen = rootView.findViewById(id);
      if (itemOpen == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_title_father;
      TextView itemTitleFather = rootView.findViewById(id);
      if (itemTitleFather == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all thirteen child views were found.
      id = R.id.spile_line;
      TextView spileLine = rootView.findViewById(id);
      if (spileLine == null) {
        break missingId;
      }

      return new ItemExchangeBinding((QMUIRelativeLayout) rootView, groupBeforeAfter, groupOpen,
          itemAfter, itemBefore, itemCompany, itemDate, itemDes, itemGroup, itemImg, itemMore,
          itemOpen, itemTitle, itemTitleFather, spileLine);
    }
    // Resolves the ID of the failed lookup to its resource name. For example, a missing item_open
    // reports that name, because the earlier nine lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
