/*
 * Holds typed references to the activity_favoritesby layout: two QMUIFrameLayout groups, an
 * EditText, two TextViews, a RecyclerView and a ForwardPullRefreshLayout. inflate builds the
 * layout and passes its root to bind, which resolves all seven ids in field order. bind returns
 * the holder only if every view exists and otherwise throws naming the first missing one. getRoot
 * returns the LinearLayout root for display.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;

public final class ActivityFavoritesbyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addEip;

  /**
   * A QMUI frame container looked up by its own id, separate from the add_eip text view, so each
   * can be reached independently.
   */
  @NonNull
  public final QMUIFrameLayout addEipGroup;

  @NonNull
  public final EditText editName;

  @NonNull
  public final QMUIFrameLayout groupEditName;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ForwardPullRefreshLayout refresh;

  @NonNull
  public final TextView tagRename;

  private ActivityFavoritesbyBinding(@NonNull LinearLayout rootView, @NonNull TextView addEip,
      @NonNull QMUIFrameLayout addEipGroup, @NonNull EditText editName,
      @NonNull QMUIFrameLayout groupEditName, @NonNull RecyclerView recycler,
      @NonNull ForwardPullRefreshLayout refresh, @NonNull TextView tagRename) {
    this.rootView = rootView;
    this.addEip = addEip;
    this.addEipGroup = addEipGroup;
    this.editName = editName;
    this.groupEditName = groupEditName;
    this.recycler = recycler;
    this.refresh = refresh;
    this.tagRename = tagRename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoritesbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoritesbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attachToRoot false keeps the return value as the new
    // root, and addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_favoritesby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoritesbyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // For example, if add_eip and add_eip_group exist but edit_name does not, id is left at
      // R.id.edit_name and the remaining four lookups are skipped.
      id = R.id.add_eip;
      TextView addEip = rootView.findViewById(id);
      if (addEip == null) {
        break missingId;
      }

      id = R.id.add_eip_group;
      QMUIFrameLayout addEipGroup = rootView.findViewById(id);
      if (addEipGroup == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = rootView.findViewById(id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.group_edit_name;
      QMUIFrameLayout groupEditName = rootView.findViewById(id);
      if (groupEditName == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh;
      ForwardPullRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.tag_rename;
      TextView tagRename = rootView.findViewById(id);
      if (tagRename == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout for the cast.
      return new ActivityFavoritesbyBinding((LinearLayout) rootView, addEip, addEipGroup, editName,
          groupEditName, recycler, refresh, tagRename);
    }
    // Converts the id of the first missing view into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
