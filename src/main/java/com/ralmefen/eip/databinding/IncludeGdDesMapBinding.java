/*
 * Holds the group, RecyclerView and TextView of the include_gd_des_map layout once they are found
 * by id. inflate places the layout's views under the given parent and binds starting from the
 * parent, so the parent is returned as root. bind can wrap any view tree that has the three ids.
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

public final class IncludeGdDesMapBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout groupMap;

  @NonNull
  public final RecyclerView recyclerMap;

  @NonNull
  public final TextView tagMap;

  private IncludeGdDesMapBinding(@NonNull View rootView, @NonNull LinearLayout groupMap,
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
  public static IncludeGdDesMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The parent must already exist and is what getRoot returns, so the caller owns the container
    // and this holder only refers to it.
    inflater.inflate(R.layout.include_gd_des_map, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeGdDesMapBinding bind(@NonNull View rootView) {
    int id;
    // There are three lookups, each recording its id first. A null result breaks to the throw with
    // that id; otherwise all three feed the constructor.
    missingId: {
      id = R.id.group_map;
      LinearLayout groupMap = rootView.findViewById(id);
      if (groupMap == null) {
        break missingId;
      }

      id = R.id.recycler_map;
      RecyclerView recyclerMap = rootView.findViewById(id);
      if (recyclerMap == null) {
        break missingId;
      }

      id = R.id.tag_map;
      TextView tagMap = rootView.findViewById(id);
      if (tagMap == null) {
        break missingId;
      }

      return new IncludeGdDesMapBinding(rootView, groupMap, recyclerMap, tagMap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
