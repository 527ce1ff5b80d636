/*
 * Holds typed references to the views of the include_eip_view_menus layout: two item TextViews,
 * five RecyclerViews and six tag TextViews. inflate adds the layout's views directly into a parent
 * supplied by the caller and then passes that parent to bind. bind looks up each required view by
 * id and either builds the holder or throws, naming the first id it could not find. Because bind
 * receives the parent itself, getRoot returns that parent rather than a separate root created from
 * the layout.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;

import java.util.Objects;

public final class IncludeEipViewMenusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemEmploy;

  @NonNull
  public final TextView itemExhibitionInfo;

  @NonNull
  public final RecyclerView recyclerBase;

  @NonNull
  public final RecyclerView recyclerEnterprise;

  @NonNull
  public final RecyclerView recyclerIntell;

  @NonNull
  public final RecyclerView recyclerManage;

  @NonNull
  public final RecyclerView recyclerRisk;

  @NonNull
  public final TextView tagBase;

  @NonNull
  public final TextView tagEnterprise;

  @NonNull
  public final TextView tagExhibitionInfo;

  @NonNull
  public final TextView tagIntell;

  @NonNull
  public final TextView tagManage;

  @NonNull
  public final TextView tagRisk;

  private IncludeEipViewMenusBinding(@NonNull View rootView, @NonNull TextView itemEmploy,
      @NonNull TextView itemExhibitionInfo, @NonNull RecyclerView recyclerBase,
      @NonNull RecyclerView recyclerEnterprise, @NonNull RecyclerView recyclerIntell,
      @NonNull RecyclerView recyclerManage, @NonNull RecyclerView recyclerRisk,
      @NonNull TextView tagBase, @NonNull TextView tagEnterprise,
      @NonNull TextView tagExhibitionInfo, @NonNull TextView tagIntell,
      @NonNull TextView tagManage, @NonNull TextView tagRisk) {
    this.rootView = rootView;
    this.itemEmploy = itemEmploy;
    this.itemExhibitionInfo = itemExhibitionInfo;
    this.recyclerBase = recyclerBase;
    this.recyclerEnterprise = recyclerEnterprise;
    this.recyclerIntell = recyclerIntell;
    this.recyclerManage = recyclerManage;
    this.recyclerRisk = recyclerRisk;
    this.tagBase = tagBase;
    this.tagEnterprise = tagEnterprise;
    this.tagExhibitionInfo = tagExhibitionInfo;
    this.tagIntell = tagIntell;
    this.tagManage = tagManage;
    this.tagRisk = tagRisk;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEipViewMenusBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and control leaves the block it still holds
    // that view's id. Example: if item_employ is found but item_exhibition_info is not, the break
    // happens with id equal to R.id.item_exhibition_info, and that name is the one reported.
    int id;
    // Each break jumps past the return to the error path after the block. The return is reached
    // only when every lookup succeeds.
    missingId: {
      id = R.id.item_employ;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth
      // of the bound tree.
      TextView itemEmploy = rootView.findViewById(id);
      if (itemEmploy == null) {
        break missingId;
      }

      id = R.id.item_exhibition_info;
      TextView itemExhibitionInfo = rootView.findViewById(id);
      if (itemExhibitionInfo == null) {
        break missingId;
      }

      id = R.id.recycler_base;
      RecyclerView recyclerBase = rootView.findViewById(id);
      if (recyclerBase == null) {
        break missingId;
      }

      id = R.id.recycler_enterprise;
      RecyclerView recyclerEnterprise = rootView.findViewById(id);
      if (recyclerEnterprise == null) {
        break missingId;
      }

      id = R.id.recycler_intell;
      RecyclerView recyclerIntell = rootView.findViewById(id);
      if (recyclerIntell == null) {
        break missingId;
      }

      id = R.id.recycler_manage;
      RecyclerView recyclerManage = rootView.findViewById(id);
      if (recyclerManage == null) {
        break missingId;
      }

      id = R.id.recycler_risk;
      RecyclerView recyclerRisk = rootView.findViewById(id);
      if (recyclerRisk == null) {
        break missingId;
      }

      id = R.id.tag_base;
      TextView tagBase = rootView.findViewById(id);
      if (tagBase == null) {
        break missingId;
      }

      id = R.id.tag_enterprise;
      TextView tagEnterprise = rootView.findViewById(id);
      if (tagEnterprise == null) {
        break missingId;
      }

      id = R.id.tag_exhibition_info;
      TextView tagExhibitionInfo = rootView.findViewById(id);
      if (tagExhibitionInfo == null) {
        break missingId;
      }

      id = R.id.tag_intell;
      TextView tagIntell = rootView.findViewById(id);
      if (tagIntell == null) {
        break missingId;
      }

      id = R.id.tag_manage;
      TextView tagManage = rootView.findViewById(id);
      if (tagManage == null) {
        break missingId;
      }

      id = R.id.tag_risk;
      TextView tagRisk = rootView.findViewById(id);
      if (tagRisk == null) {
        break missingId;
      }

      return new IncludeEipViewMenusBinding(rootView, itemEmploy, itemExhibitionInfo, recyclerBase,
          recyclerEnterprise, recyclerIntell, recyclerManage, recyclerRisk, tagBase, tagEnterprise,
          tagExhibitionInfo, tagIntell, tagManage, tagRisk);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message is
    // readable. If the id is unknown to these resources, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static IncludeEipViewMenusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a message naming parent, because the layout is inflated into it and
    // parent also becomes the binding's root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this overload of LayoutInflater.inflate attaches the inflated views to
    // parent, so they are already children of parent when the call returns.
    inflater.inflate(R.layout.include_eip_view_menus, parent);
    // Binds on parent, not on the inflated views, so the lookups search all of parent's children,
    // including any it held before this call.
    return bind(parent);
  }
}
