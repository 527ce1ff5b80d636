/*
 * Wraps the item_eip_info_yzwf layout, a LinearLayout root holding six NormalItemView children.
 * Each child's field name is its id followed by View, for example lrjg maps to lrjgView. The
 * inflate methods inflate the layout detached, optionally attach it, and delegate to bind. bind
 * finds all six children in declaration order and throws on the first one missing. This layout has
 * no itemGroup; the root is reachable only through getRoot.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.NormalItemView;

public final class ItemEipInfoYzwfBinding implements ViewBinding {
  /**
   * The only reference to the layout root, because unlike the other item bindings no public field
   * aliases it.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final NormalItemView lrjgView;

  @NonNull
  public final NormalItemView lrrqView;

  @NonNull
  public final NormalItemView lryyView;

  @NonNull
  public final NormalItemView ycjgView;

  @NonNull
  public final NormalItemView ycrqView;

  @NonNull
  public final NormalItemView ycyyView;

  /**
   * Private; bind is the only caller, and every argument is a view that bind has already checked
   * for null.
   */
  private ItemEipInfoYzwfBinding(@NonNull LinearLayout rootView,
      @NonNull NormalItemView lrjgView, @NonNull NormalItemView lrrqView,
      @NonNull NormalItemView lryyView, @NonNull NormalItemView ycjgView,
      @NonNull NormalItemView ycrqView, @NonNull NormalItemView ycyyView) {
    this.root = rootView;
    this.lrjgView = lrjgView;
    this.lrrqView = lrrqView;
    this.lryyView = lryyView;
    this.ycjgView = ycjgView;
    this.ycrqView = ycrqView;
    this.ycyyView = ycyyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEipInfoYzwfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEipInfoYzwfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so attachment happens only in the branch
    // below. That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.item_eip_info_yzwf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEipInfoYzwfBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so a break leaves id pointing at the view that
      // was not found.
      id = R.id.lrjg;
      NormalItemView lrjgView = rootView.findViewById(id);
      if (lrjgView == null) {
        break missingId;
      }

      id = R.id.lrrq;
      NormalItemView lrrqView = rootView.findViewById(id);
      if (lrrqView == null) {
        break missingId;
      }

      id = R.id.lryy;
      NormalItemView lryyView = rootView.findViewById(id);
      if (lryyView == null) {
        break missingId;
      }

      id = R.id.ycjg;
      NormalItemView ycjgView = rootView.findViewById(id);
      if (ycjgView == null) {
        break missingId;
      }

      id = R.id.ycrq;
      NormalItemView ycrqView = rootView.findViewById(id);
      if (ycrqView == null) {
        break missingId;
      }

      id = R.id.ycyy;
      NormalItemView ycyyView = rootView.findViewById(id);
      if (ycyyView == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed, so a root of the wrong type
      // throws ClassCastException rather than the missing-view error.
      return new ItemEipInfoYzwfBinding((LinearLayout) rootView, lrjgView, lrrqView, lryyView,
          ycjgView, ycrqView, ycyyView);
    }
    // Turns the failing id into its resource name, for example ycyy if the first five lookups
    // passed and the sixth returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
