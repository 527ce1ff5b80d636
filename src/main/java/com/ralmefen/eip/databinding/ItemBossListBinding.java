/*
 * Maps the item_boss_list layout onto typed fields: company, tag, name and position TextViews, an
 * EipHeadImageView3 icon, two RecyclerViews, a second tag TextView, and itemGroup, which is the
 * root itself. inflate produces the view tree and delegates to bind, which checks eight ids one
 * after another. A null from any lookup ends binding with an exception naming that id; a full set
 * of views yields an immutable binding.
 */
package com.ralmefen.eip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralmefen.eip.R;
import com.ralmefen.eip.ui.view.EipHeadImageView3;

public final class ItemBossListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView itemCompany;

  @NonNull
  public final TextView itemGlqyTag;

  /**
   * Filled from the root cast in bind, never from findViewById, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout itemGroup;

  @NonNull
  public final EipHeadImageView3 itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPosition;

  @NonNull
  public final RecyclerView itemRecycler;

  @NonNull
  public final RecyclerView itemRecyclerKnows;

  @NonNull
  public final TextView itemTagKnows;

  private ItemBossListBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemCompany,
      @NonNull TextView itemGlqyTag, @NonNull RelativeLayout itemGroup,
      @NonNull EipHeadImageView3 itemIcon, @NonNull TextView itemName,
      @NonNull TextView itemPosition, @NonNull RecyclerView itemRecycler,
      @NonNull RecyclerView itemRecyclerKnows, @NonNull TextView itemTagKnows) {
    this.root = rootView;
    this.itemCompany = itemCompany;
    this.itemGlqyTag = itemGlqyTag;
    this.itemGroup = itemGroup;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemPosition = itemPosition;
    this.itemRecycler = itemRecycler;
    this.itemRecyclerKnows = itemRecyclerKnows;
    this.itemTagKnows = itemTagKnows;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemBossListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBossListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false here keeps the inflater from adding the view, while parent still
    // determines its layout params; the flag is then honoured by the manual addView, which fails
    // on a null parent.
    View root = inflater.inflate(R.layout.item_boss_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBossListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each id is written before its lookup. After a break, id therefore holds exactly the failing
    // id; for example, R.id.item_name when company, tag and icon were all found.
    missingId: {
      id = R.id.item_company;
      TextView itemCompany = rootView.findViewById(id);
      if (itemCompany == null) {
        break missingId;
      }

      id = R.id.item_glqy_tag;
      TextView itemGlqyTag = rootView.findViewById(id);
      if (itemGlqyTag == null) {
        break missingId;
      }

      // Unlike its neighbours, this step cannot break out; the only way it fails is a
      // ClassCastException when the root is not a RelativeLayout.
      RelativeLayout itemGroup = (RelativeLayout) rootView;

      id = R.id.item_icon;
      EipHeadImageView3 itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_position;
      TextView itemPosition = rootView.findViewById(id);
      if (itemPosition == null) {
        break missingId;
      }

      id = R.id.item_recycler;
      RecyclerView itemRecycler = rootView.findViewById(id);
      if (itemRecycler == null) {
        break missingId;
      }

      id = R.id.item_recycler_knows;
      RecyclerView itemRecyclerKnows = rootView.findViewById(id);
      if (itemRecyclerKnows == null) {
        break missingId;
      }

      id = R.id.item_tag_knows;
      TextView itemTagKnows = rootView.findViewById(id);
      if (itemTagKnows == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views, so every @NonNull field is backed by
      // an actual view.
      return new ItemBossListBinding((RelativeLayout) rootView, itemCompany, itemGlqyTag, itemGroup,
          itemIcon, itemName, itemPosition, itemRecycler, itemRecyclerKnows, itemTagKnows);
    }
    // The exception is a NullPointerException whose message ends in the resource name, for example
    // one ending in id/item_recycler_knows when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
