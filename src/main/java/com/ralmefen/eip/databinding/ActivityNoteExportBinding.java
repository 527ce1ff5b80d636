/*
 * Gives typed access to the activity_note_export layout: a RelativeLayout root holding a
 * FrameLayout, a TextView, a ForwardPullRefreshLayout, a NestedScrollView and a WebView. Both
 * inflate overloads create the layout and pass its root to bind. bind finds each child by id in a
 * fixed order, casts it, and builds the instance through the private constructor. getRoot returns
 * that same root.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class ActivityNoteExportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout groupNoteExport;

  @NonNull
  public final TextView noteExport;

  /**
   * Cast to ForwardPullRefreshLayout in bind, so the view with id refresh must be that class or a
   * subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final ForwardPullRefreshLayout refresh;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final WebView webview;

  private ActivityNoteExportBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout groupNoteExport, @NonNull TextView noteExport,
      @NonNull ForwardPullRefreshLayout refresh, @NonNull NestedScrollView scroll,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.groupNoteExport = groupNoteExport;
    this.noteExport = noteExport;
    this.refresh = refresh;
    this.scroll = scroll;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivityNoteExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not allowed to attach, so it returns the layout's own root for bind; the
    // parent only supplies layout params. When attachToParent is true, parent must be non-null,
    // and it gains the root as its last child.
    View root = inflater.inflate(R.layout.activity_note_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the cast at construction throws ClassCastException. The
   * order of the lookups decides which id is reported when several are missing.
   */
  @NonNull
  public static ActivityNoteExportBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw, with id holding the id
    // that was not found.
    missingId: {
      id = R.id.group_note_export;
      FrameLayout groupNoteExport = (FrameLayout) rootView.findViewById(id);
      if (groupNoteExport == null) {
        break missingId;
      }

      id = R.id.note_export;
      TextView noteExport = (TextView) rootView.findViewById(id);
      if (noteExport == null) {
        break missingId;
      }

      id = R.id.refresh;
      ForwardPullRefreshLayout refresh = (ForwardPullRefreshLayout) rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = (NestedScrollView) rootView.findViewById(id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityNoteExportBinding((RelativeLayout) rootView, groupNoteExport, noteExport,
          refresh, scroll, webview);
    }
    // Example: if the WebView is missing, the four earlier lookups succeed, id ends at
    // R.id.webview, and the message ends with package:id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
