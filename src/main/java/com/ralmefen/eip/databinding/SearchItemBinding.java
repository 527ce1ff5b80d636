/*
 * Wraps the search_item layout, a LinearLayout root with a single TextView. With only one child,
 * bind needs no labeled block: it throws right after the one failed lookup, and otherwise casts
 * the root and builds the binding.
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

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchItemTextView;

  private SearchItemBinding(@NonNull LinearLayout rootView, @NonNull TextView searchItemTextView) {
    this.rootView = rootView;
    this.searchItemTextView = searchItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout params, and addView below
    // attaches when requested.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    int id = R.id.search_item_textView;
    TextView searchItemTextView = rootView.findViewById(id);
    if (searchItemTextView == null) {
      // getResourceName turns the numeric id back into its resource name, so the message shows a
      // name rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A non-LinearLayout root throws ClassCastException here, after the text view was found.
    return new SearchItemBinding((LinearLayout) rootView, searchItemTextView);
  }
}
