/*
 * Wraps the pop_eip_comment_qa layout and exposes seven children, among them a RecyclerView, a
 * CountEditTextView input and a nested RelativeLayout. inflate creates the tree without attaching
 * and then calls bind. bind finds each child by id in a fixed order and builds the binding only
 * once all seven are present; otherwise it throws NullPointerException naming the first id it
 * could not find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.CountEditTextView;

public final class PopEipCommentQaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View fillView;

  @NonNull
  public final TextView itemCommit;

  @NonNull
  public final CountEditTextView itemInput;

  @NonNull
  public final RecyclerView recyclerHot;

  @NonNull
  public final TextView tagHot;

  @NonNull
  public final TextView tagTitle;

  /**
   * A descendant found by id and held apart from rootView, although both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout viewGroup;

  private PopEipCommentQaBinding(@NonNull RelativeLayout rootView, @NonNull View fillView,
      @NonNull TextView itemCommit, @NonNull CountEditTextView itemInput,
      @NonNull RecyclerView recyclerHot, @NonNull TextView tagHot, @NonNull TextView tagTitle,
      @NonNull RelativeLayout viewGroup) {
    this.rootView = rootView;
    this.fillView = fillView;
    this.itemCommit = itemCommit;
    this.itemInput = itemInput;
    this.recyclerHot = recyclerHot;
    this.tagHot = tagHot;
    this.tagTitle = tagTitle;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEipCommentQaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEipCommentQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does, so parent here only supplies
    // layout params.
    View root = inflater.inflate(com.ralmefen.eip.R.layout.pop_eip_comment_qa, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEipCommentQaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, and the first null result leaves the block with id
    // still set, so if item_input and tag_hot are both absent the exception names item_input only.
    missingId: {
      id = R.id.fillView;
      View fillView = rootView.findViewById(id);
      if (fillView == null) {
        break missingId;
      }

      id = R.id.item_commit;
      TextView itemCommit = rootView.findViewById(id);
      if (itemCommit == null) {
        break missingId;
      }

      id = R.id.item_input;
      // findViewById is generic, so its result is cast to CountEditTextView here; a view of
      // another type under this id throws ClassCastException instead of the missing-id error.
      CountEditTextView itemInput = rootView.findViewById(id);
      if (itemInput == null) {
        break missingId;
      }

      id = R.id.recycler_hot;
      RecyclerView recyclerHot = rootView.findViewById(id);
      if (recyclerHot == null) {
        break missingId;
      }

      id = R.id.tag_hot;
      TextView tagHot = rootView.findViewById(id);
      if (tagHot == null) {
        break missingId;
      }

      id = R.id.tag_title;
      TextView tagTitle = rootView.findViewById(id);
      if (tagTitle == null) {
        break missingId;
      }

      id = R.id.view_group;
      RelativeLayout viewGroup = rootView.findViewById(id);
      if (viewGroup == null) {
        break missingId;
      }

      return new PopEipCommentQaBinding((RelativeLayout) rootView, fillView, itemCommit, itemInput,
          recyclerHot, tagHot, tagTitle, viewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
