/*
 * Binds a layout whose root is a LinearLayout to typed fields for a claim group, a history group,
 * a delete image and two title texts. Both inflate overloads end in bind, and callers holding an
 * already inflated root can call bind directly. bind looks up each child by id in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names that id.
 * The private constructor runs only when every lookup succeeds, so no public field of a returned
 * binding is null.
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
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class IncludeEipInfoHistoryAndClaimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupClaim;

  @NonNull
  public final QMUIRelativeLayout groupHistoryInfo;

  /**
   * Holds the root itself, not a child found by id, so this field and getRoot return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout groupHistoryInfoAndClaim;

  @NonNull
  public final ImageView itemHistoryDel;

  @NonNull
  public final TextView titleClaim;

  @NonNull
  public final TextView titleHistory;

  private IncludeEipInfoHistoryAndClaimBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupClaim, @NonNull QMUIRelativeLayout groupHistoryInfo,
      @NonNull LinearLayout groupHistoryInfoAndClaim, @NonNull ImageView itemHistoryDel,
      @NonNull TextView titleClaim, @NonNull TextView titleHistory) {
    this.rootView = rootView;
    this.groupClaim = groupClaim;
    this.groupHistoryInfo = groupHistoryInfo;
    this.groupHistoryInfoAndClaim = groupHistoryInfoAndClaim;
    this.itemHistoryDel = itemHistoryDel;
    this.titleClaim = titleClaim;
    this.titleHistory = titleHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEipInfoHistoryAndClaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must place getRoot into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEipInfoHistoryAndClaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always refused here, so the call returns the new root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.include_eip_info_history_and_claim, parent, false);
    // With attachToParent true and a null parent this dereference throws a NullPointerException,
    // because the nullable parent is not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEipInfoHistoryAndClaimBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.group_claim;
      LinearLayout groupClaim = (LinearLayout) rootView.findViewById(id);
      if (groupClaim == null) {
        break missingId;
      }

      id = R.id.group_history_info;
      QMUIRelativeLayout groupHistoryInfo = (QMUIRelativeLayout) rootView.findViewById(id);
      if (groupHistoryInfo == null) {
        break missingId;
      }

      // No lookup is needed because the root is this group, but the cast throws ClassCastException
      // if bind is given a root that is not a LinearLayout.
      LinearLayout groupHistoryInfoAndClaim = (LinearLayout) rootView;

      id = R.id.item_history_del;
      ImageView itemHistoryDel = (ImageView) rootView.findViewById(id);
      if (itemHistoryDel == null) {
        break missingId;
      }

      id = R.id.title_claim;
      TextView titleClaim = (TextView) rootView.findViewById(id);
      if (titleClaim == null) {
        break missingId;
      }

      id = R.id.title_history;
      TextView titleHistory = (TextView) rootView.findViewById(id);
      if (titleHistory == null) {
        break missingId;
      }

      return new IncludeEipInfoHistoryAndClaimBinding((LinearLayout) rootView, groupClaim,
          groupHistoryInfo, groupHistoryInfoAndClaim, itemHistoryDel, titleClaim, titleHistory);
    }
    // Reached only through a break, with id still set to the lookup that failed; if group_claim is
    // found but group_history_info is not, id is R.id.group_history_info and its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
