/*
 * Wraps the view_footer_v_i_p_tips layout: a LinearLayout root holding a Button and a FrameLayout.
 * Both inflate overloads inflate the layout unattached, optionally add it to the parent, and then
 * hand the root to bind. bind resolves both children by ID in a fixed order and throws on the
 * first one that is missing.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewFooterVIPTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final FrameLayout openVIP;

  private ViewFooterVIPTipsBinding(@NonNull LinearLayout rootView, @NonNull Button loginBt,
      @NonNull FrameLayout openVIP) {
    this.rootView = rootView;
    this.loginBt = loginBt;
    this.openVIP = openVIP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFooterVIPTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFooterVIPTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself; the optional addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.view_footer_v_i_p_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFooterVIPTipsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run login_bt and then open_v_i_p. A break leaves id at the failing one, and that
    // ID's resource name goes into the NullPointerException message.
    missingId: {
      id = R.id.login_bt;
      Button loginBt = (Button) rootView.findViewById(id);
      if (loginBt == null) {
        break missingId;
      }

      id = R.id.open_v_i_p;
      FrameLayout openVIP = (FrameLayout) rootView.findViewById(id);
      if (openVIP == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root view of any other type fails here with
      // ClassCastException.
      return new ViewFooterVIPTipsBinding((LinearLayout) rootView, loginBt, openVIP);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
