/*
 * Gives typed access to the bottom bar of include_bottom_analyze: left and right check labels,
 * their enclosing groups, and a commit label. Unlike the parent-bound bindings, it inflates its
 * own RelativeLayout root, attaches it to a parent only when asked, and then binds that root. The
 * root also serves as groupBottomAnalyze, so two fields refer to the same view.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludeBottomAnalyzeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkLeft;

  @NonNull
  public final RelativeLayout checkLeftGroup;

  @NonNull
  public final TextView checkRight;

  @NonNull
  public final RelativeLayout checkRightGroup;

  /**
   * Same object as rootView; bind assigns it from the root rather than by ID.
   */
  @NonNull
  public final RelativeLayout groupBottomAnalyze;

  @NonNull
  public final TextView relationCommit;

  private IncludeBottomAnalyzeBinding(@NonNull RelativeLayout rootView, @NonNull TextView checkLeft,
      @NonNull RelativeLayout checkLeftGroup, @NonNull TextView checkRight,
      @NonNull RelativeLayout checkRightGroup, @NonNull RelativeLayout groupBottomAnalyze,
      @NonNull TextView relationCommit) {
    this.rootView = rootView;
    this.checkLeft = checkLeft;
    this.checkLeftGroup = checkLeftGroup;
    this.checkRight = checkRight;
    this.checkRightGroup = checkRightGroup;
    this.groupBottomAnalyze = groupBottomAnalyze;
    this.relationCommit = relationCommit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBottomAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent, for callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBottomAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so attachment is decided below; passing true for
    // attachToParent with a null parent calls addView on null and throws a NullPointerException.
    View root = inflater.inflate(R.layout.include_bottom_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBottomAnalyzeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check_left;
      TextView checkLeft = rootView.findViewById(id);
      if (checkLeft == null) {
        break missingId;
      }

      id = R.id.check_left_group;
      RelativeLayout checkLeftGroup = rootView.findViewById(id);
      if (checkLeftGroup == null) {
        break missingId;
      }

      id = R.id.check_right;
      TextView checkRight = rootView.findViewById(id);
      if (checkRight == null) {
        break missingId;
      }

      id = R.id.check_right_group;
      RelativeLayout checkRightGroup = rootView.findViewById(id);
      if (checkRightGroup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given any root that is not a RelativeLayout,
      // before relation_commit is looked up.
      RelativeLayout groupBottomAnalyze = (RelativeLayout) rootView;

      id = R.id.relation_commit;
      TextView relationCommit = rootView.findViewById(id);
      if (relationCommit == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; by this point the earlier cast has already
      // succeeded, so this one cannot fail.
      return new IncludeBottomAnalyzeBinding((RelativeLayout) rootView, checkLeft, checkLeftGroup,
          checkRight, checkRightGroup, groupBottomAnalyze, relationCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
