/*
 * Binds the comreg_item layout, a QMUIRelativeLayout root holding six TextViews. inflate builds
 * the tree and passes its root to bind. bind looks up each TextView by id in a fixed order and
 * reuses the root as itemGroup, then builds the instance. If any lookup returns null, binding
 * stops with a NullPointerException naming that id. Every field is therefore non-null once an
 * instance exists.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ComregItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout rootView;

  @NonNull
  public final TextView itemDomain;

  @NonNull
  public final TextView itemDomainChild;

  @NonNull
  public final TextView itemDomainName;

  /**
   * Always the same object as rootView, because bind assigns the root here instead of searching by
   * id.
   */
  @NonNull
  public final QMUIRelativeLayout itemGroup;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final TextView itemRecordNumber;

  @NonNull
  public final TextView itemTime;

  /**
   * The six TextView parameters are positional and share a type. Passing them in a different order
   * would still compile but would bind each field to the wrong view.
   */
  private ComregItemBinding(@NonNull QMUIRelativeLayout rootView, @NonNull TextView itemDomain,
      @NonNull TextView itemDomainChild, @NonNull TextView itemDomainName,
      @NonNull QMUIRelativeLayout itemGroup, @NonNull TextView itemPerson,
      @NonNull TextView itemRecordNumber, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemDomain = itemDomain;
    this.itemDomainChild = itemDomainChild;
    this.itemDomainName = itemDomainName;
    this.itemGroup = itemGroup;
    this.itemPerson = itemPerson;
    this.itemRecordNumber = itemRecordNumber;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComregItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComregItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching is a separate step, which
    // throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.comreg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComregItemBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run before the return. The first one that finds nothing breaks out with id still
    // pointing at it, and the throw below reports that id.
    missingId: {
      id = R.id.item_domain;
      TextView itemDomain = (TextView) rootView.findViewById(id);
      if (itemDomain == null) {
        break missingId;
      }

      id = R.id.item_domain_child;
      TextView itemDomainChild = (TextView) rootView.findViewById(id);
      if (itemDomainChild == null) {
        break missingId;
      }

      id = R.id.item_domain_name;
      TextView itemDomainName = (TextView) rootView.findViewById(id);
      if (itemDomainName == null) {
        break missingId;
      }

      // No lookup is needed for item_group, so id keeps R.id.item_domain_name. A root that is not
      // a QMUIRelativeLayout throws a ClassCastException here.
      QMUIRelativeLayout itemGroup = (QMUIRelativeLayout) rootView;

      id = R.id.item_person;
      TextView itemPerson = (TextView) rootView.findViewById(id);
      if (itemPerson == null) {
        break missingId;
      }

      id = R.id.item_record_number;
      TextView itemRecordNumber = (TextView) rootView.findViewById(id);
      if (itemRecordNumber == null) {
        break missingId;
      }

      // The last lookup: if only item_time is absent, id is R.id.item_time when control leaves the
      // block, and the message names it.
      id = R.id.item_time;
      TextView itemTime = (TextView) rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // The same QMUIRelativeLayout is passed twice, once as rootView and once as itemGroup.
      return new ComregItemBinding((QMUIRelativeLayout) rootView, itemDomain, itemDomainChild,
          itemDomainName, itemGroup, itemPerson, itemRecordNumber, itemTime);
    }
    // Reached only after a break. id holds the first missing view's id, and getResourceName gives
    // its package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
