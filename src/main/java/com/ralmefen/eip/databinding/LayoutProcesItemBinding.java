/*
 * Binds layout_proces_item, a RelativeLayout root containing three TextViews and two nested
 * RelativeLayouts. Callers obtain an instance through inflate, which builds the tree and hands its
 * root to bind, or through bind on an existing root. bind requires all five child ids and throws a
 * NullPointerException naming the first absent one. Unlike the item bindings, the root has no
 * field of its own besides rootView.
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

public final class LayoutProcesItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final RelativeLayout groupRight;

  @NonNull
  public final RelativeLayout jdianLay;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView yuanNum;

  /**
   * The constructor is private, so only bind creates instances, after every lookup has succeeded.
   */
  private LayoutProcesItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateText,
      @NonNull RelativeLayout groupRight, @NonNull RelativeLayout jdianLay,
      @NonNull TextView status, @NonNull TextView yuanNum) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.groupRight = groupRight;
    this.jdianLay = jdianLay;
    this.status = status;
    this.yuanNum = yuanNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProcesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProcesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned and attaching is handled below.
    View root = inflater.inflate(R.layout.layout_proces_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProcesItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the message. For example, if
    // jdian_lay is absent, date_text and group_right are found and id is R.id.jdian_lay.
    missingId: {
      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.group_right;
      RelativeLayout groupRight = rootView.findViewById(id);
      if (groupRight == null) {
        break missingId;
      }

      id = R.id.jdian_lay;
      RelativeLayout jdianLay = rootView.findViewById(id);
      if (jdianLay == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.yuan_num;
      TextView yuanNum = rootView.findViewById(id);
      if (yuanNum == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups. A root that is not a RelativeLayout
      // therefore surfaces as ClassCastException only when every child exists.
      return new LayoutProcesItemBinding((RelativeLayout) rootView, dateText, groupRight, jdianLay,
          status, yuanNum);
    }
    // This is reached only through a break. The numeric id is converted to its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
