/*
 * Wraps the item_eip_yuangong2 layout, a ConstraintLayout root with an icon and six text views for
 * description, email, name, phone, qq and wechat. The inflate overloads build the tree and pass it
 * to bind, which also accepts an existing root. bind looks up seven children in a fixed order and
 * builds the holder only when every one is present.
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

public final class ItemEipYuangong2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ConstraintLayout itemGroup;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView qqText;

  @NonNull
  public final TextView wechatText;

  private ItemEipYuangong2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView desText,
      @NonNull TextView emailText, @NonNull ConstraintLayout itemGroup,
      @NonNull ImageView itemIcon, @NonNull TextView nameText, @NonNull TextView phoneText,
      @NonNull TextView qqText, @NonNull TextView wechatText) {
    this.rootView = rootView;
    this.desText = desText;
    this.emailText = emailText;
    this.itemGroup = itemGroup;
    this.itemIcon = itemIcon;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.qqText = qqText;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipYuangong2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipYuangong2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params, but the inflater does not attach the view. When
    // attachToParent is true the view is added by addView, so the parent must not be null in that
    // case.
    View root = inflater.inflate(R.layout.item_eip_yuangong2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipYuangong2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run item_des, item_email, item_img, item_name, item_phone, item_qq, item_wechat
      // and stop at the first null. A layout lacking both item_phone and item_wechat therefore
      // reports only item_phone.
      id = R.id.item_des;
      TextView desText = rootView.findViewById(id);
      if (desText == null) {
        break missingId;
      }

      id = R.id.item_email;
      TextView emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      // itemGroup is the root itself. A root of another type throws ClassCastException after
      // item_des and item_email have been found.
      ConstraintLayout itemGroup = (ConstraintLayout) rootView;

      id = R.id.item_img;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.item_qq;
      TextView qqText = rootView.findViewById(id);
      if (qqText == null) {
        break missingId;
      }

      // This is the final check. Passing it means all seven children exist and the holder can be
      // built.
      id = R.id.item_wechat;
      TextView wechatText = rootView.findViewById(id);
      if (wechatText == null) {
        break missingId;
      }

      return new ItemEipYuangong2Binding((ConstraintLayout) rootView, desText, emailText,
          itemGroup, itemIcon, nameText, phoneText, qqText, wechatText);
    }
    // After a break, id is the lookup that failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
