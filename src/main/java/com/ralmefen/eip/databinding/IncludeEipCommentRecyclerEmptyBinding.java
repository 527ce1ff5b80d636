/*
 * Gives typed access to the two views of the include_eip_comment_recycler_empty layout, a
 * LinearLayout and a TextView. inflate attaches the layout to a caller's parent and passes that
 * parent to bind. bind returns an instance only when both ids are found, and otherwise throws
 * naming the first one absent.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

import java.util.Objects;

public final class IncludeEipCommentRecyclerEmptyBinding implements ViewBinding {
  /**
   * Holds the view bind searched. After inflate this is the caller's parent.
   */
  @NonNull
  private final View root;

  @NonNull
  public final LinearLayout groupEmpty;

  @NonNull
  public final TextView viewEmpty;

  /**
   * Private and reached only from bind once both views were found.
   */
  private IncludeEipCommentRecyclerEmptyBinding(@NonNull View rootView,
      @NonNull LinearLayout groupEmpty, @NonNull TextView viewEmpty) {
    this.root = rootView;
    this.groupEmpty = groupEmpty;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * parent is required because the two-argument inflate attaches to it and bind looks up the ids
   * under it.
   */
  @NonNull
  public static IncludeEipCommentRecyclerEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_eip_comment_recycler_empty, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeEipCommentRecyclerEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is not found.
    int id;
    // group_empty is checked before view_empty. If both are absent, only group_empty is reported.
    // A wrong view class under either id throws ClassCastException instead.
    missingId: {
      id = R.id.group_empty;
      LinearLayout groupEmpty = rootView.findViewById(id);
      if (groupEmpty == null) {
        break missingId;
      }

      id = R.id.view_empty;
      TextView viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      return new IncludeEipCommentRecyclerEmptyBinding(rootView, groupEmpty, viewEmpty);
    }
    // The message carries the resource name of id, of the form package:id/entry, rather than the
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
