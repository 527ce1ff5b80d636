/*
 * Binds the count-edittext layout to typed fields: an anonymous TextView, an input EditText and an
 * input-count TextView, all under a RelativeLayout root. Both inflate overloads inflate the layout
 * and pass its root to bind, and callers can also call bind on a root they already have. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find,
 * so any binding it returns holds all three views.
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

public final class ViewCountEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView anonymousView;

  @NonNull
  public final EditText inputView;

  @NonNull
  public final TextView inputCountView;

  private ViewCountEdittextBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView anonymousView, @NonNull EditText inputView,
      @NonNull TextView inputCountView) {
    this.rootView = rootView;
    this.anonymousView = anonymousView;
    this.inputView = inputView;
    this.inputCountView = inputCountView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCountEdittextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block and falls through to the throw below it;
    // the return inside the block runs only when all three lookups succeed.
    missingId: {
      id = R.id.view_anonymous;
      TextView anonymousView = (TextView) rootView.findViewById(id);
      if (anonymousView == null) {
        break missingId;
      }

      id = R.id.view_input;
      EditText inputView = (EditText) rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.view_input_count;
      TextView inputCountView = (TextView) rootView.findViewById(id);
      if (inputCountView == null) {
        break missingId;
      }

      // The root cast expects the layout's top element to be a RelativeLayout; any other root type
      // fails here with ClassCastException.
      return new ViewCountEdittextBinding((RelativeLayout) rootView, anonymousView, inputView,
          inputCountView);
    }
    // getResourceName turns the int id into its full "package:type/entry" name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCountEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCountEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but with false so
    // that attaching is left to the next step.
    View root = inflater.inflate(R.layout.view_count_edittext, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
