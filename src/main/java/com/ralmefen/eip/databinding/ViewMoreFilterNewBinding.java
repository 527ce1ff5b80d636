/*
 * Holds direct references to the views of the view_more_filter_new layout so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout, adds it to a parent
 * if asked, and hands the root to bind. bind looks up every required child by ID in a fixed order
 * and fails on the first one that is absent. The private constructor is called only by bind and
 * sets each final field once, so a binding never changes after it is built.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.MoreFliterListView;

public final class ViewMoreFilterNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final TextView commit;

  /**
   * This is the same view that getRoot returns: bind takes it from the root itself rather than by
   * an ID lookup.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  /**
   * bind finds each of the ten MoreFliterListView fields below by ID under the root, and a missing
   * one stops binding.
   */
  @NonNull
  public final MoreFliterListView mfContact;

  @NonNull
  public final MoreFliterListView mfIntell;

  @NonNull
  public final MoreFliterListView mfMoney;

  @NonNull
  public final MoreFliterListView mfRecently;

  @NonNull
  public final MoreFliterListView mfRisk;

  @NonNull
  public final MoreFliterListView mfScope;

  @NonNull
  public final MoreFliterListView mfSearch;

  @NonNull
  public final MoreFliterListView mfState;

  @NonNull
  public final MoreFliterListView mfTime;

  @NonNull
  public final MoreFliterListView mfType;

  @NonNull
  public final TextView reset;

  private ViewMoreFilterNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bootomGroup, @NonNull TextView commit,
      @NonNull RelativeLayout itemGroup, @NonNull MoreFliterListView mfContact,
      @NonNull MoreFliterListView mfIntell, @NonNull MoreFliterListView mfMoney,
      @NonNull MoreFliterListView mfRecently, @NonNull MoreFliterListView mfRisk,
      @NonNull MoreFliterListView mfScope, @NonNull MoreFliterListView mfSearch,
      @NonNull MoreFliterListView mfState, @NonNull MoreFliterListView mfTime,
      @NonNull MoreFliterListView mfType, @NonNull TextView reset) {
    this.rootView = rootView;
    // The parameter is named bootomGroup to match the layout ID bootom_group, while the field it
    // fills is bottomGroup.
    this.bottomGroup = bootomGroup;
    this.commit = commit;
    this.itemGroup = itemGroup;
    this.mfContact = mfContact;
    this.mfIntell = mfIntell;
    this.mfMoney = mfMoney;
    this.mfRecently = mfRecently;
    this.mfRisk = mfRisk;
    this.mfScope = mfScope;
    this.mfSearch = mfSearch;
    this.mfState = mfState;
    this.mfTime = mfTime;
    this.mfType = mfType;
    this.reset = reset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreFilterNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreFilterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false always returns the layout's own root, which bind needs;
    // inflating with true would return parent instead, so the addView below does the attaching.
    View root = inflater.inflate(R.layout.view_more_filter_new, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreFilterNewBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Each failed check breaks out of this labeled block to the shared error path below, so
    // reaching the return means all required views were found.
    missingId: {
      id = R.id.bootom_group;
      LinearLayout bootomGroup = rootView.findViewById(id);
      if (bootomGroup == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      // Because itemGroup is the root itself, this cast throws ClassCastException if the layout
      // root is not a RelativeLayout. It needs no null check.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.mf_contact;
      MoreFliterListView mfContact = rootView.findViewById(id);
      if (mfContact == null) {
        break missingId;
      }

      id = R.id.mf_intell;
      MoreFliterListView mfIntell = rootView.findViewById(id);
      if (mfIntell == null) {
        break missingId;
      }

      id = R.id.mf_money;
      MoreFliterListView mfMoney = rootView.findViewById(id);
      if (mfMoney == null) {
        break missingId;
      }

      id = R.id.mf_recently;
      MoreFliterListView mfRecently = rootView.findViewById(id);
      if (mfRecently == null) {
        break missingId;
      }

      id = R.id.mf_risk;
      MoreFliterListView mfRisk = rootView.findViewById(id);
      if (mfRisk == null) {
        break missingId;
      }

      id = R.id.mf_scope;
      MoreFliterListView mfScope = rootView.findViewById(id);
      if (mfScope == null) {
        break missingId;
      }

      id = R.id.mf_search;
      MoreFliterListView mfSearch = rootView.findViewById(id);
      if (mfSearch == null) {
        break missingId;
      }

      id = R.id.mf_state;
      MoreFliterListView mfState = rootView.findViewById(id);
      if (mfState == null) {
        break missingId;
      }

      id = R.id.mf_time;
      MoreFliterListView mfTime = rootView.findViewById(id);
      if (mfTime == null) {
        break missingId;
      }

      id = R.id.mf_type;
      MoreFliterListView mfType = rootView.findViewById(id);
      if (mfType == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      // rootView is passed both as the root and, through itemGroup, as a field, and both refer to
      // the same view.
      return new ViewMoreFilterNewBinding((RelativeLayout) rootView, bootomGroup, commit,
          itemGroup, mfContact, mfIntell, mfMoney, mfRecently, mfRisk, mfScope, mfSearch, mfState,
          mfTime, mfType, reset);
    }
    // Example: if mf_risk is absent, id holds R.id.mf_risk and the message ends with the name in
    // package:id/mf_risk form. The lookups before it succeeded, and the ones after it never ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
