/*
 * Binds the activity_sysnoticedtl layout, rooted at a LinearLayout, to a WebView, four TextViews
 * and a nested IncludeTopTabBinding. inflate creates the tree and hands its root to bind. bind
 * looks up group_title first, wraps it through IncludeTopTabBinding.bind, then finds the remaining
 * IDs in order. Every field is set once by the private constructor, and the first ID not found
 * aborts bind with a NullPointerException carrying its resource name.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivitySysnoticedtlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the group_title view rather than the view itself.
   */
  @NonNull
  public final IncludeTopTabBinding groupTitle;

  @NonNull
  public final TextView judTxt;

  @NonNull
  public final WebView judWeb;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  private ActivitySysnoticedtlBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTopTabBinding groupTitle, @NonNull TextView judTxt, @NonNull WebView judWeb,
      @NonNull TextView newsTitle, @NonNull TextView textView2, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.judTxt = judTxt;
    this.judWeb = judWeb;
    this.newsTitle = newsTitle;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySysnoticedtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySysnoticedtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by addView below. A parent passed here just supplies layout
    // parameters, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.activity_sysnoticedtl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySysnoticedtlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_title;
      View groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }
      // Runs before jud_txt and the later IDs are checked, so this nested binding is created even
      // when bind then fails.
      IncludeTopTabBinding binding_groupTitle = IncludeTopTabBinding.bind(groupTitle);

      id = R.id.jud_txt;
      TextView judTxt = (TextView) rootView.findViewById(id);
      if (judTxt == null) {
        break missingId;
      }

      id = R.id.jud_web;
      // The ID must name a WebView; any other class here makes the cast throw ClassCastException.
      WebView judWeb = (WebView) rootView.findViewById(id);
      if (judWeb == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = (TextView) rootView.findViewById(id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = (TextView) rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = (TextView) rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      return new ActivitySysnoticedtlBinding((LinearLayout) rootView, binding_groupTitle, judTxt,
          judWeb, newsTitle, textView2, textView3);
    }
    // For example, with news_title absent, id is R.id.news_title here, and textView2 and textView3
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
