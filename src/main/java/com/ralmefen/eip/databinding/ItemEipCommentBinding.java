/*
 * Wraps one inflated item_eip_comment layout and exposes its twelve required child views, among
 * them a RecyclerView and a rating bar, as final fields next to the LinearLayout root. Both
 * inflate overloads end in bind, which resolves each child by id once and hands the results to the
 * private constructor. Binding is all or nothing: the first child that cannot be found raises a
 * NullPointerException carrying that child's resource name, so a returned binding always has every
 * field set.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cb.ratingbar.CBRatingBar;
import com.ralmefen.eip.R;

public final class ItemEipCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupStar;

  @NonNull
  public final TextView itemComment;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemMore;

  @NonNull
  public final TextView itemName;

  /**
   * Found by id under the root like the other children; nothing here sets its adapter or layout
   * manager, so that stays with the caller.
   */
  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final CBRatingBar itemStar;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemZan;

  /**
   * Reachable only from bind, which calls it once every child reference has been found non-null.
   */
  private ItemEipCommentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupStar, @NonNull TextView itemComment,
      @NonNull TextView itemCompany, @NonNull TextView itemContent,
      @NonNull RelativeLayout itemGroup, @NonNull ImageView itemImg, @NonNull ImageView itemMore,
      @NonNull TextView itemName, @NonNull RecyclerView itemRecycler, @NonNull CBRatingBar itemStar,
      @NonNull TextView itemTime, @NonNull TextView itemZan) {
    this.rootView = rootView;
    this.groupStar = groupStar;
    this.itemComment = itemComment;
    this.itemCompany = itemCompany;
    this.itemContent = itemContent;
    this.itemGroup = itemGroup;
    this.itemImg = itemImg;
    this.itemMore = itemMore;
    this.itemName = itemName;
    this.itemRecycler = itemRecycler;
    this.itemStar = itemStar;
    this.itemTime = itemTime;
    this.itemZan = itemZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEipCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and remains detached
    // until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item root, not parent, while still
    // using parent to build layout params; attaching is done separately below. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_eip_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.group_star;
      LinearLayout groupStar = rootView.findViewById(id);
      if (groupStar == null) {
        break missingId;
      }

      id = R.id.item_comment;
      TextView itemComment = rootView.findViewById(id);
      if (itemComment == null) {
        break missingId;
      }

      id = R.id.item_company;
      TextView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_group;
      RelativeLayout itemGroup = rootView.findViewById(id);
      if (itemGroup == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_more;
      ImageView itemMore = rootView.findViewById(id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_recycler;
      RecyclerView itemRecycler = rootView.findViewById(id);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.item_star;
      CBRatingBar itemStar = rootView.findViewById(id);
      if (itemStar == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_zan;
      TextView itemZan = rootView.findViewById(id);
      if (itemZan == null) {
        break missingId;
      }

      // Only reached when no lookup broke out; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ItemEipCommentBinding((LinearLayout) rootView, groupStar, itemComment, itemCompany,
          itemContent, itemGroup, itemImg, itemMore, itemName, itemRecycler, itemStar, itemTime,
          itemZan);
    }
    // Converts the failing numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
