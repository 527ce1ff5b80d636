/*
 * Binds the include_watermark layout, giving typed access to an ImageView and a TextView under a
 * root RelativeLayout. The inflate overloads build and optionally attach the root, then call bind,
 * which looks up logo_img and then logo_name and throws on the first one missing.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludeWatermarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView logoImg;

  @NonNull
  public final TextView logoName;

  private IncludeWatermarkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView logoImg,
      @NonNull TextView logoName) {
    this.rootView = rootView;
    this.logoImg = logoImg;
    this.logoName = logoName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWatermarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_watermark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWatermarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is stored before each lookup, so the code after the block can name the view that
      // failed. If both views are absent, logo_img is the one reported.
      id = R.id.logo_img;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      id = R.id.logo_name;
      TextView logoName = rootView.findViewById(id);
      if (logoName == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after both lookups succeed.
      return new IncludeWatermarkBinding((RelativeLayout) rootView, logoImg, logoName);
    }
    // The name has the form package:id/entry, for example one ending in id/logo_name when the text
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
