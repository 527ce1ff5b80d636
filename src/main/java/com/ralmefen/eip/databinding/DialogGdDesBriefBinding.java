/*
 * Binds the dialog_gd_des_brief layout, a RelativeLayout holding an EipHeadImageView3 icon, a name
 * text, a close image and a detail text. The inflate overloads build the tree and route it to
 * bind, and bind looks up the children once in a fixed order. The exception names the first child
 * it cannot find, so the layout and this class must keep the same ids.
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
import com.ralmefen.eip.ui.view.EipHeadImageView3;

public final class DialogGdDesBriefBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * The field is typed as the app's EipHeadImageView3, so the view under item_icon must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EipHeadImageView3 itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView detailText;

  private DialogGdDesBriefBinding(@NonNull RelativeLayout rootView,
      @NonNull EipHeadImageView3 itemIcon, @NonNull TextView itemName,
      @NonNull ImageView closeImage, @NonNull TextView detailText) {
    this.root = rootView;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.closeImage = closeImage;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogGdDesBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGdDesBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach to false and adding afterward gives the same outcome as a direct attach, but
    // it keeps the inflater's return value the root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_gd_des_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGdDesBriefBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    // The lookups run in the order item_icon, item_name, iv_close, then tv_detail, and the first
    // null result ends the block.
    missingId: {
      id = R.id.item_icon;
      EipHeadImageView3 itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed.
      return new DialogGdDesBriefBinding((RelativeLayout) rootView, itemIcon, itemName, closeImage,
          detailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
