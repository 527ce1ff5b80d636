/*
 * Collects typed, non-null references to the root and twelve members of the
 * activity_middle_say_details_with_comment layout. These include a CoordinatorLayout with an
 * AppBarLayout and a CollapsingToolbarLayout, a RecyclerView inside a LeftRightTouchRefreshLayout,
 * a bottom reply area and a nested IncludeTopTabBinding. The inflate overloads create the layout
 * and hand its root to bind. bind finds each view by ID in a fixed order, turns the include into
 * its own binding when it is found, and creates the instance only if no lookup returns null. A
 * missing view ends the lookups and is reported by its resource name.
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

public final class ActivityMiddleSayDetailsWithCommentBinding implements ViewBinding {
  /**
   * This field stores the view passed to bind after it is cast to RelativeLayout, so another root
   * type fails with ClassCastException.
   */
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
  public final LinearLayout groupTopContent;

  /**
   * Holds the IncludeTopTabBinding made from the include view, not the view itself.
   */
  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final TextView itemReply;

  @NonNull
  public final LinearLayout itemShareView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LeftRightTouchRefreshLayout refresh;

  @NonNull
  public final View shadowBottomReply;

  @NonNull
  public final TextView tagComment;

  private ActivityMiddleSayDetailsWithCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout activityCoorToolBar, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull FrameLayout groupBottomReply, @NonNull LinearLayout groupTopContent,
      @NonNull IncludeTopTabBinding include, @NonNull TextView itemReply,
      @NonNull LinearLayout itemShareView, @NonNull RecyclerView recycler,
      @NonNull LeftRightTouchRefreshLayout refresh, @NonNull View shadowBottomReply,
      @NonNull TextView tagComment) {
    this.rootView = rootView;
    this.activityCoorToolBar = activityCoorToolBar;
    this.appbar = appbar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.groupBottomReply = groupBottomReply;
    this.groupTopContent = groupTopContent;
    this.include = include;
    this.itemReply = itemReply;
    this.itemShareView = itemShareView;
    this.recycler = recycler;
    this.refresh = refresh;
    this.shadowBottomReply = shadowBottomReply;
    this.tagComment = tagComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiddleSayDetailsWithCommentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiddleSayDetailsWithCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the returned view is this layout's root; attaching is done separately
    // below when it is requested.
    View root = inflater.inflate(R.layout.activity_middle_say_details_with_comment, parent, false);
    // Attaching needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiddleSayDetailsWithCommentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Order matters for the report: if appbar is found but collapsingToolbarLayout is not, id is
      // R.id.collapsingToolbarLayout at the break, and that name appears in the exception.
      id = R.id.activity_coor_tool_bar;
      CoordinatorLayout activityCoorToolBar = rootView.findViewById(id);
      if (activityCoorToolBar == null) {
        break missingId;
      }

      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.group_bottom_reply;
      FrameLayout groupBottomReply = rootView.findViewById(id);
      if (groupBottomReply == null) {
        break missingId;
      }

      id = R.id.group_top_content;
      LinearLayout groupTopContent = rootView.findViewById(id);
      if (groupTopContent == null) {
        break missingId;
      }

      id = R.id.include;
      // This lookup only tests for presence as a plain View; the typed wrapper is built on the
      // next line.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The wrapper is created before item_reply and the remaining views are looked up.
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.item_reply;
      TextView itemReply = rootView.findViewById(id);
      if (itemReply == null) {
        break missingId;
      }

      id = R.id.item_share_view;
      LinearLayout itemShareView = rootView.findViewById(id);
      if (itemShareView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The view with this ID must be a LeftRightTouchRefreshLayout or a subclass; any other type
      // throws ClassCastException on assignment instead of being reported as missing.
      LeftRightTouchRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.shadow_bottom_reply;
      View shadowBottomReply = rootView.findViewById(id);
      if (shadowBottomReply == null) {
        break missingId;
      }

      id = R.id.tag_comment;
      TextView tagComment = rootView.findViewById(id);
      if (tagComment == null) {
        break missingId;
      }

      // All twelve lookups succeeded to reach here, and the root cast requires a RelativeLayout.
      return new ActivityMiddleSayDetailsWithCommentBinding((RelativeLayout) rootView,
          activityCoorToolBar, appbar, collapsingToolbarLayout, groupBottomReply, groupTopContent,
          binding_include, itemReply, itemShareView, recycler, refresh, shadowBottomReply,
          tagComment);
    }
    // id was last set just before the lookup that failed, so it names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
