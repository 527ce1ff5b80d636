/*
 * Gives typed access to the include_relation_content layout: a LinearLayout root with two text
 * views. Both inflate overloads end in bind, which finds the two children by ID in order and
 * throws a NullPointerException naming the first one missing.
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

public final class IncludeRelationContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView relationAddText;

  @NonNull
  public final TextView relationDemoText;

  private IncludeRelationContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView relationAddText, @NonNull TextView relationDemoText) {
    this.rootView = rootView;
    this.relationAddText = relationAddText;
    this.relationDemoText = relationDemoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRelationContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRelationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, so attachToParent true with a null parent
    // throws.
    View root = inflater.inflate(R.layout.include_relation_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRelationContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one is reported by its ID.
    int id;
    // A failed lookup exits this block with id still set, so the error names relation_add when
    // both are missing, because it is checked first.
    missingId: {
      id = R.id.relation_add;
      TextView relationAddText = rootView.findViewById(id);
      if (relationAddText == null) {
        break missingId;
      }

      id = R.id.relation_demo;
      TextView relationDemoText = rootView.findViewById(id);
      if (relationDemoText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new IncludeRelationContentBinding((LinearLayout) rootView, relationAddText,
          relationDemoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
