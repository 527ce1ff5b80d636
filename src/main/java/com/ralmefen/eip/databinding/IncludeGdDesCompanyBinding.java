/*
 * Binds the include_gd_des_company layout into a holder for its company section. The section holds
 * a RelativeLayout group, a NestedScrollView title area, a MoreFilterViewGdDes2 filter row, two
 * ImageViews, a ProgressBar, a RecyclerView and a TextView. inflate writes the layout straight
 * into a required parent and binds that parent, so getRoot returns the caller's container rather
 * than a new root. bind checks eight ids in sequence and stops at the first one that is absent.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.MoreFilterViewGdDes2;

import java.util.Objects;

public final class IncludeGdDesCompanyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout groupCompany;

  @NonNull
  public final NestedScrollView groupCompanyTitle;

  @NonNull
  public final MoreFilterViewGdDes2 itemMoreFilterPatch;

  @NonNull
  public final ImageView ivCompanyMore;

  @NonNull
  public final ImageView ivMoreFilter2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerCompany;

  @NonNull
  public final TextView tvCompany;

  private IncludeGdDesCompanyBinding(@NonNull View rootView, @NonNull RelativeLayout groupCompany,
      @NonNull NestedScrollView groupCompanyTitle,
      @NonNull MoreFilterViewGdDes2 itemMoreFilterPatch, @NonNull ImageView ivCompanyMore,
      @NonNull ImageView ivMoreFilter2, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerCompany, @NonNull TextView tvCompany) {
    this.rootView = rootView;
    this.groupCompany = groupCompany;
    this.groupCompanyTitle = groupCompanyTitle;
    this.itemMoreFilterPatch = itemMoreFilterPatch;
    this.ivCompanyMore = ivCompanyMore;
    this.ivMoreFilter2 = ivMoreFilter2;
    this.progressBar = progressBar;
    this.recyclerCompany = recyclerCompany;
    this.tvCompany = tvCompany;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGdDesCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent". The two-argument inflate
    // attaches into parent and bind then searches it, so a null parent leaves the views nowhere to
    // go.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this call attaches the inflated views to it and returns the parent.
    // The return value is ignored because the parent itself is bound next.
    inflater.inflate(R.layout.include_gd_des_company, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeGdDesCompanyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups search the whole tree under rootView, so when this layout sits inside a larger
    // container, any view under it carrying one of these ids can be the one returned. Ids are
    // checked in the order written, and id always holds the one just searched.
    missingId: {
      id = R.id.group_company;
      RelativeLayout groupCompany = rootView.findViewById(id);
      if (groupCompany == null) {
        break missingId;
      }

      id = R.id.group_company_title;
      NestedScrollView groupCompanyTitle = rootView.findViewById(id);
      if (groupCompanyTitle == null) {
        break missingId;
      }

      id = R.id.item_more_filter_patch;
      MoreFilterViewGdDes2 itemMoreFilterPatch = rootView.findViewById(id);
      if (itemMoreFilterPatch == null) {
        break missingId;
      }

      id = R.id.iv_company_more;
      ImageView ivCompanyMore = rootView.findViewById(id);
      if (ivCompanyMore == null) {
        break missingId;
      }

      id = R.id.iv_more_filter_2;
      ImageView ivMoreFilter2 = rootView.findViewById(id);
      if (ivMoreFilter2 == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_company;
      RecyclerView recyclerCompany = rootView.findViewById(id);
      if (recyclerCompany == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = rootView.findViewById(id);
      if (tvCompany == null) {
        break missingId;
      }

      return new IncludeGdDesCompanyBinding(rootView, groupCompany, groupCompanyTitle,
          itemMoreFilterPatch, ivCompanyMore, ivMoreFilter2, progressBar, recyclerCompany,
          tvCompany);
    }
    // This is reached only through a break. The exception names the first of the eight ids that
    // was not found, not every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
