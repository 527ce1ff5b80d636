/*
 * Holds direct references to the views of the include_filter_money layout: a LinearLayout root
 * with minimum and maximum EditTexts and two TextViews. Either inflate method creates the views
 * and passes the new root to bind. bind looks up each child once and builds the holder with final
 * fields. It can also be called on a view that was inflated elsewhere, and a missing child ends
 * binding with an exception naming its resource id.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludeFilterMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editMax;

  @NonNull
  public final EditText editMin;

  @NonNull
  public final LinearLayout groupCustomMoney;

  @NonNull
  public final TextView tagExportCount;

  @NonNull
  public final TextView tagLineCenter;

  private IncludeFilterMoneyBinding(@NonNull LinearLayout rootView, @NonNull EditText editMax,
      @NonNull EditText editMin, @NonNull LinearLayout groupCustomMoney,
      @NonNull TextView tagExportCount, @NonNull TextView tagLineCenter) {
    this.rootView = rootView;
    this.editMax = editMax;
    this.editMin = editMin;
    this.groupCustomMoney = groupCustomMoney;
    this.tagExportCount = tagExportCount;
    this.tagLineCenter = tagLineCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFilterMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFilterMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params to
    // the root without adding it. The root is added only when asked, and it is the new root, not
    // the parent, that gets bound.
    View root = inflater.inflate(R.layout.include_filter_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFilterMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching. A break out of this block therefore leaves
    // id holding the first view that was not found, and the throw below reports that name.
    missingId: {
      id = R.id.edit_max;
      EditText editMax = rootView.findViewById(id);
      if (editMax == null) {
        break missingId;
      }

      id = R.id.edit_min;
      EditText editMin = rootView.findViewById(id);
      if (editMin == null) {
        break missingId;
      }

      // No lookup is done here: the root itself fills this field, so groupCustomMoney and getRoot
      // return the same object. A root that is not a LinearLayout fails with ClassCastException.
      LinearLayout groupCustomMoney = (LinearLayout) rootView;

      id = R.id.tag_export_count;
      TextView tagExportCount = rootView.findViewById(id);
      if (tagExportCount == null) {
        break missingId;
      }

      id = R.id.tag_line_center;
      TextView tagLineCenter = rootView.findViewById(id);
      if (tagLineCenter == null) {
        break missingId;
      }

      return new IncludeFilterMoneyBinding((LinearLayout) rootView, editMax, editMin,
          groupCustomMoney, tagExportCount, tagLineCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
