/*
 * Wraps the details layout, whose outer view is a RelativeLayout, and exposes eight of its
 * children as typed final fields so callers avoid repeated lookups. Creation always ends in bind,
 * reached either straight from an existing view or through inflate, which first builds the tree
 * from R.layout.details. bind resolves the children one at a time in the order the fields are
 * declared and calls the private constructor only when all eight are present. Otherwise it throws
 * before any binding exists, so a returned binding never holds a null view.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class DetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button commentButton;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ForwardPullRefreshLayout refresh;

  @NonNull
  public final EditText userComment;

  @NonNull
  public final FrameLayout webviewFrame;

  private DetailsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull Button commentButton, @NonNull ImageView imageView1,
      @NonNull ImageView imageViewShare, @NonNull NestedScrollView nestedScrollView,
      @NonNull ForwardPullRefreshLayout refresh, @NonNull EditText userComment,
      @NonNull FrameLayout webviewFrame) {
    this.root = rootView;
    this.bottom = bottom;
    this.commentButton = commentButton;
    this.imageView1 = imageView1;
    this.imageViewShare = imageViewShare;
    this.nestedScrollView = nestedScrollView;
    this.refresh = refresh;
    this.userComment = userComment;
    this.webviewFrame = webviewFrame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.details, parent, false);
    // Adding here instead of inside the inflater keeps one code path for both flags; a null parent
    // with attachToParent true throws NullPointerException at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Each lookup writes id before calling findViewById, which searches rootView and its
    // descendants, so on any break id names exactly the view that was not found; for example, a
    // layout lacking user_comment passes the first six checks and leaves id at R.id.user_comment.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.comment_button;
      Button commentButton = rootView.findViewById(id);
      if (commentButton == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.image_view_share;
      ImageView imageViewShare = rootView.findViewById(id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.refresh;
      ForwardPullRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.user_comment;
      EditText userComment = rootView.findViewById(id);
      if (userComment == null) {
        break missingId;
      }

      id = R.id.webview_frame;
      FrameLayout webviewFrame = rootView.findViewById(id);
      if (webviewFrame == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new DetailsBinding((RelativeLayout) rootView, bottom, commentButton, imageView1,
          imageViewShare, nestedScrollView, refresh, userComment, webviewFrame);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
