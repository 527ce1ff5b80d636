/*
 * Binds the history batch list item, with a RelativeLayout root, to four typed references. Both
 * inflate overloads inflate the layout and pass its root to bind. bind casts the root first and
 * then looks up three children by id. It throws a NullPointerException naming the first missing
 * id, so a returned instance always has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemSubNewComHistoryBatchBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * The same object as root.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPushRight;

  private ItemSubNewComHistoryBatchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemGroup, @NonNull ImageView ivCheck, @NonNull TextView tvDate,
      @NonNull TextView tvPushRight) {
    this.root = rootView;
    this.itemGroup = itemGroup;
    this.ivCheck = ivCheck;
    this.tvDate = tvDate;
    this.tvPushRight = tvPushRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSubNewComHistoryBatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubNewComHistoryBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root; the parent is used
    // only for LayoutParams and, on request, for addView.
    View root = inflater.inflate(R.layout.item_sub_new_com_history_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubNewComHistoryBatchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any id is checked.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The last required child; once it is found, construction cannot fail.
      id = R.id.tv_push_right;
      TextView tvPushRight = rootView.findViewById(id);
      if (tvPushRight == null) {
        break missingId;
      }

      return new ItemSubNewComHistoryBatchBinding((RelativeLayout) rootView, itemGroup, ivCheck,
          tvDate, tvPushRight);
    }
    // For example, if iv_check and tv_date are found but tv_push_right is not, id holds
    // R.id.tv_push_right, and the message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
