/*
 * Binds an item_spinner layout: a FrameLayout root holding one TextView, spinner_text. inflate
 * creates the tree, and bind checks that single id, throwing a NullPointerException with its
 * resource name when it is absent.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final TextView spinnerText;

  private ItemSpinnerBinding(@NonNull FrameLayout rootView, @NonNull TextView spinnerText) {
    this.root = rootView;
    this.spinnerText = spinnerText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the view comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives this root. addView then attaches it if requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.spinner_text;
      TextView spinnerText = rootView.findViewById(id);
      if (spinnerText == null) {
        break missingId;
      }

      // Cast only after the lookup succeeds; a non-FrameLayout root throws ClassCastException
      // here.
      return new ItemSpinnerBinding((FrameLayout) rootView, spinnerText);
    }
    // Only spinner_text can reach this line, so the message always ends in :id/spinner_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
