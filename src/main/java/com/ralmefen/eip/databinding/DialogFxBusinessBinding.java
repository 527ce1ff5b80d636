/*
 * Binds the dialog_fx_business layout, whose RelativeLayout root carries a close image, an image,
 * and commit and rule text views. Inflate creates the tree and passes it to bind, which checks the
 * four children in order and throws on the first one that is missing. The root is exposed twice,
 * through getRoot and through the dialogGroup field, and both refer to the same view.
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

public final class DialogFxBusinessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * This is not looked up by id; bind fills it with the root itself, so changes made through it
   * also affect getRoot.
   */
  @NonNull
  public final RelativeLayout dialogGroup;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView ruleText;

  private DialogFxBusinessBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogGroup, @NonNull ImageView closeImage, @NonNull ImageView image,
      @NonNull TextView commitText, @NonNull TextView ruleText) {
    this.root = rootView;
    this.dialogGroup = dialogGroup;
    this.closeImage = closeImage;
    this.image = image;
    this.commitText = commitText;
    this.ruleText = ruleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogFxBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating with no parent and no attachment; the caller adds getRoot
    // to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFxBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fx_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFxBusinessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure path can name the missing view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when every child id is present.
      RelativeLayout dialogGroup = (RelativeLayout) rootView;

      id = R.id.iv_close;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      // The image lookup comes second, so if both iv_close and iv_img are missing, the error names
      // iv_close.
      id = R.id.iv_img;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView ruleText = rootView.findViewById(id);
      if (ruleText == null) {
        break missingId;
      }

      return new DialogFxBusinessBinding((RelativeLayout) rootView, dialogGroup, closeImage, image,
          commitText, ruleText);
    }
    // This point is reachable only through a break inside the block above, so id is always the id
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
