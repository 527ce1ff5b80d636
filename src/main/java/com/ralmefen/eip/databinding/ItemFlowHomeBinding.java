/*
 * Wraps the item_flow_home layout: a RelativeLayout root holding one TextView with the item_txt
 * ID. The inflate methods inflate the layout and pass it to bind, which callers may also use on an
 * existing view. bind finds item_txt and pairs it with the root cast to RelativeLayout. If
 * item_txt is absent, bind throws a NullPointerException naming it.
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

public final class ItemFlowHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTxt;

  private ItemFlowHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemTxt) {
    this.rootView = rootView;
    this.itemTxt = itemTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlowHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlowHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that the RelativeLayout root comes back; attaching happens below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_flow_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlowHomeBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup in this block. A break here means item_txt was not found and leads to the
    // throw.
    missingId: {
      id = R.id.item_txt;
      TextView itemTxt = rootView.findViewById(id);
      if (itemTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemFlowHomeBinding((RelativeLayout) rootView, itemTxt);
    }
    // id can only be item_txt at this point, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
