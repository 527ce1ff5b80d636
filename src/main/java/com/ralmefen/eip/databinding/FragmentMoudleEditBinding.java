/*
 * Binds the fragment_moudle_edit layout, whose root is a NestedScrollView, to typed fields.
 * inflate builds the tree and passes its root to bind. bind looks up five required children in a
 * fixed order and returns them in a holder with final fields. At the first missing child it throws
 * a NullPointerException naming that ID, and the later lookups are never tried.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class FragmentMoudleEditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView root;

  @NonNull
  public final LinearLayout groupRecently;

  @NonNull
  public final RecyclerView recyclerAll;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final RecyclerView recyclerRecently;

  /**
   * Typed as a plain View, so a widget of any type with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewLineHome;

  private FragmentMoudleEditBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout groupRecently, @NonNull RecyclerView recyclerAll,
      @NonNull RecyclerView recyclerHome, @NonNull RecyclerView recyclerRecently,
      @NonNull View viewLineHome) {
    this.root = rootView;
    this.groupRecently = groupRecently;
    this.recyclerAll = recyclerAll;
    this.recyclerHome = recyclerHome;
    this.recyclerRecently = recyclerRecently;
    this.viewLineHome = viewLineHome;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root typed as NestedScrollView, so callers need no cast.
    return root;
  }

  @NonNull
  public static FragmentMoudleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoudleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the parent only supplies layout params; the addView below
    // does any attaching, once, before binding.
    View root = inflater.inflate(R.layout.fragment_moudle_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoudleEditBinding bind(@NonNull View rootView) {
    // Breaks out to the missing-view error as soon as a required child is not found.
    int id;
    missingId: {
      // id is set before each lookup so the error path below knows which ID failed.
      id = R.id.groupRecently;
      LinearLayout groupRecently = rootView.findViewById(id);
      if (groupRecently == null) {
        break missingId;
      }

      id = R.id.recyclerAll;
      RecyclerView recyclerAll = rootView.findViewById(id);
      if (recyclerAll == null) {
        break missingId;
      }

      id = R.id.recyclerHome;
      RecyclerView recyclerHome = rootView.findViewById(id);
      if (recyclerHome == null) {
        break missingId;
      }

      id = R.id.recyclerRecently;
      RecyclerView recyclerRecently = rootView.findViewById(id);
      if (recyclerRecently == null) {
        break missingId;
      }

      id = R.id.viewLineHome;
      View viewLineHome = rootView.findViewById(id);
      if (viewLineHome == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a NestedScrollView; this is reached
      // only after all five lookups succeed.
      return new FragmentMoudleEditBinding((NestedScrollView) rootView, groupRecently, recyclerAll,
          recyclerHome, recyclerRecently, viewLineHome);
    }
    // Turns the numeric ID into its full resource name for the message. For example, a missing
    // recyclerHome gives a name ending in id/recyclerHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
