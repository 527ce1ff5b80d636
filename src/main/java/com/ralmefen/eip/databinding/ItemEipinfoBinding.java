/*
 * Holds typed references to the views of the item_eipinfo layout, whose root is a FrameLayout. The
 * inflate methods inflate the layout and pass it to bind, and callers may also call bind directly
 * on an existing view. bind finds the description, image, title and progress bar views by ID and
 * builds the binding from them. If any of these views is missing, bind throws a
 * NullPointerException naming it.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemEipinfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView itemDes;

  /**
   * The root view itself, cast by bind rather than found by ID; it is the same object as rootView.
   */
  @NonNull
  public final FrameLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ProgressBar pbTag;

  private ItemEipinfoBinding(@NonNull FrameLayout rootView, @NonNull TextView itemDes,
      @NonNull FrameLayout itemGroup, @NonNull ImageView itemImg, @NonNull TextView itemTitle,
      @NonNull ProgressBar pbTag) {
    this.rootView = rootView;
    this.itemDes = itemDes;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemTitle = itemTitle;
    this.pbTag = pbTag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the layout root comes back and any attaching happens only on the next
    // line. That line needs a non-null parent.
    View root = inflater.inflate(R.layout.item_eipinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipinfoBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's ID.
    missingId: {
      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a FrameLayout.
      FrameLayout itemGroup = (FrameLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.pb_tag;
      ProgressBar pbTag = rootView.findViewById(id);
      if (pbTag == null) {
        break missingId;
      }

      return new ItemEipinfoBinding((FrameLayout) rootView, itemDes, itemGroup, itemImg, itemTitle,
          pbTag);
    }
    // Builds the error message from the resource name of the last ID tried, which is the one that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
