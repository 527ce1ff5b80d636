/*
 * Holds direct references to the views of the item_sub_new_com_history_com layout, so callers
 * reach its twelve child views without repeated lookups. Instances come only from bind, which both
 * inflate overloads call after inflating the layout. bind looks up each view by id, checks that it
 * is present, and passes all of them to the private constructor. A missing view stops binding with
 * a NullPointerException naming that id, so a built instance never holds a null reference. The
 * root must be a LinearLayout, as bind casts it.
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
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ItemSubNewComHistoryComBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and exposed through getRoot, which returns it typed
   * as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddr;

  @NonNull
  public final QMUISpanTouchFixTextView itemDes;

  @NonNull
  public final TextView itemEmail;

  /**
   * Looked up by the item_group id like the other children, rather than taken from the root.
   */
  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final TextView itemHy;

  /**
   * bind casts the view found under item_logo to EipHeadImageView3, so the layout must declare
   * that class for this id.
   */
  @NonNull
  public final EipHeadImageView3 itemLogo;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemOther;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTel;

  @NonNull
  public final TextView morePhone;

  /**
   * Held as a plain View, so any view type under the v_line id is accepted without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Private: only bind calls it, after checking that every argument is non-null.
   */
  private ItemSubNewComHistoryComBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAddr,
      @NonNull QMUISpanTouchFixTextView itemDes, @NonNull TextView itemEmail,
      @NonNull LinearLayout itemGroup, @NonNull TextView itemHy,
      @NonNull EipHeadImageView3 itemLogo, @NonNull TextView itemName, @NonNull TextView itemOther,
      @NonNull TextView itemState, @NonNull TextView itemTel, @NonNull TextView morePhone,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.itemAddr = itemAddr;
    this.itemDes = itemDes;
    this.itemEmail = itemEmail;
    this.itemGroup = itemGroup;
    this.itemHy = itemHy;
    this.itemLogo = itemLogo;
    this.itemName = itemName;
    this.itemOther = itemOther;
    this.itemState = itemState;
    this.itemTel = itemTel;
    this.morePhone = morePhone;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubNewComHistoryComBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubNewComHistoryComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for it, but always passes false for
    // attach. Attaching is done below with addView, so bind receives the item root rather than the
    // parent.
    View root = inflater.inflate(R.layout.item_sub_new_com_history_com, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubNewComHistoryComBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id at the first view
    // that was not found. The order of the lookups below decides which id the error names.
    missingId: {
      id = R.id.item_addr;
      // findViewById searches the root and its descendants. The cast throws ClassCastException if
      // a view with this id has another type.
      TextView itemAddr = (TextView) rootView.findViewById(id);
      if (itemAddr == null) {
        break missingId;
      }

      id = R.id.item_des;
      QMUISpanTouchFixTextView itemDes = (QMUISpanTouchFixTextView) rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_email;
      TextView itemEmail = (TextView) rootView.findViewById(id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_group;
      LinearLayout itemGroup = (LinearLayout) rootView.findViewById(id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.item_hy;
      TextView itemHy = (TextView) rootView.findViewById(id);
      if (itemHy == null) {
        break missingId;
      }

      id = R.id.item_logo;
      EipHeadImageView3 itemLogo = (EipHeadImageView3) rootView.findViewById(id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_other;
      TextView itemOther = (TextView) rootView.findViewById(id);
      if (itemOther == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = (TextView) rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_tel;
      TextView itemTel = (TextView) rootView.findViewById(id);
      if (itemTel == null) {
        break missingId;
      }

      id = R.id.more_phone;
      TextView morePhone = (TextView) rootView.findViewById(id);
      if (morePhone == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast requires the layout's top view
      // to be a LinearLayout.
      return new ItemSubNewComHistoryComBinding((LinearLayout) rootView, itemAddr, itemDes,
          itemEmail, itemGroup, itemHy, itemLogo, itemName, itemOther, itemState, itemTel,
          morePhone, vLine);
    }
    // Only reached through a break. Example: if item_addr through item_tel are found but
    // more_phone is not, id holds R.id.more_phone and the message ends with its full resource
    // name, such as <package>:id/more_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
