/*
 * Binds the item_more_url layout, a RelativeLayout root with one TextView. bind reuses the root as
 * itemGroup and requires item_url, throwing a NullPointerException that names it if it is absent.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemMoreUrlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Identical to rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final TextView itemUrl;

  /**
   * Private; bind supplies the arguments only after item_url is found.
   */
  private ItemMoreUrlBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemGroup,
      @NonNull TextView itemUrl) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.itemUrl = itemUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreUrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root, not parent, goes to bind.
    View root = inflater.inflate(R.layout.item_more_url, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreUrlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before the lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before item_url is checked.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.item_url;
      TextView itemUrl = rootView.findViewById(id);
      if (itemUrl == null) {
        break missingId;
      }

      return new ItemMoreUrlBinding((RelativeLayout) rootView, itemGroup, itemUrl);
    }
    // item_url is the only ID that can reach here; getResourceName expands it to
    // package:id/item_url for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
