/*
 * Binds the activity_setting_new layout, a LinearLayout root with a RelativeLayout header group,
 * two image views and six text views. The inflate overloads create the tree and hand it to bind.
 * bind resolves all nine children by id in a fixed order, stops at the first one absent and
 * reports its resource name in a NullPointerException. Only when every lookup succeeds is the
 * private constructor called, so a binding never exists with a missing field. Each child is cast
 * to its field type, so changing a view's class in the layout needs a matching change to its field
 * here.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivitySettingNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout groupHeadimg;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final TextView itemManage;

  @NonNull
  public final TextView itemMySpace;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSign;

  @NonNull
  public final ImageView itemTagRight;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final TextView tagSign;

  private ActivitySettingNewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout groupHeadimg, @NonNull ImageView itemImg,
      @NonNull TextView itemManage, @NonNull TextView itemMySpace, @NonNull TextView itemName,
      @NonNull TextView itemSign, @NonNull ImageView itemTagRight, @NonNull TextView tagName,
      @NonNull TextView tagSign) {
    this.rootView = rootView;
    this.groupHeadimg = groupHeadimg;
    this.itemImg = itemImg;
    this.itemManage = itemManage;
    this.itemMySpace = itemMySpace;
    this.itemName = itemName;
    this.itemSign = itemSign;
    this.itemTagRight = itemTagRight;
    this.tagName = tagName;
    this.tagSign = tagSign;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching, so the root gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting_new, parent, false);
    // Attaching is done by hand rather than by the inflater, so the inflated root, not the parent,
    // reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // For example, if item_name and tag_sign were both missing, the lookups from group_headimg
    // through item_my_space succeed and item_name breaks out. The exception then names item_name,
    // and tag_sign is never checked.
    missingId: {
      id = R.id.group_headimg;
      RelativeLayout groupHeadimg = (RelativeLayout) rootView.findViewById(id);
      if (groupHeadimg == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = (ImageView) rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_manage;
      TextView itemManage = (TextView) rootView.findViewById(id);
      if (itemManage == null) {
        break missingId;
      }

      id = R.id.item_my_space;
      TextView itemMySpace = (TextView) rootView.findViewById(id);
      if (itemMySpace == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_sign;
      TextView itemSign = (TextView) rootView.findViewById(id);
      if (itemSign == null) {
        break missingId;
      }

      id = R.id.item_tag_right;
      ImageView itemTagRight = (ImageView) rootView.findViewById(id);
      if (itemTagRight == null) {
        break missingId;
      }

      id = R.id.tag_name;
      TextView tagName = (TextView) rootView.findViewById(id);
      if (tagName == null) {
        break missingId;
      }

      id = R.id.tag_sign;
      TextView tagSign = (TextView) rootView.findViewById(id);
      if (tagSign == null) {
        break missingId;
      }

      return new ActivitySettingNewBinding((LinearLayout) rootView, groupHeadimg, itemImg,
          itemManage, itemMySpace, itemName, itemSign, itemTagRight, tagName, tagSign);
    }
    // getResourceName formats the id as a full resource name with package, type and entry, so the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
