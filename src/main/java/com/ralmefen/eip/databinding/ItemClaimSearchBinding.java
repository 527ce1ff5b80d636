/*
 * Binds the item_claim_search layout, a LinearLayout root with two required TextViews found by the
 * IDs name and tag. inflate creates the root unattached and passes it to bind, which throws on the
 * first missing ID and otherwise returns a binding whose fields never change.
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

public final class ItemClaimSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tag;

  /**
   * Private constructor; bind calls it only with views it has already found, so neither field is
   * null.
   */
  private ItemClaimSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView tag) {
    this.rootView = rootView;
    this.name = name;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClaimSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClaimSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back, then added to parent by hand
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_claim_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClaimSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs name and tag are generic, and findViewById returns the first match in the root or
      // its descendants, so only the first view carrying each ID is bound.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a wrong root type
      // fails here with ClassCastException.
      return new ItemClaimSearchBinding((LinearLayout) rootView, name, tag);
    }
    // Converts the failing ID to its resource name, e.g. one ending in id/tag, for the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
