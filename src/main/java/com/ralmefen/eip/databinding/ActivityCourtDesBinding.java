/*
 * Binds the court description screen, whose root is a LinearLayout, to two nested bindings: the
 * top bar and the court description block. inflate builds activity_court_des and calls bind. bind
 * finds include, then include_des, binds each through its own binding class and throws a
 * NullPointerException naming the first id that is absent.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityCourtDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the top bar, built from the view under R.id.include.
   */
  @NonNull
  public final IncludeTopTabBinding include;

  /**
   * Nested binding for the description block, built by IncludeCourtDesBinding.bind from the view
   * under R.id.include_des.
   */
  @NonNull
  public final IncludeCourtDesBinding includeDes;

  private ActivityCourtDesBinding(@NonNull LinearLayout rootView, @NonNull IncludeTopTabBinding include,
      @NonNull IncludeCourtDesBinding includeDes) {
    this.rootView = rootView;
    this.include = include;
    this.includeDes = includeDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourtDesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourtDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_court_des, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourtDesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.include_des;
      View includeDes = rootView.findViewById(id);
      if (includeDes == null) {
        break missingId;
      }
      // Runs only after the top bar's nested bind has already completed.
      IncludeCourtDesBinding binding_includeDes = IncludeCourtDesBinding.bind(includeDes);

      // The root must be a LinearLayout for this cast to pass.
      return new ActivityCourtDesBinding((LinearLayout) rootView, binding_include, binding_includeDes
          );
    }
    // id holds whichever of the two lookups failed, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
