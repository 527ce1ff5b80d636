/*
 * Gives typed access to the include_pay_check layout: a LinearLayout root holding three frame
 * layouts and three check boxes. Both inflate overloads end in bind, which looks up the six
 * children by ID in a fixed order and builds the binding only when all are found. The first absent
 * ID stops the search and is reported in a NullPointerException.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludePayCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout alipayLayout;

  @NonNull
  public final FrameLayout huaweiLayout;

  @NonNull
  public final FrameLayout wechatLayout;

  @NonNull
  public final CheckBox alipayCheckBox;

  @NonNull
  public final CheckBox huaweiCheckBox;

  @NonNull
  public final CheckBox wechatCheckBox;

  private IncludePayCheckBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout alipayLayout, @NonNull FrameLayout huaweiLayout,
      @NonNull FrameLayout wechatLayout, @NonNull CheckBox alipayCheckBox,
      @NonNull CheckBox huaweiCheckBox, @NonNull CheckBox wechatCheckBox) {
    this.rootView = rootView;
    this.alipayLayout = alipayLayout;
    this.huaweiLayout = huaweiLayout;
    this.wechatLayout = wechatLayout;
    this.alipayCheckBox = alipayCheckBox;
    this.huaweiCheckBox = huaweiCheckBox;
    this.wechatCheckBox = wechatCheckBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePayCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePayCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens separately below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_pay_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePayCheckBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // and the code after the block turns it into the error message.
    missingId: {
      id = R.id.fl_alipay;
      FrameLayout alipayLayout = rootView.findViewById(id);
      if (alipayLayout == null) {
        break missingId;
      }

      id = R.id.fl_huawei;
      FrameLayout huaweiLayout = rootView.findViewById(id);
      if (huaweiLayout == null) {
        break missingId;
      }

      id = R.id.fl_wechat;
      FrameLayout wechatLayout = rootView.findViewById(id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.rb_alipay;
      CheckBox alipayCheckBox = rootView.findViewById(id);
      if (alipayCheckBox == null) {
        break missingId;
      }

      id = R.id.rb_huawei;
      CheckBox huaweiCheckBox = rootView.findViewById(id);
      if (huaweiCheckBox == null) {
        break missingId;
      }

      id = R.id.rb_wechat;
      CheckBox wechatCheckBox = rootView.findViewById(id);
      if (wechatCheckBox == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException even after all six lookups succeed.
      return new IncludePayCheckBinding((LinearLayout) rootView, alipayLayout, huaweiLayout,
          wechatLayout, alipayCheckBox, huaweiCheckBox, wechatCheckBox);
    }
    // Resources.getResourceName gives the readable package:type/entry form of the ID, e.g. ending
    // in id/fl_wechat when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
