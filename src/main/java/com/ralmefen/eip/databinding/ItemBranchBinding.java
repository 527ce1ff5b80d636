/*
 * Binds the item_branch layout, a LinearLayout root holding an item_more FrameLayout, an ImageView
 * stored as textView3 and the tv_branch_name TextView. inflate creates the tree and calls bind,
 * which uses the root as itemGroup and looks up the three children in order, throwing with the
 * resource name of the first missing id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemBranchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout itemGroup;

  @NonNull
  public final FrameLayout itemMore;

  /**
   * findViewById is generic, so bind receives the textView3 view as an ImageView; a view of an
   * incompatible type under that id throws ClassCastException at the assignment.
   */
  @NonNull
  public final ImageView textView3;

  @NonNull
  public final TextView tvBranchName;

  private ItemBranchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemGroup,
      @NonNull FrameLayout itemMore, @NonNull ImageView textView3,
      @NonNull TextView tvBranchName) {
    this.root = rootView;
    this.itemGroup = itemGroup;
    this.itemMore = itemMore;
    this.textView3 = textView3;
    this.tvBranchName = tvBranchName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only shapes layout params; a true attachToParent requires a
    // non-null parent for addView below.
    View root = inflater.inflate(R.layout.item_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBranchBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as itemGroup, so no id is checked for it.
      LinearLayout itemGroup = (LinearLayout) rootView;
      id = R.id.item_more;
      FrameLayout itemMore = rootView.findViewById(id);
      if (itemMore == null) {
        break missingId;
      }

      id = R.id.textView3;
      ImageView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextView tvBranchName = rootView.findViewById(id);
      if (tvBranchName == null) {
        break missingId;
      }

      return new ItemBranchBinding((LinearLayout) rootView, itemGroup, itemMore, textView3,
          tvBranchName);
    }
    // Runs only after a break. For example, with item_more present but textView3 absent, id is
    // R.id.textView3 and the message ends in id/textView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
