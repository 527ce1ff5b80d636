/*
 * Wraps the activity_eip_comment_qa_ask layout so callers reach its nine child views through typed
 * final fields instead of repeated lookups. Either inflate overload builds the view tree and hands
 * the root to bind. bind finds each child by ID and throws at the first one that is absent;
 * otherwise it passes all of them, with the root, to the private constructor. Because construction
 * happens only through bind, every field of an instance is non-null and points into the same tree
 * that getRoot returns.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.CountEditTextView;
import com.qmuiteam.qmui.layout.QMUIRelativeLayout;

public final class ActivityEipCommentQaAskBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to RelativeLayout, so a root of another
   * type fails with a ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRelativeLayout groupInput;

  @NonNull
  public final QMUIRelativeLayout groupLink;

  @NonNull
  public final ImageView itemDel;

  @NonNull
  public final CountEditTextView itemInput;

  @NonNull
  public final EditText itemLink;

  @NonNull
  public final ImageView itemLogo;

  @NonNull
  public final RecyclerView recyclerHot;

  @NonNull
  public final RecyclerView recyclerTips;

  @NonNull
  public final TextView tagHot;

  /**
   * Private so that instances come only from bind, after every argument has passed its null check
   * there.
   */
  private ActivityEipCommentQaAskBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRelativeLayout groupInput, @NonNull QMUIRelativeLayout groupLink,
      @NonNull ImageView itemDel, @NonNull CountEditTextView itemInput, @NonNull EditText itemLink,
      @NonNull ImageView itemLogo, @NonNull RecyclerView recyclerHot,
      @NonNull RecyclerView recyclerTips, @NonNull TextView tagHot) {
    this.rootView = rootView;
    this.groupInput = groupInput;
    this.groupLink = groupLink;
    this.itemDel = itemDel;
    this.itemInput = itemInput;
    this.itemLink = itemLink;
    this.itemLogo = itemLogo;
    this.recyclerHot = recyclerHot;
    this.recyclerTips = recyclerTips;
    this.tagHot = tagHot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEipCommentQaAskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes have no container to produce
    // LayoutParams for, and the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEipCommentQaAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent while
    // leaving attachment to the explicit addView below; parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_eip_comment_qa_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEipCommentQaAskBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view that was
    // not found, so the code after the block knows which one to name; for example, if both
    // item_del and tag_hot are absent, item_del is reported because it is checked first.
    missingId: {
      id = R.id.group_input;
      QMUIRelativeLayout groupInput = rootView.findViewById(id);
      if (groupInput == null) {
        break missingId;
      }

      id = R.id.group_link;
      QMUIRelativeLayout groupLink = rootView.findViewById(id);
      if (groupLink == null) {
        break missingId;
      }

      id = R.id.item_del;
      ImageView itemDel = rootView.findViewById(id);
      if (itemDel == null) {
        break missingId;
      }

      id = R.id.item_input;
      CountEditTextView itemInput = rootView.findViewById(id);
      if (itemInput == null) {
        break missingId;
      }

      id = R.id.item_link;
      EditText itemLink = rootView.findViewById(id);
      if (itemLink == null) {
        break missingId;
      }

      id = R.id.item_logo;
      ImageView itemLogo = rootView.findViewById(id);
      if (itemLogo == null) {
        break missingId;
      }

      id = R.id.recycler_hot;
      RecyclerView recyclerHot = rootView.findViewById(id);
      if (recyclerHot == null) {
        break missingId;
      }

      // This ID is spelled recyclerTips, unlike the snake_case IDs around it, so the layout has to
      // declare exactly that name.
      id = R.id.recyclerTips;
      RecyclerView recyclerTips = rootView.findViewById(id);
      if (recyclerTips == null) {
        break missingId;
      }

      id = R.id.tag_hot;
      TextView tagHot = rootView.findViewById(id);
      if (tagHot == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ActivityEipCommentQaAskBinding((RelativeLayout) rootView, groupInput, groupLink,
          itemDel, itemInput, itemLink, itemLogo, recyclerHot, recyclerTips, tagHot);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like id/group_link rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
