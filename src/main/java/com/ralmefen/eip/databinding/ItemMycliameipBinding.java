/*
 * Binds the item_mycliameip layout, a LinearLayout row with a custom EipHeadImageView3 logo and
 * ten required text views. inflate inflates the layout and hands the tree to bind. bind resolves
 * the children in a fixed order and builds the binding only when all eleven are found. At the
 * first absent child, bind throws a NullPointerException that names it. The root is exposed both
 * through getRoot and as itemGroup.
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

public final class ItemMycliameipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView itemAddr;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final TextView itemEdit;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final EipHeadImageView3 itemLogo;

  @NonNull
  public final TextView itemOuttimeTip;

  @NonNull
  public final TextView itemReclaim;

  @NonNull
  public final TextView itemSendQyb;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemStateCompany;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemYearClaim;

  private ItemMycliameipBinding(@NonNull LinearLayout root, @NonNull TextView itemAddr,
      @NonNull TextView itemDes, @NonNull TextView itemEdit, @NonNull LinearLayout itemGroup,
      @NonNull EipHeadImageView3 itemLogo, @NonNull TextView itemOuttimeTip,
      @NonNull TextView itemReclaim, @NonNull TextView itemSendQyb, @NonNull TextView itemState,
      @NonNull TextView itemStateCompany, @NonNull TextView itemTitle,
      @NonNull TextView itemYearClaim) {
    this.root = root;
    this.itemAddr = itemAddr;
    this.itemDes = itemDes;
    this.itemEdit = itemEdit;
    this.itemGroup = itemGroup;
    this.itemLogo = itemLogo;
    this.itemOuttimeTip = itemOuttimeTip;
    this.itemReclaim = itemReclaim;
    this.itemSendQyb = itemSendQyb;
    this.itemState = itemState;
    this.itemStateCompany = itemStateCompany;
    this.itemTitle = itemTitle;
    this.itemYearClaim = itemYearClaim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMycliameipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycliameipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent's layout params but not attached; attaching is left to
    // the addView call below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mycliameip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycliameipBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // A null result at any step leaves the block with id set to that step's resource. For
      // example, if item_addr is present but item_des is not, the message names item_des, and no
      // later id is looked up.
      id = R.id.item_addr;
      TextView itemAddr = rootView.findViewById(id);
      if (itemAddr == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.item_edit;
      TextView itemEdit = rootView.findViewById(id);
      if (itemEdit == null) {
        break missingId;
      }

      // No lookup for the group: the root itself is cast, so a root that is not a LinearLayout
      // throws a ClassCastException once item_addr, item_des and item_edit have been found.
      LinearLayout itemGroup = (LinearLayout) rootView;

      id = R.id.item_logo;
      // The logo must be an EipHeadImageView3 or a subclass; a view of another class with this id
      // makes the assignment throw a ClassCastException rather than break out of the block.
      EipHeadImageView3 itemLogo = rootView.findViewById(id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.item_outtime_tip;
      TextView itemOuttimeTip = rootView.findViewById(id);
      if (itemOuttimeTip == null) {
        break missingId;
      }

      id = R.id.item_reclaim;
      TextView itemReclaim = rootView.findViewById(id);
      if (itemReclaim == null) {
        break missingId;
      }

      id = R.id.item_send_qyb;
      TextView itemSendQyb = rootView.findViewById(id);
      if (itemSendQyb == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_state_company;
      TextView itemStateCompany = rootView.findViewById(id);
      if (itemStateCompany == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // item_year_claim is the last lookup, so it is reported only when all ten earlier children
      // were found.
      id = R.id.item_year_claim;
      TextView itemYearClaim = rootView.findViewById(id);
      if (itemYearClaim == null) {
        break missingId;
      }

      // All twelve fields come from the root cast or from lookups already checked for null, so
      // every public field of the returned binding is non-null.
      return new ItemMycliameipBinding((LinearLayout) rootView, itemAddr, itemDes, itemEdit,
          itemGroup, itemLogo, itemOuttimeTip, itemReclaim, itemSendQyb, itemState,
          itemStateCompany, itemTitle, itemYearClaim);
    }
    // getResourceName turns the stored id into its package:id/entry name; it throws
    // Resources.NotFoundException if these resources do not define the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
