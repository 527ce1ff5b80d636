/*
 * Binds the wwitem layout. inflate builds a tree with a RelativeLayout root, and bind finds its
 * name and webSite TextViews and stores them with the root. A binding exists only when both views
 * are found; otherwise bind throws, reporting name before webSite when both are absent.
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

public final class WwitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView webSite;

  private WwitemBinding(@NonNull RelativeLayout rootView, @NonNull TextView name,
      @NonNull TextView webSite) {
    this.rootView = rootView;
    this.name = name;
    this.webSite = webSite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WwitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WwitemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false stops the inflater from attaching. The parent, if given, only shapes the
    // layout parameters, and addView runs below only on request.
    View root = inflater.inflate(R.layout.wwitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WwitemBinding bind(@NonNull View rootView) {
    // On the first missing required view, fall through and report its resource name.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.webSite;
      TextView webSite = rootView.findViewById(id);
      if (webSite == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after both lookups succeed, and a different root
      // type throws ClassCastException.
      return new WwitemBinding((RelativeLayout) rootView, name, webSite);
    }
    // For a missing webSite, id still holds R.id.webSite, so the message names that id in
    // package:id/webSite form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
