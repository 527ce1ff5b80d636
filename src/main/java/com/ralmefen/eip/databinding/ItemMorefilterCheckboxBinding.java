/*
 * Holds the views of the item_morefilter_checkbox layout: a LinearLayout root that doubles as the
 * item group, plus one required text view. inflate creates the tree and hands it to bind, and bind
 * checks for the text view before building the instance. A caller that already has an inflated
 * tree can call bind directly.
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

public final class ItemMorefilterCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final TextView textView;

  private ItemMorefilterCheckboxBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout itemGroup, @NonNull TextView textView) {
    this.root = root;
    this.itemGroup = itemGroup;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMorefilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root layout_* attributes cannot be turned into layout params,
    // so the caller's container decides the row's size when it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorefilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_morefilter_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorefilterCheckboxBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The same root object is returned by getRoot and stored in itemGroup; if the root is not a
      // LinearLayout, the cast throws before the text view is looked up.
      LinearLayout itemGroup = (LinearLayout) rootView;

      id = R.id.textView30;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ItemMorefilterCheckboxBinding((LinearLayout) rootView, itemGroup, textView);
    }
    // Only reached when findViewById returned null, so id still holds textView30 and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
