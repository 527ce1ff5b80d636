/*
 * Binds the subscription history list item, with a RelativeLayout root, to eight typed view
 * references, one of them a nested RecyclerView. Both inflate overloads end in bind, which
 * resolves each child by id in a fixed order. bind throws a NullPointerException naming the first
 * id that returns null, so a returned instance always holds every reference.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemSubNewComHistoryBinding implements ViewBinding {
  /**
   * Private, and exposed by getRoot already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout groupTitle;

  /**
   * The same object as root; bind takes it from the root view, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Only the view reference is held here; this class does not configure the list in any way.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPush;

  @NonNull
  public final TextView tvState;

  private ItemSubNewComHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout groupTitle, @NonNull RelativeLayout itemGroup,
      @NonNull ImageView ivCheck, @NonNull RecyclerView recycler, @NonNull TextView tvDate,
      @NonNull TextView tvMore, @NonNull TextView tvPush, @NonNull TextView tvState) {
    this.root = rootView;
    this.groupTitle = groupTitle;
    this.itemGroup = itemGroup;
    this.ivCheck = ivCheck;
    this.recycler = recycler;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvPush = tvPush;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSubNewComHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubNewComHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root is returned. A true attachToParent then needs
    // a non-null parent for the addView that follows.
    View root = inflater.inflate(R.layout.item_sub_new_com_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubNewComHistoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that failed.
      id = R.id.group_title;
      RelativeLayout groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout. This happens after
      // group_title has been found.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so the RecyclerView can sit at any
      // depth.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_push;
      TextView tvPush = rootView.findViewById(id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      return new ItemSubNewComHistoryBinding((RelativeLayout) rootView, groupTitle, itemGroup,
          ivCheck, recycler, tvDate, tvMore, tvPush, tvState);
    }
    // For example, if group_title through tv_push are found but tv_state is missing, id holds
    // R.id.tv_state, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
