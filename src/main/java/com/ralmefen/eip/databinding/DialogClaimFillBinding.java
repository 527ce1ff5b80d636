/*
 * Binds the dialog_claim_fill layout, a LinearLayout holding four TextViews, to typed final
 * fields. inflate builds the tree from R.layout.dialog_claim_fill, and bind then resolves commit,
 * tv_content, tv_title and view_more in that order. The binding is created only when all four are
 * found; the first absent id ends bind with a NullPointerException instead.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class DialogClaimFillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewMore;

  private DialogClaimFillBinding(@NonNull LinearLayout rootView, @NonNull TextView commit,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView viewMore) {
    this.root = rootView;
    this.commit = commit;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewMore = viewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogClaimFillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimFillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root is attached below when requested, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_claim_fill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimFillBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be reported by name.
    int id;
    // Example: a layout with commit and tv_content but no tv_title leaves id at R.id.tv_title on
    // the third check, and the view_more check never runs.
    missingId: {
      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_more;
      TextView viewMore = rootView.findViewById(id);
      if (viewMore == null) {
        break missingId;
      }

      // Reached only after all four checks pass; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogClaimFillBinding((LinearLayout) rootView, commit, tvContent, tvTitle,
          viewMore);
    }
    // getResourceName resolves the stored id to its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
