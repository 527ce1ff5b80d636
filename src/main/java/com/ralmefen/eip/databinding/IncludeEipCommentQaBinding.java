/*
 * Gives typed access to seven views of the include_eip_comment_qa layout: a LinearLayout, three
 * TextViews, a RecyclerView and two views typed only as View. inflate attaches the layout to the
 * caller's parent and binds against that parent. bind finds each id under the view it receives,
 * and returns an instance only when all seven are present. If any is missing, it throws naming the
 * first missing id.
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

public final class IncludeEipCommentQaBinding implements ViewBinding {
  /**
   * Holds the searched view, which getRoot returns. After inflate it is the caller's parent.
   */
  @NonNull
  private final View root;

  @NonNull
  public final LinearLayout groupEmptyCommentQa;

  @NonNull
  public final TextView itemMoreQa;

  @NonNull
  public final TextView itemQuestionQa;

  @NonNull
  public final TextView itemQuestionQa2;

  @NonNull
  public final RecyclerView recyclerQa;

  /**
   * Typed as plain View, so any view class under tag_line_qa passes the lookup. Code using it can
   * rely only on View methods.
   */
  @NonNull
  public final View tagLineQa;

  @NonNull
  public final View tagLineQa2;

  /**
   * Private and used only by bind after every lookup returned non-null, so no field is null.
   */
  private IncludeEipCommentQaBinding(@NonNull View rootView,
      @NonNull LinearLayout groupEmptyCommentQa, @NonNull TextView itemMoreQa,
      @NonNull TextView itemQuestionQa, @NonNull TextView itemQuestionQa2,
      @NonNull RecyclerView recyclerQa, @NonNull View tagLineQa, @NonNull View tagLineQa2) {
    this.root = rootView;
    this.groupEmptyCommentQa = groupEmptyCommentQa;
    this.itemMoreQa = itemMoreQa;
    this.itemQuestionQa = itemQuestionQa;
    this.itemQuestionQa2 = itemQuestionQa2;
    this.recyclerQa = recyclerQa;
    this.tagLineQa = tagLineQa;
    this.tagLineQa2 = tagLineQa2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * The two-argument inflate attaches the views to parent because parent is non-null. bind then
   * searches parent, so a null parent is rejected before either step.
   */
  @NonNull
  public static IncludeEipCommentQaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_eip_comment_qa, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeEipCommentQaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // Lookups go in field order and stop at the first missing view. If recycler_qa and tag_line_qa
    // are both absent, recycler_qa is named. Each typed lookup except the two View ones can throw
    // ClassCastException when the id names a view of another class.
    missingId: {
      id = R.id.group_empty_comment_qa;
      LinearLayout groupEmptyCommentQa = rootView.findViewById(id);
      if (groupEmptyCommentQa == null) {
        break missingId;
      }

      id = R.id.item_more_qa;
      TextView itemMoreQa = rootView.findViewById(id);
      if (itemMoreQa == null) {
        break missingId;
      }

      id = R.id.item_question_qa;
      TextView itemQuestionQa = rootView.findViewById(id);
      if (itemQuestionQa == null) {
        break missingId;
      }

      id = R.id.item_question_qa2;
      TextView itemQuestionQa2 = rootView.findViewById(id);
      if (itemQuestionQa2 == null) {
        break missingId;
      }

      id = R.id.recycler_qa;
      RecyclerView recyclerQa = rootView.findViewById(id);
      if (recyclerQa == null) {
        break missingId;
      }

      id = R.id.tag_line_qa;
      View tagLineQa = rootView.findViewById(id);
      if (tagLineQa == null) {
        break missingId;
      }

      // The field tagLineQa2 is found under the id tag_line_qa_2, with an underscore before the 2.
      // The TextView itemQuestionQa2 is found under item_question_qa2, without one. Renaming one
      // id does not rename the other.
      id = R.id.tag_line_qa_2;
      View tagLineQa2 = rootView.findViewById(id);
      if (tagLineQa2 == null) {
        break missingId;
      }

      return new IncludeEipCommentQaBinding(rootView, groupEmptyCommentQa, itemMoreQa,
          itemQuestionQa, itemQuestionQa2, recyclerQa, tagLineQa, tagLineQa2);
    }
    // getResourceName gives a package:id/entry string, so the message names the view instead of
    // printing the int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
