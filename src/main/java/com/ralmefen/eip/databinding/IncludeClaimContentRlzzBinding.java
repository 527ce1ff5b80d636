/*
 * Gives typed access to the nine views of the include_claim_content_rlzz layout. These are the sfz
 * and yyzz image views with their delete images and groups, plus rlzzGroup, rlzzTitle and
 * yyzzDemo. inflate attaches the layout's views to a required parent and binds against that
 * parent, so getRoot returns the parent. bind checks the views in a fixed order and stops at the
 * first one it cannot find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

import java.util.Objects;

public final class IncludeClaimContentRlzzBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given. After inflate this is the parent, which already owns the
   * views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView sfzDeleteImage;

  @NonNull
  public final ImageView yyzzDeleteImage;

  @NonNull
  public final RelativeLayout rlzzGroup;

  @NonNull
  public final RelativeLayout sfzGroup;

  @NonNull
  public final RelativeLayout yyzzGroup;

  @NonNull
  public final ImageView sfzImage;

  @NonNull
  public final ImageView yyzzImage;

  @NonNull
  public final TextView rlzzTitle;

  @NonNull
  public final TextView yyzzDemo;

  private IncludeClaimContentRlzzBinding(@NonNull View rootView,
      @NonNull ImageView sfzDeleteImage, @NonNull ImageView yyzzDeleteImage,
      @NonNull RelativeLayout rlzzGroup, @NonNull RelativeLayout sfzGroup,
      @NonNull RelativeLayout yyzzGroup, @NonNull ImageView sfzImage, @NonNull ImageView yyzzImage,
      @NonNull TextView rlzzTitle, @NonNull TextView yyzzDemo) {
    this.rootView = rootView;
    this.sfzDeleteImage = sfzDeleteImage;
    this.yyzzDeleteImage = yyzzDeleteImage;
    this.rlzzGroup = rlzzGroup;
    this.sfzGroup = sfzGroup;
    this.yyzzGroup = yyzzGroup;
    this.sfzImage = sfzImage;
    this.yyzzImage = yyzzImage;
    this.rlzzTitle = rlzzTitle;
    this.yyzzDemo = yyzzDemo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeClaimContentRlzzBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Null is rejected before inflating, since the views must attach to parent and are then found
    // through it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_claim_content_rlzz, parent);
    // findViewById searches parent and all its descendants and returns the first match, so these
    // ids need to be unique within parent.
    return bind(parent);
  }

  @NonNull
  public static IncludeClaimContentRlzzBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a break leaves the block it holds the id that failed.
    int id;
    missingId: {
      id = R.id.del_img_sfz;
      // If a view with this id is not an ImageView, this cast throws ClassCastException instead of
      // the missing-view error.
      ImageView sfzDeleteImage = (ImageView) rootView.findViewById(id);
      if (sfzDeleteImage == null) {
        break missingId;
      }

      id = R.id.del_img_yyzz;
      ImageView yyzzDeleteImage = (ImageView) rootView.findViewById(id);
      if (yyzzDeleteImage == null) {
        break missingId;
      }

      id = R.id.group_rlzz;
      RelativeLayout rlzzGroup = (RelativeLayout) rootView.findViewById(id);
      if (rlzzGroup == null) {
        break missingId;
      }

      id = R.id.group_sfz;
      RelativeLayout sfzGroup = (RelativeLayout) rootView.findViewById(id);
      if (sfzGroup == null) {
        break missingId;
      }

      id = R.id.group_yyzz;
      RelativeLayout yyzzGroup = (RelativeLayout) rootView.findViewById(id);
      if (yyzzGroup == null) {
        break missingId;
      }

      id = R.id.img_sfz;
      ImageView sfzImage = (ImageView) rootView.findViewById(id);
      if (sfzImage == null) {
        break missingId;
      }

      id = R.id.img_yyzz;
      ImageView yyzzImage = (ImageView) rootView.findViewById(id);
      if (yyzzImage == null) {
        break missingId;
      }

      id = R.id.title_rlzz;
      TextView rlzzTitle = (TextView) rootView.findViewById(id);
      if (rlzzTitle == null) {
        break missingId;
      }

      id = R.id.yyzz_demo;
      TextView yyzzDemo = (TextView) rootView.findViewById(id);
      if (yyzzDemo == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views.
      return new IncludeClaimContentRlzzBinding(rootView, sfzDeleteImage, yyzzDeleteImage, rlzzGroup,
          sfzGroup, yyzzGroup, sfzImage, yyzzImage, rlzzTitle, yyzzDemo);
    }
    // The message gives the resource name of the view that was not found. For example, it ends in
    // id/yyzz_demo if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
