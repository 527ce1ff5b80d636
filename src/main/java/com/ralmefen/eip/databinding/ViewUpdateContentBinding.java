/*
 * Holds direct references to the views of the view_update_content layout: the root RelativeLayout,
 * a background view and six TextViews. The inflate overloads build the tree and always pass it
 * through bind. bind looks up seven child ids in a fixed order and fails fast on the first one
 * that is absent, so a constructed binding never holds a null field. getRoot returns the same
 * RelativeLayout that viewGroup refers to.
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

import com.ralmefen.eip.R;

public final class ViewUpdateContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class under top_bg is accepted.
   */
  @NonNull
  public final View topBackground;

  @NonNull
  public final TextView viewCancel;

  @NonNull
  public final TextView viewCommit;

  @NonNull
  public final TextView viewContent;

  @NonNull
  public final TextView viewData;

  @NonNull
  public final RelativeLayout viewGroup;

  @NonNull
  public final TextView viewTitle;

  @NonNull
  public final TextView viewVersion;

  /**
   * Parameters arrive in the order bind resolves them. viewCancle and viewCommint are stored in
   * viewCancel and viewCommit, so the layout ids view_cancle and view_commint appear only on the
   * lookup side.
   */
  private ViewUpdateContentBinding(@NonNull RelativeLayout rootView, @NonNull View topBackground,
      @NonNull TextView viewCancle, @NonNull TextView viewCommint, @NonNull TextView viewContent,
      @NonNull TextView viewData, @NonNull RelativeLayout viewGroup, @NonNull TextView viewTitle,
      @NonNull TextView viewVersion) {
    this.rootView = rootView;
    this.topBackground = topBackground;
    this.viewCancel = viewCancle;
    this.viewCommit = viewCommint;
    this.viewContent = viewContent;
    this.viewData = viewData;
    this.viewGroup = viewGroup;
    this.viewTitle = viewTitle;
    this.viewVersion = viewVersion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdateContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpdateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies the
    // layout parameters. Setting attachToParent to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_update_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpdateContentBinding bind(@NonNull View rootView) {
    // On the first missing required view, fall through and report its resource name.
    int id;
    missingId: {
      id = R.id.top_bg;
      View topBackground = rootView.findViewById(id);
      if (topBackground == null) {
        break missingId;
      }

      id = R.id.view_cancle;
      TextView viewCancle = rootView.findViewById(id);
      if (viewCancle == null) {
        break missingId;
      }

      id = R.id.view_commint;
      TextView viewCommint = rootView.findViewById(id);
      if (viewCommint == null) {
        break missingId;
      }

      id = R.id.view_content;
      TextView viewContent = rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_data;
      TextView viewData = rootView.findViewById(id);
      if (viewData == null) {
        break missingId;
      }

      // The root is cast only after top_bg through view_data have been found. A missing one of
      // those is therefore reported before a wrong root type raises ClassCastException.
      RelativeLayout viewGroup = (RelativeLayout) rootView;

      id = R.id.view_title;
      TextView viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      id = R.id.view_version;
      TextView viewVersion = rootView.findViewById(id);
      if (viewVersion == null) {
        break missingId;
      }

      return new ViewUpdateContentBinding((RelativeLayout) rootView, topBackground, viewCancle,
          viewCommint, viewContent, viewData, viewGroup, viewTitle, viewVersion);
    }
    // id still holds the last id tried, which is the missing one. For example, a missing view_data
    // yields "Missing required view with ID: " followed by the package:id/view_data name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
