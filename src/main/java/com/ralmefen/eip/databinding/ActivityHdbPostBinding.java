/*
 * Holds typed references to the views of the activity_hdb_post layout, so callers can reach each
 * widget without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an existing view tree to bind. Both paths end in bind, which finds
 * every required view by id and hands them all to the private constructor in one call. Each field
 * then points at the same view for the object's lifetime. If any listed view is absent, bind
 * throws instead of returning a partly filled object.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.HdbItemInputView;

/**
 * Every public field is non-null once an instance exists, because bind calls the constructor only
 * after all twenty-one lookups have found a view.
 */
public final class ActivityHdbPostBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the view it was given to
   * RelativeLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled from the view with id content_webview. Several public names differ from their ids:
   * imageView comes from iv_img, and the TextView fields come from the tv_ ids.
   */
  @NonNull
  public final WebView contentWebView;

  @NonNull
  public final RelativeLayout groupContent;

  @NonNull
  public final LinearLayout groupTopTip;

  /**
   * The ten HdbItemInputView fields each match the id of the same name in snake case; for example,
   * itemEndDate comes from item_end_date.
   */
  @NonNull
  public final HdbItemInputView itemBiaoqian;

  @NonNull
  public final HdbItemInputView itemChengban;

  @NonNull
  public final HdbItemInputView itemEndDate;

  @NonNull
  public final HdbItemInputView itemHy;

  @NonNull
  public final HdbItemInputView itemLocation;

  @NonNull
  public final HdbItemInputView itemName;

  @NonNull
  public final HdbItemInputView itemRenshu;

  @NonNull
  public final HdbItemInputView itemStartDate;

  @NonNull
  public final HdbItemInputView itemSummary;

  @NonNull
  public final HdbItemInputView itemZhuban;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView contentEditTextView;

  @NonNull
  public final TextView contentLabelTextView;

  @NonNull
  public final TextView copyPcTextView;

  @NonNull
  public final TextView picTipTextView;

  @NonNull
  public final TextView submitTextView;

  /**
   * Private, so an instance can come only from bind, which checks every argument first. Many
   * parameters share a type, so the argument order in bind's call must follow this list exactly. A
   * swap would still compile but would wire a field to the wrong view.
   */
  private ActivityHdbPostBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView contentWebview, @NonNull RelativeLayout groupContent,
      @NonNull LinearLayout groupTopTip, @NonNull HdbItemInputView itemBiaoqian,
      @NonNull HdbItemInputView itemChengban, @NonNull HdbItemInputView itemEndDate,
      @NonNull HdbItemInputView itemHy, @NonNull HdbItemInputView itemLocation,
      @NonNull HdbItemInputView itemName, @NonNull HdbItemInputView itemRenshu,
      @NonNull HdbItemInputView itemStartDate, @NonNull HdbItemInputView itemSummary,
      @NonNull HdbItemInputView itemZhuban, @NonNull ImageView ivImg,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvContent,
      @NonNull TextView tvContentEdit, @NonNull TextView tvContentLabel,
      @NonNull TextView tvCopyPc, @NonNull TextView tvPicTip, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.contentWebView = contentWebview;
    this.groupContent = groupContent;
    this.groupTopTip = groupTopTip;
    this.itemBiaoqian = itemBiaoqian;
    this.itemChengban = itemChengban;
    this.itemEndDate = itemEndDate;
    this.itemHy = itemHy;
    this.itemLocation = itemLocation;
    this.itemName = itemName;
    this.itemRenshu = itemRenshu;
    this.itemStartDate = itemStartDate;
    this.itemSummary = itemSummary;
    this.itemZhuban = itemZhuban;
    this.imageView = ivImg;
    this.scrollView = scrollView;
    this.contentTextView = tvContent;
    this.contentEditTextView = tvContentEdit;
    this.contentLabelTextView = tvContentLabel;
    this.copyPcTextView = tvCopyPc;
    this.picTipTextView = tvPicTip;
    this.submitTextView = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityHdbPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHdbPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. The parent still supplies
    // layout parameters, but the call returns the layout's own root rather than the parent. The
    // root is then added by hand. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_hdb_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws only once the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHdbPostBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails, the break leaves this set to that id,
    // which the code after the block turns into a readable name.
    int id;
    // The labelled block lets each failed lookup jump straight to the error path. Lookups run in a
    // fixed order and stop at the first absent view, so only one missing id is reported even when
    // several are missing.
    missingId: {
      id = R.id.content_webview;
      // findViewById searches the root and all its descendants, so the views may sit at any depth.
      // A view with the right id but another type fails on this assignment with a
      // ClassCastException instead of taking the null path.
      WebView contentWebview = rootView.findViewById(id);
      if (contentWebview == null) {
        break missingId;
      }

      id = R.id.group_content;
      RelativeLayout groupContent = rootView.findViewById(id);
      if (groupContent == null) {
        break missingId;
      }

      id = R.id.group_top_tip;
      LinearLayout groupTopTip = rootView.findViewById(id);
      if (groupTopTip == null) {
        break missingId;
      }

      id = R.id.item_biaoqian;
      HdbItemInputView itemBiaoqian = rootView.findViewById(id);
      if (itemBiaoqian == null) {
        break missingId;
      }

      id = R.id.item_chengban;
      HdbItemInputView itemChengban = rootView.findViewById(id);
      if (itemChengban == null) {
        break missingId;
      }

      id = R.id.item_end_date;
      HdbItemInputView itemEndDate = rootView.findViewById(id);
      if (itemEndDate == null) {
        break missingId;
      }

      id = R.id.item_hy;
      HdbItemInputView itemHy = rootView.findViewById(id);
      if (itemHy == null) {
        break missingId;
      }

      id = R.id.item_location;
      HdbItemInputView itemLocation = rootView.findViewById(id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.item_name;
      HdbItemInputView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_renshu;
      HdbItemInputView itemRenshu = rootView.findViewById(id);
      if (itemRenshu == null) {
        break missingId;
      }

      id = R.id.item_start_date;
      HdbItemInputView itemStartDate = rootView.findViewById(id);
      if (itemStartDate == null) {
        break missingId;
      }

      id = R.id.item_summary;
      HdbItemInputView itemSummary = rootView.findViewById(id);
      if (itemSummary == null) {
        break missingId;
      }

      id = R.id.item_zhuban;
      HdbItemInputView itemZhuban = rootView.findViewById(id);
      if (itemZhuban == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_edit;
      TextView tvContentEdit = rootView.findViewById(id);
      if (tvContentEdit == null) {
        break missingId;
      }

      id = R.id.tv_content_label;
      TextView tvContentLabel = rootView.findViewById(id);
      if (tvContentLabel == null) {
        break missingId;
      }

      id = R.id.tv_copy_pc;
      TextView tvCopyPc = rootView.findViewById(id);
      if (tvCopyPc == null) {
        break missingId;
      }

      id = R.id.tv_pic_tip;
      TextView tvPicTip = rootView.findViewById(id);
      if (tvPicTip == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast requires the layout root
      // itself to be a RelativeLayout.
      return new ActivityHdbPostBinding((RelativeLayout) rootView, contentWebview, groupContent,
          groupTopTip, itemBiaoqian, itemChengban, itemEndDate, itemHy, itemLocation, itemName,
          itemRenshu, itemStartDate, itemSummary, itemZhuban, ivImg, scrollView, tvContent,
          tvContentEdit, tvContentLabel, tvCopyPc, tvPicTip, tvSubmit);
    }
    // getResourceName turns the numeric id into the form package:type/entry, for example
    // com.ralmefen.eip:id/tv_submit, so the message names the view rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // concat joins the fixed prefix and the name, giving for example: Missing required view with
    // ID: com.ralmefen.eip:id/item_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
