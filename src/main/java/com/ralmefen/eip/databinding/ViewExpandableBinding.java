/*
 * Binds the view_expandable layout into a parent supplied by the caller and exposes its two text
 * views. Unlike a binding with its own root, this one's root is the parent itself, typed as a
 * plain View. That is because inflate attaches the layout's content straight into that parent and
 * then binds the parent.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

import java.util.Objects;

public final class ViewExpandableBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvExpandableContent;

  @NonNull
  public final TextView tvExpansion;

  private ViewExpandableBinding(@NonNull View rootView, @NonNull TextView tvExpandableContent,
      @NonNull TextView tvExpansion) {
    this.rootView = rootView;
    this.tvExpandableContent = tvExpandableContent;
    this.tvExpansion = tvExpansion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory: a null parent throws NullPointerException with the message parent
    // before any inflation happens.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated content to parent, so both text views become
    // descendants of parent and can be found from it on the next line.
    inflater.inflate(R.layout.view_expandable, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewExpandableBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_expandable_content;
      TextView tvExpandableContent = rootView.findViewById(id);
      if (tvExpandableContent == null) {
        break missingId;
      }

      id = R.id.tv_expansion;
      TextView tvExpansion = rootView.findViewById(id);
      if (tvExpansion == null) {
        break missingId;
      }

      return new ViewExpandableBinding(rootView, tvExpandableContent, tvExpansion);
    }
    // Reports the id of the first text view not found under the root, checking the content view
    // before the expansion view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
