/*
 * Wraps the view_empty_say layout: a FrameLayout root holding one required ImageView. Both inflate
 * overloads go through bind, which casts the root and then looks up view_to_say. It throws if that
 * view is absent, so a returned binding always has both fields set.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewEmptySayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewGroup;

  @NonNull
  public final ImageView viewToSay;

  private ViewEmptySayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout viewGroup,
      @NonNull ImageView viewToSay) {
    this.rootView = rootView;
    this.viewGroup = viewGroup;
    this.viewToSay = viewToSay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptySayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptySayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params here. The explicit addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptySayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before the missing-view check. viewGroup and rootView then refer to the same FrameLayout.
      FrameLayout viewGroup = (FrameLayout) rootView;

      id = R.id.view_to_say;
      ImageView viewToSay = rootView.findViewById(id);
      if (viewToSay == null) {
        break missingId;
      }

      return new ViewEmptySayBinding((FrameLayout) rootView, viewGroup, viewToSay);
    }
    // Only view_to_say can be missing at this point, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
