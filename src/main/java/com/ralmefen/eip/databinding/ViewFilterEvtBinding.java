/*
 * Binds the filter layout view_filter_evt to typed fields, so callers reach the commit and reset
 * texts, the two MoreFliterListViewEvt views mfTime and mfType, the scroll container and the top
 * line without doing their own lookups. inflate builds the view tree from the layout resource and
 * hands its root to bind. bind looks up each required child by ID and passes them all to the
 * private constructor. The root itself is also exposed as itemGroup. A binding is created only
 * when every looked-up view is present.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.MoreFliterListViewEvt;

public final class ViewFilterEvtBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and handed out through getRoot, typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final LinearLayout groupCommit;

  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final MoreFliterListViewEvt mfTime;

  @NonNull
  public final MoreFliterListViewEvt mfType;

  @NonNull
  public final TextView reset;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final View tagLineTop;

  private ViewFilterEvtBinding(@NonNull RelativeLayout rootView, @NonNull TextView commit,
      @NonNull LinearLayout groupCommit, @NonNull RelativeLayout itemGroup,
      @NonNull MoreFliterListViewEvt mfTime, @NonNull MoreFliterListViewEvt mfType,
      @NonNull TextView reset, @NonNull NestedScrollView scrollLayout, @NonNull View tagLineTop) {
    this.rootView = rootView;
    this.commit = commit;
    this.groupCommit = groupCommit;
    this.itemGroup = itemGroup;
    this.mfTime = mfTime;
    this.mfType = mfType;
    this.reset = reset;
    this.scrollLayout = scrollLayout;
    this.tagLineTop = tagLineTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterEvtBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the layout's own root layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFilterEvtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the returned view is the layout's own root, not parent. A given
    // parent still supplies layout params. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_filter_evt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFilterEvtBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.group_commit;
      LinearLayout groupCommit = rootView.findViewById(id);
      if (groupCommit == null) {
        break missingId;
      }

      // item_group is the root itself, so it is cast rather than looked up. A root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.mf_time;
      MoreFliterListViewEvt mfTime = rootView.findViewById(id);
      if (mfTime == null) {
        break missingId;
      }

      id = R.id.mf_type;
      MoreFliterListViewEvt mfType = rootView.findViewById(id);
      if (mfType == null) {
        break missingId;
      }

      id = R.id.reset;
      TextView reset = rootView.findViewById(id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      NestedScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.tag_line_top;
      View tagLineTop = rootView.findViewById(id);
      if (tagLineTop == null) {
        break missingId;
      }

      return new ViewFilterEvtBinding((RelativeLayout) rootView, commit, groupCommit, itemGroup,
          mfTime, mfType, reset, scrollLayout, tagLineTop);
    }
    // id still holds the lookup that failed, so only the first missing view is named. For example,
    // a layout lacking reset but having the earlier views reports a name of the form
    // package:id/reset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
