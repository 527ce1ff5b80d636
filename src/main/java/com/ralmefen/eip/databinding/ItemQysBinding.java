/*
 * Binds the item_qys layout, rooted at a RelativeLayout, to fields for an image, a tag line view
 * and three text views, plus the root itself. inflate builds the view tree and hands it to bind.
 * bind casts the root and then looks up the children in order, building the instance only when all
 * of them are present. A missing child raises a NullPointerException naming its id.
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

public final class ItemQysBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final ImageView ivImg;

  /**
   * Declared as plain View, so whatever view class the layout places under tag_line passes the
   * lookup. Only its absence fails.
   */
  @NonNull
  public final View tagLine;

  @NonNull
  public final TextView tvPubDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewCount;

  /**
   * Reachable only from bind, which has already confirmed every argument non-null.
   */
  private ItemQysBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemGroup,
      @NonNull ImageView ivImg, @NonNull View tagLine, @NonNull TextView tvPubDate,
      @NonNull TextView tvTitle, @NonNull TextView tvViewCount) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.ivImg = ivImg;
    this.tagLine = tagLine;
    this.tvPubDate = tvPubDate;
    this.tvTitle = tvTitle;
    this.tvViewCount = tvViewCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent provides layout parameters for the root without attaching it. Attaching happens
    // below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_qys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a non-RelativeLayout root fails here with a
      // ClassCastException. It never reaches the missing-view message, which is why id can stay
      // unassigned at this point.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tag_line;
      View tagLine = rootView.findViewById(id);
      if (tagLine == null) {
        break missingId;
      }

      id = R.id.tv_pub_date;
      TextView tvPubDate = rootView.findViewById(id);
      if (tvPubDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last of the lookups. If only tv_view_count is missing, the four views before it resolve,
      // and the break leaves id at R.id.tv_view_count for the message below.
      id = R.id.tv_view_count;
      TextView tvViewCount = rootView.findViewById(id);
      if (tvViewCount == null) {
        break missingId;
      }

      return new ItemQysBinding((RelativeLayout) rootView, itemGroup, ivImg, tagLine, tvPubDate,
          tvTitle, tvViewCount);
    }
    // Reached only through a break. It converts the recorded int id into its full resource name so
    // the NullPointerException says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
