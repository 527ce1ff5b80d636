/*
 * Holds typed references to the 17 views of the include_eip_view_top_new_2 layout, among them a
 * custom EipHeadImageView3 logo, two RelativeLayouts and several pairs of text fields such as
 * item_phone and item_phone_more. inflate adds the layout's views directly into a parent supplied
 * by the caller, then calls bind on that parent. bind looks up each id in a fixed order. It
 * returns a fully populated holder, or throws a NullPointerException naming the first id that is
 * absent.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipHeadImageView3;

import java.util.Objects;

public final class IncludeEipViewTopNew2Binding implements ViewBinding {
  /**
   * Root passed to bind and returned by getRoot; when created through inflate it is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout clCustomHead;

  @NonNull
  public final RelativeLayout groupTop;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemClaimState;

  @NonNull
  public final TextView itemDomain;

  @NonNull
  public final TextView itemDomainMore;

  @NonNull
  public final TextView itemEmail;

  @NonNull
  public final TextView itemEmailMore;

  @NonNull
  public final EipHeadImageView3 itemLogo;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView itemPhoneMore;

  @NonNull
  public final TextView itemVisitorCount;

  @NonNull
  public final TextView tagPhoneState;

  @NonNull
  public final TextView tvClaimToEdit;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, which supplies each argument only after finding it
   * non-null.
   */
  private IncludeEipViewTopNew2Binding(@NonNull View rootView,
      @NonNull RelativeLayout clCustomHead, @NonNull RelativeLayout groupTop,
      @NonNull TextView itemAddress, @NonNull TextView itemClaimState, @NonNull TextView itemDomain,
      @NonNull TextView itemDomainMore, @NonNull TextView itemEmail,
      @NonNull TextView itemEmailMore, @NonNull EipHeadImageView3 itemLogo,
      @NonNull TextView itemName, @NonNull TextView itemPhone, @NonNull TextView itemPhoneMore,
      @NonNull TextView itemVisitorCount, @NonNull TextView tagPhoneState,
      @NonNull TextView tvClaimToEdit, @NonNull TextView tvIntro, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clCustomHead = clCustomHead;
    this.groupTop = groupTop;
    this.itemAddress = itemAddress;
    this.itemClaimState = itemClaimState;
    this.itemDomain = itemDomain;
    this.itemDomainMore = itemDomainMore;
    this.itemEmail = itemEmail;
    this.itemEmailMore = itemEmailMore;
    this.itemLogo = itemLogo;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.itemPhoneMore = itemPhoneMore;
    this.itemVisitorCount = itemVisitorCount;
    this.tagPhoneState = tagPhoneState;
    this.tvClaimToEdit = tvClaimToEdit;
    this.tvIntro = tvIntro;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEipViewTopNew2Binding bind(@NonNull View rootView) {
    // Overwritten before every lookup, so at a break it holds the id whose lookup just returned
    // null. Example: with cl_custom_head and group_top present but item_address absent, the break
    // leaves id equal to R.id.item_address, and that name goes into the message.
    int id;
    // Every break leaves this block early and lands on the throw after it. The return inside runs
    // only when all 17 lookups succeed.
    missingId: {
      id = R.id.cl_custom_head;
      // findViewById matches rootView itself or any descendant, taking the first view it meets
      // with that id.
      RelativeLayout clCustomHead = rootView.findViewById(id);
      if (clCustomHead == null) {
        break missingId;
      }

      id = R.id.group_top;
      RelativeLayout groupTop = rootView.findViewById(id);
      if (groupTop == null) {
        break missingId;
      }

      id = R.id.item_address;
      TextView itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_claim_state;
      TextView itemClaimState = rootView.findViewById(id);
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

      id = R.id.item_logo;
      // The assignment to EipHeadImageView3 means a view with this id of another class fails with
      // ClassCastException, not with the missing-view message.
      EipHeadImageView3 itemLogo = rootView.findViewById(id);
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

      id = R.id.item_visitor_count;
      TextView itemVisitorCount = rootView.findViewById(id);
      if (itemVisitorCount == null) {
        break missingId;
      }

      id = R.id.tag_phone_state;
      TextView tagPhoneState = rootView.findViewById(id);
      if (tagPhoneState == null) {
        break missingId;
      }

      id = R.id.tv_claim_to_edit;
      TextView tvClaimToEdit = rootView.findViewById(id);
      if (tvClaimToEdit == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = rootView.findViewById(id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Declared as plain View, so a view of any class with this id is accepted.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      return new IncludeEipViewTopNew2Binding(rootView, clCustomHead, groupTop, itemAddress,
          itemClaimState, itemDomain, itemDomainMore, itemEmail, itemEmailMore, itemLogo, itemName,
          itemPhone, itemPhoneMore, itemVisitorCount, tagPhoneState, tvClaimToEdit, tvIntro,
          viewDivider);
    }
    // Resolves the missing id to its full resource name for the message. getResourceName throws
    // Resources.NotFoundException instead if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeEipViewTopNew2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is attached to parent and parent is then bound as root, so a null parent is
    // rejected at once with a message naming it.
    Objects.requireNonNull(parent, "parent");
    // A non-null root makes this inflate overload add the inflated views to parent directly.
    inflater.inflate(R.layout.include_eip_view_top_new_2, parent);
    // bind searches all of parent, not just the views added by the previous step.
    return bind(parent);
  }
}
