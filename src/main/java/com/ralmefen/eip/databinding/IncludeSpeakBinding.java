/*
 * Gives typed access to the include_speak layout. inflate builds the tree, and bind looks up its
 * children by ID and hands them to the private constructor. The root ConstraintLayout is returned
 * by getRoot and is also exposed as speakGroup. bind throws, naming the first required view it
 * cannot find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludeSpeakBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout speak;

  @NonNull
  public final ConstraintLayout speakGroup;

  @NonNull
  public final View tagShadow;

  private IncludeSpeakBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout speak,
      @NonNull ConstraintLayout speakGroup, @NonNull View tagShadow) {
    this.rootView = rootView;
    this.speak = speak;
    this.speakGroup = speakGroup;
    this.tagShadow = tagShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSpeakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSpeakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added afterwards, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.include_speak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSpeakBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the one that was not found.
    int id;
    // Setting id before each lookup means a break leaves id on the missing view. For example, it
    // holds R.id.tag_shadow when speak is found but tag_shadow is not.
    missingId: {
      id = R.id.speak;
      RelativeLayout speak = rootView.findViewById(id);
      if (speak == null) {
        break missingId;
      }

      // speakGroup is the root itself. A root of any other type fails this cast with
      // ClassCastException.
      ConstraintLayout speakGroup = (ConstraintLayout) rootView;

      id = R.id.tag_shadow;
      View tagShadow = rootView.findViewById(id);
      if (tagShadow == null) {
        break missingId;
      }

      return new IncludeSpeakBinding((ConstraintLayout) rootView, speak, speakGroup, tagShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
