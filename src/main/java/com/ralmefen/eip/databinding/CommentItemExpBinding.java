/*
 * Binds the comment_item_exp layout, a QMUIFrameLayout root holding 17 required children. These
 * include ConstraintLayout guidelines, a RecyclerView and a QMUISpanTouchFixTextView. inflate
 * builds the view tree and hands its root to bind. bind looks up each child in a fixed order and
 * casts it to its field type. The root itself is reused as itemGroup. The first absent id stops
 * binding with a NullPointerException naming it. Otherwise the private constructor receives every
 * view and stores it in a final field.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class CommentItemExpBinding implements ViewBinding {
  /**
   * The same instance as itemGroup, because the layout's root is the item_group view.
   */
  @NonNull
  private final QMUIFrameLayout rootView;

  @NonNull
  public final FrameLayout groupFrame;

  @NonNull
  public final RelativeLayout groupMore;

  /**
   * Guideline views are required here just like visible children, so removing one from the layout
   * breaks bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final TextView itemComment;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final LinearLayout itemCompanyTag;

  /**
   * The cast to QMUISpanTouchFixTextView means the view with this id must be that class or a
   * subclass; a plain TextView would throw a ClassCastException.
   */
  @NonNull
  public final QMUISpanTouchFixTextView itemContent;

  /**
   * Not looked up by id: bind assigns the root itself, so it is always the same object as getRoot.
   */
  @NonNull
  public final QMUIFrameLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemLocation;

  @NonNull
  public final TextView itemMore;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemZan;

  @NonNull
  public final ImageView videoviewPic;

  @NonNull
  public final ImageView videoviewPicTop;

  /**
   * Arguments are positional and many share a type; there are nine TextView arguments alone.
   * Swapping two of them would still compile but would bind the wrong views, so their order must
   * match the fields.
   */
  private CommentItemExpBinding(@NonNull QMUIFrameLayout rootView,
      @NonNull FrameLayout groupFrame, @NonNull RelativeLayout groupMore,
      @NonNull Guideline guideline, @NonNull Guideline guidelineRight,
      @NonNull TextView itemComment, @NonNull TextView itemCompany,
      @NonNull LinearLayout itemCompanyTag, @NonNull QMUISpanTouchFixTextView itemContent,
      @NonNull QMUIFrameLayout itemGroup, @NonNull ImageView itemImg,
      @NonNull TextView itemLocation, @NonNull TextView itemMore, @NonNull TextView itemName,
      @NonNull RecyclerView itemRecycler, @NonNull TextView itemTime, @NonNull TextView itemZan,
      @NonNull ImageView videoviewPic, @NonNull ImageView videoviewPicTop) {
    this.rootView = rootView;
    this.groupFrame = groupFrame;
    this.groupMore = groupMore;
    this.guideline = guideline;
    this.guidelineRight = guidelineRight;
    this.itemComment = itemComment;
    this.itemCompany = itemCompany;
    this.itemCompanyTag = itemCompanyTag;
    this.itemContent = itemContent;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemLocation = itemLocation;
    this.itemMore = itemMore;
    this.itemName = itemName;
    this.itemRecycler = itemRecycler;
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
  public static CommentItemExpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the item's own root. If attaching
    // is requested, it is done by hand, which throws when parent is null.
    View root = inflater.inflate(R.layout.comment_item_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemExpBinding bind(@NonNull View rootView) {
    int id;
    // Runs 17 id lookups. The first that returns null breaks out with id still set to that lookup.
    // For example, if every view up to item_name is present and item_recycler is absent, the
    // message names R.id.item_recycler.
    missingId: {
      id = R.id.group_frame;
      FrameLayout groupFrame = (FrameLayout) rootView.findViewById(id);
      if (groupFrame == null) {
        break missingId;
      }

      id = R.id.group_more;
      RelativeLayout groupMore = (RelativeLayout) rootView.findViewById(id);
      if (groupMore == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = (Guideline) rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.item_comment;
      TextView itemComment = (TextView) rootView.findViewById(id);
      if (itemComment == null) {
        break missingId;
      }

      id = R.id.item_company;
      TextView itemCompany = (TextView) rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_company_tag;
      LinearLayout itemCompanyTag = (LinearLayout) rootView.findViewById(id);
      if (itemCompanyTag == null) {
        break missingId;
      }

      id = R.id.item_content;
      // Throws a ClassCastException if the view with this id is not a QMUISpanTouchFixTextView.
      QMUISpanTouchFixTextView itemContent = (QMUISpanTouchFixTextView) rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      // The root stands in for item_group without a lookup. This step cannot fail, and id keeps
      // its previous value, R.id.item_content.
      QMUIFrameLayout itemGroup = (QMUIFrameLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = (ImageView) rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_location;
      TextView itemLocation = (TextView) rootView.findViewById(id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.item_more;
      TextView itemMore = (TextView) rootView.findViewById(id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_recycler;
      RecyclerView itemRecycler = (RecyclerView) rootView.findViewById(id);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_zan;
      TextView itemZan = (TextView) rootView.findViewById(id);
      if (itemZan == null) {
        break missingId;
      }

      id = R.id.videoview_pic;
      ImageView videoviewPic = (ImageView) rootView.findViewById(id);
      if (videoviewPic == null) {
        break missingId;
      }

      id = R.id.videoview_pic_top;
      ImageView videoviewPicTop = (ImageView) rootView.findViewById(id);
      if (videoviewPicTop == null) {
        break missingId;
      }

      // Casts the root a second time for rootView, so the same QMUIFrameLayout is passed both as
      // rootView and as itemGroup. The argument order must match the constructor's parameters
      // exactly.
      return new CommentItemExpBinding((QMUIFrameLayout) rootView, groupFrame, groupMore, guideline,
          guidelineRight, itemComment, itemCompany, itemCompanyTag, itemContent, itemGroup, itemImg,
          itemLocation, itemMore, itemName, itemRecycler, itemTime, itemZan, videoviewPic,
          videoviewPicTop);
    }
    // Turns the numeric id of the failed lookup into its resource name. It throws
    // Resources.NotFoundException if the id is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
