/*
 * Binds the contact-adding layout and exposes its top tab, contact list container, scroll view and
 * empty-state label. Both inflate overloads inflate the layout and pass the root to bind. bind
 * checks the four children in a fixed order and stops with an exception at the first one that is
 * absent. The top tab is held as its own IncludeTopTabBinding rather than as a raw view.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityClaimContactAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvEmpty;

  private ActivityClaimContactAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTopTabBinding include, @NonNull LinearLayout llContact,
      @NonNull NestedScrollView scrollview, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.include = include;
    this.llContact = llContact;
    this.scrollview = scrollview;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimContactAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimContactAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so a null parent is only allowed
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_claim_contact_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimContactAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      // Found as a plain View because it is not stored directly; only its presence is checked here
      // before it is wrapped.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The field receives this nested binding, so callers reach the tab's children through
      // include rather than through findViewById.
      IncludeTopTabBinding binding__include = IncludeTopTabBinding.bind(include);

      id = R.id.ll_contact;
      LinearLayout llContact = (LinearLayout) rootView.findViewById(id);
      if (llContact == null) {
        break missingId;
      }

      id = R.id.scrollview;
      NestedScrollView scrollview = (NestedScrollView) rootView.findViewById(id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other root type throws ClassCastException
      // after all lookups succeed.
      return new ActivityClaimContactAddBinding((ConstraintLayout) rootView, binding__include,
          llContact, scrollview, tvEmpty);
    }
    // id still holds the ID whose lookup failed, and it is resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
