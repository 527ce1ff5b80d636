/*
 * Binds the view_normal_input layout: a LinearLayout root with fill_view, an EditText named input,
 * and the TextViews input_commit and input_count. bind finds these four by ID in that order and
 * reuses the root as inputGroup. inflate creates the layout and calls bind. A missing child
 * produces a NullPointerException naming the first absent ID.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewNormalInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so a view of any class under fill_view satisfies the lookup.
   */
  @NonNull
  public final View fillView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView inputCommit;

  @NonNull
  public final TextView inputCount;

  /**
   * The root itself, the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout inputGroup;

  private ViewNormalInputBinding(@NonNull LinearLayout rootView, @NonNull View fillView,
      @NonNull EditText input, @NonNull TextView inputCommit, @NonNull TextView inputCount,
      @NonNull LinearLayout inputGroup) {
    this.rootView = rootView;
    this.fillView = fillView;
    this.input = input;
    this.inputCommit = inputCommit;
    this.inputCount = inputCount;
    this.inputGroup = inputGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNormalInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNormalInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the returned view the layout root; when
    // attachToParent is true, addView attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_normal_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNormalInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fill_view;
      View fillView = rootView.findViewById(id);
      if (fillView == null) {
        break missingId;
      }

      id = R.id.input;
      // The assignment casts the found view to EditText, so a view of another class under input
      // throws ClassCastException.
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_commit;
      TextView inputCommit = rootView.findViewById(id);
      if (inputCommit == null) {
        break missingId;
      }

      id = R.id.input_count;
      TextView inputCount = rootView.findViewById(id);
      if (inputCount == null) {
        break missingId;
      }

      // This comes from the root rather than from a lookup, so it can never be missing and is not
      // checked.
      LinearLayout inputGroup = (LinearLayout) rootView;

      return new ViewNormalInputBinding((LinearLayout) rootView, fillView, input, inputCommit,
          inputCount, inputGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
