/*
 * Gives typed access to the include_qys_content layout: a LinearLayout root with three linear
 * layouts, two recycler views and four text views. One of those layouts, qrAndCommentGroup, is the
 * root itself and is taken by a cast instead of an ID lookup. The inflate overloads produce the
 * view tree and pass it to bind, which finds the other eight children in order and throws a
 * NullPointerException naming the first missing ID.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludeQysContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout group2codeLayout;

  @NonNull
  public final LinearLayout aboutGroup;

  /**
   * Same object as the root view, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout qrAndCommentGroup;

  @NonNull
  public final TextView qcb2codeText;

  @NonNull
  public final TextView qys2codeText;

  @NonNull
  public final RecyclerView aboutRecycler;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final TextView aboutTagText;

  @NonNull
  public final TextView commentTagText;

  private IncludeQysContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout group2codeLayout, @NonNull LinearLayout aboutGroup,
      @NonNull LinearLayout qrAndCommentGroup, @NonNull TextView qcb2codeText,
      @NonNull TextView qys2codeText, @NonNull RecyclerView aboutRecycler,
      @NonNull RecyclerView commentRecycler, @NonNull TextView aboutTagText,
      @NonNull TextView commentTagText) {
    this.rootView = rootView;
    this.group2codeLayout = group2codeLayout;
    this.aboutGroup = aboutGroup;
    this.qrAndCommentGroup = qrAndCommentGroup;
    this.qcb2codeText = qcb2codeText;
    this.qys2codeText = qys2codeText;
    this.aboutRecycler = aboutRecycler;
    this.commentRecycler = commentRecycler;
    this.aboutTagText = aboutTagText;
    this.commentTagText = commentTagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeQysContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached tree that the caller must attach itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeQysContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, never by the inflater, so with attachToParent true the
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_qys_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeQysContentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one is reported by its ID.
    int id;
    // A null lookup breaks out with id holding the ID just tried, and the code after the block
    // reports it.
    missingId: {
      id = R.id.group2code;
      LinearLayout group2codeLayout = rootView.findViewById(id);
      if (group2codeLayout == null) {
        break missingId;
      }

      id = R.id.group_about;
      LinearLayout aboutGroup = rootView.findViewById(id);
      if (aboutGroup == null) {
        break missingId;
      }

      // The root view itself is this group.
      LinearLayout qrAndCommentGroup = (LinearLayout) rootView;

      // The root cast above runs before these lookups, so a root that is not a LinearLayout fails
      // with ClassCastException before any later ID is checked.
      id = R.id.qcb2code;
      TextView qcb2codeText = rootView.findViewById(id);
      if (qcb2codeText == null) {
        break missingId;
      }

      id = R.id.qys2code;
      TextView qys2codeText = rootView.findViewById(id);
      if (qys2codeText == null) {
        break missingId;
      }

      id = R.id.recycler_about;
      // Only found here; this binding sets no adapter or layout manager on either recycler view.
      RecyclerView aboutRecycler = rootView.findViewById(id);
      if (aboutRecycler == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView commentRecycler = rootView.findViewById(id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.tag_about;
      TextView aboutTagText = rootView.findViewById(id);
      if (aboutTagText == null) {
        break missingId;
      }

      id = R.id.tag_comment;
      TextView commentTagText = rootView.findViewById(id);
      if (commentTagText == null) {
        break missingId;
      }

      return new IncludeQysContentBinding((LinearLayout) rootView, group2codeLayout, aboutGroup,
          qrAndCommentGroup, qcb2codeText, qys2codeText, aboutRecycler, commentRecycler, aboutTagText,
          commentTagText);
    }
    // getResourceName yields the package:type/entry name, so a missing tag_comment view is
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
