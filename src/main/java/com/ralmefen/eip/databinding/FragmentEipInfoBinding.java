/*
 * Gives typed access to the views of the fragment_eip_info layout, whose root must be a
 * RelativeLayout. inflate builds the tree and calls bind. bind finds each required child by ID in
 * a fixed order, and either throws naming the first absent ID or passes all references to the
 * private constructor. Here the pull-to-refresh container is a child found by ID, separate from
 * the root that getRoot returns.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;

public final class FragmentEipInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ForwardPullRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView customTagText;

  @NonNull
  public final TextView errorTagText;

  private FragmentEipInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView qrImage,
      @NonNull ProgressBar progressBar, @NonNull ForwardPullRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView customTagText,
      @NonNull TextView errorTagText) {
    this.rootView = rootView;
    this.qrImage = qrImage;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.customTagText = customTagText;
    this.errorTagText = errorTagText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEipInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it only supplies layout params during inflation. Attaching happens
   * through addView, so passing true for attachToParent needs a non-null parent.
   */
  @NonNull
  public static FragmentEipInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_eip_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEipInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves it holding the missing
    // view's ID for the error message.
    missingId: {
      id = R.id.img_qr;
      ImageView qrImage = (ImageView) rootView.findViewById(id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Unlike the root, refreshLayout is a descendant located by ID, so a layout without the
      // refresh ID fails here rather than at a cast.
      id = R.id.refresh;
      ForwardPullRefreshLayout refreshLayout = (ForwardPullRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag_custom;
      TextView customTagText = (TextView) rootView.findViewById(id);
      if (customTagText == null) {
        break missingId;
      }

      id = R.id.tag_error_view;
      TextView errorTagText = (TextView) rootView.findViewById(id);
      if (errorTagText == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after every lookup has succeeded. A root of the wrong
      // type therefore throws ClassCastException rather than the missing-view error.
      return new FragmentEipInfoBinding((RelativeLayout) rootView, qrImage, progressBar,
          refreshLayout, scrollView, customTagText, errorTagText);
    }
    // Turns the integer ID into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
