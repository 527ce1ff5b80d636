/*
 * Wraps the views of the activity_topic_detail layout in one object, so callers reach the comment
 * button, the two lists, the two labels and the comment input through final fields instead of
 * repeated lookups. Either inflate overload creates the layout and hands its root to bind, which
 * looks up each required child in a fixed order and only then calls the private constructor. A
 * caller can also call bind directly on a root that is already inflated. The fields are set once
 * and never change, so a binding stays tied to the one view tree it was built from.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button commit;

  @NonNull
  public final RecyclerView headRecycler;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tagCommentList;

  @NonNull
  public final TextView tagReply;

  /**
   * bind sets this to the root view itself rather than to a looked-up child, so this field and
   * getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout tieinfoLay;

  @NonNull
  public final EditText tieziEtComment;

  private ActivityTopicDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Button commit,
      @NonNull RecyclerView headRecycler, @NonNull RecyclerView recycler,
      @NonNull TextView tagCommentList, @NonNull TextView tagReply,
      @NonNull ConstraintLayout tieinfoLay, @NonNull EditText tieziEtComment) {
    this.rootView = rootView;
    this.commit = commit;
    this.headRecycler = headRecycler;
    this.recycler = recycler;
    this.tagCommentList = tagCommentList;
    this.tagReply = tagReply;
    this.tieinfoLay = tieinfoLay;
    this.tieziEtComment = tieziEtComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for that parent without
    // attaching the root. Attachment happens below only on request, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a null result breaks out of the labelled block
    // with id naming the first absent view. For example, a missing tag_reply leaves id at
    // R.id.tag_reply, and the message names that entry.
    missingId: {
      id = R.id.commit;
      Button commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.head_recycler;
      RecyclerView headRecycler = rootView.findViewById(id);
      if (headRecycler == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tag_comment_list;
      TextView tagCommentList = rootView.findViewById(id);
      if (tagCommentList == null) {
        break missingId;
      }

      id = R.id.tag_reply;
      TextView tagReply = rootView.findViewById(id);
      if (tagReply == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the NullPointerException below, if the root is
      // not a ConstraintLayout.
      ConstraintLayout tieinfoLay = (ConstraintLayout) rootView;

      id = R.id.tiezi_et_comment;
      EditText tieziEtComment = rootView.findViewById(id);
      if (tieziEtComment == null) {
        break missingId;
      }

      return new ActivityTopicDetailBinding((ConstraintLayout) rootView, commit, headRecycler,
          recycler, tagCommentList, tagReply, tieinfoLay, tieziEtComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
