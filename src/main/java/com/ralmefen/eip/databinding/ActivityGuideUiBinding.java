/*
 * Holds typed references to the root RelativeLayout, a BGABanner and a TextView of the
 * activity_guide_ui layout. Both inflate methods load the layout and pass its root to bind, which
 * finds each child by id and builds the instance only when all are present, otherwise throwing
 * with the missing id's name.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.ralmefen.eip.R;

public final class ActivityGuideUiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final TextView tvJump;

  private ActivityGuideUiBinding(@NonNull RelativeLayout rootView, @NonNull BGABanner banner,
      @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout root instead of the parent,
    // which is what bind needs; a true attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_guide_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideUiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      BGABanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a RelativeLayout, else a
      // ClassCastException is thrown here.
      return new ActivityGuideUiBinding((RelativeLayout) rootView, banner, tvJump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
