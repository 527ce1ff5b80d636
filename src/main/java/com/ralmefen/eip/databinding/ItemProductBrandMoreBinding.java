/*
 * Holds typed references into the item_product_brand_more layout. inflate creates the tree, and
 * bind resolves the icon, the title and two plain views by id, throwing on the first one that is
 * missing. The ConstraintLayout root is exposed both through getRoot and as container.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemProductBrandMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of rootView; bind assigns the cast root here, so both fields refer to one object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * Typed only as View, so a widget of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View more;

  @NonNull
  public final View moreLine;

  private ItemProductBrandMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMoreContainer, @NonNull ImageView ivMoreIcon,
      @NonNull TextView tvMoreTitle, @NonNull View viewMore, @NonNull View viewMoreLine) {
    this.rootView = rootView;
    this.container = clMoreContainer;
    this.icon = ivMoreIcon;
    this.title = tvMoreTitle;
    this.more = viewMore;
    this.moreLine = viewMoreLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBrandMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because addView is called on it directly
   * after inflation.
   */
  @NonNull
  public static ItemProductBrandMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_brand_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBrandMoreBinding bind(@NonNull View rootView) {
    // Keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // The cast runs first, so a root of another type throws ClassCastException before any child
      // lookup.
      ConstraintLayout clMoreContainer = (ConstraintLayout) rootView;

      id = R.id.iv_more_icon;
      ImageView ivMoreIcon = rootView.findViewById(id);
      if (ivMoreIcon == null) {
        break missingId;
      }

      id = R.id.tv_more_title;
      TextView tvMoreTitle = rootView.findViewById(id);
      if (tvMoreTitle == null) {
        break missingId;
      }

      // view_more and view_more_line are checked last, so they are named in the error only if the
      // icon and title were both found.
      id = R.id.view_more;
      View viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.view_more_line;
      View viewMoreLine = rootView.findViewById(id);
      if (viewMoreLine == null) {
        break missingId;
      }

      return new ItemProductBrandMoreBinding((ConstraintLayout) rootView, clMoreContainer, ivMoreIcon,
          tvMoreTitle, viewMore, viewMoreLine);
    }
    // id here is whichever of the four ids was assigned just before the break, which is the first
    // one findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
