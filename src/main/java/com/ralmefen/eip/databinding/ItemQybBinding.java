/*
 * Binds the item_qyb layout, whose root is a QMUIFrameLayout, to typed references for its child
 * views and that root. inflate builds the tree and hands it to bind. bind checks the required ids
 * in a fixed order with findViewById and calls the private constructor only after all of them
 * resolve, so every public field of a finished instance is non-null. Callers then read the fields
 * directly with no further searching, and the first absent id in that order aborts the whole bind.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ItemQybBinding implements ViewBinding {
  /**
   * Kept private and typed as QMUIFrameLayout. getRoot narrows the ViewBinding return type to
   * match, so callers get the concrete layout with no cast.
   */
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final FrameLayout groupFrame;

  @NonNull
  public final RelativeLayout groupMore;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView itemComment;

  @NonNull
  public final TextView itemCompany;

  /**
   * Typed as the QMUI span-touch text view rather than a plain TextView. If the layout declared a
   * different view class under item_content, the typed assignment in bind would throw a
   * ClassCastException.
   */
  @NonNull
  public final QMUISpanTouchFixTextView itemContent;

  /**
   * Not a separate child: bind fills this with the root cast to QMUIFrameLayout, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final QMUIFrameLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemMore;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemZan;

  @NonNull
  public final ImageView videoviewPic;

  @NonNull
  public final ImageView videoviewPicTop;

  /**
   * Private, so bind is the only way to create an instance. The constructor checks nothing and
   * relies on bind having resolved every argument first.
   */
  private ItemQybBinding(@NonNull QMUIFrameLayout rootView, @NonNull FrameLayout groupFrame,
      @NonNull RelativeLayout groupMore, @NonNull Guideline guideline,
      @NonNull Guideline guidelineRight, @NonNull TextView itemComment,
      @NonNull TextView itemCompany, @NonNull QMUISpanTouchFixTextView itemContent,
      @NonNull QMUIFrameLayout itemGroup, @NonNull ImageView itemImg, @NonNull TextView itemMore,
      @NonNull TextView itemName, @NonNull RecyclerView itemRecycler, @NonNull TextView itemState,
      @NonNull TextView itemTime, @NonNull TextView itemZan, @NonNull ImageView videoviewPic,
      @NonNull ImageView videoviewPicTop) {
    this.rootView = rootView;
    this.groupFrame = groupFrame;
    this.groupMore = groupMore;
    this.guideline = guideline;
    this.guidelineRight = guidelineRight;
    this.itemComment = itemComment;
    this.itemCompany = itemCompany;
    this.itemContent = itemContent;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemMore = itemMore;
    this.itemName = itemName;
    this.itemRecycler = itemRecycler;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemZan = itemZan;
    this.videoviewPic = videoviewPic;
    this.videoviewPicTop = videoviewPicTop;
  }

  @Override
  @NonNull
  public QMUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQybBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater has no parent to build layout parameters from and
    // the root's own layout attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQybBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so the root gets layout parameters suited to it. Attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_qyb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQybBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and the first miss decides the message. For example, if
    // item_more and item_zan are both absent, the break at item_more fires first, id holds
    // R.id.item_more, and item_zan is never searched. findViewById searches the root and its
    // descendants, so a repeated id yields whichever match it finds first.
    missingId: {
      id = R.id.group_frame;
      FrameLayout groupFrame = rootView.findViewById(id);
      if (groupFrame == null) {
        break missingId;
      }

      id = R.id.group_more;
      RelativeLayout groupMore = rootView.findViewById(id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.item_comment;
      TextView itemComment = rootView.findViewById(id);
      if (itemComment == null) {
        break missingId;
      }

      id = R.id.item_company;
      TextView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_content;
      QMUISpanTouchFixTextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      // No lookup is needed here because the root is itself the group. The cast fails with a
      // ClassCastException if the layout's root is not a QMUIFrameLayout.
      QMUIFrameLayout itemGroup = (QMUIFrameLayout) rootView;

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

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_recycler;
      RecyclerView itemRecycler = rootView.findViewById(id);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_zan;
      TextView itemZan = rootView.findViewById(id);
      if (itemZan == null) {
        break missingId;
      }

      id = R.id.videoview_pic;
      ImageView videoviewPic = rootView.findViewById(id);
      if (videoviewPic == null) {
        break missingId;
      }

      id = R.id.videoview_pic_top;
      ImageView videoviewPicTop = rootView.findViewById(id);
      if (videoviewPicTop == null) {
        break missingId;
      }

      return new ItemQybBinding((QMUIFrameLayout) rootView, groupFrame, groupMore, guideline,
          guidelineRight, itemComment, itemCompany, itemContent, itemGroup, itemImg, itemMore,
          itemName, itemRecycler, itemState, itemTime, itemZan, videoviewPic, videoviewPicTop);
    }
    // Reached only through a break, since a successful bind returns inside the block. The numeric
    // id is turned back into its full package:type/entry resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
