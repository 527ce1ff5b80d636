/*
 * Binds the item_eip_comment_qa_hot layout, whose root is itself the only bound view: one TextView
 * exposed both through getRoot and as itemName.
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

public final class ItemEipCommentQaHotBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemName;

  private ItemEipCommentQaHotBinding(@NonNull TextView rootView, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipCommentQaHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipCommentQaHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eip_comment_qa_hot, parent, false);
    // addView is called on parent here, so parent must be non-null whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipCommentQaHotBinding bind(@NonNull View rootView) {
    // Fails at once with a message naming the argument, before the cast below would fail on a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup: the root is cast and reused, so itemName and getRoot return the same object; a
    // root that is not a TextView throws ClassCastException.
    TextView itemName = (TextView) rootView;

    return new ItemEipCommentQaHotBinding((TextView) rootView, itemName);
  }
}
