/*
 * Holds typed references to the views of the activity_jobdtl layout. This layout nests two
 * included layouts, each exposed through its own binding object, next to a description TextView, a
 * WebView and a title TextView. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks both include roots first, then the three plain views. If any of them is
 * missing, bind throws a NullPointerException naming the first absent id. Otherwise it builds the
 * instance through the private constructor.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityJobdtlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both include fields hold child binding objects, not views. Widgets inside the included layouts
   * are reached through these bindings.
   */
  @NonNull
  public final IncludeTopTabBinding includeTopTab;

  @NonNull
  public final IncludeJobdetailsTopBinding includeJobDetailsTop;

  @NonNull
  public final TextView judDescription;

  @NonNull
  public final WebView judWebView;

  @NonNull
  public final TextView titleText;

  private ActivityJobdtlBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTopTabBinding includeTopTab,
      @NonNull IncludeJobdetailsTopBinding includeJobDetailsTop, @NonNull TextView judDescription,
      @NonNull WebView judWebView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.includeTopTab = includeTopTab;
    this.includeJobDetailsTop = includeJobDetailsTop;
    this.judDescription = judDescription;
    this.judWebView = judWebView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobdtlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobdtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached afterwards by addView, and
    // only when attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jobdtl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobdtlBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing; its id is reported in the exception.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      IncludeTopTabBinding binding_includeTopTab = IncludeTopTabBinding.bind(include);

      // The view id here is include_jobhead, while the field that holds the wrapped binding is
      // named includeJobDetailsTop. Only the include's root is tested for null; its inner views
      // are left to IncludeJobdetailsTopBinding.bind.
      id = R.id.include_jobhead;
      View includeJobhead = rootView.findViewById(id);
      if (includeJobhead == null) {
        break missingId;
      }
      IncludeJobdetailsTopBinding binding_includeJobDetailsTop = IncludeJobdetailsTopBinding.bind(includeJobhead);

      id = R.id.jud_des;
      TextView judDescription = rootView.findViewById(id);
      if (judDescription == null) {
        break missingId;
      }

      id = R.id.jud_web;
      WebView judWebView = rootView.findViewById(id);
      if (judWebView == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to RelativeLayout throws ClassCastException if the bound tree has a different
      // root type.
      return new ActivityJobdtlBinding((RelativeLayout) rootView, binding_includeTopTab,
          binding_includeJobDetailsTop, judDescription, judWebView, titleText);
    }
    // Example: if both includes and jud_des are found but jud_web is absent, id is R.id.jud_web,
    // and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
