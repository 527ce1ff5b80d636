/*
 * Holds typed references to the views of the activity_find_relation layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds each required child by id, wraps the three included sub-layouts in their own
 * binding classes and passes everything to the private constructor. Any absent id makes bind throw
 * before an instance exists, so every public field is non-null, and getRoot returns the
 * LinearLayout root given to bind.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ActivityFindRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomGroup;

  @NonNull
  public final IncludeTopTabRelationBinding include;

  @NonNull
  public final IncludeWatermarkBinding includeWater;

  @NonNull
  public final IncludeRelationContentBinding index;

  @NonNull
  public final TextView relationFind;

  @NonNull
  public final TextView relationReset;

  @NonNull
  public final TextView relationTips;

  @NonNull
  public final FrameLayout sereenGroup;

  @NonNull
  public final RelativeLayout spinnerGroup;

  @NonNull
  public final Spinner spinnerPath;

  @NonNull
  public final Spinner spinnerPathCount;

  @NonNull
  public final TextView tagPath;

  @NonNull
  public final TextView tagPathCount;

  @NonNull
  public final FrameLayout webviewFrame;

  private ActivityFindRelationBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomGroup, @NonNull IncludeTopTabRelationBinding include,
      @NonNull IncludeWatermarkBinding includeWater, @NonNull IncludeRelationContentBinding index,
      @NonNull TextView relationFind, @NonNull TextView relationReset,
      @NonNull TextView relationTips, @NonNull FrameLayout sereenGroup,
      @NonNull RelativeLayout spinnerGroup, @NonNull Spinner spinnerPath,
      @NonNull Spinner spinnerPathCount, @NonNull TextView tagPath, @NonNull TextView tagPathCount,
      @NonNull FrameLayout webviewFrame) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.include = include;
    this.includeWater = includeWater;
    this.index = index;
    this.relationFind = relationFind;
    this.relationReset = relationReset;
    this.relationTips = relationTips;
    this.sereenGroup = sereenGroup;
    this.spinnerGroup = spinnerGroup;
    this.spinnerPath = spinnerPath;
    this.spinnerPathCount = spinnerPathCount;
    this.tagPath = tagPath;
    this.tagPathCount = tagPathCount;
    this.webviewFrame = webviewFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created detached, and its layout_ attributes get no
    // LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the new root rather than the parent, which is
    // what bind needs. The parent only supplies LayoutParams, and addView below does the attaching
    // when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindRelationBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break out of this labeled block leaves it on the
    // missing view and skips every later lookup; only a full set of views reaches the return
    // inside.
    missingId: {
      id = R.id.bottom_group;
      RelativeLayout bottomGroup = (RelativeLayout) rootView.findViewById(id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Included sub-layouts are found as a plain View and wrapped by their own binding class; the
      // field stores that binding, not the view.
      IncludeTopTabRelationBinding binding_include = IncludeTopTabRelationBinding.bind(include);

      id = R.id.include_water;
      View includeWater = rootView.findViewById(id);
      if (includeWater == null) {
        break missingId;
      }
      IncludeWatermarkBinding binding_includeWater = IncludeWatermarkBinding.bind(includeWater);

      id = R.id.index;
      View index = rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }
      IncludeRelationContentBinding binding_index = IncludeRelationContentBinding.bind(index);

      id = R.id.relation_find;
      TextView relationFind = (TextView) rootView.findViewById(id);
      if (relationFind == null) {
        break missingId;
      }

      id = R.id.relation_reset;
      TextView relationReset = (TextView) rootView.findViewById(id);
      if (relationReset == null) {
        break missingId;
      }

      id = R.id.relation_tips;
      TextView relationTips = (TextView) rootView.findViewById(id);
      if (relationTips == null) {
        break missingId;
      }

      id = R.id.sereen_group;
      FrameLayout sereenGroup = (FrameLayout) rootView.findViewById(id);
      if (sereenGroup == null) {
        break missingId;
      }

      id = R.id.spinner_group;
      RelativeLayout spinnerGroup = (RelativeLayout) rootView.findViewById(id);
      if (spinnerGroup == null) {
        break missingId;
      }

      id = R.id.spinner_path;
      Spinner spinnerPath = (Spinner) rootView.findViewById(id);
      if (spinnerPath == null) {
        break missingId;
      }

      id = R.id.spinner_path_count;
      Spinner spinnerPathCount = (Spinner) rootView.findViewById(id);
      if (spinnerPathCount == null) {
        break missingId;
      }

      id = R.id.tag_path;
      TextView tagPath = (TextView) rootView.findViewById(id);
      if (tagPath == null) {
        break missingId;
      }

      id = R.id.tag_path_count;
      TextView tagPathCount = (TextView) rootView.findViewById(id);
      if (tagPathCount == null) {
        break missingId;
      }

      id = R.id.webview_frame;
      FrameLayout webviewFrame = (FrameLayout) rootView.findViewById(id);
      if (webviewFrame == null) {
        break missingId;
      }

      // The root must be a LinearLayout and each found view must match its cast above, otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ActivityFindRelationBinding((LinearLayout) rootView, bottomGroup, binding_include,
          binding_includeWater, binding_index, relationFind, relationReset, relationTips,
          sereenGroup, spinnerGroup, spinnerPath, spinnerPathCount, tagPath, tagPathCount,
          webviewFrame);
    }
    // Example: if every lookup before spinner_path succeeds but spinner_path is absent, id equals
    // R.id.spinner_path and getResourceName yields its package:id/spinner_path name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so code that catches binding failures must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
