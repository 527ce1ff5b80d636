/*
 * Binds the include_details_item_brand_list_service layout, whose views are added into a required
 * parent that then serves as the binding's root. inflate attaches them and calls bind on parent,
 * which resolves four views by id, returning a binding or throwing on the first absent one.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

import java.util.Objects;

public final class IncludeDetailsItemBrandListServiceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout groupService;

  @NonNull
  public final RecyclerView pullRefreshServices;

  @NonNull
  public final TextView serviceTitle;

  @NonNull
  public final TextView tagServiceNothing;

  private IncludeDetailsItemBrandListServiceBinding(@NonNull View rootView,
      @NonNull LinearLayout groupService, @NonNull RecyclerView pullRefreshServices,
      @NonNull TextView serviceTitle, @NonNull TextView tagServiceNothing) {
    this.rootView = rootView;
    this.groupService = groupService;
    this.pullRefreshServices = pullRefreshServices;
    this.serviceTitle = serviceTitle;
    this.tagServiceNothing = tagServiceNothing;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDetailsItemBrandListServiceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, since parent both receives the views and becomes the
    // root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_details_item_brand_list_service, parent);
    // bind gets parent, not the inflater's return value, so lookups cover all of parent's
    // children, including any that were there before.
    return bind(parent);
  }

  @NonNull
  public static IncludeDetailsItemBrandListServiceBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    // Four lookups run in field order; if group_service exists but pull_refresh_services does not,
    // the second break fires and the exception names pull_refresh_services.
    missingId: {
      id = R.id.group_service;
      LinearLayout groupService = rootView.findViewById(id);
      if (groupService == null) {
        break missingId;
      }

      id = R.id.pull_refresh_services;
      RecyclerView pullRefreshServices = rootView.findViewById(id);
      if (pullRefreshServices == null) {
        break missingId;
      }

      id = R.id.service_title;
      TextView serviceTitle = rootView.findViewById(id);
      if (serviceTitle == null) {
        break missingId;
      }

      id = R.id.tag_service_nothing;
      TextView tagServiceNothing = rootView.findViewById(id);
      if (tagServiceNothing == null) {
        break missingId;
      }

      // The passed view becomes the root unchanged, so getRoot returns whatever container bind was
      // given.
      return new IncludeDetailsItemBrandListServiceBinding(rootView, groupService,
          pullRefreshServices, serviceTitle, tagServiceNothing);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
