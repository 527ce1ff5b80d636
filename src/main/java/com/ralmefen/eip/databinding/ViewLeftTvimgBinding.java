/*
 * Wraps the view_left_tvimg layout: a LinearLayout root holding a RelativeLayout with an ImageView
 * and a TextView, plus a title TextView. The inflate overloads build the tree and defer to bind.
 * bind resolves item_head_group, item_head_img, item_head_text and item_title in that order and
 * returns the binding only when all four exist. Otherwise it throws a NullPointerException naming
 * the first missing one.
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
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewLeftTvimgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * A RelativeLayout found by id below the LinearLayout root, so it is distinct from root.
   */
  @NonNull
  public final RelativeLayout itemHeadGroup;

  @NonNull
  public final ImageView itemHeadImg;

  @NonNull
  public final TextView itemHeadText;

  @NonNull
  public final TextView itemTitle;

  private ViewLeftTvimgBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemHeadGroup, @NonNull ImageView itemHeadImg,
      @NonNull TextView itemHeadText, @NonNull TextView itemTitle) {
    this.root = rootView;
    this.itemHeadGroup = itemHeadGroup;
    this.itemHeadImg = itemHeadImg;
    this.itemHeadText = itemHeadText;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewLeftTvimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeftTvimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself while parent still
    // supplies its layout params. addView then attaches it only on request.
    View root = inflater.inflate(R.layout.view_left_tvimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeftTvimgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id still in "id".
    int id;
    // For example, a tree that has item_head_group but not item_head_img leaves id at
    // R.id.item_head_img, and that name is reported, whatever else is missing.
    missingId: {
      id = R.id.item_head_group;
      RelativeLayout itemHeadGroup = rootView.findViewById(id);
      if (itemHeadGroup == null) {
        break missingId;
      }

      id = R.id.item_head_img;
      ImageView itemHeadImg = rootView.findViewById(id);
      if (itemHeadImg == null) {
        break missingId;
      }

      id = R.id.item_head_text;
      TextView itemHeadText = rootView.findViewById(id);
      if (itemHeadText == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is deferred until all lookups succeed, so a missing view
      // is reported before any root type mismatch.
      return new ViewLeftTvimgBinding((LinearLayout) rootView, itemHeadGroup, itemHeadImg,
          itemHeadText, itemTitle);
    }
    // The resource name replaces the raw int id in the message, for readability.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
