/*
 * Binds the news detail layout, whose root is a RelativeLayout, to typed fields for its back
 * TextView and its WebView. Both inflate overloads funnel into bind, which looks each view up by
 * ID and throws if one is absent. A returned binding therefore never holds a missing view.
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

/**
 * A view binding class for the layout R.layout.act_news_detail.
 */
public final class ActNewsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView back;

  @NonNull
  public final WebView newsDetailWv;

  private ActNewsDetailBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView back,
      @NonNull WebView newsDetailWv) {
    this.rootLayout = rootLayout;
    this.back = back;
    this.newsDetailWv = newsDetailWv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params, and attaching is left to the
    // next step. If attachToParent is true, the parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.act_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActNewsDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup fails and the block is left, id still
    // names the view that was missing.
    missingId: {
      id = R.id.back;
      TextView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.news_detail_wv;
      WebView newsDetailWv = rootView.findViewById(id);
      if (newsDetailWv == null) {
        break missingId;
      }

      return new ActNewsDetailBinding((RelativeLayout) rootView, back, newsDetailWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
