/*
 * Inflates or wraps the structure detail item layout and returns typed references to its six child
 * views plus the ConstraintLayout root, which is reused as itemGroup. bind looks up each required
 * view in a fixed order and throws at the first id that is absent, naming it. groupTitle is a
 * ConstraintLayout Group, which sets visibility for the views it references rather than holding
 * them as children.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ItemTupuStuctDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupTitle;

  /**
   * Same object as the root view; bind casts the root instead of searching by id.
   */
  @NonNull
  public final ConstraintLayout itemGroup;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValueTitle;

  /**
   * Declared as a plain View, so a view of any type with the id view_middle passes the lookup.
   */
  @NonNull
  public final View viewMiddle;

  private ItemTupuStuctDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupTitle, @NonNull ConstraintLayout itemGroup, @NonNull TextView tvName,
      @NonNull TextView tvNameTitle, @NonNull TextView tvValue, @NonNull TextView tvValueTitle,
      @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.groupTitle = groupTitle;
    this.itemGroup = itemGroup;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvValue = tvValue;
    this.tvValueTitle = tvValueTitle;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTupuStuctDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTupuStuctDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the parent only provides layout params; the root is
    // attached below only when asked, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_tupu_stuct_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTupuStuctDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group_title;
      Group groupTitle = rootView.findViewById(id);
      if (groupTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after group_title is
      // found but before tv_name is looked up.
      ConstraintLayout itemGroup = (ConstraintLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = rootView.findViewById(id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value_title;
      TextView tvValueTitle = rootView.findViewById(id);
      if (tvValueTitle == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = rootView.findViewById(id);
      if (viewMiddle == null) {
        break missingId;
      }

      return new ItemTupuStuctDetailBinding((ConstraintLayout) rootView, groupTitle, itemGroup,
          tvName, tvNameTitle, tvValue, tvValueTitle, viewMiddle);
    }
    // id holds the last id tried, which is the missing one; a layout without tv_value, for
    // example, reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
