/*
 * Binds the item_morefilter_evt layout, exposing its LinearLayout root as both getRoot and
 * itemGroup, together with one required text view. Either inflate overload inflates the layout and
 * delegates to bind. bind looks up the child and returns a binding, or it throws when the child is
 * absent.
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

public final class ItemMorefilterEvtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final TextView textView;

  private ItemMorefilterEvtBinding(@NonNull LinearLayout root, @NonNull LinearLayout itemGroup,
      @NonNull TextView textView) {
    this.root = root;
    this.itemGroup = itemGroup;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMorefilterEvtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorefilterEvtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so a
    // true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_morefilter_evt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorefilterEvtBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      LinearLayout itemGroup = (LinearLayout) rootView;

      // findViewById searches the root and all its descendants. If a view with this id exists but
      // is not a TextView, the assignment throws a ClassCastException rather than returning null.
      id = R.id.textView30;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ItemMorefilterEvtBinding((LinearLayout) rootView, itemGroup, textView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
