/*
 * Binds the activity_invdtl layout under a RelativeLayout root. The bound views are a LinearLayout
 * group, a nested top-tab binding, ten TextViews, one ImageView and a NestedScrollView. A caller
 * inflates the layout or passes an existing tree to bind. bind resolves the fourteen views one by
 * one and hands them to the private constructor in a single call. The first view that cannot be
 * found stops the process with an exception naming its id, so no partly filled object is ever
 * returned.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

/**
 * Every public field is non-null once an instance exists, because the constructor is called only
 * after all fourteen lookups succeed.
 */
public final class ActivityInvdtlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupSource;

  @NonNull
  public final IncludeTopTabBinding includeTopTab;

  @NonNull
  public final TextView itemBrandName;

  @NonNull
  public final TextView itemCode;

  /**
   * The only ImageView among the item_ fields; every other item_ field here is a TextView.
   */
  @NonNull
  public final ImageView itemCodeImg;

  @NonNull
  public final TextView itemCodeProduct;

  @NonNull
  public final TextView itemModel;

  @NonNull
  public final TextView itemName;

  /**
   * The four pack fields follow their ids: depth, height, type and width each map to item_pack_
   * with the same suffix.
   */
  @NonNull
  public final TextView itemPackDepth;

  @NonNull
  public final TextView itemPackHeight;

  @NonNull
  public final TextView itemPackType;

  @NonNull
  public final TextView itemPackWidth;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Ten parameters are TextViews, so the compiler cannot catch a reordering. bind's argument list
   * must keep this exact order, or a field ends up holding the wrong view.
   */
  private ActivityInvdtlBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupSource, @NonNull IncludeTopTabBinding include,
      @NonNull TextView itemBrandName, @NonNull TextView itemCode, @NonNull ImageView itemCodeImg,
      @NonNull TextView itemCodeProduct, @NonNull TextView itemModel, @NonNull TextView itemName,
      @NonNull TextView itemPackDepth, @NonNull TextView itemPackHeight,
      @NonNull TextView itemPackType, @NonNull TextView itemPackWidth, @NonNull TextView itemType,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.groupSource = groupSource;
    this.includeTopTab = include;
    this.itemBrandName = itemBrandName;
    this.itemCode = itemCode;
    this.itemCodeImg = itemCodeImg;
    this.itemCodeProduct = itemCodeProduct;
    this.itemModel = itemModel;
    this.itemName = itemName;
    this.itemPackDepth = itemPackDepth;
    this.itemPackHeight = itemPackHeight;
    this.itemPackType = itemPackType;
    this.itemPackWidth = itemPackWidth;
    this.itemType = itemType;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvdtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvdtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the method gets back the layout root, then adds it by hand when
    // asked. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.activity_invdtl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvdtlBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, so that after a failed check the error path can name
    // exactly that view.
    int id;
    // Lookups run from group_source through scrollView and stop at the first null. Only that one
    // id is reported, even if later views are also missing.
    missingId: {
      id = R.id.group_source;
      LinearLayout groupSource = rootView.findViewById(id);
      if (groupSource == null) {
        break missingId;
      }

      // The include view is fetched as a plain View; only its presence is checked before it is
      // passed on.
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs before the TextView lookups, so any failure in the included part is raised ahead of
      // them.
      IncludeTopTabBinding includeTopTab = IncludeTopTabBinding.bind(include);

      id = R.id.item_brand_name;
      TextView itemBrandName = rootView.findViewById(id);
      if (itemBrandName == null) {
        break missingId;
      }

      id = R.id.item_code;
      TextView itemCode = rootView.findViewById(id);
      if (itemCode == null) {
        break missingId;
      }

      // Looked up as an ImageView. A view with this id of another type fails on this assignment
      // with a ClassCastException rather than taking the null path.
      id = R.id.item_code_img;
      ImageView itemCodeImg = rootView.findViewById(id);
      if (itemCodeImg == null) {
        break missingId;
      }

      id = R.id.item_code_product;
      TextView itemCodeProduct = rootView.findViewById(id);
      if (itemCodeProduct == null) {
        break missingId;
      }

      id = R.id.item_model;
      TextView itemModel = rootView.findViewById(id);
      if (itemModel == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_pack_depth;
      TextView itemPackDepth = rootView.findViewById(id);
      if (itemPackDepth == null) {
        break missingId;
      }

      id = R.id.item_pack_height;
      TextView itemPackHeight = rootView.findViewById(id);
      if (itemPackHeight == null) {
        break missingId;
      }

      id = R.id.item_pack_type;
      TextView itemPackType = rootView.findViewById(id);
      if (itemPackType == null) {
        break missingId;
      }

      id = R.id.item_pack_width;
      TextView itemPackWidth = rootView.findViewById(id);
      if (itemPackWidth == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      // This id is spelled scrollView in camel case, unlike the snake_case ids above, and the name
      // must match the layout's id exactly.
      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // RelativeLayout.
      return new ActivityInvdtlBinding((RelativeLayout) rootView, groupSource, includeTopTab,
          itemBrandName, itemCode, itemCodeImg, itemCodeProduct, itemModel, itemName, itemPackDepth,
          itemPackHeight, itemPackType, itemPackWidth, itemType, scrollView);
    }
    // Turns the failing numeric id into a full name of the form package:id/entry, for example
    // com.ralmefen.eip:id/item_type.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and that name, giving for example: Missing required view
    // with ID: com.ralmefen.eip:id/item_type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
