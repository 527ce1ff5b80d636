/*
 * Wraps the view_empty_poi layout so callers reach its two text views and its RelativeLayout root
 * through typed fields instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind, which looks up each required child and throws if one is absent. bind can
 * also be called directly on a root that is already inflated.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewEmptyPoiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyBt;

  @NonNull
  public final RelativeLayout emptyGroup;

  @NonNull
  public final TextView emptyTv;

  private ViewEmptyPoiBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyBt,
      @NonNull RelativeLayout emptyGroup, @NonNull TextView emptyTv) {
    this.rootView = rootView;
    this.emptyBt = emptyBt;
    this.emptyGroup = emptyGroup;
    this.emptyTv = emptyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must place the returned root in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here. Attaching happens
    // separately below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyPoiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_bt;
      TextView emptyBt = rootView.findViewById(id);
      if (emptyBt == null) {
        break missingId;
      }

      // emptyGroup is the root itself, not a looked-up child. A root that is not a RelativeLayout
      // throws ClassCastException here, but only after empty_bt was found.
      RelativeLayout emptyGroup = (RelativeLayout) rootView;

      id = R.id.empty_tv;
      TextView emptyTv = rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      return new ViewEmptyPoiBinding((RelativeLayout) rootView, emptyBt, emptyGroup, emptyTv);
    }
    // id still holds the last id tried, so the message names the first missing view. If empty_bt
    // exists but empty_tv does not, it reports empty_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
