/*
 * Binds the activity_web_pager_vip_dialog layout, whose ConstraintLayout root is also exposed as
 * groupParent next to an ImageView under iv_close and a QMUILinearLayout under webviewParent. bind
 * looks up the two child ids in order and throws with the resource name of the first one missing.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ActivityWebPagerVipDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root instead of a lookup.
   */
  @NonNull
  public final ConstraintLayout groupParent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final QMUILinearLayout webviewParent;

  private ActivityWebPagerVipDialogBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout groupParent, @NonNull ImageView ivClose,
      @NonNull QMUILinearLayout webviewParent) {
    this.rootView = root;
    this.groupParent = groupParent;
    this.ivClose = ivClose;
    this.webviewParent = webviewParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebPagerVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebPagerVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root that bind treats as groupParent; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_pager_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebPagerVipDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the group_parent view.
      ConstraintLayout groupParent = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.webviewParent;
      QMUILinearLayout webviewParent = rootView.findViewById(id);
      if (webviewParent == null) {
        break missingId;
      }

      return new ActivityWebPagerVipDialogBinding((ConstraintLayout) rootView, groupParent, ivClose,
          webviewParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
