/*
 * Binds view_showmore_eip_space, a ConstraintLayout root with the viewMore and viewValue
 * TextViews. inflate builds the tree and bind resolves both children, throwing a
 * NullPointerException with the missing id's name if either is absent.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewShowmoreEipSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView viewMore;

  @NonNull
  public final TextView viewValue;

  private ViewShowmoreEipSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewMore, @NonNull TextView viewValue) {
    this.root = rootView;
    this.viewMore = viewMore;
    this.viewValue = viewValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewShowmoreEipSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShowmoreEipSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout root rather than the parent. addView then
    // attaches it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_showmore_eip_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShowmoreEipSpaceBinding bind(@NonNull View rootView) {
    int id;
    // Because id is written before each search, a missing view_more is reported even if view_value
    // is also absent.
    missingId: {
      id = R.id.view_more;
      TextView viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.view_value;
      TextView viewValue = rootView.findViewById(id);
      if (viewValue == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException for any other root type.
      return new ViewShowmoreEipSpaceBinding((ConstraintLayout) rootView, viewMore, viewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
