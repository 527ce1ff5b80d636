/*
 * Gives typed access to a checkbox image, a commit label, two text labels and a MyWebView from
 * include_claim_commit. inflate adds the layout's views into a required parent and binds against
 * that parent. bind throws naming the first of the five IDs it cannot find.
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
import com.ralmefen.eip.ui.view.other.MyWebView;

import java.util.Objects;

/**
 * getRoot returns the parent passed to inflate, or whatever view was passed to bind, not a root
 * created by this layout.
 */
public final class IncludeClaimCommitBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView rlxy;

  @NonNull
  public final TextView tagTip;

  @NonNull
  public final MyWebView webView;

  private IncludeClaimCommitBinding(@NonNull View rootView, @NonNull ImageView checkbox,
      @NonNull TextView commit, @NonNull TextView rlxy, @NonNull TextView tagTip,
      @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.commit = commit;
    this.rlxy = rlxy;
    this.tagTip = tagTip;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeClaimCommitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_claim_commit, parent);
    // Searching the whole parent means a pre-existing child with the ID commit or checkbox would
    // be matched if it comes first in the traversal.
    return bind(parent);
  }

  @NonNull
  public static IncludeClaimCommitBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run checkbox, commit, rlxy, tag_tip, webView; a missing webView is only reported
    // after the other four were found.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.rlxy;
      TextView rlxy = rootView.findViewById(id);
      if (rlxy == null) {
        break missingId;
      }

      id = R.id.tag_tip;
      TextView tagTip = rootView.findViewById(id);
      if (tagTip == null) {
        break missingId;
      }

      id = R.id.webView;
      MyWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new IncludeClaimCommitBinding(rootView, checkbox, commit, rlxy, tagTip, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
