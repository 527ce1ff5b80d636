/*
 * Wraps the item_morefilter2 layout, a LinearLayout root with one TextView. bind reuses the root
 * as itemGroup and finds the TextView by ID, throwing with that ID's name if it is absent.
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

public final class ItemMorefilter2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is not looked up by ID.
   */
  @NonNull
  public final LinearLayout itemGroup;

  /**
   * Found under the ID textView30, not under an ID named text; renaming the ID in the layout
   * requires changing the lookup in bind.
   */
  @NonNull
  public final TextView text;

  private ItemMorefilter2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemGroup, @NonNull TextView text) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorefilter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorefilter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_morefilter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorefilter2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Root cast first, so a root that is not a LinearLayout fails with ClassCastException before
      // the lookup.
      LinearLayout itemGroup = (LinearLayout) rootView;

      id = R.id.textView30;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemMorefilter2Binding((LinearLayout) rootView, itemGroup, text);
    }
    // An absence reports textView30, the resource name, not the field name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
