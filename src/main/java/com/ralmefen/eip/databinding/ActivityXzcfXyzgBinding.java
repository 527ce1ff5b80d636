/*
 * Connects the activity_xzcf_xyzg layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its root to bind. bind finds each required child by id, casts it, and
 * hands all of them to the private constructor. The child with id include is not stored as a view;
 * it is wrapped in its own IncludeTopTabBinding. If any child is absent, bind throws a
 * NullPointerException naming that id, so every instance it returns has all of its fields filled.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.other.NormalItemView;

public final class ActivityXzcfXyzgBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which is typed as RelativeLayout rather than plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NormalItemView basisItem;

  @NonNull
  public final NormalItemView causeItem;

  @NonNull
  public final NormalItemView datePublicItem;

  @NonNull
  public final NormalItemView dateUpdateItem;

  /**
   * A nested binding rather than a view: bind builds it from the view whose id is R.id.include.
   */
  @NonNull
  public final IncludeTopTabBinding includeTopTab;

  @NonNull
  public final NormalItemView nameItem;

  @NonNull
  public final NormalItemView numberItem;

  @NonNull
  public final NormalItemView orginItem;

  @NonNull
  public final NormalItemView periodItem;

  @NonNull
  public final NormalItemView resultItem;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final NormalItemView typeItem;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is why none of the
   * fields can be null.
   */
  private ActivityXzcfXyzgBinding(@NonNull RelativeLayout rootView, @NonNull NormalItemView basisItem,
      @NonNull NormalItemView causeItem, @NonNull NormalItemView datePublicItem,
      @NonNull NormalItemView dateUpdateItem, @NonNull IncludeTopTabBinding includeTopTab,
      @NonNull NormalItemView nameItem, @NonNull NormalItemView numberItem,
      @NonNull NormalItemView orginItem, @NonNull NormalItemView periodItem,
      @NonNull NormalItemView resultItem, @NonNull NestedScrollView scrollView,
      @NonNull NormalItemView typeItem) {
    this.rootView = rootView;
    this.basisItem = basisItem;
    this.causeItem = causeItem;
    this.datePublicItem = datePublicItem;
    this.dateUpdateItem = dateUpdateItem;
    this.includeTopTab = includeTopTab;
    this.nameItem = nameItem;
    this.numberItem = numberItem;
    this.orginItem = orginItem;
    this.periodItem = periodItem;
    this.resultItem = resultItem;
    this.scrollView = scrollView;
    this.typeItem = typeItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXzcfXyzgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere; placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXzcfXyzgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching, so the inflater returns
    // the layout's own root rather than the parent. The parent still supplies layout params. The
    // root is added by hand afterwards. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_xzcf_xyzg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXzcfXyzgBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // throw. For example, if basis and cause are found but date_public is null, control leaves
    // with id equal to R.id.date_public, and the message names that resource.
    missingId: {
      id = R.id.basis;
      // findViewById searches rootView and its descendants. The cast throws a ClassCastException
      // if the view carrying this id is of another type.
      NormalItemView basisItem = (NormalItemView) rootView.findViewById(id);
      if (basisItem == null) {
        break missingId;
      }

      id = R.id.cause;
      NormalItemView causeItem = (NormalItemView) rootView.findViewById(id);
      if (causeItem == null) {
        break missingId;
      }

      id = R.id.date_public;
      NormalItemView datePublicItem = (NormalItemView) rootView.findViewById(id);
      if (datePublicItem == null) {
        break missingId;
      }

      id = R.id.date_update;
      NormalItemView dateUpdateItem = (NormalItemView) rootView.findViewById(id);
      if (dateUpdateItem == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because it is the root of an included layout, whose own children
      // are bound on the next line.
      View includeTopTab = rootView.findViewById(id);
      if (includeTopTab == null) {
        break missingId;
      }
      // Anything thrown by IncludeTopTabBinding.bind propagates unchanged and is not reported
      // through this method's missing-id message.
      IncludeTopTabBinding binding_includeTopTab = IncludeTopTabBinding.bind(includeTopTab);

      id = R.id.name;
      NormalItemView nameItem = (NormalItemView) rootView.findViewById(id);
      if (nameItem == null) {
        break missingId;
      }

      id = R.id.number;
      NormalItemView numberItem = (NormalItemView) rootView.findViewById(id);
      if (numberItem == null) {
        break missingId;
      }

      id = R.id.orgin;
      NormalItemView orginItem = (NormalItemView) rootView.findViewById(id);
      if (orginItem == null) {
        break missingId;
      }

      id = R.id.period;
      NormalItemView periodItem = (NormalItemView) rootView.findViewById(id);
      if (periodItem == null) {
        break missingId;
      }

      id = R.id.result;
      NormalItemView resultItem = (NormalItemView) rootView.findViewById(id);
      if (resultItem == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.type;
      NormalItemView typeItem = (NormalItemView) rootView.findViewById(id);
      if (typeItem == null) {
        break missingId;
      }

      // rootView is cast only after every lookup has passed. A layout whose root is not a
      // RelativeLayout therefore fails here with a ClassCastException, not with the missing-id
      // error.
      return new ActivityXzcfXyzgBinding((RelativeLayout) rootView, basisItem, causeItem,
          datePublicItem, dateUpdateItem, binding_includeTopTab, nameItem, numberItem, orginItem,
          periodItem, resultItem, scrollView, typeItem);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
