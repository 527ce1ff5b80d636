/*
 * Binds a contact layout to typed fields: address, domain, email and phone texts, the domain,
 * email and phone "more" texts, an edit-info text, a ProgressBar, a plain View and a phone-state
 * text. Unlike a binding with its own root, inflate adds the layout's views straight into a
 * required parent and then binds that parent. As a result, getRoot returns the caller's container
 * and not a view created by inflation. bind searches the given view's subtree by id in a fixed
 * order and throws a NullPointerException naming the first absent id. No public field of a
 * returned binding is null.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

import java.util.Objects;

public final class IncludeEipViewContactBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever container holds the views; after inflate it
   * is the parent that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemDomain;

  @NonNull
  public final TextView itemDomainMore;

  @NonNull
  public final TextView itemEmail;

  @NonNull
  public final TextView itemEmailMore;

  @NonNull
  public final TextView itemPhone;

  @NonNull
  public final TextView itemPhoneMore;

  @NonNull
  public final TextView itemToEditInfo;

  @NonNull
  public final ProgressBar pbTagAddress;

  /**
   * Declared as plain View, so bind stores the lookup without a cast and any view class with this
   * id is accepted.
   */
  @NonNull
  public final View tagLineTop;

  @NonNull
  public final TextView tagPhoneState;

  private IncludeEipViewContactBinding(@NonNull View rootView, @NonNull TextView itemAddress,
      @NonNull TextView itemDomain, @NonNull TextView itemDomainMore, @NonNull TextView itemEmail,
      @NonNull TextView itemEmailMore, @NonNull TextView itemPhone,
      @NonNull TextView itemPhoneMore, @NonNull TextView itemToEditInfo,
      @NonNull ProgressBar pbTagAddress, @NonNull View tagLineTop,
      @NonNull TextView tagPhoneState) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemDomain = itemDomain;
    this.itemDomainMore = itemDomainMore;
    this.itemEmail = itemEmail;
    this.itemEmailMore = itemEmailMore;
    this.itemPhone = itemPhone;
    this.itemPhoneMore = itemPhoneMore;
    this.itemToEditInfo = itemToEditInfo;
    this.pbTagAddress = pbTagAddress;
    this.tagLineTop = tagLineTop;
    this.tagPhoneState = tagPhoneState;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEipViewContactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", because the views need a
    // container and the binding's root is that container.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated content to parent, so
    // nothing is added afterwards and the returned view is ignored.
    inflater.inflate(R.layout.include_eip_view_contact, parent);
    // Lookups then run over all of parent, not only the views just added, so a view already in
    // parent that carries one of these ids can be the one that gets bound.
    return bind(parent);
  }

  @NonNull
  public static IncludeEipViewContactBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_address;
      TextView itemAddress = (TextView) rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_domain;
      TextView itemDomain = (TextView) rootView.findViewById(id);
      if (itemDomain == null) {
        break missingId;
      }

      id = R.id.item_domain_more;
      TextView itemDomainMore = (TextView) rootView.findViewById(id);
      if (itemDomainMore == null) {
        break missingId;
      }

      id = R.id.item_email;
      TextView itemEmail = (TextView) rootView.findViewById(id);
      if (itemEmail == null) {
        break missingId;
      }

      id = R.id.item_email_more;
      TextView itemEmailMore = (TextView) rootView.findViewById(id);
      if (itemEmailMore == null) {
        break missingId;
      }

      id = R.id.item_phone;
      TextView itemPhone = (TextView) rootView.findViewById(id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.item_phone_more;
      TextView itemPhoneMore = (TextView) rootView.findViewById(id);
      if (itemPhoneMore == null) {
        break missingId;
      }

      id = R.id.item_to_edit_info;
      TextView itemToEditInfo = (TextView) rootView.findViewById(id);
      if (itemToEditInfo == null) {
        break missingId;
      }

      id = R.id.pb_tag_address;
      ProgressBar pbTagAddress = (ProgressBar) rootView.findViewById(id);
      if (pbTagAddress == null) {
        break missingId;
      }

      id = R.id.tag_line_top;
      View tagLineTop = rootView.findViewById(id);
      if (tagLineTop == null) {
        break missingId;
      }

      id = R.id.tag_phone_state;
      TextView tagPhoneState = (TextView) rootView.findViewById(id);
      if (tagPhoneState == null) {
        break missingId;
      }

      return new IncludeEipViewContactBinding(rootView, itemAddress, itemDomain, itemDomainMore,
          itemEmail, itemEmailMore, itemPhone, itemPhoneMore, itemToEditInfo, pbTagAddress,
          tagLineTop, tagPhoneState);
    }
    // Reached only through a break; for example, if every view through item_phone_more is found
    // but item_to_edit_info is not, id is R.id.item_to_edit_info and its full resource name is
    // thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
