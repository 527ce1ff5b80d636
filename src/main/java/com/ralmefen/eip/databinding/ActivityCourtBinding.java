/*
 * Binds the court screen, whose root is a LinearLayout, to two nested bindings (the top bar and a
 * court description block) and a RecyclerView. inflate builds activity_court and passes the root
 * to bind. bind resolves include, include_des and recyclerview in that order. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityCourtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTopTabBinding include;

  /**
   * Holds the nested binding that IncludeCourtDesBinding.bind built from the view under
   * R.id.include_des.
   */
  @NonNull
  public final IncludeCourtDesBinding includeDes;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * bind calls this only after all three lookups returned non-null views.
   */
  private ActivityCourtBinding(@NonNull LinearLayout rootView, @NonNull IncludeTopTabBinding include,
      @NonNull IncludeCourtDesBinding includeDes, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.include = include;
    this.includeDes = includeDes;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourtBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the check below so that parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_court, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.include_des;
      // Like include, this is fetched as a plain View because only its nested binding is stored.
      View includeDes = rootView.findViewById(id);
      if (includeDes == null) {
        break missingId;
      }
      IncludeCourtDesBinding binding_includeDes = IncludeCourtDesBinding.bind(includeDes);

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityCourtBinding((LinearLayout) rootView, binding_include, binding_includeDes,
          recyclerview);
    }
    // For example, if include_des is absent, id still equals R.id.include_des here, and its
    // resource name is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
