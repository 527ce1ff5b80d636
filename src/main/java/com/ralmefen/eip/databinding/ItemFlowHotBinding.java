/*
 * Wraps the item_flow_hot layout, whose root is a single TextView. The inflate methods inflate the
 * layout and forward it to bind, which performs no ID lookup. bind casts the root to a TextView
 * and uses it both as the root and as tv.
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

public final class ItemFlowHotBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private ItemFlowHotBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the TextView root is returned; attaching below happens only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_flow_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowHotBinding bind(@NonNull View rootView) {
    // The only check bind makes, because there is no child view to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView. tv and rootView then refer to one
    // object.
    TextView textView = (TextView) rootView;

    return new ItemFlowHotBinding((TextView) rootView, textView);
  }
}
