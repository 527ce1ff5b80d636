/*
 * Binds the view_more_filter_userinfo layout. inflate builds the layout and passes its root to
 * bind, which resolves five children by ID in a fixed order and stores them, together with the
 * root, in a binding whose fields are all final. If a child is missing, binding ends with a
 * NullPointerException that names the first absent ID.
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
import com.ralmefen.eip.ui.view.MoreFliterListForUserinfoView;

public final class ViewMoreFilterUserinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final TextView commit;

  /**
   * Refers to the root LinearLayout, the same view that getRoot returns.
   */
  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final TextView itemManage;

  @NonNull
  public final MoreFliterListForUserinfoView mfSetting;

  @NonNull
  public final TextView reset;

  private ViewMoreFilterUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bootomGroup, @NonNull TextView commit, @NonNull LinearLayout itemGroup,
      @NonNull TextView itemManage, @NonNull MoreFliterListForUserinfoView mfSetting,
      @NonNull TextView reset) {
    this.rootView = rootView;
    this.bottomGroup = bootomGroup;
    this.commit = commit;
    this.itemGroup = itemGroup;
    this.itemManage = itemManage;
    this.mfSetting = mfSetting;
    this.reset = reset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreFilterUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreFilterUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the layout root rather than parent. The addView
    // below attaches the view when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_more_filter_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreFilterUserinfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error path can name whichever view was missing.
    missingId: {
      id = R.id.bootom_group;
      LinearLayout bootomGroup = rootView.findViewById(id);
      if (bootomGroup == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      // This value comes from casting the root, not from a lookup. A root that is not a
      // LinearLayout throws ClassCastException here, after bootom_group and commit have already
      // been found.
      LinearLayout itemGroup = (LinearLayout) rootView;

      id = R.id.item_manage;
      TextView itemManage = rootView.findViewById(id);
      if (itemManage == null) {
        break missingId;
      }

      id = R.id.mfSetting;
      MoreFliterListForUserinfoView mfSetting = rootView.findViewById(id);
      if (mfSetting == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      return new ViewMoreFilterUserinfoBinding((LinearLayout) rootView, bootomGroup, commit,
          itemGroup, itemManage, mfSetting, reset);
    }
    // getResourceName turns the numeric id into text of the form package:type/name, such as
    // package:id/mfSetting when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
