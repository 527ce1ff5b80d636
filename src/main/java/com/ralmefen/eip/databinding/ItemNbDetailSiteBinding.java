/*
 * Bundles the views of the item_nb_detail_site layout into one object, so callers reach its card
 * and three text views through final fields instead of repeated lookups. Either inflate overload
 * inflates the layout and passes the root to bind; bind can also be called on a view inflated
 * elsewhere. bind looks up every required child by id and throws as soon as one is absent, so a
 * returned binding never holds a null view.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemNbDetailSiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final CardView siteContainer;

  @NonNull
  public final TextView companyName;

  @NonNull
  public final TextView siteLink;

  @NonNull
  public final TextView siteType;

  private ItemNbDetailSiteBinding(@NonNull FrameLayout rootView, @NonNull CardView cvSiteContainer,
      @NonNull TextView tvSiteCompanyName, @NonNull TextView tvSiteSiteLink,
      @NonNull TextView tvSiteSiteType) {
    this.root = rootView;
    this.siteContainer = cvSiteContainer;
    this.companyName = tvSiteCompanyName;
    this.siteLink = tvSiteSiteLink;
    this.siteType = tvSiteSiteType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNbDetailSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNbDetailSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand below still lets the parent supply layout parameters for
    // the root, while attachToParent alone decides the attach; parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.item_nb_detail_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNbDetailSiteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cv_site_container;
      CardView siteContainer = rootView.findViewById(id);
      if (siteContainer == null) {
        break missingId;
      }

      id = R.id.tv_site_company_name;
      TextView companyName = rootView.findViewById(id);
      if (companyName == null) {
        break missingId;
      }

      id = R.id.tv_site_site_link;
      TextView siteLink = rootView.findViewById(id);
      if (siteLink == null) {
        break missingId;
      }

      id = R.id.tv_site_site_type;
      TextView siteType = rootView.findViewById(id);
      if (siteType == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a FrameLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ItemNbDetailSiteBinding((FrameLayout) rootView, siteContainer, companyName,
          siteLink, siteType);
    }
    // id still holds the lookup that failed: if tv_site_site_link is absent, the message names
    // that resource and tv_site_site_type is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
