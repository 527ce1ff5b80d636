/*
 * Binds the eight children of the view_eip_space_recycler2 layout, a RelativeLayout containing a
 * RecyclerView, a NestedScrollableHost, an empty-state group and several text views, to typed
 * final fields. Control always ends in bind, whether the caller starts from one of the inflate
 * overloads or from an existing root. bind checks the ids one at a time in a fixed order. It
 * returns a new instance only when all eight are found, and otherwise throws naming the first
 * missing one. Nothing here sets listeners, adapters or text, so any of that is left to whoever
 * receives the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.NestedScrollableHost;

public final class ViewEipSpaceRecycler2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout groupEmpty;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The cast in bind requires the element with id recyclerScroll to be a NestedScrollableHost or a
   * subclass. Any other view type fails with ClassCastException rather than the missing-id error.
   */
  @NonNull
  public final NestedScrollableHost recyclerScroll;

  @NonNull
  public final TextView tagTip;

  @NonNull
  public final TextView tagTitle;

  @NonNull
  public final TextView tvClaimToEdit;

  @NonNull
  public final TextView tvMore;

  /**
   * viewEmpty and groupEmpty are separate lookups with different types, a TextView and a
   * LinearLayout, and each must exist on its own for bind to succeed.
   */
  @NonNull
  public final TextView viewEmpty;

  private ViewEipSpaceRecycler2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout groupEmpty, @NonNull RecyclerView recycler,
      @NonNull NestedScrollableHost recyclerScroll, @NonNull TextView tagTip,
      @NonNull TextView tagTitle, @NonNull TextView tvClaimToEdit, @NonNull TextView tvMore,
      @NonNull TextView viewEmpty) {
    this.rootView = rootView;
    this.groupEmpty = groupEmpty;
    this.recycler = recycler;
    this.recyclerScroll = recyclerScroll;
    this.tagTip = tagTip;
    this.tagTitle = tagTitle;
    this.tvClaimToEdit = tvClaimToEdit;
    this.tvMore = tvMore;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEipSpaceRecycler2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEipSpaceRecycler2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. attachToParent is applied below
    // instead, so a true value with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.view_eip_space_recycler2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEipSpaceRecycler2Binding bind(@NonNull View rootView) {
    int id;
    // Every null check below exits this labeled block with id holding the id that was just
    // searched. That id is the only state carried to the error path.
    missingId: {
      id = R.id.group_empty;
      LinearLayout groupEmpty = (LinearLayout) rootView.findViewById(id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // This is the one id here written in camelCase. The lookup uses R.id.recyclerScroll exactly
      // as declared, so renaming it in the layout would require changing this line too.
      id = R.id.recyclerScroll;
      NestedScrollableHost recyclerScroll = (NestedScrollableHost) rootView.findViewById(id);
      if (recyclerScroll == null) {
        break missingId;
      }

      id = R.id.tag_tip;
      TextView tagTip = (TextView) rootView.findViewById(id);
      if (tagTip == null) {
        break missingId;
      }

      id = R.id.tag_title;
      TextView tagTitle = (TextView) rootView.findViewById(id);
      if (tagTitle == null) {
        break missingId;
      }

      id = R.id.tv_claim_to_edit;
      TextView tvClaimToEdit = (TextView) rootView.findViewById(id);
      if (tvClaimToEdit == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = (TextView) rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.view_empty;
      TextView viewEmpty = (TextView) rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views, which is what lets every constructor
      // parameter be marked NonNull.
      return new ViewEipSpaceRecycler2Binding((RelativeLayout) rootView, groupEmpty, recycler,
          recyclerScroll, tagTip, tagTitle, tvClaimToEdit, tvMore, viewEmpty);
    }
    // For example, if tv_more is absent, the first six lookups succeed, id holds R.id.tv_more, and
    // the message reports that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
