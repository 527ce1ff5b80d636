/*
 * Wraps the activity_eip_commeent_qa_reply_details layout, exposing eleven child views as typed
 * fields. Among them are a CoordinatorLayout, an AppBarLayout and a CollapsingToolbarLayout from
 * the Material library, a reply FrameLayout, a RecyclerView, a refresh layout, and a nested
 * binding for an included top tab layout. Both inflate overloads end in bind. bind checks eleven
 * ids in order, builds the nested binding from the include view, and throws on the first id not
 * found, so any returned instance holds no null field.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.LeftRightTouchRefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityEipCommeentQaReplyDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout activityCoorToolBar;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final FrameLayout groupBottomReply;

  @NonNull
  public final LinearLayout groupRecycler;

  /**
   * Holds the binding built by IncludeTopTabBinding.bind from the view with id include, not that
   * view itself.
   */
  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final TextView itemReply;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LeftRightTouchRefreshLayout refresh;

  @NonNull
  public final View shadowBottomReply;

  @NonNull
  public final TextView tagReply;

  private ActivityEipCommeentQaReplyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout activityCoorToolBar, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout groupBottomReply, @NonNull LinearLayout groupRecycler,
      @NonNull IncludeTopTabBinding include, @NonNull TextView itemReply,
      @NonNull RecyclerView recycler, @NonNull LeftRightTouchRefreshLayout refresh,
      @NonNull View shadowBottomReply, @NonNull TextView tagReply) {
    this.rootView = rootView;
    this.activityCoorToolBar = activityCoorToolBar;
    this.appbar = appbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.groupBottomReply = groupBottomReply;
    this.groupRecycler = groupRecycler;
    this.include = include;
    this.itemReply = itemReply;
    this.recycler = recycler;
    this.refresh = refresh;
    this.shadowBottomReply = shadowBottomReply;
    this.tagReply = tagReply;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEipCommeentQaReplyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated standalone and not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEipCommeentQaReplyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_eip_commeent_qa_reply_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEipCommeentQaReplyDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null stores its id and breaks out of this labeled block; the rest
    // are skipped, so the exception names only the first missing view in this order.
    missingId: {
      CoordinatorLayout activityCoorToolBar = rootView.findViewById(R.id.activity_coor_tool_bar);
      if (activityCoorToolBar == null) {
        id = R.id.activity_coor_tool_bar;
        break missingId;
      }

      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        id = R.id.appbar;
        break missingId;
      }

      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(R.id.collapsingToolbarLayout);
      if (collapsingToolbarLayout == null) {
        id = R.id.collapsingToolbarLayout;
        break missingId;
      }

      FrameLayout groupBottomReply = rootView.findViewById(R.id.group_bottom_reply);
      if (groupBottomReply == null) {
        id = R.id.group_bottom_reply;
        break missingId;
      }

      LinearLayout groupRecycler = rootView.findViewById(R.id.group_recycler);
      if (groupRecycler == null) {
        id = R.id.group_recycler;
        break missingId;
      }

      // The include view is only null-checked here, as a raw View; its contents are bound next by
      // IncludeTopTabBinding.bind, and any failure there propagates from this method before
      // itemReply is looked up.
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        id = R.id.include;
        break missingId;
      }
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      TextView itemReply = rootView.findViewById(R.id.item_reply);
      if (itemReply == null) {
        id = R.id.item_reply;
        break missingId;
      }

      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        id = R.id.recycler;
        break missingId;
      }

      LeftRightTouchRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        id = R.id.refresh;
        break missingId;
      }

      View shadowBottomReply = rootView.findViewById(R.id.shadow_bottom_reply);
      if (shadowBottomReply == null) {
        id = R.id.shadow_bottom_reply;
        break missingId;
      }

      TextView tagReply = rootView.findViewById(R.id.tag_reply);
      if (tagReply == null) {
        id = R.id.tag_reply;
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with binding_include in the place of
      // include; the cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityEipCommeentQaReplyDetailsBinding((RelativeLayout) rootView,
          activityCoorToolBar, appbar, collapsingToolbarLayout, groupBottomReply, groupRecycler,
          binding_include, itemReply, recycler, refresh, shadowBottomReply, tagReply);
    }
    // The id is turned into its resource name; for example, a missing tag_reply yields a name
    // ending in id/tag_reply, which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
