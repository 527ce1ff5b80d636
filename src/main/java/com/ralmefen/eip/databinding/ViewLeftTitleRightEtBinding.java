/*
 * Wraps the view_left_title_right_et layout: a RelativeLayout root holding two TextViews and an
 * EditText. The root is also exposed as groupCode. Both inflate overloads pass the tree to bind,
 * which looks up get_code, item_et and item_title. It throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class ViewLeftTitleRightEtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView getCode;

  /**
   * The root itself, assigned in bind by a cast, not found by id.
   */
  @NonNull
  public final RelativeLayout groupCode;

  @NonNull
  public final EditText itemEt;

  @NonNull
  public final TextView itemTitle;

  private ViewLeftTitleRightEtBinding(@NonNull RelativeLayout rootView, @NonNull TextView getCode,
      @NonNull RelativeLayout groupCode, @NonNull EditText itemEt, @NonNull TextView itemTitle) {
    this.root = rootView;
    this.getCode = getCode;
    this.groupCode = groupCode;
    this.itemEt = itemEt;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewLeftTitleRightEtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLeftTitleRightEtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root comes back for bind. It is attached afterwards
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_left_title_right_et, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLeftTitleRightEtBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id still in "id".
    int id;
    missingId: {
      id = R.id.get_code;
      TextView getCode = rootView.findViewById(id);
      if (getCode == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing get_code is reported first, but once get_code is
      // found, a root that is not a RelativeLayout throws ClassCastException before item_et is
      // checked.
      RelativeLayout groupCode = (RelativeLayout) rootView;

      // item_et must resolve to an EditText, since the result is stored as that type.
      id = R.id.item_et;
      EditText itemEt = rootView.findViewById(id);
      if (itemEt == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // rootView is passed twice: once as root and once, already cast, as groupCode.
      return new ViewLeftTitleRightEtBinding((RelativeLayout) rootView, getCode, groupCode, itemEt,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
