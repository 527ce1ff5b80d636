/*
 * Wraps the activity_eip_commeent_qa_details layout, exposing a RecyclerView, a
 * LeftRightTouchRefreshLayout, a reply FrameLayout group, two text views and a plain View named
 * shadowBottomReply. inflate builds the view tree and passes it to bind. bind finds all six
 * children or throws, so the constructor only ever receives non-null views.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.LeftRightTouchRefreshLayout;

public final class ActivityEipCommeentQaDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout groupBottomReply;

  @NonNull
  public final TextView itemReply;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LeftRightTouchRefreshLayout refresh;

  /**
   * Typed as plain View, so the binding requires no particular widget class; any view with this id
   * is accepted.
   */
  @NonNull
  public final View shadowBottomReply;

  @NonNull
  public final TextView tagReply;

  private ActivityEipCommeentQaDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout groupBottomReply, @NonNull TextView itemReply,
      @NonNull RecyclerView recycler, @NonNull LeftRightTouchRefreshLayout refresh,
      @NonNull View shadowBottomReply, @NonNull TextView tagReply) {
    this.rootView = rootView;
    this.groupBottomReply = groupBottomReply;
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
  public static ActivityEipCommeentQaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEipCommeentQaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_eip_commeent_qa_details, parent, false);
    // Attachment is done here rather than by the inflater; a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEipCommeentQaDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup sets id and leaves this block; for example, a layout lacking both
    // refresh and tag_reply reports refresh, the fourth check, and never reaches tag_reply.
    missingId: {
      FrameLayout groupBottomReply = rootView.findViewById(R.id.group_bottom_reply);
      if (groupBottomReply == null) {
        id = R.id.group_bottom_reply;
        break missingId;
      }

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

      // The cast to RelativeLayout happens only here, after all lookups, so a root of another type
      // passes the checks and then throws ClassCastException.
      return new ActivityEipCommeentQaDetailsBinding((RelativeLayout) rootView, groupBottomReply,
          itemReply, recycler, refresh, shadowBottomReply, tagReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
