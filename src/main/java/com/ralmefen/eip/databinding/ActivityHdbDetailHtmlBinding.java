/*
 * Holds typed references to the root RelativeLayout and a single WebView of the
 * activity_hdb_detail_html layout. The inflate methods load the layout and pass its root to bind,
 * which finds the WebView by id or throws naming the missing id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityHdbDetailHtmlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView contentWebview;

  private ActivityHdbDetailHtmlBinding(@NonNull RelativeLayout rootView,
      @NonNull WebView contentWebview) {
    this.rootView = rootView;
    this.contentWebview = contentWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHdbDetailHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHdbDetailHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; attaching, if asked for, follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hdb_detail_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHdbDetailHtmlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_webview;
      WebView contentWebview = rootView.findViewById(id);
      if (contentWebview == null) {
        break missingId;
      }

      // Reached only when the WebView was found; the cast needs the root itself to be a
      // RelativeLayout.
      return new ActivityHdbDetailHtmlBinding((RelativeLayout) rootView, contentWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
