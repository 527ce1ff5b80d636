/*
 * Binds the activity_eipnote layout: a floating action menu with add and export buttons, a search
 * field and its container, a list, a pull-to-refresh layout and an included top tab layout. bind
 * looks each child up by ID in turn. It hands the included view to IncludeTopTabBinding.bind, so
 * the field stores the nested binding rather than the raw view. The first missing child makes bind
 * throw with its resource name; otherwise all of them are passed, with the RelativeLayout root, to
 * the private constructor.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.ForwardPullRefreshLayout;
import com.ralmefen.eip.ui.view.other.ContextEditText;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public final class ActivityEipnoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionMenu fab;

  /**
   * Holds the IncludeTopTabBinding built from the view found under R.id.include, not that view
   * itself.
   */
  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final FloatingActionButton menuAdd;

  @NonNull
  public final FloatingActionButton menuExport;

  @NonNull
  public final ContextEditText noteSearch;

  @NonNull
  public final RelativeLayout noteSearchGroup;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ForwardPullRefreshLayout refresh;

  private ActivityEipnoteBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionMenu fab, @NonNull IncludeTopTabBinding include,
      @NonNull FloatingActionButton menuAdd, @NonNull FloatingActionButton menuExport,
      @NonNull ContextEditText noteSearch, @NonNull RelativeLayout noteSearchGroup,
      @NonNull RecyclerView recycler, @NonNull ForwardPullRefreshLayout refresh) {
    this.rootView = rootView;
    this.fab = fab;
    this.include = include;
    this.menuAdd = menuAdd;
    this.menuExport = menuExport;
    this.noteSearch = noteSearch;
    this.noteSearchGroup = noteSearchGroup;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEipnoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEipnoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_eipnote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEipnoteBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fab;
      FloatingActionMenu fab = rootView.findViewById(id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested bind call that follows.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception it throws propagates before menu_add
      // and the later IDs are checked.
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.menu_add;
      FloatingActionButton menuAdd = rootView.findViewById(id);
      if (menuAdd == null) {
        break missingId;
      }

      id = R.id.menu_export;
      FloatingActionButton menuExport = rootView.findViewById(id);
      if (menuExport == null) {
        break missingId;
      }

      id = R.id.note_search;
      ContextEditText noteSearch = rootView.findViewById(id);
      if (noteSearch == null) {
        break missingId;
      }

      id = R.id.note_search_group;
      RelativeLayout noteSearchGroup = rootView.findViewById(id);
      if (noteSearchGroup == null) {
        break missingId;
      }

      // ActivityEipGroupAddBinding also looks up R.id.recycler, but each binding searches only its
      // own root, so the shared ID does not clash.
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

      // The nested binding, not the included view, goes in the include position.
      return new ActivityEipnoteBinding((RelativeLayout) rootView, fab, binding_include, menuAdd,
          menuExport, noteSearch, noteSearchGroup, recycler, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
