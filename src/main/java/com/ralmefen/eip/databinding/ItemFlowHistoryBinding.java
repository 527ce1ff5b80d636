/*
 * Wraps the item_flow_history layout, whose root is a single TextView. The inflate methods inflate
 * the layout and hand it to bind, which needs no ID lookup. bind casts the root to a TextView and
 * stores it both as the root and as tv.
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

public final class ItemFlowHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  private ItemFlowHistoryBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the inflated TextView is returned. It is attached afterwards only on
    // request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_flow_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowHistoryBinding bind(@NonNull View rootView) {
    // The only failure check in bind, since there is no child to look up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException for a non-TextView root. The same object becomes both rootView and
    // tv.
    TextView textView = (TextView) rootView;

    return new ItemFlowHistoryBinding((TextView) rootView, textView);
  }
}
