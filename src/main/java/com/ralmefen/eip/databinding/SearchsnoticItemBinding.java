/*
 * Binds the searchsnotic_item layout. Its QMUIRelativeLayout root also serves as itemGroup, and it
 * holds a head group, a plain View under isviewed, an item name, and the msm name, date and image
 * children. bind checks the six looked-up ids in a fixed order and stops at the first absent one.
 * inflate just creates the layout and delegates to bind.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class SearchsnoticItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout root;

  @NonNull
  public final RelativeLayout headGroup;

  @NonNull
  public final View isViewed;

  @NonNull
  public final QMUIRelativeLayout itemGroup;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView msmData;

  @NonNull
  public final ImageView msmImg;

  @NonNull
  public final TextView msmName;

  private SearchsnoticItemBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull RelativeLayout headGroup, @NonNull View isViewed,
      @NonNull QMUIRelativeLayout itemGroup, @NonNull TextView itemName, @NonNull TextView msmData,
      @NonNull ImageView msmImg, @NonNull TextView msmName) {
    this.root = rootView;
    this.headGroup = headGroup;
    this.isViewed = isViewed;
    this.itemGroup = itemGroup;
    this.itemName = itemName;
    this.msmData = msmData;
    this.msmImg = msmImg;
    this.msmName = msmName;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchsnoticItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchsnoticItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled by the explicit addView, never by the inflater, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.searchsnotic_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchsnoticItemBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for errors: if both head_group and msm_img are missing, only head_group is
    // reported, because the first break ends the search.
    missingId: {
      id = R.id.head_group;
      RelativeLayout headGroup = rootView.findViewById(id);
      if (headGroup == null) {
        break missingId;
      }

      id = R.id.isviewed;
      // isViewed is kept as a plain View, so any widget type under that id passes.
      View isViewed = rootView.findViewById(id);
      if (isViewed == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a wrongly typed root is noticed only after
      // head_group and isviewed have been found.
      QMUIRelativeLayout itemGroup = (QMUIRelativeLayout) rootView;
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.msm_data;
      TextView msmData = rootView.findViewById(id);
      if (msmData == null) {
        break missingId;
      }

      id = R.id.msm_img;
      ImageView msmImg = rootView.findViewById(id);
      if (msmImg == null) {
        break missingId;
      }

      id = R.id.msm_name;
      TextView msmName = rootView.findViewById(id);
      if (msmName == null) {
        break missingId;
      }

      return new SearchsnoticItemBinding((QMUIRelativeLayout) rootView, headGroup, isViewed,
          itemGroup, itemName, msmData, msmImg, msmName);
    }
    // getResourceName turns the stored id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
