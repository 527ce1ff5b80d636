/*
 * Gives typed access to seven views of the include_eip_commit layout: a LinearLayout, three
 * TextViews, a RecyclerView and two views typed only as View. inflate attaches the layout to the
 * caller's parent and passes that parent to bind. bind resolves each id under its argument in
 * field order and constructs the instance only after all seven are found. Otherwise it throws for
 * the first missing id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

import java.util.Objects;

public final class IncludeEipCommitBinding implements ViewBinding {
  /**
   * Holds the view bind was given, which after inflate is the parent passed by the caller rather
   * than a view this class created.
   */
  @NonNull
  private final View root;

  @NonNull
  public final LinearLayout groupEmptyComment;

  @NonNull
  public final TextView itemComment;

  @NonNull
  public final TextView itemComment2;

  @NonNull
  public final TextView itemMoreComment;

  @NonNull
  public final RecyclerView recyclerComment;

  /**
   * Typed as plain View, so the lookup accepts any view class registered under tag_line_comment.
   * The same holds for tagLineComment2.
   */
  @NonNull
  public final View tagLineComment;

  @NonNull
  public final View tagLineComment2;

  /**
   * Private, so bind is the only path in, and all seven fields refer to views that were found.
   */
  private IncludeEipCommitBinding(@NonNull View rootView,
      @NonNull LinearLayout groupEmptyComment, @NonNull TextView itemComment,
      @NonNull TextView itemComment2, @NonNull TextView itemMoreComment,
      @NonNull RecyclerView recyclerComment, @NonNull View tagLineComment,
      @NonNull View tagLineComment2) {
    this.root = rootView;
    this.groupEmptyComment = groupEmptyComment;
    this.itemComment = itemComment;
    this.itemComment2 = itemComment2;
    this.itemMoreComment = itemMoreComment;
    this.recyclerComment = recyclerComment;
    this.tagLineComment = tagLineComment;
    this.tagLineComment2 = tagLineComment2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches to a non-null parent, and bind searches that
   * parent. Inflating twice into one parent adds a second copy, and bind may then return views of
   * the first.
   */
  @NonNull
  public static IncludeEipCommitBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_eip_commit, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeEipCommitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Lookups stop at the first null. For example, with item_comment2 and recycler_comment both
    // absent, id is left at R.id.item_comment2 and recycler_comment is never searched. Typed
    // lookups throw ClassCastException when the id names another view class.
    missingId: {
      id = R.id.group_empty_comment;
      LinearLayout groupEmptyComment = rootView.findViewById(id);
      if (groupEmptyComment == null) {
        break missingId;
      }

      id = R.id.item_comment;
      TextView itemComment = rootView.findViewById(id);
      if (itemComment == null) {
        break missingId;
      }

      id = R.id.item_comment2;
      TextView itemComment2 = rootView.findViewById(id);
      if (itemComment2 == null) {
        break missingId;
      }

      id = R.id.item_more_comment;
      TextView itemMoreComment = rootView.findViewById(id);
      if (itemMoreComment == null) {
        break missingId;
      }

      id = R.id.recycler_comment;
      RecyclerView recyclerComment = rootView.findViewById(id);
      if (recyclerComment == null) {
        break missingId;
      }

      id = R.id.tag_line_comment;
      View tagLineComment = rootView.findViewById(id);
      if (tagLineComment == null) {
        break missingId;
      }

      // The field tagLineComment2 uses the id tag_line_comment_2, with an underscore. itemComment2
      // uses item_comment2, without one. Renaming one id does not rename the other.
      id = R.id.tag_line_comment_2;
      View tagLineComment2 = rootView.findViewById(id);
      if (tagLineComment2 == null) {
        break missingId;
      }

      return new IncludeEipCommitBinding(rootView, groupEmptyComment, itemComment, itemComment2,
          itemMoreComment, recyclerComment, tagLineComment, tagLineComment2);
    }
    // getResourceName converts id into package:id/entry form, so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
