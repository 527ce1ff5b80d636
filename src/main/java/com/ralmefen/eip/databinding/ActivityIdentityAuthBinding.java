/*
 * Collects the views of the activity_identity_auth layout into one object: a LinearLayout group,
 * two TextViews, and a nested binding made from the view with id include. Creation runs through
 * inflate and then bind, or through bind alone on an existing tree. bind looks the views up in
 * order and stops with an exception at the first one that is absent.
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

public final class ActivityIdentityAuthBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupAuthChoose;

  /**
   * Built by passing the view found at the include id to IncludeTopTabBinding.bind, rather than
   * looked up directly from the outer root.
   */
  @NonNull
  public final IncludeTopTabBinding includeTopTab;

  @NonNull
  public final TextView itemAuthCompany;

  @NonNull
  public final TextView itemAuthPerson;

  private ActivityIdentityAuthBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupAuthChoose, @NonNull IncludeTopTabBinding include,
      @NonNull TextView itemAuthCompany, @NonNull TextView itemAuthPerson) {
    this.rootView = rootView;
    this.groupAuthChoose = groupAuthChoose;
    this.includeTopTab = include;
    this.itemAuthCompany = itemAuthCompany;
    this.itemAuthPerson = itemAuthPerson;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root by hand only when attachToParent is true. That case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_identity_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentityAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_auth_choose;
      LinearLayout groupAuthChoose = rootView.findViewById(id);
      if (groupAuthChoose == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View, because only its presence is checked here. The typed lookups for
      // that subtree happen inside IncludeTopTabBinding.bind.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs before item_auth_company is checked, so any failure from the included part surfaces
      // before a missing TextView further down.
      IncludeTopTabBinding includeTopTab = IncludeTopTabBinding.bind(include);

      id = R.id.item_auth_company;
      TextView itemAuthCompany = rootView.findViewById(id);
      if (itemAuthCompany == null) {
        break missingId;
      }

      id = R.id.item_auth_person;
      TextView itemAuthPerson = rootView.findViewById(id);
      if (itemAuthPerson == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new ActivityIdentityAuthBinding((RelativeLayout) rootView, groupAuthChoose,
          includeTopTab, itemAuthCompany, itemAuthPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
