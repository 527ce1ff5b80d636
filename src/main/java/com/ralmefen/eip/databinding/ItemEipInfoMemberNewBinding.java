/*
 * Wraps the item_eip_info_member_new layout so callers reach its views through typed final fields
 * instead of repeated findViewById calls. Both inflate methods end in bind, and a caller holding
 * an already inflated root can call bind directly. bind looks up eight child views in a fixed
 * order and builds the instance only when all of them are found. Otherwise it throws, naming the
 * first id that is missing. itemGroup and the root are the same RelativeLayout object.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemEipInfoMemberNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as itemGroup.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout groupChild;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final TextView itemJob;

  @NonNull
  public final TextView itemLink;

  @NonNull
  public final TextView itemMore;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTvBigShareholder;

  @NonNull
  public final ProgressBar pbTag;

  /**
   * Private, so instances come only from bind, which passes in only views it has checked for null.
   */
  private ItemEipInfoMemberNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupChild, @NonNull TextView itemDes,
      @NonNull RelativeLayout itemGroup, @NonNull TextView itemJob, @NonNull TextView itemLink,
      @NonNull TextView itemMore, @NonNull TextView itemName,
      @NonNull TextView itemTvBigShareholder, @NonNull ProgressBar pbTag) {
    this.root = rootView;
    this.groupChild = groupChild;
    this.itemDes = itemDes;
    this.itemGroup = itemGroup;
    this.itemJob = itemJob;
    this.itemLink = itemLink;
    this.itemMore = itemMore;
    this.itemName = itemName;
    this.itemTvBigShareholder = itemTvBigShareholder;
    this.pbTag = pbTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEipInfoMemberNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipInfoMemberNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent without attaching
    // the root; attaching is done by hand below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_eip_info_member_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipInfoMemberNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.group_child;
      LinearLayout groupChild = rootView.findViewById(id);
      if (groupChild == null) {
        break missingId;
      }

      id = R.id.item_des;
      TextView itemDes = rootView.findViewById(id);
      if (itemDes == null) {
        break missingId;
      }

      // No lookup here, because itemGroup is the root itself. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.item_job;
      TextView itemJob = rootView.findViewById(id);
      if (itemJob == null) {
        break missingId;
      }

      id = R.id.item_link;
      TextView itemLink = rootView.findViewById(id);
      if (itemLink == null) {
        break missingId;
      }

      id = R.id.item_more;
      TextView itemMore = rootView.findViewById(id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_tv_big_shareholder;
      TextView itemTvBigShareholder = rootView.findViewById(id);
      if (itemTvBigShareholder == null) {
        break missingId;
      }

      id = R.id.pb_tag;
      ProgressBar pbTag = rootView.findViewById(id);
      if (pbTag == null) {
        break missingId;
      }

      return new ItemEipInfoMemberNewBinding((RelativeLayout) rootView, groupChild, itemDes,
          itemGroup, itemJob, itemLink, itemMore, itemName, itemTvBigShareholder, pbTag);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // group_child is found but item_des is not, the message names item_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
