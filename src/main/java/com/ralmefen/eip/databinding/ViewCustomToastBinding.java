/*
 * Binds the custom toast layout. Its LinearLayout root also serves as groupView, and it has one
 * required TextView looked up by tv_content. Both inflate overloads inflate the layout and pass
 * the root to bind. bind throws a NullPointerException naming tv_content when that view is absent.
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

public final class ViewCustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupView;

  @NonNull
  public final TextView contentView;

  private ViewCustomToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupView, @NonNull TextView contentView) {
    this.rootView = rootView;
    this.groupView = groupView;
    this.contentView = contentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomToastBinding bind(@NonNull View rootView) {
    // groupView is the root itself, cast rather than looked up, so it can never be missing; a root
    // that is not a LinearLayout fails here with ClassCastException.
    LinearLayout groupView = (LinearLayout) rootView;

    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView contentView = (TextView) rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      // rootView and groupView refer to the same LinearLayout object.
      return new ViewCustomToastBinding((LinearLayout) rootView, groupView, contentView);
    }
    // This is reached only through the break above, so id still holds tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_custom_toast, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
