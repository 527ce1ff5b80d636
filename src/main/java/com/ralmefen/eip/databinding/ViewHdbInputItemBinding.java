/*
 * Holds typed references to the view_hdb_input_item layout: a RelativeLayout root with an
 * EditText, a FrameLayout, an ImageView, two TextViews and a plain View. The inflate overloads
 * inflate the root unattached, attach it on request, and pass it to bind. bind resolves each child
 * by ID, reuses the root itself for one field, and throws on the first ID that cannot be found.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewHdbInputItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etValue;

  @NonNull
  public final FrameLayout groupValue;

  /**
   * This refers to the same object as rootView, because bind fills it from the root and not from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValue;

  /**
   * Kept as a plain View, so no cast is applied and any view type with this ID is accepted.
   */
  @NonNull
  public final View vLine;

  private ViewHdbInputItemBinding(@NonNull RelativeLayout rootView, @NonNull EditText etValue,
      @NonNull FrameLayout groupValue, @NonNull RelativeLayout itemGroup,
      @NonNull ImageView ivArrow, @NonNull TextView tvLabel, @NonNull TextView tvValue,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.etValue = etValue;
    this.groupValue = groupValue;
    this.itemGroup = itemGroup;
    this.ivArrow = ivArrow;
    this.tvLabel = tvLabel;
    this.tvValue = tvValue;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHdbInputItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHdbInputItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root, which bind needs; attaching happens through the
    // addView that follows.
    View root = inflater.inflate(R.layout.view_hdb_input_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHdbInputItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order et_value, group_value, iv_arrow, tv_label, tv_value, v_line. The
    // first null breaks out with id still holding that ID, and its resource name goes into the
    // exception message.
    missingId: {
      id = R.id.et_value;
      EditText etValue = (EditText) rootView.findViewById(id);
      if (etValue == null) {
        break missingId;
      }

      id = R.id.group_value;
      FrameLayout groupValue = (FrameLayout) rootView.findViewById(id);
      if (groupValue == null) {
        break missingId;
      }

      // item_group is not looked up here. The root is cast and used directly, so a
      // non-RelativeLayout root throws ClassCastException at this point.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = (TextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ViewHdbInputItemBinding((RelativeLayout) rootView, etValue, groupValue, itemGroup,
          ivArrow, tvLabel, tvValue, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
