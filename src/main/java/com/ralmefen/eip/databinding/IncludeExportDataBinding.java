/*
 * Holds typed references to the include_export_data layout, whose root is a LinearLayout with two
 * TextViews inside it. Both inflate overloads create the root without attaching it and then bind
 * it; the three-argument overload can add the root to a parent afterwards.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

public final class IncludeExportDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout exportGroup;

  @NonNull
  public final TextView exportTag;

  @NonNull
  public final TextView exportvip;

  private IncludeExportDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout exportGroup, @NonNull TextView exportTag, @NonNull TextView exportvip) {
    this.rootView = rootView;
    this.exportGroup = exportGroup;
    this.exportTag = exportTag;
    this.exportvip = exportvip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeExportDataBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout parameters from a parent container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeExportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets parent supply layout parameters without adding the
    // view yet. If attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.include_export_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeExportDataBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the export group, so rootView and exportGroup refer to the same
      // LinearLayout. A root of any other class fails this cast with ClassCastException.
      LinearLayout exportGroup = (LinearLayout) rootView;

      // As in the other lookups, id is set first so the error message can name the missing view.
      id = R.id.export_tag;
      TextView exportTag = rootView.findViewById(id);
      if (exportTag == null) {
        break missingId;
      }

      id = R.id.exportvip;
      TextView exportvip = rootView.findViewById(id);
      if (exportvip == null) {
        break missingId;
      }

      return new IncludeExportDataBinding((LinearLayout) rootView, exportGroup, exportTag,
          exportvip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
