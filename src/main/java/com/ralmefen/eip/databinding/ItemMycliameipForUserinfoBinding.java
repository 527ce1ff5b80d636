/*
 * Gives typed references to the views of the item_mycliameip_for_userinfo layout: its
 * QMUIRelativeLayout root, a logo and a title. Both inflate overloads end in bind, which finds
 * each child and builds the instance, or throws if a required child is absent.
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
import com.ralmefen.eip.ui.view.EipHeadImageView2;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ItemMycliameipForUserinfoBinding implements ViewBinding {
  @NonNull
  private final QMUIRelativeLayout root;

  @NonNull
  public final QMUIRelativeLayout itemGroup;

  @NonNull
  public final EipHeadImageView2 logo;

  @NonNull
  public final TextView title;

  private ItemMycliameipForUserinfoBinding(@NonNull QMUIRelativeLayout rootView,
      @NonNull QMUIRelativeLayout itemGroup, @NonNull EipHeadImageView2 logo,
      @NonNull TextView title) {
    this.root = rootView;
    this.itemGroup = itemGroup;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public QMUIRelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMycliameipForUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMycliameipForUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can build layout params from
    // the parent without adding the view; it is added by hand only when attachToParent is set.
    View root = inflater.inflate(R.layout.item_mycliameip_for_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMycliameipForUserinfoBinding bind(@NonNull View rootView) {
    // The root is also exposed as itemGroup, so getRoot() and itemGroup are the same view. A root
    // of any other type fails here with ClassCastException before any child is looked up.
    QMUIRelativeLayout itemGroup = (QMUIRelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.item_logo;
      EipHeadImageView2 logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemMycliameipForUserinfoBinding((QMUIRelativeLayout) rootView, itemGroup, logo,
          title);
    }
    // id still holds the lookup that failed. For example, if the logo is found but the title is
    // not, the message names item_title in the package:type/entry form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
