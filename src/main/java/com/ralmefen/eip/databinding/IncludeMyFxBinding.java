/*
 * Gives typed access to the include_my_fx layout: the RelativeLayout root, stored as both rootView
 * and groupFx, and nine children resolved by ID. inflate builds the layout and delegates to bind,
 * which can also be used on a root that is already inflated. bind walks the IDs in a fixed order
 * and leaves the labelled block at the first null result, turning that ID into a
 * NullPointerException whose message carries the resource name. When every view is found it calls
 * the private constructor, the only way an instance is made.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludeMyFxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout groupFx;

  @NonNull
  public final RelativeLayout groupMyFx;

  @NonNull
  public final RelativeLayout groupMyFxAgent;

  @NonNull
  public final RelativeLayout groupMyFxBusiness;

  @NonNull
  public final TextView itemMyFx;

  @NonNull
  public final TextView itemMyFxAgent;

  @NonNull
  public final TextView itemMyFxBusiness;

  @NonNull
  public final ImageView ivJoinAgent;

  @NonNull
  public final ImageView ivMyFxBusiness;

  /**
   * tagRedBoss is typed as plain View, so any widget with that ID is accepted.
   */
  @NonNull
  public final View tagRedBoss;

  private IncludeMyFxBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout groupFx,
      @NonNull RelativeLayout groupMyFx, @NonNull RelativeLayout groupMyFxAgent,
      @NonNull RelativeLayout groupMyFxBusiness, @NonNull TextView itemMyFx,
      @NonNull TextView itemMyFxAgent, @NonNull TextView itemMyFxBusiness,
      @NonNull ImageView ivJoinAgent, @NonNull ImageView ivMyFxBusiness, @NonNull View tagRedBoss) {
    this.rootView = rootView;
    this.groupFx = groupFx;
    this.groupMyFx = groupMyFx;
    this.groupMyFxAgent = groupMyFxAgent;
    this.groupMyFxBusiness = groupMyFxBusiness;
    this.itemMyFx = itemMyFx;
    this.itemMyFxAgent = itemMyFxAgent;
    this.itemMyFxBusiness = itemMyFxBusiness;
    this.ivJoinAgent = ivJoinAgent;
    this.ivMyFxBusiness = ivMyFxBusiness;
    this.tagRedBoss = tagRedBoss;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeMyFxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root with no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeMyFxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching separately keeps the returned
    // view as the layout's own root rather than the parent, which the cast in bind needs.
    View root = inflater.inflate(R.layout.include_my_fx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeMyFxBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // groupFx is the root, not a lookup; a root of another type throws ClassCastException here.
      RelativeLayout groupFx = (RelativeLayout) rootView;

      id = R.id.group_my_fx;
      // Each lookup covers the whole subtree under the root, so a child nested inside group_my_fx
      // is still found. If two views share an ID, findViewById returns the first one it reaches.
      RelativeLayout groupMyFx = rootView.findViewById(id);
      if (groupMyFx == null) {
        break missingId;
      }

      id = R.id.group_my_fx_agent;
      RelativeLayout groupMyFxAgent = rootView.findViewById(id);
      if (groupMyFxAgent == null) {
        break missingId;
      }

      id = R.id.group_my_fx_business;
      RelativeLayout groupMyFxBusiness = rootView.findViewById(id);
      if (groupMyFxBusiness == null) {
        break missingId;
      }

      id = R.id.item_my_fx;
      TextView itemMyFx = rootView.findViewById(id);
      if (itemMyFx == null) {
        break missingId;
      }

      id = R.id.item_my_fx_agent;
      TextView itemMyFxAgent = rootView.findViewById(id);
      if (itemMyFxAgent == null) {
        break missingId;
      }

      id = R.id.item_my_fx_business;
      TextView itemMyFxBusiness = rootView.findViewById(id);
      if (itemMyFxBusiness == null) {
        break missingId;
      }

      id = R.id.iv_join_agent;
      ImageView ivJoinAgent = rootView.findViewById(id);
      if (ivJoinAgent == null) {
        break missingId;
      }

      id = R.id.iv_my_fx_business;
      ImageView ivMyFxBusiness = rootView.findViewById(id);
      if (ivMyFxBusiness == null) {
        break missingId;
      }

      id = R.id.tag_red_boss;
      // Order matters only for the error: with tag_red_boss and iv_join_agent both missing, the
      // message names iv_join_agent, which is checked earlier.
      View tagRedBoss = rootView.findViewById(id);
      if (tagRedBoss == null) {
        break missingId;
      }

      return new IncludeMyFxBinding((RelativeLayout) rootView, groupFx, groupMyFx, groupMyFxAgent,
          groupMyFxBusiness, itemMyFx, itemMyFxAgent, itemMyFxBusiness, ivJoinAgent,
          ivMyFxBusiness, tagRedBoss);
    }
    // e.g. "com.ralmefen.eip:id/tag_red_boss" if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
