/*
 * Gives typed access to the views of the item_home_star_invest layout. That layout holds an image
 * area with its own text, a name, a description, tag views and six container layouts for legal,
 * manage, partner, rich and shareholder entries plus the image. inflate creates the tree and
 * passes it to bind. bind resolves eighteen children by id in order, takes one more reference from
 * the root itself, and passes all twenty values to the private constructor. A missing child ends
 * the process with a NullPointerException naming it.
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

/**
 * Every field is final and non-null once constructed, so callers can use any of them without a
 * null check.
 */
public final class ItemHomeStarInvestBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootLayout;

  @NonNull
  public final FrameLayout groupImgLayout;

  @NonNull
  public final LinearLayout legalGroupLayout;

  @NonNull
  public final LinearLayout manageGroupLayout;

  @NonNull
  public final LinearLayout partnerGroupLayout;

  @NonNull
  public final LinearLayout richGroupLayout;

  @NonNull
  public final LinearLayout shareholderGroupLayout;

  @NonNull
  public final TextView desText;

  /**
   * The root cast to QMUIRelativeLayout, not a separate child, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final QMUIRelativeLayout itemGroupLayout;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView imgText;

  @NonNull
  public final TextView legalText;

  @NonNull
  public final TextView manageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView partnerText;

  @NonNull
  public final TextView richText;

  @NonNull
  public final TextView shareholderText;

  @NonNull
  public final TextView tagLegalText;

  /**
   * Declared as a plain View because bind does not cast the tag_line lookup, so any view class
   * with that id is accepted.
   */
  @NonNull
  public final View tagLineView;

  @NonNull
  public final ImageView tagRichImage;

  private ItemHomeStarInvestBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull FrameLayout groupImg, @NonNull LinearLayout groupLegal,
      @NonNull LinearLayout groupManage, @NonNull LinearLayout groupPartner,
      @NonNull LinearLayout groupRich, @NonNull LinearLayout groupShareholder,
      @NonNull TextView itemDes, @NonNull QMUIRelativeLayout itemGroup,
      @NonNull ImageView itemImg, @NonNull TextView itemImgText, @NonNull TextView itemLegal,
      @NonNull TextView itemManage, @NonNull TextView itemName, @NonNull TextView itemPartnere,
      @NonNull TextView itemRich, @NonNull TextView itemShareholder, @NonNull TextView tagLegal,
      @NonNull View tagLine, @NonNull ImageView tagRich) {
    this.rootLayout = rootView;
    this.groupImgLayout = groupImg;
    this.legalGroupLayout = groupLegal;
    this.manageGroupLayout = groupManage;
    this.partnerGroupLayout = groupPartner;
    this.richGroupLayout = groupRich;
    this.shareholderGroupLayout = groupShareholder;
    this.desText = itemDes;
    this.itemGroupLayout = itemGroup;
    this.itemImage = itemImg;
    this.imgText = itemImgText;
    this.legalText = itemLegal;
    this.manageText = itemManage;
    this.nameText = itemName;
    // This field is fed from the item_partnere id; the id spelling differs from the field name,
    // which matters when tracing it in the layout file.
    this.partnerText = itemPartnere;
    this.richText = itemRich;
    this.shareholderText = itemShareholder;
    this.tagLegalText = tagLegal;
    this.tagLineView = tagLine;
    this.tagRichImage = tagRich;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHomeStarInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeStarInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root is added to parent at most once, by the
    // addView call below. A true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_star_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeStarInvestBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every lookup so that, on any break from this block, it holds the id
    // that failed; the code after the block relies on that.
    missingId: {
      id = R.id.group_img;
      FrameLayout groupImg = (FrameLayout) rootView.findViewById(id);
      if (groupImg == null) {
        break missingId;
      }

      id = R.id.group_legal;
      LinearLayout groupLegal = (LinearLayout) rootView.findViewById(id);
      if (groupLegal == null) {
        break missingId;
      }

      id = R.id.group_manage;
      LinearLayout groupManage = (LinearLayout) rootView.findViewById(id);
      if (groupManage == null) {
        break missingId;
      }

      id = R.id.group_partner;
      LinearLayout groupPartner = (LinearLayout) rootView.findViewById(id);
      if (groupPartner == null) {
        break missingId;
      }

      id = R.id.group_rich;
      LinearLayout groupRich = (LinearLayout) rootView.findViewById(id);
      if (groupRich == null) {
        break missingId;
      }

      id = R.id.group_shareholder;
      LinearLayout groupShareholder = (LinearLayout) rootView.findViewById(id);
      if (groupShareholder == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = (TextView) rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      // Taken by casting the root rather than by lookup. A root that is not a QMUIRelativeLayout
      // throws ClassCastException here, before the later ids are checked.
      QMUIRelativeLayout itemGroup = (QMUIRelativeLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = (ImageView) rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_text;
      TextView itemImgText = (TextView) rootView.findViewById(id);
      if (itemImgText == null) {
        break missingId;
      }

      id = R.id.item_legal;
      TextView itemLegal = (TextView) rootView.findViewById(id);
      if (itemLegal == null) {
        break missingId;
      }

      id = R.id.item_manage;
      TextView itemManage = (TextView) rootView.findViewById(id);
      if (itemManage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_partnere;
      TextView itemPartnere = (TextView) rootView.findViewById(id);
      if (itemPartnere == null) {
        break missingId;
      }

      id = R.id.item_rich;
      TextView itemRich = (TextView) rootView.findViewById(id);
      if (itemRich == null) {
        break missingId;
      }

      id = R.id.item_shareholder;
      TextView itemShareholder = (TextView) rootView.findViewById(id);
      if (itemShareholder == null) {
        break missingId;
      }

      id = R.id.tag_legal;
      TextView tagLegal = (TextView) rootView.findViewById(id);
      if (tagLegal == null) {
        break missingId;
      }

      id = R.id.tag_line;
      // No cast, matching the View type of tagLineView.
      View tagLine = rootView.findViewById(id);
      if (tagLine == null) {
        break missingId;
      }

      id = R.id.tag_rich;
      ImageView tagRich = (ImageView) rootView.findViewById(id);
      if (tagRich == null) {
        break missingId;
      }

      // Many parameters share the type TextView or LinearLayout, so the argument order must match
      // the constructor exactly. Swapping two of them would still compile but bind the wrong
      // views.
      return new ItemHomeStarInvestBinding((QMUIRelativeLayout) rootView, groupImg, groupLegal,
          groupManage, groupPartner, groupRich, groupShareholder, itemDes, itemGroup, itemImg,
          itemImgText, itemLegal, itemManage, itemName, itemPartnere, itemRich, itemShareholder,
          tagLegal, tagLine, tagRich);
    }
    // The resource name, for example "com.ralmefen.eip:id/tag_rich", is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
