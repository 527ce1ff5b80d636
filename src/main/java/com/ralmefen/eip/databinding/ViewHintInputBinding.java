/*
 * Binds the view_hint_input layout to typed references for its RelativeLayout root and four
 * children: two TextViews, an EditText and a ScrollEditText. Both inflate overloads end in bind,
 * which finds each child by ID and only then builds the holder, so a returned binding always has
 * every field set and stays tied to one view tree.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.ScrollEditText;

public final class ViewHintInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView viewInputBelowHint;

  @NonNull
  public final EditText viewInputEt;

  @NonNull
  public final ScrollEditText viewInputScrollEt;

  @NonNull
  public final TextView viewInputTag;

  /**
   * Private, so instances come only from bind after every child was found.
   */
  private ViewHintInputBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView viewInputBelowHint, @NonNull EditText viewInputEt,
      @NonNull ScrollEditText viewInputScrollEt, @NonNull TextView viewInputTag) {
    this.rootView = rootView;
    this.viewInputBelowHint = viewInputBelowHint;
    this.viewInputEt = viewInputEt;
    this.viewInputScrollEt = viewInputScrollEt;
    this.viewInputTag = viewInputTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHintInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHintInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: the parent only supplies layout params here, and attaching through
    // addView keeps root as the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_hint_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHintInputBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.view_input_below_hint;
      TextView viewInputBelowHint = rootView.findViewById(id);
      if (viewInputBelowHint == null) {
        break missingId;
      }

      id = R.id.view_input_et;
      EditText viewInputEt = rootView.findViewById(id);
      if (viewInputEt == null) {
        break missingId;
      }

      id = R.id.view_input_scroll_et;
      ScrollEditText viewInputScrollEt = rootView.findViewById(id);
      if (viewInputScrollEt == null) {
        break missingId;
      }

      id = R.id.view_input_tag;
      TextView viewInputTag = rootView.findViewById(id);
      if (viewInputTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all four
      // children were found.
      return new ViewHintInputBinding((RelativeLayout) rootView, viewInputBelowHint, viewInputEt,
          viewInputScrollEt, viewInputTag);
    }
    // getResourceName yields the package:id/entry form, so an absent tag view is reported with a
    // name ending in id/view_input_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
