/*
 * Wraps the view_top_bottom_invest layout in a typed holder. inflate builds the view tree and
 * passes it to bind, which finds the item_value and tag_title views and keeps direct references to
 * them. getRoot hands back the top LinearLayout so it can be added to a screen. Every lookup
 * happens once, in bind, so later reads of the public fields need no tree search.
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

public final class ViewTopBottomInvestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root, because bind casts the inflated root itself rather than looking up a
   * child.
   */
  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final TextView itemValue;

  @NonNull
  public final TextView tagTitle;

  private ViewTopBottomInvestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemGroup, @NonNull TextView itemValue, @NonNull TextView tagTitle) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.itemValue = itemValue;
    this.tagTitle = tagTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopBottomInvestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopBottomInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false even when a parent is given, so the parent only supplies layout
    // parameters. Attaching is done by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_top_bottom_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopBottomInvestBinding bind(@NonNull View rootView) {
    // On the first missing required view, fall through and report its resource name.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the layout's root is not a LinearLayout.
      LinearLayout itemGroup = (LinearLayout) rootView;

      id = R.id.item_value;
      TextView itemValue = rootView.findViewById(id);
      if (itemValue == null) {
        break missingId;
      }

      id = R.id.tag_title;
      TextView tagTitle = rootView.findViewById(id);
      if (tagTitle == null) {
        break missingId;
      }

      return new ViewTopBottomInvestBinding((LinearLayout) rootView, itemGroup, itemValue,
          tagTitle);
    }
    // getResourceName yields the package:id/entry form, so a missing tag_title gives a message
    // ending in id/tag_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
