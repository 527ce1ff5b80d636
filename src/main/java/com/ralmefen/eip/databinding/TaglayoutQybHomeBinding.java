/*
 * Holds typed references for the taglayout_qyb_home layout: a LinearLayout root and its tag_text
 * TextView. Either inflate it through inflate, which passes the new root to bind, or bind a root
 * that is already built. A missing tag_text ends in a NullPointerException carrying its resource
 * name.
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

public final class TaglayoutQybHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tagText;

  private TaglayoutQybHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView tagText) {
    this.root = rootView;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TaglayoutQybHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaglayoutQybHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView does it only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.taglayout_qyb_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaglayoutQybHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tag_text;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      return new TaglayoutQybHomeBinding((LinearLayout) rootView, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
