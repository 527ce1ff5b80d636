/*
 * Binds the dialog_claim_show_first layout, a LinearLayout with fifteen named children: one
 * LinearLayout, two ImageViews and twelve TextViews. inflate creates the tree from
 * R.layout.dialog_claim_show_first and hands it to bind. bind resolves the children one at a time
 * in alphabetical order of their ids, from fl_eip_label to tv_tip, and passes them all to the
 * private constructor. Any lookup returning null stops bind before construction and throws a
 * NullPointerException naming that id, so every public field of a returned binding is non-null.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class DialogClaimShowFirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout flEipLabel;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final ImageView itemClaimState;

  @NonNull
  public final TextView itemDomain;

  @NonNull
  public final TextView itemDomainMore;

  @NonNull
  public final TextView itemEmail;

  @NonNull
  public final TextView itemEmailMore;

  @NonNull
  public final TextView itemFollow;

  @NonNull
  public final ImageView itemLogo;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView itemPhoneMore;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvIntroMore;

  @NonNull
  public final TextView tvTip;

  /**
   * Private so that bind is the only way to build an instance, which keeps the rule that no field
   * is null; the arguments follow the same order as the lookups.
   */
  private DialogClaimShowFirstBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flEipLabel, @NonNull TextView itemAddress,
      @NonNull ImageView itemClaimState, @NonNull TextView itemDomain,
      @NonNull TextView itemDomainMore, @NonNull TextView itemEmail,
      @NonNull TextView itemEmailMore, @NonNull TextView itemFollow, @NonNull ImageView itemLogo,
      @NonNull TextView itemName, @NonNull TextView itemPhone, @NonNull TextView itemPhoneMore,
      @NonNull TextView tvIntro, @NonNull TextView tvIntroMore, @NonNull TextView tvTip) {
    this.root = rootView;
    this.flEipLabel = flEipLabel;
    this.itemAddress = itemAddress;
    this.itemClaimState = itemClaimState;
    this.itemDomain = itemDomain;
    this.itemDomainMore = itemDomainMore;
    this.itemEmail = itemEmail;
    this.itemEmailMore = itemEmailMore;
    this.itemFollow = itemFollow;
    this.itemLogo = itemLogo;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.itemPhoneMore = itemPhoneMore;
    this.tvIntro = tvIntro;
    this.tvIntroMore = tvIntroMore;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogClaimShowFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimShowFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; actual attachment happens in
    // the next step and requires parent to be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_claim_show_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimShowFirstBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Every step stores its id before searching, so after any break id identifies the failed view;
    // for example, a layout missing item_logo passes the first eight checks and throws with
    // item_logo's resource name, even if tv_tip is missing too.
    missingId: {
      id = R.id.fl_eip_label;
      LinearLayout flEipLabel = rootView.findViewById(id);
      if (flEipLabel == null) {
        break missingId;
      }

      id = R.id.item_address;
      TextView itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_claim_state;
      // item_claim_state and item_logo are the two ImageView lookups; each element must be that
      // type, or the assignment throws ClassCastException before the null check.
      ImageView itemClaimState = rootView.findViewById(id);
      if (itemClaimState == null) {
        break missingId;
      }

      id = R.id.item_domain;
      TextView itemDomain = rootView.findViewById(id);
      if (itemDomain == null) {
        break missingId;
      }

      id = R.id.item_domain_more;
      TextView itemDomainMore = rootView.findViewById(id);
      if (itemDomainMore == null) {
        break missingId;
      }

      id = R.id.item_email;
      TextView itemEmail = rootView.findViewById(id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_email_more;
      TextView itemEmailMore = rootView.findViewById(id);
      if (itemEmailMore == null) {
        break missingId;
      }

      id = R.id.item_follow;
      TextView itemFollow = rootView.findViewById(id);
      if (itemFollow == null) {
        break missingId;
      }

      id = R.id.item_logo;
      ImageView itemLogo = rootView.findViewById(id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_phone_more;
      TextView itemPhoneMore = rootView.findViewById(id);
      if (itemPhoneMore == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_intro_more;
      TextView tvIntroMore = rootView.findViewById(id);
      if (tvIntroMore == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Built only after all fifteen checks pass; rootView must be a LinearLayout or this cast
      // throws ClassCastException.
      return new DialogClaimShowFirstBinding((LinearLayout) rootView, flEipLabel, itemAddress,
          itemClaimState, itemDomain, itemDomainMore, itemEmail, itemEmailMore, itemFollow,
          itemLogo, itemName, itemPhone, itemPhoneMore, tvIntro, tvIntroMore, tvTip);
    }
    // getResourceName converts the stored numeric id into its package:type/entry name for the
    // message, and itself throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
