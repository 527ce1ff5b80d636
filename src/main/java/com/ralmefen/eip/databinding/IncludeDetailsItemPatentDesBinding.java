/*
 * Gives typed access to six views of the include_details_item_patent_des layout: two TextViews for
 * text, a LinearLayout, two ImageViews and a TextView tag. inflate places the layout's views under
 * the caller's parent and passes that parent to bind. bind resolves each id under its argument in
 * field order, builds the instance once every view is present, and otherwise throws naming the
 * first id not found.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

import java.util.Objects;

public final class IncludeDetailsItemPatentDesBinding implements ViewBinding {
  /**
   * Holds the view bind received, which after inflate is the parent passed in.
   */
  @NonNull
  private final View root;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final LinearLayout groupDetail;

  /**
   * Held as an ImageView, so the layout must declare an ImageView, or a subclass, under
   * hide_show_detail. Otherwise the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView hideShowDetail;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemImgTag;

  /**
   * Private and called only from bind after all six null checks pass, so each field refers to a
   * found view.
   */
  private IncludeDetailsItemPatentDesBinding(@NonNull View rootView, @NonNull TextView detail,
      @NonNull TextView detailTitle, @NonNull LinearLayout groupDetail,
      @NonNull ImageView hideShowDetail, @NonNull ImageView itemImg,
      @NonNull TextView itemImgTag) {
    this.root = rootView;
    this.detail = detail;
    this.detailTitle = detailTitle;
    this.groupDetail = groupDetail;
    this.hideShowDetail = hideShowDetail;
    this.itemImg = itemImg;
    this.itemImgTag = itemImgTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * parent must be non-null because the two-argument inflate attaches to it and bind searches it.
   * A second call on the same parent adds duplicate ids, which bind may resolve to the first copy.
   */
  @NonNull
  public static IncludeDetailsItemPatentDesBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_details_item_patent_des, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeDetailsItemPatentDesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // The order of the lookups fixes which id is reported. With item_img and item_img_tag both
    // missing, only item_img appears in the message.
    missingId: {
      id = R.id.detail;
      TextView detail = rootView.findViewById(id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = rootView.findViewById(id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.group_detail;
      LinearLayout groupDetail = rootView.findViewById(id);
      if (groupDetail == null) {
        break missingId;
      }

      id = R.id.hide_show_detail;
      ImageView hideShowDetail = rootView.findViewById(id);
      if (hideShowDetail == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_img_tag;
      TextView itemImgTag = rootView.findViewById(id);
      if (itemImgTag == null) {
        break missingId;
      }

      return new IncludeDetailsItemPatentDesBinding(rootView, detail, detailTitle, groupDetail,
          hideShowDetail, itemImg, itemImgTag);
    }
    // Converts the int id into its resource name, package:id/entry, so the message identifies the
    // layout view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
