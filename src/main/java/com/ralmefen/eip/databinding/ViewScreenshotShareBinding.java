/*
 * Binds the view_screenshot_share layout: a FrameLayout root with an ImageView for the screenshot,
 * six TextView share targets and a cancel TextView. inflate builds the tree and passes it to bind,
 * which looks up all eight children in declaration order and then calls the private constructor.
 * If any child is absent, bind throws a NullPointerException naming the first missing id, so a
 * returned binding always has every field set.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewScreenshotShareBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView ivScreenshot;

  /**
   * A TextView, as are the other iv_share fields; only ivScreenshot is an ImageView.
   */
  @NonNull
  public final TextView ivShareFeedback;

  @NonNull
  public final TextView ivShareQq;

  @NonNull
  public final TextView ivShareQzone;

  @NonNull
  public final TextView ivShareWeibo;

  @NonNull
  public final TextView ivShareWx;

  @NonNull
  public final TextView ivShareWxf;

  @NonNull
  public final TextView tvCancel;

  private ViewScreenshotShareBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivScreenshot, @NonNull TextView ivShareFeedback,
      @NonNull TextView ivShareQq, @NonNull TextView ivShareQzone, @NonNull TextView ivShareWeibo,
      @NonNull TextView ivShareWx, @NonNull TextView ivShareWxf, @NonNull TextView tvCancel) {
    this.root = rootView;
    this.ivScreenshot = ivScreenshot;
    this.ivShareFeedback = ivShareFeedback;
    this.ivShareQq = ivShareQq;
    this.ivShareQzone = ivShareQzone;
    this.ivShareWeibo = ivShareWeibo;
    this.ivShareWx = ivShareWx;
    this.ivShareWxf = ivShareWxf;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewScreenshotShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScreenshotShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns this layout's own FrameLayout, which bind expects. The optional
    // addView attaches it afterwards, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_screenshot_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScreenshotShareBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as an early exit: id is set before every lookup, so after a break it
    // names the view that was not found. With iv_share_qq missing, the exit happens with id =
    // R.id.iv_share_qq and the remaining five lookups are skipped.
    missingId: {
      id = R.id.iv_screenshot;
      ImageView ivScreenshot = rootView.findViewById(id);
      if (ivScreenshot == null) {
        break missingId;
      }

      id = R.id.iv_share_feedback;
      TextView ivShareFeedback = rootView.findViewById(id);
      if (ivShareFeedback == null) {
        break missingId;
      }

      id = R.id.iv_share_qq;
      TextView ivShareQq = rootView.findViewById(id);
      if (ivShareQq == null) {
        break missingId;
      }

      id = R.id.iv_share_qzone;
      TextView ivShareQzone = rootView.findViewById(id);
      if (ivShareQzone == null) {
        break missingId;
      }

      id = R.id.iv_share_weibo;
      TextView ivShareWeibo = rootView.findViewById(id);
      if (ivShareWeibo == null) {
        break missingId;
      }

      id = R.id.iv_share_wx;
      TextView ivShareWx = rootView.findViewById(id);
      if (ivShareWx == null) {
        break missingId;
      }

      id = R.id.iv_share_wxf;
      TextView ivShareWxf = rootView.findViewById(id);
      if (ivShareWxf == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Casting the root to FrameLayout raises ClassCastException if bind is handed a view of
      // another type.
      return new ViewScreenshotShareBinding((FrameLayout) rootView, ivScreenshot, ivShareFeedback,
          ivShareQq, ivShareQzone, ivShareWeibo, ivShareWx, ivShareWxf, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
