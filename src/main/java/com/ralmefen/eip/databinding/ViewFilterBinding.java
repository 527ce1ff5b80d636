/*
 * Wraps the view_filter layout: a RelativeLayout root with three RecyclerViews and a LinearLayout
 * named info. bind looks the four children up in order and throws on the first absent one.
 * itemGroup is not looked up; it is the root itself, so it and getRoot return the same view. The
 * inflate overloads only build the tree and delegate to bind.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only finds the three RecyclerView fields; it sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView aletfIrc;

  @NonNull
  public final RecyclerView arigh2;

  @NonNull
  public final RecyclerView arighIrc;

  @NonNull
  public final LinearLayout info;

  @NonNull
  public final RelativeLayout itemGroup;

  private ViewFilterBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView aletfIrc,
      @NonNull RecyclerView arigh2, @NonNull RecyclerView arighIrc, @NonNull LinearLayout info,
      @NonNull RelativeLayout itemGroup) {
    this.rootView = rootView;
    this.aletfIrc = aletfIrc;
    this.arigh2 = arigh2;
    this.arighIrc = arighIrc;
    this.info = info;
    this.itemGroup = itemGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent only supplies layout params here. The explicit addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.aletf_irc;
      RecyclerView aletfIrc = rootView.findViewById(id);
      if (aletfIrc == null) {
        break missingId;
      }

      id = R.id.arigh2;
      RecyclerView arigh2 = rootView.findViewById(id);
      if (arigh2 == null) {
        break missingId;
      }

      id = R.id.arigh_irc;
      RecyclerView arighIrc = rootView.findViewById(id);
      if (arighIrc == null) {
        break missingId;
      }

      id = R.id.info;
      LinearLayout info = rootView.findViewById(id);
      if (info == null) {
        break missingId;
      }

      // The root cast comes after the four lookups, so a missing child is reported before a wrong
      // root type would raise ClassCastException.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      return new ViewFilterBinding((RelativeLayout) rootView, aletfIrc, arigh2, arighIrc, info,
          itemGroup);
    }
    // Names the first missing id in lookup order. For example, with aletf_irc present but arigh2
    // absent, the message names arigh2 and arigh_irc is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
