/*
 * Binds the item_qyb_home layout, rooted at a ConstraintLayout, to typed fields for its children
 * and that root. inflate creates the tree from the layout resource and passes it to bind, or a
 * caller can pass an existing view to bind directly. bind resolves each required id in order and
 * builds the instance only when every one is found. The first id that is missing stops the process
 * with a NullPointerException naming it. The root is exposed both as getRoot and as the itemGroup
 * field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ItemQybHomeBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout so that getRoot can return that concrete type. The
   * public itemGroup field refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout groupFrame;

  @NonNull
  public final LinearLayout groupTop;

  /**
   * guideline and guidelineRight are ConstraintLayout Guideline helpers found by id like any other
   * child. A plain view under either id would fail the typed assignment in bind.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView itemComment;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final LinearLayout itemCompanyTag;

  /**
   * Must be the QMUI span-touch text view class. bind assigns the lookup straight into this type,
   * so a mismatch throws a ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final QMUISpanTouchFixTextView itemContent;

  @NonNull
  public final ConstraintLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemZan;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final ImageView videoviewPic;

  @NonNull
  public final ImageView videoviewPicTop;

  /**
   * Only bind calls this. It stores its arguments as given, and the non-null guarantee on every
   * field comes from the checks bind runs before calling it.
   */
  private ItemQybHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout groupFrame,
      @NonNull LinearLayout groupTop, @NonNull Guideline guideline,
      @NonNull Guideline guidelineRight, @NonNull ImageView imgMore, @NonNull ImageView imgTop,
      @NonNull TextView itemComment, @NonNull TextView itemCompany,
      @NonNull LinearLayout itemCompanyTag, @NonNull QMUISpanTouchFixTextView itemContent,
      @NonNull ConstraintLayout itemGroup, @NonNull ImageView itemImg,
      @NonNull RecyclerView itemRecycler, @NonNull TextView itemState, @NonNull TextView itemTime,
      @NonNull TextView itemZan, @NonNull TextView tvTop, @NonNull ImageView videoviewPic,
      @NonNull ImageView videoviewPicTop) {
    this.rootView = rootView;
    this.groupFrame = groupFrame;
    this.groupTop = groupTop;
    this.guideline = guideline;
    this.guidelineRight = guidelineRight;
    this.imgMore = imgMore;
    this.imgTop = imgTop;
    this.itemComment = itemComment;
    this.itemCompany = itemCompany;
    this.itemCompanyTag = itemCompanyTag;
    this.itemContent = itemContent;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemRecycler = itemRecycler;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemZan = itemZan;
    this.tvTop = tvTop;
    this.videoviewPic = videoviewPic;
    this.videoviewPicTop = videoviewPicTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQybHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching. The returned root has no parent until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQybHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root and does not
    // attach it to the parent. The parent is still used to generate layout parameters, and
    // attaching is handled separately by addView.
    View root = inflater.inflate(R.layout.item_qyb_home, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws, so callers that ask to
      // attach must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQybHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a single exit for every failed lookup. Each break leaves id set
    // to the id just tried. For example, if only tv_top is absent, the lookups before it all
    // succeed, the break fires at tv_top, and the two videoview lookups never run, so the message
    // names tv_top.
    missingId: {
      id = R.id.group_frame;
      FrameLayout groupFrame = rootView.findViewById(id);
      if (groupFrame == null) {
        break missingId;
      }

      id = R.id.group_top;
      LinearLayout groupTop = rootView.findViewById(id);
      if (groupTop == null) {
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

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = rootView.findViewById(id);
      if (imgTop == null) {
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

      id = R.id.item_company_tag;
      LinearLayout itemCompanyTag = rootView.findViewById(id);
      if (itemCompanyTag == null) {
        break missingId;
      }

      id = R.id.item_content;
      QMUISpanTouchFixTextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      // The group is the root cast rather than searched for, so no id is recorded for it. A
      // non-ConstraintLayout root throws here before the later lookups run.
      ConstraintLayout itemGroup = (ConstraintLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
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

      id = R.id.tv_top;
      TextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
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

      return new ItemQybHomeBinding((ConstraintLayout) rootView, groupFrame, groupTop, guideline,
          guidelineRight, imgMore, imgTop, itemComment, itemCompany, itemCompanyTag, itemContent,
          itemGroup, itemImg, itemRecycler, itemState, itemTime, itemZan, tvTop, videoviewPic,
          videoviewPicTop);
    }
    // Runs only after a break, because the success path returns from inside the block. It turns
    // the recorded numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
