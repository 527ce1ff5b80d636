/*
 * Binds the activity_judge_dtl layout: a title, a source-and-date line, a body title, a content
 * view and two link views, all inside a NestedScrollView. Three of these are
 * QMUISpanTouchFixTextView, the rest plain TextView. inflate builds the tree and passes it to
 * bind. bind looks up the seven ids in a fixed order and either fills the final fields through the
 * private constructor or throws a NullPointerException naming the first id it could not find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class ActivityJudgeDtlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemBodyTitle;

  /**
   * The content and both link fields are typed as QMUISpanTouchFixTextView. bind's lookup assigns
   * the found view to this type, so a layout that puts a plain TextView under one of these ids
   * fails with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final QMUISpanTouchFixTextView itemContent;

  @NonNull
  public final QMUISpanTouchFixTextView itemLinkCompany;

  @NonNull
  public final QMUISpanTouchFixTextView itemLinkOffice;

  @NonNull
  public final TextView itemSourceAndDate;

  @NonNull
  public final TextView itemTitle;

  /**
   * The scroll container is exposed so that callers can scroll it directly. It is a descendant of
   * the RelativeLayout root, not the root itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private ActivityJudgeDtlBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemBodyTitle, @NonNull QMUISpanTouchFixTextView itemContent,
      @NonNull QMUISpanTouchFixTextView itemLinkCompany,
      @NonNull QMUISpanTouchFixTextView itemLinkOffice, @NonNull TextView itemSourceAndDate,
      @NonNull TextView itemTitle, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.itemBodyTitle = itemBodyTitle;
    this.itemContent = itemContent;
    this.itemLinkCompany = itemLinkCompany;
    this.itemLinkOffice = itemLinkOffice;
    this.itemSourceAndDate = itemSourceAndDate;
    this.itemTitle = itemTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJudgeDtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJudgeDtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. attachToParent decides whether
    // addView runs, and it needs a non-null parent when true.
    View root = inflater.inflate(R.layout.activity_judge_dtl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJudgeDtlBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.item_body_title;
      TextView itemBodyTitle = rootView.findViewById(id);
      if (itemBodyTitle == null) {
        break missingId;
      }

      id = R.id.item_content;
      QMUISpanTouchFixTextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_link_company;
      QMUISpanTouchFixTextView itemLinkCompany = rootView.findViewById(id);
      if (itemLinkCompany == null) {
        break missingId;
      }

      id = R.id.item_link_office;
      QMUISpanTouchFixTextView itemLinkOffice = rootView.findViewById(id);
      if (itemLinkOffice == null) {
        break missingId;
      }

      id = R.id.item_source_and_date;
      TextView itemSourceAndDate = rootView.findViewById(id);
      if (itemSourceAndDate == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Looked up last, so a layout missing both item_title and scroll reports item_title, because
      // the earlier lookup breaks out first.
      id = R.id.scroll;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // All seven lookups succeeded. The cast requires the root passed in to be a RelativeLayout,
      // or a ClassCastException is thrown here.
      return new ActivityJudgeDtlBinding((RelativeLayout) rootView, itemBodyTitle, itemContent,
          itemLinkCompany, itemLinkOffice, itemSourceAndDate, itemTitle, scrollView);
    }
    // Example: if item_body_title is absent, the first lookup breaks with id set to
    // R.id.item_body_title, so the message names that id and no later lookups run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
