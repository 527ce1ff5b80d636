/*
 * Holds the item_more_phone views: a RelativeLayout root, one TextView and two ImageViews. The
 * inflate overloads produce the root and defer to bind. bind casts the root into itemGroup and
 * then finds item_phone_info, iv_call and iv_save_phone in that order. It stops at the first one
 * missing and throws with its resource name.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemMorePhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken from the root instead of by ID.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final TextView itemPhoneInfo;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivSavePhone;

  /**
   * Called only from bind once all three lookups have succeeded.
   */
  private ItemMorePhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemGroup, @NonNull TextView itemPhoneInfo, @NonNull ImageView ivCall,
      @NonNull ImageView ivSavePhone) {
    this.rootView = rootView;
    this.itemGroup = itemGroup;
    this.itemPhoneInfo = itemPhoneInfo;
    this.ivCall = ivCall;
    this.ivSavePhone = ivSavePhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root's layout attributes get no container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the next step attaches it when asked, and throws if parent is null.
    View root = inflater.inflate(R.layout.item_more_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorePhoneBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the exception can report it.
    int id;
    missingId: {
      // Cast first, so a root of the wrong type throws ClassCastException before any lookup.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.item_phone_info;
      TextView itemPhoneInfo = rootView.findViewById(id);
      if (itemPhoneInfo == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      // Looked up last; if both iv_call and iv_save_phone are missing, only iv_call is reported.
      id = R.id.iv_save_phone;
      ImageView ivSavePhone = rootView.findViewById(id);
      if (ivSavePhone == null) {
        break missingId;
      }

      return new ItemMorePhoneBinding((RelativeLayout) rootView, itemGroup, itemPhoneInfo, ivCall,
          ivSavePhone);
    }
    // Example: with item_phone_info and iv_call present but iv_save_phone absent, id is
    // R.id.iv_save_phone, and its full package:id/iv_save_phone name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
