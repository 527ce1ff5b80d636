/*
 * Binds a map section, a LinearLayout group, a RecyclerView and a TextView, that is added into a
 * caller's container. inflate attaches the layout's views directly to a required parent and binds
 * the parent itself, so getRoot returns that parent. bind checks group_map, recycler_map and
 * tag_map in that order and throws a NullPointerException naming the first one missing.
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

public final class IncludeEipViewMapBinding implements ViewBinding {
  /**
   * Plain View because the root is the container the views were placed in, not a view made by this
   * layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout groupMap;

  /**
   * The binding sets no adapter or layout manager; it only holds the reference.
   */
  @NonNull
  public final RecyclerView recyclerMap;

  @NonNull
  public final TextView tagMap;

  private IncludeEipViewMapBinding(@NonNull View rootView, @NonNull LinearLayout groupMap,
      @NonNull RecyclerView recyclerMap, @NonNull TextView tagMap) {
    this.rootView = rootView;
    this.groupMap = groupMap;
    this.recyclerMap = recyclerMap;
    this.tagMap = tagMap;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEipViewMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with message "parent" before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent this inflate call attaches the views to it, so no addView step
    // follows.
    inflater.inflate(R.layout.include_eip_view_map, parent);
    // Binding parent means the lookups cover everything already in parent as well as the new
    // views.
    return bind(parent);
  }

  @NonNull
  public static IncludeEipViewMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.group_map;
      LinearLayout groupMap = (LinearLayout) rootView.findViewById(id);
      if (groupMap == null) {
        break missingId;
      }

      id = R.id.recycler_map;
      RecyclerView recyclerMap = (RecyclerView) rootView.findViewById(id);
      if (recyclerMap == null) {
        break missingId;
      }

      id = R.id.tag_map;
      TextView tagMap = (TextView) rootView.findViewById(id);
      if (tagMap == null) {
        break missingId;
      }

      // rootView is stored uncast, so any view type can serve as the root as long as its subtree
      // holds all three ids.
      return new IncludeEipViewMapBinding(rootView, groupMap, recyclerMap, tagMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
