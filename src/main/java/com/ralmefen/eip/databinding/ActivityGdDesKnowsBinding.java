/*
 * Wraps the activity_gd_des_knows layout in an object holding its LinearLayout root, a nested
 * top-tab binding, a RecyclerView and a TextView. inflate creates the views and delegates to bind,
 * which resolves each id, so a binding only exists when all three are present.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityGdDesKnowsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final RecyclerView recyclerKnows;

  @NonNull
  public final TextView tvKnows;

  private ActivityGdDesKnowsBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTopTabBinding include, @NonNull RecyclerView recyclerKnows,
      @NonNull TextView tvKnows) {
    this.rootView = rootView;
    this.include = include;
    this.recyclerKnows = recyclerKnows;
    this.tvKnows = tvKnows;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdDesKnowsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached, and layout_ attributes on it get no
    // LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdDesKnowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gd_des_knows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdDesKnowsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include view is looked up as a plain View and turned into an IncludeTopTabBinding;
      // callers reach its children through that nested object.
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.recycler_knows;
      RecyclerView recyclerKnows = (RecyclerView) rootView.findViewById(id);
      if (recyclerKnows == null) {
        break missingId;
      }

      id = R.id.tv_knows;
      TextView tvKnows = (TextView) rootView.findViewById(id);
      if (tvKnows == null) {
        break missingId;
      }

      return new ActivityGdDesKnowsBinding((LinearLayout) rootView, binding_include, recyclerKnows,
          tvKnows);
    }
    // id still holds whichever of include, recycler_knows or tv_knows was checked last, which is
    // the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
