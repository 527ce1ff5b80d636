/*
 * Binds view_setting_item, a FrameLayout root with four TextViews, an ImageView and an EditText as
 * children, into final fields. Instances come from inflate, which builds the tree, or from bind on
 * an existing tree. Both paths reach the private constructor only after all six lookups succeed,
 * and a missing child makes bind throw a NullPointerException naming its id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewSettingItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * A TextView, not an ImageView; bind looks it up with that type.
   */
  @NonNull
  public final TextView settingItemBottomImg;

  @NonNull
  public final TextView settingItemContent;

  /**
   * The only editable child. Like the others it is required, so a tree lacking it cannot be bound.
   */
  @NonNull
  public final EditText settingItemEt;

  @NonNull
  public final ImageView settingItemRightImg;

  @NonNull
  public final TextView settingItemRightTv;

  @NonNull
  public final TextView settingItemTitle;

  private ViewSettingItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView settingItemBottomImg, @NonNull TextView settingItemContent,
      @NonNull EditText settingItemEt, @NonNull ImageView settingItemRightImg,
      @NonNull TextView settingItemRightTv, @NonNull TextView settingItemTitle) {
    this.root = rootView;
    this.settingItemBottomImg = settingItemBottomImg;
    this.settingItemContent = settingItemContent;
    this.settingItemEt = settingItemEt;
    this.settingItemRightImg = settingItemRightImg;
    this.settingItemRightTv = settingItemRightTv;
    this.settingItemTitle = settingItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the item's own root. The caller's
    // attachToParent flag is applied through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettingItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById so that a break reports the right view. If
    // setting_item_et is missing, the first two lookups pass and the block exits with id =
    // R.id.setting_item_et.
    missingId: {
      id = R.id.setting_item_bottom_img;
      TextView settingItemBottomImg = rootView.findViewById(id);
      if (settingItemBottomImg == null) {
        break missingId;
      }

      id = R.id.setting_item_content;
      TextView settingItemContent = rootView.findViewById(id);
      if (settingItemContent == null) {
        break missingId;
      }

      id = R.id.setting_item_et;
      EditText settingItemEt = rootView.findViewById(id);
      if (settingItemEt == null) {
        break missingId;
      }

      id = R.id.setting_item_right_img;
      ImageView settingItemRightImg = rootView.findViewById(id);
      if (settingItemRightImg == null) {
        break missingId;
      }

      id = R.id.setting_item_right_tv;
      TextView settingItemRightTv = rootView.findViewById(id);
      if (settingItemRightTv == null) {
        break missingId;
      }

      id = R.id.setting_item_title;
      TextView settingItemTitle = rootView.findViewById(id);
      if (settingItemTitle == null) {
        break missingId;
      }

      return new ViewSettingItemBinding((FrameLayout) rootView, settingItemBottomImg,
          settingItemContent, settingItemEt, settingItemRightImg, settingItemRightTv,
          settingItemTitle);
    }
    // Resource name in package:type/entry form, used to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
