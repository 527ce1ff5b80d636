/*
 * Wraps the views of the item_morefilter layout so callers reach its root row and its one text
 * view through fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass it to bind, which checks the required child and builds the instance. bind can also be
 * called on its own for a tree inflated elsewhere.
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

public final class ItemMorefilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final TextView textView;

  private ItemMorefilterBinding(@NonNull LinearLayout root, @NonNull LinearLayout itemGroup,
      @NonNull TextView textView) {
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
  public static ItemMorefilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorefilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent is used only to work out layout params, and the view is
    // added by hand below; attachToParent true therefore needs a non-null parent, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_morefilter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorefilterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root row is itself the group, so itemGroup and root hold the same object; a root that
      // is not a LinearLayout fails here with a ClassCastException before any lookup runs.
      LinearLayout itemGroup = (LinearLayout) rootView;

      id = R.id.textView30;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ItemMorefilterBinding((LinearLayout) rootView, itemGroup, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
