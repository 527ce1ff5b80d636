/*
 * Gives typed access to the include_gd_des_map2 layout's LinearLayout group, RecyclerView and two
 * TextView labels. The layout is inflated into a caller-supplied parent and bound from that
 * parent, which also becomes getRoot. bind alone can wrap an existing hierarchy, and binding
 * either yields all four views or throws.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

import java.util.Objects;

public final class IncludeGdDesMap2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout groupMap2;

  @NonNull
  public final RecyclerView recyclerMap2;

  @NonNull
  public final TextView tagMap2;

  @NonNull
  public final TextView tagMap2More;

  private IncludeGdDesMap2Binding(@NonNull View rootView, @NonNull LinearLayout groupMap2,
      @NonNull RecyclerView recyclerMap2, @NonNull TextView tagMap2,
      @NonNull TextView tagMap2More) {
    this.rootView = rootView;
    this.groupMap2 = groupMap2;
    this.recyclerMap2 = recyclerMap2;
    this.tagMap2 = tagMap2;
    this.tagMap2More = tagMap2More;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGdDesMap2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Requires parent because the views are attached into it. The check gives a clear message
    // before inflation starts.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_gd_des_map2, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeGdDesMap2Binding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error message. If both recycler_map2 and tag_map2 are absent, the
    // break after recycler_map2 fires first and only that name is reported.
    missingId: {
      id = R.id.group_map2;
      LinearLayout groupMap2 = rootView.findViewById(id);
      if (groupMap2 == null) {
        break missingId;
      }

      id = R.id.recycler_map2;
      RecyclerView recyclerMap2 = rootView.findViewById(id);
      if (recyclerMap2 == null) {
        break missingId;
      }

      id = R.id.tag_map2;
      TextView tagMap2 = rootView.findViewById(id);
      if (tagMap2 == null) {
        break missingId;
      }

      id = R.id.tag_map2_more;
      TextView tagMap2More = rootView.findViewById(id);
      if (tagMap2More == null) {
        break missingId;
      }

      return new IncludeGdDesMap2Binding(rootView, groupMap2, recyclerMap2, tagMap2, tagMap2More);
    }
    // The message uses the full resource name of the failing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
