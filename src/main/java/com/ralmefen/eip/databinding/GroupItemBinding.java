/*
 * Binds a layout with one required text view: either inflate overload builds the tree and passes
 * it to bind. bind finds the TextView by ID and wraps it together with the RelativeLayout root, or
 * throws naming the missing ID.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class GroupItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView groupTxt;

  private GroupItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView groupTxt) {
    this.rootView = rootView;
    this.groupTxt = groupTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupItemBinding bind(@NonNull View rootView) {
      TextView txt = rootView.findViewById(R.id.id_group_txt);
      if (txt != null) {
            // The root must be a RelativeLayout, or this cast throws ClassCastException even
            // though the text view was found.
            return new GroupItemBinding((RelativeLayout) rootView, txt);
        }
    // Reached only when the lookup returned null; the message gets the package:id/id_group_txt
    // resource name.
    String missingId = rootView.getResources().getResourceName(R.id.id_group_txt);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
