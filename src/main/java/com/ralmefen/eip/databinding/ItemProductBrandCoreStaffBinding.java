/*
 * Binds the item_product_brand_core_staff layout to fields for a head image, three text views, a
 * divider view and the LinearLayout root. Both inflate overloads inflate the layout and hand the
 * root to bind, which looks up each child by id in order. On the first missing child bind throws
 * with that id's resource name, so a returned binding has every field set. The container field is
 * the root itself and needs no lookup.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipHeadImageView2;

public final class ItemProductBrandCoreStaffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EipHeadImageView2 coreImg;

  /**
   * Refers to the same LinearLayout as root, so changes made through either field act on one view.
   */
  @NonNull
  public final LinearLayout coreContainer;

  @NonNull
  public final TextView coreBrief;

  @NonNull
  public final TextView coreDes;

  @NonNull
  public final TextView coreName;

  /**
   * Typed as a plain View, so the view with id view_core_line may be of any view class.
   */
  @NonNull
  public final View coreLine;

  private ItemProductBrandCoreStaffBinding(@NonNull LinearLayout rootView,
      @NonNull EipHeadImageView2 ehivCoreImg, @NonNull LinearLayout llCoreContainer,
      @NonNull TextView tvCoreBrief, @NonNull TextView tvCoreDes, @NonNull TextView tvCoreName,
      @NonNull View viewCoreLine) {
    this.root = rootView;
    this.coreImg = ehivCoreImg;
    this.coreContainer = llCoreContainer;
    this.coreBrief = tvCoreBrief;
    this.coreDes = tvCoreDes;
    this.coreName = tvCoreName;
    this.coreLine = viewCoreLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemProductBrandCoreStaffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBrandCoreStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_brand_core_staff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBrandCoreStaffBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ehiv_core_img;
      EipHeadImageView2 coreImg = rootView.findViewById(id);
      if (coreImg == null) {
        break missingId;
      }

      // Taken from the bound view without a lookup, so the cast throws ClassCastException at this
      // point when the root is not a LinearLayout, before the text views are checked.
      LinearLayout coreContainer = (LinearLayout) rootView;

      id = R.id.tv_core_brief;
      TextView coreBrief = rootView.findViewById(id);
      if (coreBrief == null) {
        break missingId;
      }

      id = R.id.tv_core_des;
      TextView coreDes = rootView.findViewById(id);
      if (coreDes == null) {
        break missingId;
      }

      id = R.id.tv_core_name;
      TextView coreName = rootView.findViewById(id);
      if (coreName == null) {
        break missingId;
      }

      id = R.id.view_core_line;
      // Any view class is accepted for this id, so only its absence fails the bind.
      View coreLine = rootView.findViewById(id);
      if (coreLine == null) {
        break missingId;
      }

      // coreContainer and the cast root are the same object, so root and coreContainer end up
      // pointing at one view.
      return new ItemProductBrandCoreStaffBinding((LinearLayout) rootView, coreImg, coreContainer,
          coreBrief, coreDes, coreName, coreLine);
    }
    // Reached only through a break, when id holds the view that was missing: ehiv_core_img, any of
    // the three text views, or view_core_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
