/*
 * Binds a section of member, shareholder and product-brand views to typed fields after adding them
 * into a caller's container. inflate requires a parent, attaches the layout's views to it and then
 * binds the parent itself, so getRoot returns the caller's view. bind looks up twelve children by
 * id in a fixed order and throws a NullPointerException naming the first one it cannot find. Only
 * after all twelve are found is the private constructor called, so a returned binding has no null
 * field.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

import java.util.Objects;

public final class IncludeEipViewMemberAndBrandBinding implements ViewBinding {
  /**
   * Plain View because the root is the container the views live in; after inflate it is the parent
   * that was passed in, so its class is not fixed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout groupCpGdGg;

  @NonNull
  public final RelativeLayout groupMember;

  @NonNull
  public final RelativeLayout groupShareholder;

  /**
   * Typed as the QMUI library's QMUILinearLayout, so a view with this id of any other class makes
   * the cast in bind throw ClassCastException.
   */
  @NonNull
  public final QMUILinearLayout llProductBrand;

  /**
   * Only the reference is held; the binding attaches no adapter or layout manager to this list or
   * to recyclerShareholder.
   */
  @NonNull
  public final RecyclerView recyclerMember;

  @NonNull
  public final RecyclerView recyclerShareholder;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberMore;

  @NonNull
  public final TextView tvProductBrandAll;

  @NonNull
  public final TextView tvProductBrandName;

  @NonNull
  public final TextView tvShareholder;

  @NonNull
  public final TextView tvShareholderMore;

  private IncludeEipViewMemberAndBrandBinding(@NonNull View rootView,
      @NonNull LinearLayout groupCpGdGg, @NonNull RelativeLayout groupMember,
      @NonNull RelativeLayout groupShareholder, @NonNull QMUILinearLayout llProductBrand,
      @NonNull RecyclerView recyclerMember, @NonNull RecyclerView recyclerShareholder,
      @NonNull TextView tvMember, @NonNull TextView tvMemberMore,
      @NonNull TextView tvProductBrandAll, @NonNull TextView tvProductBrandName,
      @NonNull TextView tvShareholder, @NonNull TextView tvShareholderMore) {
    this.rootView = rootView;
    this.groupCpGdGg = groupCpGdGg;
    this.groupMember = groupMember;
    this.groupShareholder = groupShareholder;
    this.llProductBrand = llProductBrand;
    this.recyclerMember = recyclerMember;
    this.recyclerShareholder = recyclerShareholder;
    this.tvMember = tvMember;
    this.tvMemberMore = tvMemberMore;
    this.tvProductBrandAll = tvProductBrandAll;
    this.tvProductBrandName = tvProductBrandName;
    this.tvShareholder = tvShareholder;
    this.tvShareholderMore = tvShareholderMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEipViewMemberAndBrandBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with message "parent" before anything is
    // inflated, since the parent becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null parent attaches the inflated content to parent, so
    // no addView follows and the returned view is discarded.
    inflater.inflate(R.layout.include_eip_view_member_and_brand, parent);
    // Binding parent means each lookup searches all of parent's subtree, so a view already in
    // parent with one of these ids can be bound in place of the new one.
    return bind(parent);
  }

  @NonNull
  public static IncludeEipViewMemberAndBrandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id left at that lookup, so views listed after it are never
    // checked; the order runs from group_cp_gd_gg to tv_shareholder_more.
    missingId: {
      id = R.id.group_cp_gd_gg;
      LinearLayout groupCpGdGg = (LinearLayout) rootView.findViewById(id);
      if (groupCpGdGg == null) {
        break missingId;
      }

      id = R.id.group_member;
      RelativeLayout groupMember = (RelativeLayout) rootView.findViewById(id);
      if (groupMember == null) {
        break missingId;
      }

      id = R.id.group_shareholder;
      RelativeLayout groupShareholder = (RelativeLayout) rootView.findViewById(id);
      if (groupShareholder == null) {
        break missingId;
      }

      id = R.id.ll_product_brand;
      QMUILinearLayout llProductBrand = (QMUILinearLayout) rootView.findViewById(id);
      if (llProductBrand == null) {
        break missingId;
      }

      id = R.id.recycler_member;
      RecyclerView recyclerMember = (RecyclerView) rootView.findViewById(id);
      if (recyclerMember == null) {
        break missingId;
      }

      id = R.id.recycler_shareholder;
      RecyclerView recyclerShareholder = (RecyclerView) rootView.findViewById(id);
      if (recyclerShareholder == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = (TextView) rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_member_more;
      TextView tvMemberMore = (TextView) rootView.findViewById(id);
      if (tvMemberMore == null) {
        break missingId;
      }

      id = R.id.tv_product_brand_all;
      TextView tvProductBrandAll = (TextView) rootView.findViewById(id);
      if (tvProductBrandAll == null) {
        break missingId;
      }

      id = R.id.tv_product_brand_name;
      TextView tvProductBrandName = (TextView) rootView.findViewById(id);
      if (tvProductBrandName == null) {
        break missingId;
      }

      id = R.id.tv_shareholder;
      TextView tvShareholder = (TextView) rootView.findViewById(id);
      if (tvShareholder == null) {
        break missingId;
      }

      id = R.id.tv_shareholder_more;
      TextView tvShareholderMore = (TextView) rootView.findViewById(id);
      if (tvShareholderMore == null) {
        break missingId;
      }

      // All twelve lookups have returned non-null views by this point, which is what allows every
      // field to be marked NonNull.
      return new IncludeEipViewMemberAndBrandBinding(rootView, groupCpGdGg, groupMember,
          groupShareholder, llProductBrand, recyclerMember, recyclerShareholder, tvMember,
          tvMemberMore, tvProductBrandAll, tvProductBrandName, tvShareholder, tvShareholderMore);
    }
    // If every view through recycler_shareholder is found but tv_member is not, id here is
    // R.id.tv_member and its full resource name is the only one in the message, even if later
    // views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
