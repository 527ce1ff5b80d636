/*
 * Binds the filtered company list item layout, with a LinearLayout root, to twelve typed view
 * references. These include three custom widgets: a span touch-fix text view, a tag view and a
 * head image view. Both inflate overloads end in bind, which resolves each child by id in a fixed
 * order. If any lookup returns null, bind throws a NullPointerException naming that id, so a
 * returned binding always holds every reference.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipHeadImageView3;
import com.ralmefen.eip.ui.view.EipItemTagView;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ItemSubNewComFilterPreComBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout groupPhone;

  @NonNull
  public final TextView itemAddr;

  /**
   * Typed as QMUISpanTouchFixTextView. If the view found under item_des is another type, the
   * generic findViewById result throws ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final QMUISpanTouchFixTextView itemDes;

  /**
   * The same type check applies: the view under item_eip_tag must be an EipItemTagView.
   */
  @NonNull
  public final EipItemTagView itemEipTag;

  @NonNull
  public final TextView itemEmail;

  /**
   * The same object as root, taken from the root view without an id lookup.
   */
  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final TextView itemHy;

  /**
   * The view under item_logo must be an EipHeadImageView3, or bind throws ClassCastException.
   */
  @NonNull
  public final EipHeadImageView3 itemLogo;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemOther;

  @NonNull
  public final TextView itemTel;

  @NonNull
  public final TextView morePhone;

  private ItemSubNewComFilterPreComBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupPhone, @NonNull TextView itemAddr,
      @NonNull QMUISpanTouchFixTextView itemDes, @NonNull EipItemTagView itemEipTag,
      @NonNull TextView itemEmail, @NonNull LinearLayout itemGroup, @NonNull TextView itemHy,
      @NonNull EipHeadImageView3 itemLogo, @NonNull TextView itemName, @NonNull TextView itemOther,
      @NonNull TextView itemTel, @NonNull TextView morePhone) {
    this.root = rootView;
    this.groupPhone = groupPhone;
    this.itemAddr = itemAddr;
    this.itemDes = itemDes;
    this.itemEipTag = itemEipTag;
    this.itemEmail = itemEmail;
    this.itemGroup = itemGroup;
    this.itemHy = itemHy;
    this.itemLogo = itemLogo;
    this.itemName = itemName;
    this.itemOther = itemOther;
    this.itemTel = itemTel;
    this.morePhone = morePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSubNewComFilterPreComBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are generated from the layout root's attributes, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubNewComFilterPreComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned; attaching, if asked for, happens
    // next through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sub_new_com_filter_pre_com, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubNewComFilterPreComBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the code after the block name the view that was
      // not found.
      id = R.id.group_phone;
      LinearLayout groupPhone = rootView.findViewById(id);
      if (groupPhone == null) {
        break missingId;
      }

      id = R.id.item_addr;
      TextView itemAddr = rootView.findViewById(id);
      if (itemAddr == null) {
        break missingId;
      }

      id = R.id.item_des;
      QMUISpanTouchFixTextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_eip_tag;
      EipItemTagView itemEipTag = rootView.findViewById(id);
      if (itemEipTag == null) {
        break missingId;
      }

      id = R.id.item_email;
      TextView itemEmail = rootView.findViewById(id);
      if (itemEmail == null) {
        break missingId;
      }

      // This cast sits after five lookups. A root that is not a LinearLayout throws
      // ClassCastException here, after group_phone through item_email have already been found.
      LinearLayout itemGroup = (LinearLayout) rootView;

      id = R.id.item_hy;
      TextView itemHy = rootView.findViewById(id);
      if (itemHy == null) {
        break missingId;
      }

      id = R.id.item_logo;
      EipHeadImageView3 itemLogo = rootView.findViewById(id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_other;
      TextView itemOther = rootView.findViewById(id);
      if (itemOther == null) {
        break missingId;
      }

      id = R.id.item_tel;
      TextView itemTel = rootView.findViewById(id);
      if (itemTel == null) {
        break missingId;
      }

      id = R.id.more_phone;
      TextView morePhone = rootView.findViewById(id);
      if (morePhone == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null. The root is cast again for the
      // private field.
      return new ItemSubNewComFilterPreComBinding((LinearLayout) rootView, groupPhone, itemAddr,
          itemDes, itemEipTag, itemEmail, itemGroup, itemHy, itemLogo, itemName, itemOther, itemTel,
          morePhone);
    }
    // For example, if group_phone through item_tel are found and more_phone is missing, id is
    // R.id.more_phone, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
