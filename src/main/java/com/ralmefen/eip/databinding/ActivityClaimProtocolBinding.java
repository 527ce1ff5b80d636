/*
 * Binds the claim-protocol layout, exposing the text view that holds the protocol content and the
 * top tab as a nested IncludeTopTabBinding. The inflate overloads inflate the layout and pass the
 * root to bind. bind checks claim_content first and then include, and throws naming whichever is
 * missing first.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityClaimProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView claimContent;

  @NonNull
  public final IncludeTopTabBinding include;

  private ActivityClaimProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull TextView claimContent, @NonNull IncludeTopTabBinding include) {
    this.rootView = rootView;
    this.claimContent = claimContent;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added afterwards; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_claim_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimProtocolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.claim_content;
      TextView claimContent = (TextView) rootView.findViewById(id);
      if (claimContent == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View and then wrapped, so the include field holds a binding object, not
      // the view itself.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityClaimProtocolBinding((LinearLayout) rootView, claimContent,
          binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
