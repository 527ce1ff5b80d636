/*
 * Collects the views of the include_gd_des_knows layout into final fields: a LinearLayout group, a
 * RecyclerView and two TextViews. inflate adds the layout's views to the given parent and binds
 * from the parent, so getRoot is that parent. bind works on any view whose tree contains all four
 * ids.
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

public final class IncludeGdDesKnowsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout groupKnows;

  @NonNull
  public final RecyclerView recyclerKnows;

  @NonNull
  public final TextView tvKnows;

  @NonNull
  public final TextView tvKnowsMore;

  private IncludeGdDesKnowsBinding(@NonNull View rootView, @NonNull LinearLayout groupKnows,
      @NonNull RecyclerView recyclerKnows, @NonNull TextView tvKnows,
      @NonNull TextView tvKnowsMore) {
    this.rootView = rootView;
    this.groupKnows = groupKnows;
    this.recyclerKnows = recyclerKnows;
    this.tvKnows = tvKnows;
    this.tvKnowsMore = tvKnowsMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGdDesKnowsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // attachToRoot defaults to true when a parent is given, so the layout's views become children
    // of parent here. That is why bind receives parent rather than the inflate result.
    inflater.inflate(R.layout.include_gd_des_knows, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeGdDesKnowsBinding bind(@NonNull View rootView) {
    int id;
    // If any of the four lookups returns null, the break skips the constructor, so a holder is
    // never built with a null field.
    missingId: {
      id = R.id.group_knows;
      LinearLayout groupKnows = rootView.findViewById(id);
      if (groupKnows == null) {
        break missingId;
      }

      id = R.id.recycler_knows;
      RecyclerView recyclerKnows = rootView.findViewById(id);
      if (recyclerKnows == null) {
        break missingId;
      }

      id = R.id.tv_knows;
      TextView tvKnows = rootView.findViewById(id);
      if (tvKnows == null) {
        break missingId;
      }

      id = R.id.tv_knows_more;
      TextView tvKnowsMore = rootView.findViewById(id);
      if (tvKnowsMore == null) {
        break missingId;
      }

      return new IncludeGdDesKnowsBinding(rootView, groupKnows, recyclerKnows, tvKnows, tvKnowsMore
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
