/*
 * Binds the view_vip_tag layout. inflate creates its LinearLayout root, and bind resolves the
 * tv_des, tv_tip and tv_title children into the description, tip and title fields. A binding is
 * returned only when all three exist; otherwise bind throws, naming the first absent id in the
 * order tv_des, tv_tip, tv_title.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewVipTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  /**
   * Parameters carry the lookup names from bind and are stored under the field names: tvDes
   * becomes description, tvTip becomes tip and tvTitle becomes title.
   */
  private ViewVipTagBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDes,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.description = tvDes;
    this.tip = tvTip;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The view is added to parent by hand only
    // when requested, so that path needs a non-null parent.
    View root = inflater.inflate(R.layout.view_vip_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipTagBinding bind(@NonNull View rootView) {
    // On the first missing required view, fall through and report its resource name.
    int id;
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes last here, so a root that is not a LinearLayout is detected only after all
      // three children are found.
      return new ViewVipTagBinding((LinearLayout) rootView, tvDes, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
