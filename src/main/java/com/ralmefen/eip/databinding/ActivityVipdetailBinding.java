/*
 * Wraps an inflated activity_vipdetail layout, giving typed references to its RelativeLayout root
 * and four required child views. Both inflate overloads end in bind, which looks up each id in a
 * fixed order and throws naming the first one absent; the private constructor only stores the
 * views bind found.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityVipdetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout frame;

  @NonNull
  public final LinearLayout groupOpenvip;

  @NonNull
  public final TextView tvOpenvip;

  private ActivityVipdetailBinding(@NonNull RelativeLayout root, @NonNull View bottomLine,
      @NonNull LinearLayout frame, @NonNull LinearLayout groupOpenvip, @NonNull TextView tvOpenvip) {
    this.rootView = root;
    this.bottomLine = bottomLine;
    this.frame = frame;
    this.groupOpenvip = groupOpenvip;
    this.tvOpenvip = tvOpenvip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params and the layout's own root comes
    // back, which bind needs to cast; attaching then happens by hand, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_vipdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipdetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view: with
    // bottom_line found but frame absent, id is R.id.frame and the message ends with its
    // package:id/frame name.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.frame;
      LinearLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.group_openvip;
      LinearLayout groupOpenvip = rootView.findViewById(id);
      if (groupOpenvip == null) {
        break missingId;
      }

      id = R.id.tv_openvip;
      TextView tvOpenvip = rootView.findViewById(id);
      if (tvOpenvip == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityVipdetailBinding((RelativeLayout) rootView, bottomLine, frame,
          groupOpenvip, tvOpenvip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
