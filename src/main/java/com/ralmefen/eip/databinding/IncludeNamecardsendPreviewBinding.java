/*
 * Binds the include_namecardsend_preview layout: a LinearLayout root, exposed as both getRoot and
 * group, with four TextView children found by ID. The inflate overloads create the view tree and
 * hand it to bind. bind either returns a fully populated instance or throws a NullPointerException
 * naming the first missing ID.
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

public final class IncludeNamecardsendPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTips;

  @NonNull
  public final TextView topTips;

  /**
   * This private constructor is reached only from bind, after each view has been checked for null.
   */
  private IncludeNamecardsendPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout group, @NonNull TextView itemContent, @NonNull TextView itemName,
      @NonNull TextView itemTips, @NonNull TextView topTips) {
    this.rootView = rootView;
    this.group = group;
    this.itemContent = itemContent;
    this.itemName = itemName;
    this.itemTips = itemTips;
    this.topTips = topTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNamecardsendPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNamecardsendPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is built with the parent's layout params but not attached. The next step attaches
    // it when asked, and fails if parent is null.
    View root = inflater.inflate(R.layout.include_namecardsend_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNamecardsendPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast unchecked, so a root that is not a LinearLayout throws ClassCastException
      // before item_content is looked up.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_tips;
      TextView itemTips = rootView.findViewById(id);
      if (itemTips == null) {
        break missingId;
      }

      id = R.id.top_tips;
      // top_tips is checked last; if it alone is missing, the message ends with its resource name,
      // e.g. "com.ralmefen.eip:id/top_tips".
      TextView topTips = rootView.findViewById(id);
      if (topTips == null) {
        break missingId;
      }

      return new IncludeNamecardsendPreviewBinding((LinearLayout) rootView, group, itemContent,
          itemName, itemTips, topTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
