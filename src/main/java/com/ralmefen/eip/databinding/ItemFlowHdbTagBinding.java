/*
 * Wraps the item_flow_hdb_tag layout, whose root is a single TextView. The inflate methods inflate
 * the layout and pass it to bind, which performs no ID lookup. bind casts the root to a TextView
 * and stores it as both the root and tv.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemFlowHdbTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private ItemFlowHdbTagBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowHdbTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowHdbTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the TextView itself is returned; attaching is done below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_flow_hdb_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowHdbTagBinding bind(@NonNull View rootView) {
    // The only check bind makes, because no child views are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView. tv and the root end up as the same
    // object.
    TextView textView = (TextView) rootView;

    return new ItemFlowHdbTagBinding((TextView) rootView, textView);
  }
}
