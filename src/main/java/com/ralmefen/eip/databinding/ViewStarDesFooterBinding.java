/*
 * Binds view_star_des_footer, a LinearLayout root holding a single itemFooterTip TextView. inflate
 * creates the tree, and bind throws a NullPointerException naming item_footer_tip when that child
 * is absent.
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

public final class ViewStarDesFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView itemFooterTip;

  private ViewStarDesFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemFooterTip) {
    this.root = rootView;
    this.itemFooterTip = itemFooterTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewStarDesFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStarDesFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the footer root; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_star_des_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStarDesFooterBinding bind(@NonNull View rootView) {
    int id;
    // With only one required child, the block either returns a built binding or falls through with
    // id = R.id.item_footer_tip for the error.
    missingId: {
      id = R.id.item_footer_tip;
      TextView itemFooterTip = rootView.findViewById(id);
      if (itemFooterTip == null) {
        break missingId;
      }

      return new ViewStarDesFooterBinding((LinearLayout) rootView, itemFooterTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
