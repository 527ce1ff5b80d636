/*
 * Gives typed access to the children of the view_eip_space_input layout, whose root is a
 * LinearLayout. Both inflate overloads build the layout and then call bind, and callers that
 * already hold an inflated root can call bind directly. bind looks up each child by id in a fixed
 * order and stops at the first one it cannot find. The private constructor is reached only after
 * every lookup succeeds, so an instance never holds a null view.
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

public final class ViewEipSpaceInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View fillView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView inputCommit;

  @NonNull
  public final TextView inputCount;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout inputGroup;

  private ViewEipSpaceInputBinding(@NonNull LinearLayout rootView, @NonNull View fillView,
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
  public static ViewEipSpaceInputBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent layout params to apply, and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEipSpaceInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from the
    // parent while leaving attachment to the step below. parent must be non-null whenever
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.view_eip_space_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEipSpaceInputBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id just
    // searched, so the code after the block can report exactly which view was absent.
    missingId: {
      id = R.id.fill_view;
      View fillView = rootView.findViewById(id);
      if (fillView == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = (EditText) rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.input_commit;
      TextView inputCommit = (TextView) rootView.findViewById(id);
      if (inputCommit == null) {
        break missingId;
      }

      id = R.id.input_count;
      TextView inputCount = (TextView) rootView.findViewById(id);
      if (inputCount == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-id error.
      LinearLayout inputGroup = (LinearLayout) rootView;

      return new ViewEipSpaceInputBinding((LinearLayout) rootView, fillView, input, inputCommit,
          inputCount, inputGroup);
    }
    // For example, if input_count is absent, the first three lookups pass, id holds
    // R.id.input_count, and the message ends with that resource's name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
