/*
 * Binds the activity_middle_say_template layout, exposing its RelativeLayout root, a nested
 * IncludeTopTabBinding and a RecyclerView. inflate creates the layout and calls bind, which finds
 * the include view, wraps it, and then finds the recycler. A missing ID becomes a
 * NullPointerException naming that resource.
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

public final class ActivityMiddleSayTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final RecyclerView recycler;

  private ActivityMiddleSayTemplateBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTopTabBinding include, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.include = include;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMiddleSayTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMiddleSayTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root for bind; parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_middle_say_template, parent, false);
    // A true attachToParent needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMiddleSayTemplateBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include is wrapped before the recycler is looked up, and the wrapper rather than the
      // raw view is what the field stores.
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // Both lookups succeeded here; the cast requires the root to be a RelativeLayout.
      return new ActivityMiddleSayTemplateBinding((RelativeLayout) rootView, binding_include,
          recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
