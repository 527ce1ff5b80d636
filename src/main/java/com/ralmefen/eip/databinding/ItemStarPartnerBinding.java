/*
 * Binds the star partner list item layout to typed view references, with a QMUIRelativeLayout as
 * its root. Both inflate overloads build the view tree and then hand it to bind. Callers that
 * already hold an inflated root can call bind directly. bind looks up every child by id and throws
 * on the first one it cannot find, so any instance it returns holds all four references.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemStarPartnerBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot. getRoot narrows the ViewBinding return type to
   * QMUIRelativeLayout, so callers need no cast.
   */
  @NonNull
  private final QMUIRelativeLayout root;

  @NonNull
  public final TextView itemCompany;

  /**
   * Refers to the same object as root: bind takes it from the root view itself instead of looking
   * it up by id.
   */
  @NonNull
  public final QMUIRelativeLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemName;

  private ItemStarPartnerBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull TextView itemCompany, @NonNull QMUIRelativeLayout itemGroup,
      @NonNull ImageView itemImg, @NonNull TextView itemName) {
    this.root = rootView;
    this.itemCompany = itemCompany;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemStarPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's root layout_ attributes are not turned into
    // LayoutParams until some container adopts the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. The parent still supplies LayoutParams. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_star_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarPartnerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.item_company;
      TextView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a QMUIRelativeLayout.
      QMUIRelativeLayout itemGroup = (QMUIRelativeLayout) rootView;

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemStarPartnerBinding((QMUIRelativeLayout) rootView, itemCompany, itemGroup,
          itemImg, itemName);
    }
    // Turns the id set last into its full resource name. For example, if item_company is found but
    // item_img is not, id holds R.id.item_img, so the message ends in id/item_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
