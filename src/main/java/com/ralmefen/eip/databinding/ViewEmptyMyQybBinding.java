/*
 * Binds the view_empty_my_qyb layout to typed fields: a RelativeLayout root, also exposed as
 * emptyGroup, and two text views. inflate delegates to bind. bind resolves empty_bt and empty_tv
 * in that order and throws naming the first one absent, so any returned instance has both text
 * views set.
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

public final class ViewEmptyMyQybBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The cast accepts any TextView, including a Button, for the view with id empty_bt.
   */
  @NonNull
  public final TextView emptyBt;

  @NonNull
  public final RelativeLayout emptyGroup;

  @NonNull
  public final TextView emptyTv;

  private ViewEmptyMyQybBinding(@NonNull RelativeLayout rootView, @NonNull TextView emptyBt,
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
  public static ViewEmptyMyQybBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the caller a root with no parent, which the caller must add to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyMyQybBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens via addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_my_qyb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyMyQybBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_bt;
      TextView emptyBt = (TextView) rootView.findViewById(id);
      if (emptyBt == null) {
        break missingId;
      }

      // The root is cast between the two lookups, so a non-RelativeLayout root raises
      // ClassCastException only once empty_bt is found.
      RelativeLayout emptyGroup = (RelativeLayout) rootView;

      id = R.id.empty_tv;
      TextView emptyTv = (TextView) rootView.findViewById(id);
      if (emptyTv == null) {
        break missingId;
      }

      return new ViewEmptyMyQybBinding((RelativeLayout) rootView, emptyBt, emptyGroup, emptyTv);
    }
    // For example, a layout lacking empty_bt exits on the first check with id holding
    // R.id.empty_bt, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
