/*
 * Gives typed access to the five children of the view_eip_space_recycler layout, whose root is a
 * ConstraintLayout. The inflate overloads build the layout and delegate to bind. bind resolves
 * each child by id in a fixed order and throws at the first absent one, naming it. As a result,
 * every constructed instance holds five non-null child views plus the root, all fixed for the
 * instance's lifetime.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewEipSpaceRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemMore;

  /**
   * Only the presence and type of the RecyclerView are checked here. Its adapter and layout
   * manager are not set anywhere in this class.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tagClaim;

  @NonNull
  public final TextView tagTip;

  @NonNull
  public final TextView tagTitle;

  private ViewEipSpaceRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemMore, @NonNull RecyclerView recycler, @NonNull TextView tagClaim,
      @NonNull TextView tagTip, @NonNull TextView tagTitle) {
    this.rootView = rootView;
    this.itemMore = itemMore;
    this.recycler = recycler;
    this.tagClaim = tagClaim;
    this.tagTip = tagTip;
    this.tagTitle = tagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEipSpaceRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEipSpaceRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching, when requested, is done explicitly below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_eip_space_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEipSpaceRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order item_more, recycler, tag_claim, tag_tip, tag_title. A break leaves id
    // on the failing one, and later ids are not checked.
    missingId: {
      id = R.id.item_more;
      TextView itemMore = (TextView) rootView.findViewById(id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tag_claim;
      TextView tagClaim = (TextView) rootView.findViewById(id);
      if (tagClaim == null) {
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

      // The cast to ConstraintLayout is applied only once all children are found, so a wrong root
      // type surfaces as ClassCastException only for a layout that is otherwise complete.
      return new ViewEipSpaceRecyclerBinding((ConstraintLayout) rootView, itemMore, recycler,
          tagClaim, tagTip, tagTitle);
    }
    // For example, if tag_claim is missing, item_more and recycler pass, id holds R.id.tag_claim,
    // and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
