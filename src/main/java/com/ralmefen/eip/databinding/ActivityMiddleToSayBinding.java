/*
 * Wraps the inflated activity_middle_to_say layout so callers reach twelve of its views, plus one
 * nested binding, through final fields instead of repeated findViewById calls. Both inflate
 * overloads funnel into bind. bind looks up every required id under the root, stops at the first
 * one that is absent and throws, and otherwise hands all the views to the private constructor. The
 * top tab area is held as a nested IncludeTopTabBinding built from the view with id include. The
 * root must be a RelativeLayout because bind casts it to that type.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.CountEditTextView;

public final class ActivityMiddleToSayBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns the
   * concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout groupAddPic;

  @NonNull
  public final FrameLayout groupAuthSelected;

  @NonNull
  public final LinearLayout groupInputCount;

  /**
   * Binding for the included top-tab layout, created in bind from the view with id include rather
   * than stored as a plain view.
   */
  @NonNull
  public final IncludeTopTabBinding includeTopTab;

  @NonNull
  public final TextView itemAuthType;

  @NonNull
  public final ImageView itemImg;

  /**
   * Custom edit view from the app's own view package; bind needs the view with id item_input to be
   * of this type.
   */
  @NonNull
  public final CountEditTextView itemInput;

  @NonNull
  public final TextView itemInputCount;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemPhoto;

  @NonNull
  public final TextView itemPickerModule;

  @NonNull
  public final TextView itemPickerPhoto;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityMiddleToSayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupAddPic, @NonNull FrameLayout groupAuthSelected,
      @NonNull LinearLayout groupInputCount, @NonNull IncludeTopTabBinding includeTopTab,
      @NonNull TextView itemAuthType, @NonNull ImageView itemImg,
      @NonNull CountEditTextView itemInput, @NonNull TextView itemInputCount,
      @NonNull TextView itemName, @NonNull ImageView itemPhoto, @NonNull TextView itemPickerModule,
      @NonNull TextView itemPickerPhoto, @NonNull RecyclerView recycler) {
    this.root = rootView;
    this.groupAddPic = groupAddPic;
    this.groupAuthSelected = groupAuthSelected;
    this.groupInputCount = groupInputCount;
    this.includeTopTab = includeTopTab;
    this.itemAuthType = itemAuthType;
    this.itemImg = itemImg;
    this.itemInput = itemInput;
    this.itemInputCount = itemInputCount;
    this.itemName = itemName;
    this.itemPhoto = itemPhoto;
    this.itemPickerModule = itemPickerModule;
    this.itemPickerPhoto = itemPickerPhoto;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMiddleToSayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that parent, when given, supplies layout params without
   * the inflater adding the view. The view is then added manually only if attachToParent is true,
   * and in that case parent must be non-null or addView fails. Either way the new root goes
   * through bind.
   */
  @NonNull
  public static ActivityMiddleToSayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_middle_to_say, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiddleToSayBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so after a break it names the first view
    // that was missing.
    int id;
    // Each lookup breaks out of this labelled block on null, and only reaching the end of the
    // block returns a binding. Example: if item_name is absent, the eight earlier lookups succeed,
    // id is left as R.id.item_name, and control jumps to the throw below.
    missingId: {
      id = R.id.group_add_pic;
      RelativeLayout groupAddPic = rootView.findViewById(id);
      if (groupAddPic == null) {
        break missingId;
      }

      id = R.id.group_auth_selected;
      FrameLayout groupAuthSelected = rootView.findViewById(id);
      if (groupAuthSelected == null) {
        break missingId;
      }

      id = R.id.group_input_count;
      LinearLayout groupInputCount = rootView.findViewById(id);
      if (groupInputCount == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Only the container is checked here; the views inside it are resolved by
      // IncludeTopTabBinding.bind.
      IncludeTopTabBinding includeTopTab = IncludeTopTabBinding.bind(include);

      id = R.id.item_auth_type;
      TextView itemAuthType = rootView.findViewById(id);
      if (itemAuthType == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_input;
      CountEditTextView itemInput = rootView.findViewById(id);
      if (itemInput == null) {
        break missingId;
      }

      id = R.id.item_input_count;
      TextView itemInputCount = rootView.findViewById(id);
      if (itemInputCount == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_photo;
      ImageView itemPhoto = rootView.findViewById(id);
      if (itemPhoto == null) {
        break missingId;
      }

      id = R.id.item_picker_module;
      TextView itemPickerModule = rootView.findViewById(id);
      if (itemPickerModule == null) {
        break missingId;
      }

      id = R.id.item_picker_photo;
      TextView itemPickerPhoto = rootView.findViewById(id);
      if (itemPickerPhoto == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityMiddleToSayBinding((RelativeLayout) rootView, groupAddPic,
          groupAuthSelected, groupInputCount, includeTopTab, itemAuthType, itemImg, itemInput,
          itemInputCount, itemName, itemPhoto, itemPickerModule, itemPickerPhoto, recycler);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like Missing
    // required view with ID: followed by the package and id/item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
