package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.NormalItemView;

public final class ActivityCopyrightDesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding for the top bar; the view under R.id.include itself is not kept.
   */
  @NonNull
  public final IncludeTopTabBinding include;

  @NonNull
  public final NormalItemView itemBottom;

  /**
   * Declared as a plain TextView, unlike the other item_ fields, which are NormalItemView. A
   * layout change to this id's class would make the cast in bind fail.
   */
  @NonNull
  public final TextView itemBottomLine;

  @NonNull
  public final NormalItemView itemLeft1;

  @NonNull
  public final NormalItemView itemLeft2;

  @NonNull
  public final NormalItemView itemRight1;

  @NonNull
  public final NormalItemView itemRight2;

  @NonNull
  public final NormalItemView itemTop;

  /**
   * Here name is a TextView; bind casts the view under R.id.name to that class.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView person;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tagPerson;

  /**
   * Found under R.id.type and cast to NormalItemView like the item rows, although its name lacks
   * the item prefix.
   */
  @NonNull
  public final NormalItemView type;

  /**
   * Only bind calls this, after checking that every view exists, so the final fields never hold
   * null.
   */
  private ActivityCopyrightDesBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeTopTabBinding include, @NonNull NormalItemView itemBottom,
      @NonNull TextView itemBottomLine, @NonNull NormalItemView itemLeft1,
      @NonNull NormalItemView itemLeft2, @NonNull NormalItemView itemRight1,
      @NonNull NormalItemView itemRight2, @NonNull NormalItemView itemTop, @NonNull TextView name,
      @NonNull TextView person, @NonNull NestedScrollView scrollView, @NonNull TextView tagPerson,
      @NonNull NormalItemView type) {
    this.rootView = rootView;
    this.include = include;
    this.itemBottom = itemBottom;
    this.itemBottomLine = itemBottomLine;
    this.itemLeft1 = itemLeft1;
    this.itemLeft2 = itemLeft2;
    this.itemRight1 = itemRight1;
    this.itemRight2 = itemRight2;
    this.itemTop = itemTop;
    this.name = name;
    this.person = person;
    this.scrollView = scrollView;
    this.tagPerson = tagPerson;
    this.type = type;
  }

  /**
   * Returns the root handed to bind, which bind has already cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller is responsible for placing the
   * returned root.
   */
  @NonNull
  public static ActivityCopyrightDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCopyrightDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Passing parent still gives the root layout parameters from
    // it, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_copyright_des, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCopyrightDesBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id of the failed lookup survives the break and can be
    // reported.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // IncludeTopTabBinding.bind is called right away, so anything it raises surfaces before
      // item_bottom and the later ids are checked.
      IncludeTopTabBinding binding_include = IncludeTopTabBinding.bind(include);

      id = R.id.item_bottom;
      // Casts to NormalItemView. A view of another class under this id throws ClassCastException,
      // not the missing-view exception.
      NormalItemView itemBottom = (NormalItemView) rootView.findViewById(id);
      if (itemBottom == null) {
        break missingId;
      }

      id = R.id.item_bottom_line;
      // item_bottom_line is cast to TextView rather than NormalItemView, matching the field's
      // declared type.
      TextView itemBottomLine = (TextView) rootView.findViewById(id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_left1;
      NormalItemView itemLeft1 = (NormalItemView) rootView.findViewById(id);
      if (itemLeft1 == null) {
        break missingId;
      }

      id = R.id.item_left2;
      NormalItemView itemLeft2 = (NormalItemView) rootView.findViewById(id);
      if (itemLeft2 == null) {
        break missingId;
      }

      id = R.id.item_right1;
      NormalItemView itemRight1 = (NormalItemView) rootView.findViewById(id);
      if (itemRight1 == null) {
        break missingId;
      }

      id = R.id.item_right2;
      NormalItemView itemRight2 = (NormalItemView) rootView.findViewById(id);
      if (itemRight2 == null) {
        break missingId;
      }

      id = R.id.item_top;
      NormalItemView itemTop = (NormalItemView) rootView.findViewById(id);
      if (itemTop == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.person;
      TextView person = (TextView) rootView.findViewById(id);
      if (person == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tag_person;
      TextView tagPerson = (TextView) rootView.findViewById(id);
      if (tagPerson == null) {
        break missingId;
      }

      id = R.id.type;
      NormalItemView type = (NormalItemView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded. The layout root must be a
      // RelativeLayout for this cast.
      return new ActivityCopyrightDesBinding((RelativeLayout) rootView, binding_include, itemBottom,
          itemBottomLine, itemLeft1, itemLeft2, itemRight1, itemRight2, itemTop, name, person,
          scrollView, tagPerson, type);
    }
    // Only the first absent id in lookup order is reported. With both tag_person and type missing,
    // the block exits at tag_person and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
