/*
 * Binds the include_details_item_brand layout, whose views are added straight into a
 * caller-supplied parent and looked up there, so the binding's root is that parent rather than a
 * view of the layout. inflate attaches the layout's views to parent and then searches parent for
 * fifteen views by id; bind can also be called on a view that already holds them. The private
 * constructor just stores what bind found.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import java.util.Objects;

public final class IncludeDetailsItemBrandBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever view the caller passed to bind, not a view defined
   * by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addr;

  @NonNull
  public final QMUISpanTouchFixTextView agent;

  @NonNull
  public final QMUISpanTouchFixTextView applicant;

  @NonNull
  public final TextView applicationDate;

  @NonNull
  public final ImageView brandImg;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView regNo;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tagAddr;

  @NonNull
  public final TextView tagAgent;

  @NonNull
  public final TextView tagApplicant;

  @NonNull
  public final TextView tagName;

  @NonNull
  public final TextView tagStatus;

  @NonNull
  public final TextView timeLimit;

  private IncludeDetailsItemBrandBinding(@NonNull View rootView, @NonNull TextView addr,
      @NonNull QMUISpanTouchFixTextView agent, @NonNull QMUISpanTouchFixTextView applicant,
      @NonNull TextView applicationDate, @NonNull ImageView brandImg, @NonNull TextView category,
      @NonNull TextView name, @NonNull TextView regNo, @NonNull TextView status,
      @NonNull TextView tagAddr, @NonNull TextView tagAgent, @NonNull TextView tagApplicant,
      @NonNull TextView tagName, @NonNull TextView tagStatus, @NonNull TextView timeLimit) {
    this.rootView = rootView;
    this.addr = addr;
    this.agent = agent;
    this.applicant = applicant;
    this.applicationDate = applicationDate;
    this.brandImg = brandImg;
    this.category = category;
    this.name = name;
    this.regNo = regNo;
    this.status = status;
    this.tagAddr = tagAddr;
    this.tagAgent = tagAgent;
    this.tagApplicant = tagApplicant;
    this.tagName = tagName;
    this.tagStatus = tagStatus;
    this.timeLimit = timeLimit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No overload without a parent exists: inflation always attaches into parent, and parent becomes
   * the binding's root.
   */
  @NonNull
  public static IncludeDetailsItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a NullPointerException named parent, before inflating, since a null parent
    // could neither receive the views nor serve as root.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent; its return value is ignored
    // and parent itself is handed to bind.
    inflater.inflate(R.layout.include_details_item_brand, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeDetailsItemBrandBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first one missing is reported by its id.
    int id;
    // Lookups search the whole tree under rootView, so when parent already holds other views with
    // the same ids, findViewById may return one of those instead of the freshly inflated view.
    // Fifteen lookups run in field order, and a break leaves id naming the first missing view,
    // e.g. reg_no when only that view is absent.
    missingId: {
      id = R.id.addr;
      TextView addr = rootView.findViewById(id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.agent;
      // Agent and applicant are held as QMUISpanTouchFixTextView; a plain TextView under these ids
      // is found by findViewById but throws ClassCastException on this assignment.
      QMUISpanTouchFixTextView agent = rootView.findViewById(id);
      if (agent == null) {
        break missingId;
      }

      id = R.id.applicant;
      QMUISpanTouchFixTextView applicant = rootView.findViewById(id);
      if (applicant == null) {
        break missingId;
      }

      id = R.id.application_date;
      TextView applicationDate = rootView.findViewById(id);
      if (applicationDate == null) {
        break missingId;
      }

      id = R.id.brand_img;
      ImageView brandImg = rootView.findViewById(id);
      if (brandImg == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = rootView.findViewById(id);
      if (category == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reg_no;
      TextView regNo = rootView.findViewById(id);
      if (regNo == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tag_addr;
      TextView tagAddr = rootView.findViewById(id);
      if (tagAddr == null) {
        break missingId;
      }

      id = R.id.tag_agent;
      TextView tagAgent = rootView.findViewById(id);
      if (tagAgent == null) {
        break missingId;
      }

      id = R.id.tag_applicant;
      TextView tagApplicant = rootView.findViewById(id);
      if (tagApplicant == null) {
        break missingId;
      }

      id = R.id.tag_name;
      TextView tagName = rootView.findViewById(id);
      if (tagName == null) {
        break missingId;
      }

      id = R.id.tag_status;
      TextView tagStatus = rootView.findViewById(id);
      if (tagStatus == null) {
        break missingId;
      }

      id = R.id.time_limit;
      TextView timeLimit = rootView.findViewById(id);
      if (timeLimit == null) {
        break missingId;
      }

      // rootView is passed unchanged as the root, so getRoot returns the parent given to inflate
      // rather than any view from the layout.
      return new IncludeDetailsItemBrandBinding(rootView, addr, agent, applicant, applicationDate,
          brandImg, category, name, regNo, status, tagAddr, tagAgent, tagApplicant, tagName,
          tagStatus, timeLimit);
    }
    // getResourceName yields the full resource name for the id left by the break, e.g. one ending
    // in id/time_limit when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
