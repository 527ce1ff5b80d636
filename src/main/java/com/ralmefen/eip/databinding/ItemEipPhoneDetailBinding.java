/*
 * Wraps the inflated item_eip_phone_detail layout and binds its icon and text children to typed
 * fields. Both inflate overloads end in bind, which can also be called on a view inflated
 * elsewhere. The root ConstraintLayout is kept both as the root and as the group field.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemEipPhoneDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout phoneCallGroup;

  @NonNull
  public final ImageView phoneCallIcon;

  @NonNull
  public final TextView phoneCallText;

  private ItemEipPhoneDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout phoneCallGroup, @NonNull ImageView phoneCallIcon,
      @NonNull TextView phoneCallText) {
    this.rootView = rootView;
    this.phoneCallGroup = phoneCallGroup;
    this.phoneCallIcon = phoneCallIcon;
    this.phoneCallText = phoneCallText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipPhoneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipPhoneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but with a parent keeps the parent's layout params. A
    // true flag then adds the view by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_eip_phone_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipPhoneDetailBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so that a missing view can be reported by name.
    int id;
    missingId: {
      ConstraintLayout phoneCallGroup = (ConstraintLayout) rootView;

      // Children are looked up in order, and the first missing one ends the search. If
      // iv_phone_call exists but tv_phone_call does not, the message names tv_phone_call.
      id = R.id.iv_phone_call;
      ImageView phoneCallIcon = rootView.findViewById(id);
      if (phoneCallIcon == null) {
        break missingId;
      }

      id = R.id.tv_phone_call;
      TextView phoneCallText = rootView.findViewById(id);
      if (phoneCallText == null) {
        break missingId;
      }

      return new ItemEipPhoneDetailBinding((ConstraintLayout) rootView, phoneCallGroup,
          phoneCallIcon, phoneCallText);
    }
    // The resource name of the last id tried goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
